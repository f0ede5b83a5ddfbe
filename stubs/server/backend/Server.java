// Backend replacement (stand-in for the app's REST backend, which is not to be had): the server, on loopback only.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend, in memory, on the loopback interface. Each area's endpoints live in one Api
 * class, registered in {@link #areas}. The app is pointed here with the system property
 * {@code whatchubuy.backend} = {@link #url()} (read by AppConfig).
 *
 * <p>Run alone: {@code java -cp <test classpath> backend.Server [port]} (0 or none: a free port).
 */
public final class Server {
    /** The system property AppConfig reads; its value is this server's base URL. */
    public static final String BACKEND_PROPERTY = "whatchubuy.backend";

    private final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "backend");
        thread.setDaemon(true);
        return thread;
    });

    private Server(int port) throws IOException {
        Router router = new Router(store);
        for (Api api : areas(store)) {
            api.register(router);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        http.setExecutor(executor);
    }

    /** Every area of the backend; add a line for a new area. */
    private static Api[] areas(Store store) {
        return new Api[] {
                new AuthApi(store),
                new UserApi(store),
                new ActivityApi(store),
                new PrizeApi(store),
                new SocialApi(store),
                new SearchApi(store),
                new ChatApi(store),
                new ListingsApi(store),
        };
    }

    /** Starts a server on that port (0: any free port). */
    public static Server start(int port) throws IOException {
        Server server = new Server(port);
        server.http.start();
        return server;
    }

    /** Starts a server on a free port and points the app at it (sets {@link #BACKEND_PROPERTY}). */
    public static Server startForApp() throws IOException {
        Server server = start(0);
        System.setProperty(BACKEND_PROPERTY, server.url());
        return server;
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app uses, e.g. "http://localhost:41234/". */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Server server = start(port);
        System.out.println("Backend replacement listening on " + server.url()
                + " (point the app at it with -D" + BACKEND_PROPERTY + "=" + server.url() + ")");
    }
}
