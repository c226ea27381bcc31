// Stand-in for camerasession.SessionRepository: CameraX camera2's repository of open capture
// sessions (internal): the live list under its lock and a snapshot of it.
package camerasession;

import java.util.ArrayList;
import java.util.List;

public class SessionRepository {
    public final Object lock = new Object();
    public final List<CaptureSession> sessions = new ArrayList<>();

    public ArrayList<CaptureSession> snapshot() {
        synchronized (lock) {
            return new ArrayList<>(sessions);
        }
    }
}
