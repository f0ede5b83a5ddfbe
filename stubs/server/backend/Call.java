// Backend replacement (stand-in for the app's REST backend, which is not to be had): one request and its reply.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads what the app sends (query, form fields, JSON, multipart parts, the Bearer token) and
 * writes the reply. Errors go out as {"error": message}, the shape the app's ErrorParser reads.
 */
public final class Call {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpExchange exchange;
    private final Store store;
    Map<String, String> pathParams = new HashMap<>();
    private byte[] body;
    private Map<String, String> form;
    private Map<String, String> query;
    private List<Part> parts;

    Call(HttpExchange exchange, Store store) {
        this.exchange = exchange;
        this.store = store;
    }

    public Store store() {
        return store;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    public long pathLong(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "Not found");
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        if (query == null) {
            query = decodePairs(exchange.getRequestURI().getRawQuery());
        }
        return query.get(name);
    }

    public double queryDouble(String name, double fallback) {
        String value = query(name);
        return value == null ? fallback : Double.parseDouble(value);
    }

    public int queryInt(String name, int fallback) {
        String value = query(name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    /** A field of a form-encoded body (@FormUrlEncoded calls), or null. */
    public String form(String name) {
        if (form == null) {
            form = decodePairs(new String(body(), StandardCharsets.UTF_8));
        }
        return form.get(name);
    }

    public byte[] body() {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                body = out.toByteArray();
            } catch (IOException e) {
                throw new HttpError(400, "Cannot read body");
            }
        }
        return body;
    }

    /** The JSON body (@Body calls), or JsonNull when there is none. */
    public JsonElement json() {
        String text = new String(body(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? com.google.gson.JsonNull.INSTANCE : new JsonParser().parse(text);
    }

    /** The parts of a multipart body (@Multipart calls), in order. */
    public List<Part> parts() {
        if (parts == null) {
            parts = Part.parse(header("Content-Type"), body());
        }
        return parts;
    }

    /** The first part of that name, or null. */
    public Part part(String name) {
        for (Part part : parts()) {
            if (name.equals(part.name)) {
                return part;
            }
        }
        return null;
    }

    /** The token of an "Authorization: Bearer ..." header, or null. */
    public String bearerToken() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return auth.substring("Bearer ".length()).trim();
    }

    /** The signed-in account, or null when the call carries no valid token. */
    public Account accountOrNull() {
        return store.accountByToken(bearerToken());
    }

    /** The signed-in account; a call without a valid token gets 401, which signs the app out. */
    public Account account() {
        Account account = accountOrNull();
        if (account == null) {
            throw new HttpError(401, "Not logged in");
        }
        return account;
    }

    /** Writes any object as JSON with status 200 (Maps and Lists keep their key names). */
    public void json(Object value) throws IOException {
        send(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** An empty reply: 204, which a Completable or Maybe call takes as done / empty. */
    public void noContent() throws IOException {
        exchange.sendResponseHeaders(204, -1);
    }

    public void error(int status, String message) {
        try {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("error", message);
            send(status, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException ignored) {
            // the reply was already under way
        }
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, String> decodePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return pairs;
    }

    /** Thrown by a handler to answer with that status and {"error": message}. */
    public static final class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static List<Part> parse(String contentType, byte[] body) {
            List<Part> parts = new ArrayList<>();
            if (contentType == null || !contentType.contains("boundary=")) {
                return parts;
            }
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the next delimiter
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                String name = null;
                String fileName = null;
                String type = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                parts.add(new Part(name, fileName, type, data));
                pos = next;
            }
            return parts;
        }

        private static String attribute(String line, String key) {
            for (String item : line.split(";")) {
                String trimmed = item.trim();
                if (trimmed.startsWith(key + "=")) {
                    return trimmed.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
