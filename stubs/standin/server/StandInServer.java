/*
 * Stand-in for the app's backend, which is not available here. A small HTTP server (JDK HttpServer
 * and Gson) on 127.0.0.1 that serves the endpoints the jobs call from the data files in
 * stubs/standin/server/data/, working from each request (column, page, keyword, id), in the
 * envelope {"code":0,"message":"...","data":...} the app reads. Tests start it with start(), which
 * also points the app at it (system property app.base.url); main runs it alone.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** Where the data files are, from the project folder; the property standin.data overrides it. */
    private static final String DATA_DIR = System.getProperty("standin.data", "stubs/standin/server/data");

    private static final AtomicInteger ANSWERING = new AtomicInteger();

    private final HttpServer server;
    private final String url;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private MineEndpoints mine;
    /** The requests answered since answered() was last called: method, path with query, and code. */
    private final List<String> answered = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", e -> answer(e, this::serve));
        server.createContext("/static/", e -> answer(e, this::serveFile));
        server.createContext("/h5/", e -> answer(e, this::serveFile));
        server.createContext("/nams-res/resource/", e -> answer(e, this::serveFile));
        NewsEndpoints.register(this);
        AppEndpoints.register(this);
        ShellEndpoints.register(this);
        SearchEndpoints.register(this);
        mine = MineEndpoints.register(this);
        CommunityEndpoints.register(this);
        MapEndpoints.register(this);
        DetailEndpoints.register(this, mine);
    }

    /**
     * Starts a server on a free port and points the app at it.
     */
    public static StandInServer start() throws IOException {
        StandInServer standIn = new StandInServer(0);
        standIn.server.start();
        System.setProperty("app.base.url", standIn.url);
        return standIn;
    }

    /** Counts the request while it is answered. */
    private static void answer(HttpExchange exchange, HttpHandler handler) throws IOException {
        ANSWERING.incrementAndGet();
        try {
            handler.handle(exchange);
        } finally {
            ANSWERING.decrementAndGet();
        }
    }

    /** Whether a request is being answered now (the runner of the start command waits for it). */
    public static boolean answering() {
        return ANSWERING.get() > 0;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("app.base.url");
    }

    /** The requests answered since the last call, in order, one line each (the start command prints them). */
    public synchronized List<String> answered() {
        List<String> lines = new ArrayList<>(answered);
        answered.clear();
        return lines;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The code that the captcha image of randomStr shows, for tests, which cannot read the image.
     */
    public String captchaCode(String randomStr) {
        return mine.captchaCode(randomStr);
    }

    /**
     * Runs the server alone, on the port given as the first argument (8080 if none).
     */
    public static void main(String[] args) throws IOException {
        StandInServer standIn = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        standIn.server.start();
        System.out.println("stand-in server at " + standIn.url + " (start the app with -Dapp.base.url=" + standIn.url + ")");
    }

    /** A data file, with ${base} in its text replaced by this server's address. */
    JsonObject data(String name) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(DATA_DIR, name)), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("${base}", url)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file " + name + " not found in " + DATA_DIR, e);
        }
    }

    /** What an endpoint answers with: the data of a successful envelope. */
    interface Handler {
        Object handle(Request request);
    }

    /** An envelope with a non-zero code, for a request the server refuses. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the envelope: an image or a stored file. */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Adds an endpoint; {name} in the path matches one path segment. */
    void route(String method, String path, Handler handler) {
        Pattern pattern = Pattern.compile(path.replace(".", "\\.").replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)"));
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 404;
        JsonObject envelope = envelope(404, "no such endpoint: " + path, null);
        Raw raw = null;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                status = 200;
                try {
                    Object data = route.handler.handle(new Request(exchange, matcher));
                    if (data instanceof Raw) {
                        raw = (Raw) data;
                    }
                    envelope = envelope(0, "success", raw != null ? null : gson.toJsonTree(data));
                } catch (Failure failure) {
                    envelope = envelope(failure.code, failure.getMessage(), null);
                }
                break;
            }
        }
        int code = envelope.get("code").getAsInt();
        synchronized (this) {
            String query = exchange.getRequestURI().getQuery();
            answered.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " -> " + code
                    + (code == 0 ? "" : " " + envelope.get("message").getAsString()));
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        if (raw != null) {
            body = raw.bytes;
            type = raw.type;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A file under data/static/ (images and ad materials), data/h5/ or data/nams-res/ (web pages), as it is. */
    private void serveFile(HttpExchange exchange) throws IOException {
        java.nio.file.Path file = Paths.get(DATA_DIR + exchange.getRequestURI().getPath()).normalize();
        boolean found = (file.startsWith(Paths.get(DATA_DIR, "static")) || file.startsWith(Paths.get(DATA_DIR, "h5")) || file.startsWith(Paths.get(DATA_DIR, "nams-res"))) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : new byte[0];
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** One request: its path segments, query, form and JSON fields, its body, uploaded files, and headers. */
    static class Request {
        private static final Pattern PART_NAME = Pattern.compile("; name=\"([^\"]*)\"");
        private static final Pattern PART_FILE = Pattern.compile("; filename=\"([^\"]*)\"");
        private final HttpExchange exchange;
        private final Matcher path;
        private final Map<String, String> fields = new HashMap<>();
        private final Map<String, Upload> files = new HashMap<>();
        private final byte[] body;

        Request(HttpExchange exchange, Matcher path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            parse(exchange.getRequestURI().getRawQuery());
            body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body());
            } else if (type != null && type.startsWith("application/json")) {
                JsonElement json = JsonParser.parseString(body());
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                            .forEach(e -> fields.put(e.getKey(), e.getValue().getAsString()));
                }
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseParts(body, "--" + type.substring(type.indexOf("boundary=") + 9));
            }
        }

        /** Text parts become fields, file parts files; ISO-8859-1 keeps every byte as one char. */
        private void parseParts(byte[] body, String boundary) {
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part);
                if (split < 0 || !name.find() || name.start() > split) {
                    continue;
                }
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = PART_FILE.matcher(part.substring(0, split));
                if (file.find()) {
                    files.put(name.group(1), new Upload(file.group(1), content));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }

        /** A file part of a multipart request, or null. */
        Upload file(String name) {
            return files.get(name);
        }

        private void parse(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** A path segment named in the route. */
        String path(String name) {
            return path.group(name);
        }

        /** A query or form field, or null. */
        String field(String name) {
            return fields.get(name);
        }

        int intField(String name, int orElse) {
            String value = fields.get(name);
            try {
                return value == null ? orElse : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Failure(400, name + " is not a number: " + value);
            }
        }

        /** The body of a JSON request. */
        String body() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body of a JSON request as an object. */
        JsonObject json() {
            try {
                return JsonParser.parseString(body()).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Failure(400, "the body is not a JSON object");
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** An uploaded file: its name and content. */
    static class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }
}
