// Stand-in for app.tagmanager.AppContext: the vendored Tag Manager's application-wide context that
// its runtime parts can be built on (InitializableTask takes it; no member of it is used in the
// files in the build).
package app.tagmanager;

public class AppContext {
}
