/*
 * Stand-in for the GardaTro account server: it keeps accounts (name, MD5 password, phone, guest),
 * signs them in with tokens, and "sends" verification codes by printing them; sentCode tells the
 * last code sent to a phone.
 */
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class AccountServer extends FormServer {
	private final Map<String, String[]> accounts = new HashMap<String, String[]>(); // name -> {pwd, phone, guest}
	private final Map<String, String> tokens = new HashMap<String, String>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Random random = new Random();

	public AccountServer() throws IOException {
	}

	public synchronized String sentCode(String phone) {
		return codes.get(phone);
	}

	@Override
	protected synchronized JSONObject answer(String action, Map<String, String> f) throws Exception {
		String user = tokens.get(f.get("token"));
		switch (action) {
		case "regist":
			if (accounts.containsKey(f.get("uname"))) return reply(1, "账号已存在");
			accounts.put(f.get("uname"), new String[] { f.get("pwd"), "", "false" });
			return signIn(f.get("uname"), "注册成功");
		case "login":
			String[] account = accounts.get(f.get("uname"));
			if (account == null || !account[0].equals(f.get("pwd"))) return reply(1, "账号或密码错误");
			return signIn(f.get("uname"), "登录成功");
		case "guest":
			String guest = "guest_" + f.get("device").substring(0, 8);
			if (!accounts.containsKey(guest)) accounts.put(guest, new String[] { "", "", "true" });
			return signIn(guest, "游客登录成功");
		case "sendcode":
			if ("2".equals(f.get("type")) && owner(f.get("phone")) == null) return reply(1, "手机号未注册");
			String code = String.valueOf(100000 + random.nextInt(900000));
			codes.put(f.get("phone"), code);
			System.out.println("code for " + f.get("phone") + ": " + code);
			return reply(0, "验证码已发送");
		case "vercode":
			return codeOk(f) ? reply(0, "验证成功") : reply(1, "验证码错误");
		case "bind":
			if (user == null || !codeOk(f)) return reply(1, "验证码错误");
			accounts.get(user)[1] = f.get("phone");
			return reply(0, "绑定成功");
		case "bindguest":
			String phone = null;
			for (Map.Entry<String, String> e : codes.entrySet()) if (e.getValue().equals(f.get("code"))) phone = e.getKey();
			if (user == null || phone == null || !"true".equals(accounts.get(user)[2])) return reply(1, "验证码错误");
			if (accounts.containsKey(f.get("account"))) return reply(1, "账号已存在");
			accounts.remove(user);
			accounts.put(f.get("account"), new String[] { f.get("pwd"), phone, "false" });
			return signIn(f.get("account"), "绑定成功");
		case "forgetpwd":
			String name = owner(f.get("phone"));
			if (name == null || !codeOk(f)) return reply(1, "验证码错误");
			accounts.get(name)[0] = f.get("pwd");
			return reply(0, "密码已重置");
		case "resetpwd":
			if (user == null || !accounts.get(user)[0].equals(f.get("old"))) return reply(1, "旧密码错误");
			accounts.get(user)[0] = f.get("pwd");
			return reply(0, "密码已修改");
		default:
			return reply(1, "unknown request " + action);
		}
	}

	private boolean codeOk(Map<String, String> f) {
		return f.get("code") != null && f.get("code").equals(codes.get(f.get("phone")));
	}

	/** The account whose name or bound phone is this phone. */
	private String owner(String phone) {
		for (Map.Entry<String, String[]> e : accounts.entrySet())
			if (e.getKey().equals(phone) || e.getValue()[1].equals(phone)) return e.getKey();
		return null;
	}

	private JSONObject signIn(String name, String msg) throws Exception {
		String token = Long.toHexString(random.nextLong());
		tokens.put(token, name);
		return reply(0, msg, "uname", name, "token", token, "guest", "true".equals(accounts.get(name)[2]));
	}
}
