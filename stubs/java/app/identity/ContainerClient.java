// Stand-in for app.identity.ContainerClient, the vendored Tag Manager's client of the container
// service: only its ContainerHolder (the last container fetched) is named by the files in the
// build, as the refresher's cache.
package app.identity;

public final class ContainerClient {
    private ContainerClient() {}

    /** A fetched container, as ContainerRefresher caches it. */
    public static final class ContainerHolder {
    }
}
