/*
 * Binder interface to a remote tag manager service for loading a container with a callback,
 * sending events, stopping and disconnecting.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IInterface;

public interface TagManagerService extends IInterface {
    void loadContainer(String containerId, String containerVersion, String defaultSource, ContainerCallbackStub callback);

    void disconnect();

    void stop();

    void sendEvent(String name, Bundle params, String origin, long timestamp, boolean flag);
}
