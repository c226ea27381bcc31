// Stand-in for lifecycle.DelegateHolder: a delegate, the actions queued until it is set, and the
// saved state it restores from.
package lifecycle;

import java.util.LinkedList;

public class DelegateHolder {
    public Delegate delegate;
    public final LinkedList<actions.PendingAction> pendingActions = new LinkedList<>();
    public Object savedState;
}
