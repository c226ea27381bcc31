/*
 * Serves two initialization tasks, picked by constructor: mode 0 wraps a service implementation
 * and starts it, and any other mode fills an app-info object. On the app-info path, doInitialize
 * builds the shared provider's info once under a lock and copies it into the delegate. It then
 * applies the container holder's app name and version when they are set. refresh is meant for mode
 * 0 only and stamps the service's refresh time from its clock.
 */
package app.tagmanager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import appinfo.AppInfoProvider;
import config.ServiceConfig;

public final class ContainerInitializer extends InitializableTask {

    /**
     * 0 when built with a service config and 1 otherwise; it decides how delegate is cast and
     * which branch doInitialize takes.
     */
    public final int mode;

    public final Object delegate;

    public ContainerInitializer(AppContext appContext, ServiceConfig config) {
        super(appContext);
        this.mode = 0;
        this.delegate = new TagManagerServiceImpl(appContext, config);
    }

    public ContainerInitializer(AppContext appContext) {
        super(appContext);
        this.mode = 1;
        this.delegate = new AppInfo();
    }

    @Override // app.tagmanager.InitializableTask
    public final void doInitialize() {
        switch (mode) {
            case 0:
                ((TagManagerServiceImpl) delegate).start();
                return;
            default: {
                AppInfoProvider provider = getAppInfoProvider();
                // Double-checked locking: the inner check stops a second thread that waited on the
                // lock from building the info again after the first thread has built it.
                if (provider.appInfo == null) {
                    synchronized (provider) {
                        if (provider.appInfo == null) {
                            AppInfo appInfo = new AppInfo();
                            PackageManager packageManager = provider.context.getPackageManager();
                            String packageName = provider.context.getPackageName();
                            appInfo.packageName = packageName;
                            appInfo.installerPackageName = packageManager.getInstallerPackageName(packageName);
                            String versionName = null;
                            // The package name stays the app name when the package lookup fails or
                            // the label is empty, and the version stays null when the lookup
                            // fails.
                            String appName = packageName;
                            try {
                                PackageInfo packageInfo = packageManager.getPackageInfo(provider.context.getPackageName(), 0);
                                if (packageInfo != null) {
                                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                    if (!TextUtils.isEmpty(applicationLabel)) {
                                        appName = applicationLabel.toString();
                                    }
                                    versionName = packageInfo.versionName;
                                }
                            } catch (PackageManager.NameNotFoundException unused) {
                                // Keep the package name as the app name and no version.
                            }
                            appInfo.appName = appName;
                            appInfo.appVersion = versionName;
                            provider.appInfo = appInfo;
                        }
                    }
                }
                // The overrides below are written to the delegate after this copy, so the holder's
                // name and version, when not null, replace the values taken from the package.
                provider.appInfo.copyTo((AppInfo) delegate);
                ContainerHolder containerHolder = ((AppContext) owner).containerHolder;
                // Both checks run before the holder's fields are read, so reading name or version
                // from an uninitialized holder fails instead of returning stale values.
                AppContext.requireInitialized(containerHolder);
                containerHolder.checkInitialized();
                String appNameOverride = containerHolder.appName;
                if (appNameOverride != null) {
                    ((AppInfo) delegate).appName = appNameOverride;
                }
                containerHolder.checkInitialized();
                String appVersionOverride = containerHolder.appVersion;
                if (appVersionOverride != null) {
                    ((AppInfo) delegate).appVersion = appVersionOverride;
                    return;
                }
                return;
            }
        }
    }

    @Override // app.tagmanager.InitializableTask
    public final boolean loadFromCache() {
        // Because this throws, calling initialize() on this task always fails, and it has to be
        // run through start() instead.
        throw new UnsupportedOperationException();
    }

    public final void refresh() {
        // The cast below only succeeds in mode 0, where delegate is a TagManagerServiceImpl; in
        // the app-info mode it throws ClassCastException.
        AppInfoProvider.checkThread();
        TagManagerServiceImpl tagManagerServiceImpl = (TagManagerServiceImpl) delegate;
        AppInfoProvider.checkThread();
        tagManagerServiceImpl.refreshTime = tagManagerServiceImpl.getClock().currentTimeMillis();
    }
}
