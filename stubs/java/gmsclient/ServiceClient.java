// Stand-in for gmsclient.ServiceClient: Play services' base client of a bound service (its binder
// proxy and connection info). Nothing here binds Play services; getService is the bound proxy.
package gmsclient;

import binder.ServiceProxy;

public abstract class ServiceClient implements ApiClientHandle {
    public ConnectionInfo connectionInfo;

    public abstract ServiceProxy getService();
}
