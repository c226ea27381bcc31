/*
 * Pairs an image request loader with the ImageView that receives the processed bitmap;
 * BitmapLoadTask reads both.
 */
package app.imageloader;

import app.imagerequest.ImageRequestLoader;

import android.widget.ImageView;

public final class ImageViewTarget {

    public final ImageRequestLoader target;
    public final ImageView imageView;

    public ImageViewTarget(ImageRequestLoader requestTarget, ImageView imageView) {
        this.target = requestTarget;
        this.imageView = imageView;
    }
}
