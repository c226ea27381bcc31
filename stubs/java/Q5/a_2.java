// Stand-in for the shrunk name Q5.a_2: Play services' AbstractSafeParcelable as the vendored barcode
// parcels extend it (the int is the shrinker's class-merging kind, unused).
package Q5;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
    public a_2(int kind) {
    }
}
