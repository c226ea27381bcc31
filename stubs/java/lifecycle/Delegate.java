// Stand-in for lifecycle.Delegate: the delegate a lifecycle helper hands its queued actions to.
package lifecycle;

public interface Delegate {
}
