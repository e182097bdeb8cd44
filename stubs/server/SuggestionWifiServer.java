/*
 * Stand-in for the shop's suggestion server. Run from the project's root:
 *   java stubs/server/SuggestionWifiServer.java [port]
 * GET /api/suggestion_wifi?shop_id=..: the shop's suggestion from suggestion_wifi.properties
 * ({"status":false} for a shop it does not list); GET /images/<file>: a file of this folder.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class SuggestionWifiServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        Path dir = Path.of("stubs", "server");
        Properties shops = new Properties();
        try (Reader reader = Files.newBufferedReader(dir.resolve("suggestion_wifi.properties"))) {
            shops.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/suggestion_wifi", exchange -> {
            String query = "&" + exchange.getRequestURI().getQuery() + "&";
            int from = query.indexOf("&shop_id=") + "&shop_id=".length();
            String shop = query.substring(from, query.indexOf('&', from)) + ".";
            String json = "{\"status\":false}";
            if (shops.getProperty(shop + "is_show") != null) {
                json = "{\"status\":true,\"data\":{\"is_show\":" + shops.getProperty(shop + "is_show");
                for (String key : new String[] {"title", "notice", "body", "description", "button_text"}) {
                    json += ",\"" + key + "\":" + quote(shops.getProperty(shop + key, ""));
                }
                json += ",\"image_url\":" + quote("http://127.0.0.1:" + port + "/images/" + shops.getProperty(shop + "image")) + "}}";
            }
            send(exchange, json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            Path file = dir.resolve(exchange.getRequestURI().getPath().substring("/images/".length()));
            send(exchange, Files.isRegularFile(file) ? Files.readAllBytes(file) : null);
        });
        server.start();
        System.out.println("suggestion server on http://127.0.0.1:" + port + "/");
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    /** Sends the body with 200, or 404 when there is none. */
    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
