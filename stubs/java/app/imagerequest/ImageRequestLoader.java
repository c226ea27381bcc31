// Stand-in for app.imagerequest.ImageRequestLoader: the vendored view-blur request, whose context
// supplies the resources of the blurred drawable.
package app.imagerequest;

import android.content.Context;

public final class ImageRequestLoader {
    public final Context context;

    public ImageRequestLoader(Context context) {
        this.context = context;
    }
}
