package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.adapters.ItemDetailsAdapter;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat jobs through the real App and component against the backend replacement: a signed-in
 * user connects to chat, sees the channel list, starts a chat about an item, sends text and an
 * image, and receives the other user's messages in the open channel or as a notification (once:
 * not again in the next session).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends JobTestSupport {
    private String userId;

    @Before
    public void setUp() {
        signOutOfChat();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        signOutOfChat();
    }

    /**
     * Closes the chat session, as logging out does: the chat SDK keeps one session per process,
     * which an earlier test's user may still hold.
     */
    private void signOutOfChat() {
        AtomicReference<Object> done = new AtomicReference<>();
        app.appComponent.disconnect().subscribe(() -> done.set(true), error -> done.set(error));
        waitUntil(() -> done.get() != null);
    }

    // ---- the user of the app and the other side ----

    /** Signs up through the app's own repository, as the sign-up screen does, ready to chat. */
    private void signUpToChat(String first, String last, String email) {
        userId = signUp(first, last, email).getId();
    }

    /** The other user, on another device: its own chat session with the chat server. */
    private final class Peer {
        final String id;
        final String key;

        Peer(String id) throws Exception {
            this.id = id;
            String logi = send("POST", "chat/ws?user_id=" + URLEncoder.encode(id, StandardCharsets.UTF_8), "", null);
            key = new JsonParser().parse(logi.substring(4)).getAsJsonObject().get("key").getAsString();
        }

        /** A channel about an item with the app's user, as the item's manager would open it. */
        String createChannel(long itemId, String title, String managerFirst, String managerLast) throws Exception {
            JsonObject body = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add(userId);
            body.add("user_ids", ids);
            body.addProperty("name", title);
            body.addProperty("custom_type", String.valueOf(itemId));
            JsonObject metadata = new JsonObject();
            metadata.addProperty("managerUserId", id);
            metadata.addProperty("managerFirstName", managerFirst);
            metadata.addProperty("managerLastName", managerLast);
            metadata.addProperty("storeName", "Corner Store");
            metadata.addProperty("price", "12.50");
            body.addProperty("data", metadata.toString());
            String channel = send("POST", "v3/group_channels", body.toString(), key);
            return new JsonParser().parse(channel).getAsJsonObject().get("channel_url").getAsString();
        }

        void say(String channelUrl, String text) throws Exception {
            JsonObject payload = new JsonObject();
            payload.addProperty("channel_url", channelUrl);
            payload.addProperty("message", text);
            payload.addProperty("req_id", "peer-" + System.nanoTime());
            String ack = send("POST", "chat/ws/command", "MESG" + payload, key);
            assertTrue(ack, ack.startsWith("MESG"));
        }

        /** The messages of the channel as the chat server holds them, oldest first. */
        List<String> messages(String channelUrl) throws Exception {
            String reply = send("GET", "v3/group_channels/" + channelUrl + "/messages?prev_limit=50&next_limit=0", null, key);
            List<String> texts = new ArrayList<>();
            for (var message : new JsonParser().parse(reply).getAsJsonObject().getAsJsonArray("messages")) {
                JsonObject json = message.getAsJsonObject();
                texts.add(json.get("type").getAsString() + ":" + (json.has("message") ? json.get("message").getAsString()
                        : json.getAsJsonObject("file").get("type").getAsString()));
            }
            return texts;
        }

        List<String> nicknames(String channelUrl) throws Exception {
            String reply = send("GET", "v3/group_channels/" + channelUrl, null, key);
            List<String> names = new ArrayList<>();
            for (var member : new JsonParser().parse(reply).getAsJsonObject().getAsJsonArray("members")) {
                names.add(member.getAsJsonObject().get("nickname").getAsString());
            }
            return names;
        }

        List<String> channelsWithMe() throws Exception {
            String reply = send("GET", "v3/users/" + id + "/my_group_channels?show_empty=true", null, key);
            List<String> urls = new ArrayList<>();
            for (var channel : new JsonParser().parse(reply).getAsJsonObject().getAsJsonArray("channels")) {
                urls.add(channel.getAsJsonObject().get("channel_url").getAsString());
            }
            return urls;
        }
    }

    private String send(String method, String path, String body, String key) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (key != null) {
            request.header("Session-Key", key);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private <T> T await(io.reactivex.Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(value -> result.set(value), error -> result.set(error));
        waitUntil(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    /** The channel list screen, then a tap on the first channel's row: the messages screen. */
    private ActivityController<ChatActivity> openFirstChannel() {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class)).setup();
        ChatActivity activity = controller.get();
        RecyclerView channels = activity.findViewById(R.id.recycler_channels);
        waitUntil(() -> {
            layout(channels);
            return channels.getChildCount() > 0;
        });
        channels.getChildAt(0).performClick();
        waitUntil(() -> activity.findViewById(R.id.recycler_chat) != null);
        return controller;
    }

    /**
     * The user reads the new screen for a second before typing: meanwhile the screen connects and
     * loads the channel's messages, which it needs before it can send.
     */
    private static void readScreen() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ---- jobs ----

    @Test
    public void signedInUserIsConnectedToChatWithUnreadBadge() throws Exception {
        signUpToChat("Ann", "Buyer", "ann2@example.com");
        // Signing in connected the chat under the account's name; nothing is unread yet.
        assertEquals(Boolean.FALSE, await(app.appComponent.connectAndVerify()));
        Peer manager = new Peer("manager-8");
        String lamp = manager.createChannel(80, "Blue lamp", "Mia", "Stone");
        assertTrue(manager.nicknames(lamp).contains("Ann Buyer"));
        manager.say(lamp, "Hello Ann");
        // The badge the main screen shows after each connection change.
        assertEquals(Boolean.TRUE, await(app.appComponent.connectAndVerify()));
        // Connecting again while connected keeps the one session.
        assertEquals(Boolean.TRUE, await(app.appComponent.connectAndVerify()));
    }

    @Test
    public void startChatAboutAnItemThenSendTextAndImage() throws Exception {
        signUpToChat("Ann", "Buyer", "ann3@example.com");
        // The item's details, from a search: the nearest store has a manager to chat with.
        ListingsActivity listings = searchListings("running shoes");
        RecyclerView feed = listings.findViewById(R.id.recycler_products);
        waitUntil(() -> listingRow(feed) != null);
        click(listingRow(feed));
        ItemDetailsActivity details = followTo(listings, ItemDetailsActivity.class).get();
        waitUntil(() -> details.findViewById(R.id.text_chat) != null);
        ItemStore store = (ItemStore) ((ItemDetailsAdapter) ((RecyclerView) details.findViewById(R.id.recycler_locations))
                .getAdapter()).getItems().stream().filter(row -> row instanceof ItemStore).findFirst().get();
        assertEquals("Greenbelt Sports", store.getName());
        Peer manager = new Peer(store.getStoreChatData().getManagerUserId());
        click(details.findViewById(R.id.text_chat));
        ActivityController<ChatActivity> controller = followTo(details, ChatActivity.class);
        ChatActivity activity = controller.get();
        waitUntil(() -> activity.findViewById(R.id.recycler_chat) != null);
        assertEquals("Blue running shoes", ((TextView) activity.findViewById(R.id.text_item)).getText().toString());
        assertEquals(1, manager.channelsWithMe().size());
        String channelUrl = manager.channelsWithMe().get(0);
        assertTrue(manager.nicknames(channelUrl).containsAll(List.of("Ann Buyer", "Mia Stone")));

        EditText input = activity.findViewById(R.id.edit_chat);
        RecyclerView list = activity.findViewById(R.id.recycler_chat);
        readScreen();
        // Blank text is dropped without a send.
        input.setText("   ");
        activity.findViewById(R.id.image_send_message).performClick();
        ShadowLooper.idleMainLooper();
        input.setText("Is it still there?");
        activity.findViewById(R.id.image_send_message).performClick();
        waitUntil(() -> {
            layout(list);
            return texts(list, R.id.text_message).contains("Is it still there?");
        });
        assertEquals("", input.getText().toString());
        waitUntil(() -> {
            try {
                return manager.messages(channelUrl).equals(List.of("MESG:Is it still there?"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // An image from the phone's gallery app, cropped, goes as a file message.
        pickFromGallery(activity, activity.findViewById(R.id.image_attach));
        waitUntil(() -> {
            try {
                return manager.messages(channelUrl).size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(manager.messages(channelUrl).get(1).startsWith("FILE:image/"));
        waitUntil(() -> {
            layout(list);
            return list.getAdapter().getItemCount() == 2;
        });
        controller.pause().stop().destroy();

        // Opening the same item's chat again reuses its channel.
        click(details.findViewById(R.id.text_chat));
        controller = followTo(details, ChatActivity.class);
        ChatActivity again = controller.get();
        waitUntil(() -> again.findViewById(R.id.recycler_chat) != null);
        assertEquals(1, manager.channelsWithMe().size());
        controller.pause().stop().destroy();
    }

    @Test
    public void otherUsersMessageArrivesInOpenChannelAndAsNotificationOtherwise() throws Exception {
        signUpToChat("Ann", "Buyer", "ann4@example.com");
        Peer manager = new Peer("manager-10");
        String lamp = manager.createChannel(82, "White lamp", "Mia", "Stone");
        manager.say(lamp, "Hi, the lamp is here");
        ActivityController<ChatActivity> controller = openFirstChannel();
        ChatActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_chat);
        waitUntil(() -> {
            layout(list);
            return texts(list, R.id.text_message).contains("Hi, the lamp is here");
        });
        manager.say(lamp, "It costs 25");
        waitUntil(() -> {
            layout(list);
            return texts(list, R.id.text_message).contains("It costs 25");
        });
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The chat screen is open: no notification.
        assertEquals(0, shadowOf(notifications).size());
        controller.pause().stop().destroy();

        manager.say(lamp, "Are you coming?");
        waitUntil(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("White lamp", shadowOf(notification).getContentTitle().toString());
        assertEquals("Mia Stone: Are you coming?", shadowOf(notification).getContentText().toString());

        // Seen and cleared; after logging in again only what comes next is notified, not the lamp's
        // messages again.
        notifications.cancelAll();
        signOutOfChat();
        await(app.appComponent.connectAndVerify());
        manager.say(manager.createChannel(83, "Oak chair", "Mia", "Stone"), "A chair too?");
        waitUntil(() -> shadowOf(notifications).size() > 0);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Oak chair", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }

    @Test
    public void channelListShowsLastMessageAndUnreadMark() throws Exception {
        signUpToChat("Ann", "Buyer", "ann@example.com");
        Peer manager = new Peer("manager-7");
        String lamp = manager.createChannel(77, "Red lamp", "Mia", "Stone");
        manager.say(lamp, "Yes, it is still here");
        String chair = manager.createChannel(78, "Oak chair", "Mia", "Stone");
        manager.createChannel(79, "Empty talk", "Mia", "Stone");
        manager.say(chair, "Price is 40");

        // The chat button on the home screen's top bar opens the channel list.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // The list's timed work keeps the device's time, which the test moves on below.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        click(home.get().findViewById(R.id.image_chat));
        ActivityController<ChatActivity> controller = followTo(home.get(), ChatActivity.class);
        ChatActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_channels);
        waitUntil(() -> {
            layout(list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        layout(list);
        // Newest first; the channel without messages is not listed.
        assertEquals(List.of("Oak chair", "Red lamp"), texts(list, R.id.text_item));
        assertEquals(List.of("Price is 40", "Yes, it is still here"), texts(list, R.id.text_last_message));
        assertEquals(List.of("Mia Stone", "Mia Stone"), texts(list, R.id.text_nickname));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view_unread).getVisibility());

        // A message after some seconds without a change still reaches the list.
        advance(Duration.ofSeconds(3));
        manager.say(lamp, "Still for sale");
        waitUntil(() -> {
            layout(list);
            return texts(list, R.id.text_last_message).contains("Still for sale");
        });
        // That message was to the lower channel: it moves to the top, and each channel shows once.
        assertEquals(List.of("Red lamp", "Oak chair"), texts(list, R.id.text_item));
        assertEquals(List.of("Still for sale", "Price is 40"), texts(list, R.id.text_last_message));
        controller.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
