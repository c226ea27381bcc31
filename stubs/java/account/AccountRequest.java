// Stand-in for account.AccountRequest: a pending account request of the Play services client as
// TaskWrapper's cancelRequests reads it; pending is the signal that cancels it.
package account;

import android.os.CancellationSignal;

public class AccountRequest {
    public final CancellationSignal pending = new CancellationSignal();
}
