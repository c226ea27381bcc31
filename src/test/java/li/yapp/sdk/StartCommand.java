/*
 * Skipped unless it is asked for, it starts a StubBackend and launches the splash activity. It
 * then follows each activity the current one starts, up to yappli.hops times (default 5), building
 * the next activity from its intent. A hop ends early when the screen starts nothing or asks for
 * an intent with no component. After a final wait it walks the last window's view tree for texts
 * and draws the tree into a bitmap.
 */
package li.yapp.sdk;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StubBackend;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app from its launcher with the backend stand-in running,
 * follows the screens the app opens, prints the visible texts of the last one and writes a
 * picture of it to target/start-screen.png. Runs only with -Dyappli.start=true.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    @BeforeClass
    public static void asked() {
        // An unset property reads as false, and the failed assumption skips the class instead of
        // failing it.
        assumeTrue(Boolean.getBoolean("yappli.start"));
        // Uses StartTest's by-name class check, so a build without the application or splash class
        // is skipped too.
        assumeTrue(StartTest.inBuild(StartTest.APPLICATION) && StartTest.inBuild(StartTest.SPLASH));
    }

    @Test
    public void start() throws Exception {
        // try-with-resources stops the backend even when a hop throws.
        try (StubBackend backend = StubBackend.start()) {
            Activity current = StartTest.launch(null);
            System.out.println("[start] " + current.getClass().getName());
            // For example, -Dyappli.hops=2 follows at most two screen changes.
            int hops = Integer.getInteger("yappli.hops", 5);
            for (int hop = 0; hop < hops; hop++) {
                // A final copy of current, because the lambda can't capture a variable that is
                // reassigned later in the loop.
                Activity shown = current;
                // peek leaves the started intent queued, so the next line can still take it.
                idle(() -> shown.isFinishing() || shadowOf(shown).peekNextStartedActivity() != null);
                // getNextStartedActivity removes the intent from the queue.
                Intent next = shadowOf(current).getNextStartedActivity();
                // An implicit intent, such as a link to open, has no component to build. The loop
                // stops after printing it.
                if (next == null || next.getComponent() == null) {
                    if (next != null) {
                        System.out.println("[start] also asked for: " + next);
                    }
                    break;
                }
                Class<? extends Activity> nextClass =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the new activity through create, start and resume, and makes it
                // visible.
                current = Robolectric.buildActivity(nextClass, next).setup().get();
                System.out.println("[start] " + current.getClass().getName());
            }
            Activity last = current;
            // The condition never holds, so this always waits the full 3 s to let late backend
            // answers reach the screen.
            idle(() -> false);
            View root = last.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("[start] screen: " + last.getClass().getName());
            for (String text : texts) {
                System.out.println("[start] text: " + text);
            }
            System.out.println("[start] backend requests: " + backend.requests);
            writePicture(root, new File("target/start-screen.png"));
        }
    }

    private interface Condition {
        boolean holds();
    }

    /** Runs the main looper for up to 3 s, or until done holds (backend calls run on other threads). */
    private static void idle(Condition done) throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        while (!done.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives backend threads time to post their results to the main looper.
            Thread.sleep(20);
        }
        // One more pass runs whatever was posted during the last sleep, even after a timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePicture(View root, File file) throws Exception {
        // A window that was never laid out has width 0, and createBitmap rejects zero sizes, so
        // the picture becomes 1x1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + file.getPath() + " (" + width + "x" + height + ")");
    }
}
