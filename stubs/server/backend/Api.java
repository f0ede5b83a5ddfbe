// Backend replacement (stand-in for the app's REST backend, which is not to be had): one area of endpoints.
package backend;

/**
 * One area of the backend (accounts, feed, wishlists, ...). Each area registers its routes in
 * {@link #register(Router)} and keeps its data in the shared {@link Store}.
 */
public interface Api {
    void register(Router router);
}
