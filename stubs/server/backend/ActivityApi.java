// Backend replacement (stand-in for the app's REST backend, which is not to be had): events the app reports (link clicks, buy now, ad-hoc answers).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** POST activities: keeps each reported event (its JSON body) with the user, if signed in. */
public final class ActivityApi implements Api {
    private final Store store;

    public ActivityApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.post("activities", this::report);
    }

    private void report(Call call) throws IOException {
        JsonElement body = call.json();
        if (!body.isJsonObject()) {
            throw new Call.HttpError(422, "An activity needs a JSON object");
        }
        Map<String, Object> activity = Call.GSON.fromJson(body, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        store.addActivity(call.accountOrNull(), activity);
        call.noContent();
    }
}
