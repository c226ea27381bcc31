// Stand-in for app.tagmanager.ResourceRequest: one load of the vendored Tag Manager's container
// loader, carrying what is asked for (params).
package app.tagmanager;

import request.ContainerRequest;

public final class ResourceRequest {
    public ContainerRequest params;
}
