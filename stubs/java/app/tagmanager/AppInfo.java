// Stand-in for app.tagmanager.AppInfo: the app's fields that the vendored analytics runtime sends
// (package, installer, name, version); copyTo copies the set ones.
package app.tagmanager;

public final class AppInfo {
    public String packageName;
    public String installerPackageName;
    public String appName;
    public String appVersion;

    public void copyTo(AppInfo other) {
        if (packageName != null) {
            other.packageName = packageName;
        }
        if (installerPackageName != null) {
            other.installerPackageName = installerPackageName;
        }
        if (appName != null) {
            other.appName = appName;
        }
        if (appVersion != null) {
            other.appVersion = appVersion;
        }
    }
}
