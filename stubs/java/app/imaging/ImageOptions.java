// Stand-in for app.imaging.ImageOptions: the blur settings of the vendored view-blur code (size of
// the source, blur radius, down-sampling factor and an overlay colour).
package app.imaging;

import android.graphics.Color;

public final class ImageOptions {
    public int width;
    public int height;
    public int radius = 25;
    public int sampling = 1;
    public int color = Color.TRANSPARENT;
}
