// Stand-in for app.tagmanager.common.AppInfoProvider, a second name of appinfo.AppInfoProvider as
// the vendored analytics service client calls it statically: hands on to it.
package app.tagmanager.common;

public final class AppInfoProvider {
    private AppInfoProvider() {}

    public static void checkThread() {
        appinfo.AppInfoProvider.checkThread();
    }
}
