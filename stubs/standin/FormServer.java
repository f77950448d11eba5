/*
 * Base of the stand-in servers (the game's own servers are not part of this project): an HTTP
 * server on this machine, on a free port, that takes form POSTs at /<action> and answers JSON.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class FormServer {
	private final HttpServer server;

	protected FormServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", this::exchange);
		server.start();
	}

	/** The address to put in the app's setting, ending in "/". */
	public String url() {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	protected abstract JSONObject answer(String action, Map<String, String> form) throws Exception;

	private void exchange(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) body.write(buf, 0, n);
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String path = ex.getRequestURI().getPath();
		byte[] out;
		try {
			out = answer(path.substring(path.lastIndexOf('/') + 1), form).toString().getBytes("UTF-8");
		} catch (Exception e) {
			out = ("{\"code\":-1,\"status\":-1,\"msg\":\"" + e.getMessage() + "\"}").getBytes("UTF-8");
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	/** {"code":code,"msg":msg,"data":{key,value,...}} */
	protected static JSONObject reply(int code, String msg, Object... data) throws Exception {
		JSONObject fields = new JSONObject();
		for (int i = 0; i < data.length; i += 2) fields.put((String) data[i], data[i + 1]);
		return new JSONObject().put("code", code).put("msg", msg).put("data", fields);
	}
}
