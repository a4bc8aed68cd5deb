/*
 * Stand-in for the paste site that ActivityPathNotes reads (not that site's code): an HTTPS server
 * on 127.0.0.1 that answers GET and POST /raw.php?i=ID with the file named ID in a folder, and
 * 404 for an unknown id.
 * Run: java stubs/paste/pastebin/PasteServer.java PORT FOLDER KEYSTORE.p12 PASSWORD
 */
package pastebin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PasteServer {

	public static HttpsServer start(int port, Path folder, Path keystore, char[] password) throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(keystore)) {
			keys.load(in, password);
		}
		KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		managers.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(managers.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/raw.php", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			String id = query != null && query.matches("i=[A-Za-z0-9]+") ? query.substring(2) : null;
			Path paste = id == null ? null : folder.resolve(id);
			byte[] body;
			int status;
			if (paste != null && Files.isRegularFile(paste)) {
				body = Files.readAllBytes(paste);
				status = 200;
			} else {
				body = "Unknown paste".getBytes(StandardCharsets.UTF_8);
				status = 404;
			}
			exchange.getRequestBody().readAllBytes();
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]), args[3].toCharArray());
	}
}
