/*
 * Stand-in for the SuperSDK token verify server: it knows the tokens it is given and answers
 * {"status":0,"data":{"user_id":...}} for them, {"status":1} for any other.
 */
package standin;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public class VerifyServer extends FormServer {
	private final Map<String, String> userIds;

	public VerifyServer(Map<String, String> tokenToUserId) throws IOException {
		userIds = tokenToUserId;
	}

	@Override
	protected JSONObject answer(String action, Map<String, String> form) throws Exception {
		String userId = userIds.get(form.get("token"));
		if (userId == null) return new JSONObject().put("status", 1).put("msg", "invalid token");
		return new JSONObject().put("status", 0).put("data", new JSONObject().put("user_id", userId));
	}
}
