package li.yapp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import backend.StubBackend;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 3's jobs, driven from the launcher with the backend stand-in running: the app process
 * starts with its graph; the splash activates the app and opens the main screen; a refused or
 * unreachable activation takes the splash's own error path (it finishes).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String APPLICATION = "li.yapp.YappliApplication";
    static final String SPLASH = "li.yapp.sdk.YLSplashActivity";
    static final String MAIN = "li.yapp.sdk.core.presentation.view.YLMainActivity";

    private StubBackend backend;

    static boolean inBuild(String className) {
        try {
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
        return intent == null
                ? Robolectric.buildActivity(splash).setup().get()
                : Robolectric.buildActivity(splash, intent).setup().get();
    }

    @Test
    public void appProcessStartsWithItsGraph() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(APPLICATION, app.getClass().getName());
        Class<?> base = Class.forName("li.yapp.sdk.BaseApplication");
        assertNotNull(base.getMethod("getActivationManager").invoke(app));
        assertNotNull(base.getMethod("getApplicationDesignSettingsUseCase").invoke(app));
        Object companion = base.getField("Companion").get(null);
        assertSame(app, companion.getClass().getMethod("getApplication").invoke(companion));
    }

    @Test
    public void splashActivatesAndOpensMainScreen() throws Exception {
        Activity splash = launch(null);
        idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(backend.requests.contains("GET /api/activation/demo"));
    }

    @Test
    public void refusedActivationFinishesTheSplash() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH)
                .putExtra("code", "refused-code");
        Activity splash = launch(intent);
        idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(backend.requests.contains("GET /api/activation/refused-code"));
    }

    @Test
    public void unreachableBackendFinishesTheSplash() throws Exception {
        backend.close();
        backend = null;
        // The app keeps one YLService for the process; a new one holds no earlier test's cached answers.
        li.yapp.sdk.model.api.YLRetrofitModule.provideYLService(RuntimeEnvironment.getApplication(), true);
        Activity splash = launch(null);
        idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
