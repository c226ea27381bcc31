// Stand-in for app.tagmanager.ContainerInfo: the vendored Tag Manager's loaded container (its
// interpreter is not rebuilt: the resource is kept as loaded) and the context it runs in.
package app.tagmanager;

import android.content.Context;

public final class ContainerInfo {
    public final Context context;
    public final byte[] resource;

    public ContainerInfo(Context context, byte[] resource) {
        this.context = context;
        this.resource = resource;
    }
}
