// Backend replacement (stand-in for the app's REST backend, which is not to be had): request routing.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dispatches each request to the route registered for its method and path. Paths are written as
 * in the app's ApiService, with {name} for a path parameter ("searches/{searchId}/comments").
 * Answers 426 when the app is older than Store.minAppVersion, 404 and 405 when nothing matches,
 * and 500 on a handler failure.
 */
public final class Router implements HttpHandler {
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void put(String path, Handler handler) {
        add("PUT", path, handler);
    }

    public void patch(String path, Handler handler) {
        add("PATCH", path, handler);
    }

    public void delete(String path, Handler handler) {
        add("DELETE", path, handler);
    }

    public void add(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange, store);
        try {
            if (store.isAppOutdated(exchange.getRequestHeaders().getFirst("User-Agent"))) {
                call.error(426, "Please update the app");
                return;
            }
            String[] segments = split(exchange.getRequestURI().getPath());
            boolean pathKnown = false;
            Route best = null;
            Map<String, String> bestParams = null;
            for (Route route : routes) {
                Map<String, String> params = route.match(segments);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                // A literal segment beats a {parameter}: "searches/feed" before "searches/{id}".
                if (route.method.equalsIgnoreCase(exchange.getRequestMethod())
                        && (best == null || params.size() < bestParams.size())) {
                    best = route;
                    bestParams = params;
                }
            }
            if (best == null) {
                call.error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
                return;
            }
            call.pathParams = bestParams;
            best.handler.handle(call);
        } catch (Call.HttpError e) {
            call.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            call.error(500, "Server error: " + e);
        } finally {
            exchange.close();
        }
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String[] pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }

        Map<String, String> match(String[] segments) {
            if (segments.length != pattern.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), segments[i]);
                } else if (!p.equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }
}
