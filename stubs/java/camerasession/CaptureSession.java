// Stand-in for camerasession.CaptureSession: CameraX camera2's capture session (internal) as
// TaskWrapper's failure kind releases it from its repository.
package camerasession;

public abstract class CaptureSession {
    public final SessionRepository repository;

    protected CaptureSession(SessionRepository repository) {
        this.repository = repository;
    }

    public abstract void release();
}
