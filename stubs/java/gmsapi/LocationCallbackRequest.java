// Stand-in for gmsapi.LocationCallbackRequest: Play services' remote call on a connected client,
// completing the given TaskCompletionSource.
package gmsapi;

import android.os.RemoteException;

import gmsclient.ApiClientHandle;

public interface LocationCallbackRequest {
    void requestLastLocation(ApiClientHandle client, Object completion) throws RemoteException;
}
