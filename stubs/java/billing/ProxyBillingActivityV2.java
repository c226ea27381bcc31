// Stand-in for Play Billing's ProxyBillingActivityV2 as TaskWrapper's billing kind reads it: the
// activity with its result receiver (B0; private in the served class). Billing is not rebuilt:
// nothing in the app starts it, and no purchase is made through it (unpaid).
package billing;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver B0;
}
