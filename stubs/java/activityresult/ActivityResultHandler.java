// Stand-in for activityresult.ActivityResultHandler: the shrunk ActivityResultCallback of the
// billing proxy activity (its result, an androidx ActivityResult).
package activityresult;

public interface ActivityResultHandler {
    void onBillingResult(Object result);
}
