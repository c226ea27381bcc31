/*
 * Captures a view's drawing cache as a bitmap when constructed, together with options and a
 * display target. It keeps only a weak reference to the view's context, and it exposes a shared
 * cached thread pool.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.imaging.ImageOptions;

public final class DrawingCacheSnapshot {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final WeakReference viewRef;
    public final Bitmap snapshot;
    public final ImageOptions options;
    public final ImageViewTarget target;

    public DrawingCacheSnapshot(View view, ImageOptions options, ImageViewTarget target) {
        this.options = options;
        this.target = target;
        // Only the context is held weakly, not the view or the snapshot bitmap.
        viewRef = new WeakReference(view.getContext());
        view.setDrawingCacheEnabled(true);
        // Clearing the cache first makes getDrawingCache rebuild it, so the snapshot shows the
        // view's current contents.
        view.destroyDrawingCache();
        view.setDrawingCacheQuality(524288);
        snapshot = view.getDrawingCache();
    }
}
