// Stand-in for the shrunk com.google.android.gms.internal.play_billing.q_2: reads the billing
// response code (a) that a result Intent carries; no Intent or no code is an error (6).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

public final class q_2 {
    public final int a;

    private q_2(int a) {
        this.a = a;
    }

    public static q_2 b(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            return new q_2(6);
        }
        return new q_2(intent.getExtras().getInt("RESPONSE_CODE", 6));
    }
}
