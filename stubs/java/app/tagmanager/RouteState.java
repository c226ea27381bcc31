// Stand-in for app.tagmanager.RouteState: the vendored Tag Manager's process-wide preview state
// (state 2: a container preview is on). Nothing in the app turns preview on, so it stays 1 (off).
package app.tagmanager;

public final class RouteState {
    private static final RouteState INSTANCE = new RouteState();

    public volatile int state = 1;

    private RouteState() {}

    public static RouteState getInstance() {
        return INSTANCE;
    }

    public volatile String containerId;
    public volatile String previewUrl;
}
