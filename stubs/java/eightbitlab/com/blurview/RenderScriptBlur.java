// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview, not served by the registry):
// the blur algorithm handed to a BlurView; this stand-in blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
