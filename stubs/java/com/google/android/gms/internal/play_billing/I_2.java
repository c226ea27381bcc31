// Stand-in for the shrunk name com.google.android.gms.internal.play_billing.I_2: Play services'
// Objects.equal (c), as StatusParcel compares its fields.
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.common.internal.Objects;

public final class I_2 {
    private I_2() {}

    public static boolean c(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
