// Stand-in for the app's settings server, which can't be had here: it serves, over HTTPS on
// 127.0.0.1:443 as backend.example, the settings that its data file holds for each app id.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SettingsServer {
    /** The folder of this server, its key store and its data file. */
    public static final Path DIR = Paths.get(System.getProperty("settings.server.dir", "stubs/host/server"));
    public static final Path SETTINGS = DIR.resolve("settings.json");
    private static final String PATH = "/app/appDetails/";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpsServer server;

    private SettingsServer(HttpsServer server) {
        this.server = server;
    }

    /**
     * Serves GET /app/appDetails/ID with {"appData":{"APP_SETTINGS":...}}, the settings that the
     * data file holds under ID, read afresh for each request; an ID that it doesn't hold gets 404.
     */
    public static SettingsServer start(final Path settingsFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR.resolve("server.p12").toFile())) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String id = exchange.getRequestURI().getPath().substring(PATH.length());
                JSONObject answer = null;
                try {
                    JSONObject all = new JSONObject(new String(Files.readAllBytes(settingsFile), StandardCharsets.UTF_8));
                    if ("GET".equals(exchange.getRequestMethod()) && all.has(id)) {
                        answer = new JSONObject().put("appData", new JSONObject().put("APP_SETTINGS", all.getJSONObject(id)));
                    }
                } catch (Exception e) {
                    throw new IOException("Unreadable settings in " + settingsFile, e);
                }
                byte[] body = (answer == null ? "{\"error\":\"no app " + id + "\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new SettingsServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
