// Stand-in for app.tagmanager.ResultCallback: the container loader's callback that takes one fetch
// result (ScheduledTask implements it for the loads it starts).
package app.tagmanager;

public interface ResultCallback extends ResourceCallback {
    void onResult(FetchResult result);
}
