/*
 * Holds a fixed reference to one ContainerRefresher, which creates it with itself as the target.
 */
package app.tagmanager;

public final class ServiceRef {
    public final ContainerRefresher service;

    public ServiceRef(ContainerRefresher service) {
        this.service = service;
    }
}
