// Stand-in for futures.FutureListener: the shrunk FutureCallback of CameraX (success with no value,
// failure).
package futures;

public interface FutureListener {
    void acceptVoid(Object result);

    void onFailure(Throwable throwable);
}
