package com.allelix.whatchubuy.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.adapters.listings.ListingsAdapter;
import com.allelix.whatchubuy.presentation.screens.login.LogInActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.presentation.screens.splash.SplashActivity;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Server;

/**
 * What the job tests share, as their base class: the backend replacement the app talks to, a
 * device location (GPS on, reported while the tests wait), sounds that play, waiting for the app's
 * network calls, signing up, and driving the screens as a user does (typing, tapping, the home
 * screen's drawer, following navigation, pictures from the camera or gallery app).
 */
public class JobTestSupport {

    /** Started before the app, which reads the backend's address when it builds its clients. */
    protected static Server server;

    /** The device location that GPS reports while a test waits. */
    public static volatile double lat = backend.Prizes.HOME_LAT;
    public static volatile double lon = backend.Prizes.HOME_LON;

    /** The real App of the running test, with its component. */
    protected App app;

    protected JobTestSupport() {
    }

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        server = Server.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void findApp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    /** Location granted and GPS on, sounds playable, the device at the prizes' city. */
    public static void prepareDevice() {
        prepareDevice(backend.Prizes.HOME_LAT, backend.Prizes.HOME_LON);
    }

    /** Location granted and GPS on, sounds playable, the device at that place. */
    public static void prepareDevice(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        startFacebookSdk(app);
        lat = latitude;
        lon = longitude;
    }

