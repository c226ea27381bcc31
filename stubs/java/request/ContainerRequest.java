// Stand-in for request.ContainerRequest: what the vendored Tag Manager's container loader is asked
// to load (the container, its version and default source, whether it is the previewed container
// and the preview's address); getKey names the container's saved resource.
package request;

public final class ContainerRequest {
    public String containerId;
    public String containerVersion;
    public String defaultContainerSource;
    public boolean preview;
    public String previewUrl;
    public String extra;

    public String getKey() {
        return containerId;
    }
}
