// Stand-in for app.tagmanager.ContainerConfig: the listener a Tag Manager container is built with
// (TagContainer keeps it; no member of it is called).
package app.tagmanager;

public interface ContainerConfig {
}