    /** Sets a library's private static field, which a test must reset. */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * On a device the Facebook AAR's init provider starts the SDK in each process, with its App; here
     * the SDK's statics outlive a test, so they are pointed at this test's App.
     */
    private static void startFacebookSdk(Application app) {
        setStatic(com.facebook.FacebookSdk.class, "applicationContext", app);
        if (!com.facebook.FacebookSdk.isInitialized()) {
            com.facebook.FacebookSdk.sdkInitialize(app);
        }
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** GPS reports {@link #lat}/{@link #lon} to whoever listens now (a fix before the app listens is lost). */
    private static void reportLocation() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(here);
    }

    public static void waitUntil(BooleanSupplier condition) {
        waitUntil("the condition", condition);
    }

    /**
     * Runs the main looper until the condition holds (the app's calls go to the backend on other
     * threads), the device reporting its location meanwhile.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            reportLocation();
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the screen as {@code setup()} does, the device reporting its location after each step:
     * a screen that asks for it as it starts gets it within the app's 5 seconds, however slowly the
     * rest of the start runs here.
     */
    public static <T extends Activity> T setUpReportingLocation(ActivityController<T> screen) {
        screen.create();
        waitUntil(() -> true);
        screen.start().postCreate(null);
        waitUntil(() -> true);
        screen.resume();
        waitUntil(() -> true);
        screen.visible().topActivityResumed(true);
        waitUntil(() -> true);
        return screen.get();
    }

    /** The HTTP status of a GET of that address (a picture the app shows, say). */
    public static int httpStatus(String url) throws Exception {
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).build(),
                java.net.http.HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    /** Lets time pass on the main looper (animations, delayed posts). */
    public static void advance(Duration duration) {
        reportLocation();
        ShadowLooper.idleMainLooper(duration.toMillis(), TimeUnit.MILLISECONDS);
    }

    /** Signs up through the App's own repository, as the sign-up screen does; returns the new user. */
    public static User signUp(String first, String last, String email) {
        AtomicReference<Object> result = new AtomicReference<>();
        userRepository().signUp(first, last, email, "secret12").subscribe(result::set, result::set);
        waitUntil("the sign-up", () -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof User);
        return (User) result.get();
    }

    /** The App's injected repository (package-private in App). */
    private static UserRepository userRepository() {
        try {
            java.lang.reflect.Field field = App.class.getDeclaredField("userRepository");
            field.setAccessible(true);
            return (UserRepository) field.get(RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in through the app's log-in screen, as a user would. */
    public static void logIn(String email, String password) {
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(logIn, R.id.edit_email, email);
        type(logIn, R.id.edit_password, password);
        click(logIn.findViewById(R.id.button_log_in));
        waitUntil("log in", logIn::isFinishing);
    }

    /**
     * Taps the view. The app's buttons are debounced by one static flag that a posted runnable sets
     * back; a test's looper may end before it runs, so the flag is set back here first.
     */
    public static void click(View view) {
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int editId, String text) {
        ((EditText) activity.findViewById(editId)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Types the text into the field and presses the keyboard's search key. */
    public static void search(View field, String text) {
        EditText editText = find(field, EditText.class);
        editText.setText(text);
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /** The first view of that type inside the view (the view itself if it is one), or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the snackbar shown in the activity, or null. */
    public static String snackbarText(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Measures and lays the view out on a 1080 x 1920 screen. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of that view in the rows of the list, laid out on screen (rows without it are left out). */
    public static List<String> texts(RecyclerView list, int viewId) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(viewId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Lays out and draws the screen frame by frame while time passes: the drawer slides as frames are drawn. */
    public static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            layout(decor);
            decor.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts the launcher screen with the intent and lets its video end, which continues the start. */
    public static SplashActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        VideoView video = splash.findViewById(R.id.video);
        // The video plays once the deep-link check is done; it ends at once here.
        waitUntil("the splash video", () -> video.getVisibility() == View.VISIBLE || splash.isFinishing());
        if (!splash.isFinishing()) {
            shadowOf(video).getOnCompletionListener().onCompletion(null);
        }
        return splash;
    }

    /** Opens the home screen's drawer as a user does: the menu button, then the drawer slides in. */
    public static void openDrawer(MainActivity home) {
        click(home.findViewById(R.id.image_menu));
        settle(home);
    }

    /** Opens an entry of the home screen's drawer (menu, then the entry) and starts the screen it opens. */
    public static <T extends Activity> ActivityController<T> openFromDrawer(int entryId, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        openDrawer(home);
        click(home.findViewById(R.id.navigation_view).findViewById(entryId));
        settle(home);
        return followTo(home, screen);
    }

    /** Starts the activity the given one started last, as the system would. */
    public static <T extends Activity> ActivityController<T> followTo(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("Expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The screen started last from the activity is the expected one, with its extras. */
    public static void assertOpens(Activity from, Intent expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + expected, next);
        assertEquals(expected.getComponent(), next.getComponent());
        for (String key : expected.getExtras().keySet()) {
            assertEquals(key, expected.getExtras().get(key), next.getExtras().get(key));
        }
    }

    /** Pins the app's location with the search screen's debug command, as a tester does. */
    public static Activity pinLocation() {
        SearchActivity searchScreen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(searchScreen.findViewById(R.id.search), "/mockgps");
        return searchScreen;
    }

    /** Opens the listings of a search the way a user does: search screen, location pinned, query. */
    public static ListingsActivity searchListings(String query) {
        SearchActivity searchScreen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The debug command pins the location to the device fallback, where the seeded stores are.
        search(searchScreen.findViewById(R.id.search), "/mockgps");
        search(searchScreen.findViewById(R.id.search), query);
        return followTo(searchScreen, ListingsActivity.class).get();
    }

    /** The first row of the listings feed that shows a listing (the feed mixes in other rows), or null. */
    public static View listingRow(RecyclerView feed) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            int position = feed.getChildAdapterPosition(feed.getChildAt(i));
            if (position >= 0 && ((ListingsAdapter) feed.getAdapter()).getItems().get(position) instanceof ListingModel) {
                return feed.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A device with picture apps answering these intents, and the public Pictures folder on the
     * external storage (the app's FileProvider shares Pictures/ of it).
     */
    public static void pictureApps(Intent... intents) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // FileProvider keeps each authority's roots in a static cache; each test has new folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        for (Intent intent : intents) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example.pictures";
            info.activityInfo.name = "Pictures";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
    }

    /** Runs the crop screen the activity opened on its picture and hands its result back. */
    public static void cropPicture(Activity activity) {
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the crop screen was opened", crop);
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
    }

    /**
     * Taps the view that asks for a picture and answers as the phone's gallery app (a small PNG)
     * and the crop screen (the picture as it is) do.
     */
    public static void pickFromGallery(Activity activity, View button) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName galleryApp = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(galleryApp);
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(galleryApp, pick);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        button.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Files.copy(picked.toPath(), new File(UCrop.getOutput(crop).getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }
}
