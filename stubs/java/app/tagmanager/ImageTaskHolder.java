// Stand-in for app.tagmanager.ImageTaskHolder: one of the shrunk library's merged Runnable classes
// (a kind and the object its body works on). Only the blur task of app.imageloader reads it here:
// value holds the DrawingCacheSnapshot to blur.
package app.tagmanager;

public final class ImageTaskHolder implements Runnable {
    public final int kind;
    public final Object value;

    public ImageTaskHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // The bodies of the kinds belong to library code that is not in the build (the blur
        // task reads value itself), so running the holder does nothing.
    }
}
