/*
 * Stand-in for the clinic's REST server (stubs/, not the real server, which can't be had here).
 * It serves the endpoints that the app's ApiInterface names:
 *   GET  /rest-api/events             the events it holds (events.json beside this file)
 *   POST /rest-api/veindvd/order      } keep and print the JSON body they receive and answer 204,
 *   POST /rest-api/evaluation/submit  } or 400 for an empty body
 *   POST /rest-api/appointment/book   }
 * Start it from the project folder with: java stubs/server/ApiServer.java 8080
 * It listens on 127.0.0.1 only and needs nothing but the JDK.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ApiServer {

    private static final Path EVENTS = Paths.get("stubs", "server", "events.json");

    /** Every body received, in arrival order. */
    private static final List<String> received = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/rest-api/events", ApiServer::events);
        server.createContext("/rest-api/veindvd/order", ApiServer::keep);
        server.createContext("/rest-api/evaluation/submit", ApiServer::keep);
        server.createContext("/rest-api/appointment/book", ApiServer::keep);
        server.start();
        System.out.println("ApiServer listening on http://127.0.0.1:" + port);
    }

    private static void events(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, null);
            return;
        }
        answer(exchange, 200, Files.readAllBytes(EVENTS));
    }

    private static void keep(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, null);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (body.trim().isEmpty()) {
            answer(exchange, 400, null);
            return;
        }
        synchronized (received) {
            received.add(body);
            System.out.println("#" + received.size() + " " + exchange.getRequestURI().getPath() + " " + body);
        }
        answer(exchange, 204, null);
    }

    private static void answer(HttpExchange exchange, int status, byte[] json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        }
        exchange.close();
    }
}
