// Stand-in for resourceloader.PackageResourceLoader: play-services-oss-licenses' loader of the
// resources of the package that holds the licence screens (this app's where that one is missing).
package resourceloader;

import android.content.Context;
import android.content.pm.PackageManager;

import tagmanager.PackageResources;

public final class PackageResourceLoader {
    private PackageResourceLoader() {
    }

    public static PackageResources load(Context context, String packageName) {
        try {
            return new PackageResources(context.getPackageManager().getResourcesForApplication(packageName), packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageResources(context.getResources(), context.getPackageName());
        }
    }
}
