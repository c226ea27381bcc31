// Stand-in for app.tagmanager.ResourceCallback: what the vendored Tag Manager's container loader
// reports a loaded (or missing) container resource to; the loader hands the result to it as a
// ResultCallback.
package app.tagmanager;

public interface ResourceCallback {
}
