/*
 * Each test gets a fresh StubBackend before it runs, closed afterwards unless the test cleared it.
 * launch builds the splash activity by class name. idleUntil polls the paused main looper for up
 * to 15 s while backend answers arrive on other threads. Outcomes are read from the activity each
 * screen started and from the backend's request log, whose entries look like "GET
 * /api/activation/demo". The welcome test serves a copied data directory whose tab bar config
 * gains a welcome_url.
 */
package li.yapp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import backend.StubBackend;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's jobs, driven from the launcher with the backend stand-in running: the app process
 * starts with its graph; the splash activates the app and opens the main screen; a refused or
 * unreachable activation takes the splash's own error path (it finishes). The config's welcome
 * page is shown once, before the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Class names kept as strings for Class.forName and for comparing with started intents'
     * component class names.
     */
    static final String APPLICATION = "li.yapp.YappliApplication";
    static final String SPLASH = "li.yapp.sdk.YLSplashActivity";
    static final String MAIN = "li.yapp.sdk.core.presentation.view.YLMainActivity";
    static final String WELCOME = "li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity";

    private StubBackend backend;

    static boolean inBuild(String className) {
        try {
            // Passing false loads the class without running its static initializers, using this
            // test's class loader.
            Class.forName(className, false, StartTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void stopBackend() {
        // The unreachable-backend test closes and clears the backend itself, so it isn't closed
        // twice.
        if (backend != null) {
            backend.close();
        }
    }

    /** Runs the main looper until done holds (the app's calls to the backend run on other threads). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> splash = Class.forName(SPLASH).asSubclass(Activity.class);
        // With no intent, Robolectric makes a default one for the class; a given intent carries
        // its extras, such as "code", to the splash.
        return intent == null
                ? Robolectric.buildActivity(splash).setup().get()
                : Robolectric.buildActivity(splash, intent).setup().get();
    }

    @Test
    public void appProcessStartsWithItsGraph() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(APPLICATION, app.getClass().getName());
        Class<?> base = Class.forName("li.yapp.sdk.BaseApplication");
        // The getters are found on BaseApplication by reflection and invoked on the running
        // application.
        assertNotNull(base.getMethod("getActivationManager").invoke(app));
        assertNotNull(base.getMethod("getApplicationDesignSettingsUseCase").invoke(app));
        // A Kotlin companion is the static field Companion, and its getApplication must return
        // this very instance.
        Object companion = base.getField("Companion").get(null);
        assertSame(app, companion.getClass().getMethod("getApplication").invoke(companion));
    }

    @Test
    public void splashActivatesAndOpensMainScreen() throws Exception {
        Activity splash = launch(null);
        // Waits up to 15 s, then reads the one intent the splash started.
        idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MAIN, next.getComponent().getClassName());
        // With no code extra, the splash is expected to ask for the activation code demo.
        assertTrue(backend.requests.contains("GET /api/activation/demo"));
    }

    @Test
    public void refusedActivationFinishesTheSplash() throws Exception {
        // The extra's value is expected in the activation path, here /api/activation/refused-code.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH)
                .putExtra("code", "refused-code");
        Activity splash = launch(intent);
        idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        // null means the splash started no further activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(backend.requests.contains("GET /api/activation/refused-code"));
    }

    @Test
    public void unreachableBackendFinishesTheSplash() throws Exception {
        backend.close();
        // Cleared so that @After skips closing it again.
        backend = null;
        // The app keeps one YLService for the process; a new one holds no earlier test's cached answers.
        li.yapp.sdk.model.api.YLRetrofitModule.provideYLService(RuntimeEnvironment.getApplication(), true);
        Activity splash = launch(null);
        idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFirstStartShowsTheWelcomePageThenTheMainScreenAndASecondStartDoesNot() throws Exception {
        // The page lies on the default port, so the restarted backend below must serve on that
        // port.
        String page = "http://localhost:" + StubBackend.DEFAULT_PORT + "/api/welcome/1.html";
        Path from = Paths.get("stubs/data");
        Path data = Files.createTempDirectory("stub-data");
        // Files.walk visits a directory before its contents, so each directory exists before files
        // are copied into it.
        try (var paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path to = data.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) Files.createDirectories(to); else Files.copy(path, to);
            }
        }
        Path tabbar = data.resolve("api/tabbar.json");
        // welcome_url becomes the first key of the config object. If the text "config": { isn't
        // found, nothing changes and the welcome assertion fails.
        Files.writeString(tabbar, Files.readString(tabbar)
                .replace("\"config\": {", "\"config\": {\"welcome_url\": \"" + page + "\","));
        backend.close();
        // Restarted on the copy, so the shared stubs/data files are never edited.
        backend = StubBackend.start(data.toFile(), StubBackend.DEFAULT_PORT);

        Activity splash = launch(null);
        idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WELCOME, next.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(Class.forName(WELCOME).asSubclass(Activity.class), next)
                .setup().get();
        WebView web = welcome.findViewById(R.id.webView);
        // Waits for the web view's load, because the URL is set asynchronously.
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertFalse(welcome.isFinishing());

        // The page's Start link ends it: the main screen opens.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link(page.replace("1.html", "start")));
        assertTrue(welcome.isFinishing());
        assertEquals(MAIN, shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // A second launch in the same test and process, with the same data, is expected to go
        // straight to the main screen.
        Activity second = launch(null);
        idleUntil(second::isFinishing);
        assertEquals(MAIN, shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    /** A link that a page follows when it is tapped. */
    private static WebResourceRequest link(String url) {
        // Reports a user gesture in the main frame that isn't a redirect, as a real tap on a link
        // would.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
