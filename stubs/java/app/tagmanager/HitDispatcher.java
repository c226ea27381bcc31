// Stand-in for app.tagmanager.HitDispatcher: the vendored Tag Manager's process-wide dispatcher of
// queued hits (its hit pipeline is not rebuilt: dispatch sends nothing, the hits stay queued).
package app.tagmanager;

public final class HitDispatcher {
    public static HitDispatcher instance;

    public void dispatch() {
    }
}
