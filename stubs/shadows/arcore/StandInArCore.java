// Stands in for ARCore on a device (a device service, not on this host): Robolectric shadows (named in
// robolectric.properties) of its install check, which answers installed, of its session, which opens,
// resumes and keeps the configuration it is given, of a configuration, which keeps its augmented image
// database, and of an augmented image database, which keeps the names of the images added to it.
package arcore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

public final class StandInArCore {
    private StandInArCore() {}

    private static final ArCoreApk INSTALLED = new ArCoreApk() {
        @Override
        public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
            return InstallStatus.INSTALLED;
        }
    };

    @Implements(value = ArCoreApk.class, isInAndroidSdk = false)
    public static class Apk {
        @Implementation
        protected static ArCoreApk getInstance() {
            return INSTALLED;
        }
    }

    @Implements(value = Session.class, isInAndroidSdk = false)
    public static class StandInSession {
        private Config config;

        @Implementation
        protected void __constructor__(Context context) {}

        @Implementation
        protected void __constructor__(Context context, Set<Session.Feature> features) {}

        @Implementation
        protected void configure(Config config) {
            this.config = config;
        }

        /** The configuration last given to configure. */
        @Implementation
        protected Config getConfig() {
            return config;
        }

        @Implementation
        protected void resume() {}

        @Implementation
        protected void pause() {}

        @Implementation
        protected void close() {}
    }

    @Implements(value = Config.class, isInAndroidSdk = false)
    public static class StandInConfig {
        @RealObject private Config real;
        private AugmentedImageDatabase database;

        @Implementation
        protected void __constructor__(Session session) {}

        @Implementation
        protected Config setAugmentedImageDatabase(AugmentedImageDatabase database) {
            this.database = database;
            return real;
        }

        @Implementation
        protected AugmentedImageDatabase getAugmentedImageDatabase() {
            return database;
        }
    }

    @Implements(value = AugmentedImageDatabase.class, isInAndroidSdk = false)
    public static class ImageDatabase {
        private final List<String> names = new ArrayList<>();

        @Implementation
        protected void __constructor__(Session session) {}

        @Implementation
        protected int addImage(String name, Bitmap bitmap) {
            names.add(name);
            return names.size() - 1;
        }

        @Implementation
        protected int addImage(String name, Bitmap bitmap, float widthInMeters) {
            return addImage(name, bitmap);
        }

        @Implementation
        protected int getNumImages() {
            return names.size();
        }

        /** The names of the images added, in order. */
        public List<String> names() {
            return Collections.unmodifiableList(names);
        }
    }
}
