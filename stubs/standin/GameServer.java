/*
 * Stand-in for the game's server as the channel layer uses it: "login" checks the channel's login
 * string (uid and sid) against the accounts it is given, "order" numbers orders and hands back the
 * channel data it is given (e.g. {"scale":10}).
 */
package standin;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public class GameServer extends FormServer {
	private final Map<String, String> sids;
	private final String channelRet;
	private int orders;

	public GameServer(Map<String, String> uidToSid, String channelRet) throws IOException {
		this.sids = uidToSid;
		this.channelRet = channelRet;
	}

	@Override
	protected synchronized JSONObject answer(String action, Map<String, String> form) throws Exception {
		if (action.equals("login")) {
			JSONObject login = new JSONObject(form.get("login"));
			String sid = login.optString("sid").replace("gardaTroSPR", "+");
			boolean ok = !sid.isEmpty() && sid.equals(sids.get(login.optString("uid")));
			return ok ? reply(0, "ok", "platform", "guopan") : reply(1, "login refused");
		}
		if (action.equals("order") && form.get("itemId") != null) {
			return reply(0, "ok", "orderId", "O" + (++orders), "channelRet", channelRet);
		}
		return reply(1, "unknown request " + action);
	}
}
