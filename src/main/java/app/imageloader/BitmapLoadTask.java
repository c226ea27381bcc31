/*
 * Runnable that takes a DrawingCacheSnapshot from the holder and processes its captured bitmap
 * with the stored options. It then shows the result in the target's ImageView as a BitmapDrawable.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.parcel2.BitmapProcessor;
import app.tagmanager.ImageTaskHolder;

public final class BitmapLoadTask implements Runnable {
    public final ImageTaskHolder holder;
    public final Context context;

    public BitmapLoadTask(ImageTaskHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void run() {
        DrawingCacheSnapshot snapshot;
        // The holder's value must be a DrawingCacheSnapshot; any other type throws
        // ClassCastException.
        snapshot = (DrawingCacheSnapshot) holder.value;
        Bitmap bitmap = BitmapProcessor.process(context, snapshot.snapshot, snapshot.options);
        // The drawable takes its resources from the context stored on the loader, while this
        // task's own context is used only for processing.
        BitmapDrawable drawable = new BitmapDrawable(((Context) snapshot.target.target.context).getResources(), bitmap);
        // This call touches a view, so run the task on the thread that owns that view.
        snapshot.target.imageView.setImageDrawable(drawable);
    }
}
