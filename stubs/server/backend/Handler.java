// Backend replacement (stand-in for the app's REST backend, which is not to be had): one endpoint.
package backend;

import java.io.IOException;

/** Answers one request; see {@link Call} for reading the request and writing the reply. */
public interface Handler {
    void handle(Call call) throws IOException;
}
