// Stand-in for actions.PendingAction: an action queued until a delegate is set (TaskWrapper.reset).
package actions;

public interface PendingAction {
    void run();
}
