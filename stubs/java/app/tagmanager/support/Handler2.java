// Stand-in for app.tagmanager.support.Handler2: the vendored Tag Manager's handler (an
// android.os.Handler on a given looper).
package app.tagmanager.support;

import android.os.Handler;
import android.os.Looper;

public class Handler2 extends Handler {
    public Handler2(Looper looper) {
        super(looper);
    }
}
