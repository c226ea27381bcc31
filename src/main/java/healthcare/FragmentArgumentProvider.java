/*
 * A no-argument lambda for HealthConnectFragment whose classId selects what it supplies. Id 0
 * yields the fragment's "id" argument, and any other id yields the result of m9.a_2.D over the
 * fragment's default view model creation extras and a ViewModelFactoryLambda.
 */
package healthcare;

import android.os.BaseBundle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;

public final class FragmentArgumentProvider extends Lambda implements Function0 {

    public final int classId;
    public final HealthConnectFragment fragment;

    public FragmentArgumentProvider(HealthConnectFragment fragment, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                BaseBundle arguments = fragment.getArguments();
                String id;
                if (arguments != null) {
                    id = arguments.getString("id");
                } else {
                    id = null;
                }
                // A missing arguments bundle and a missing "id" entry both end here as
                // IllegalArgumentException, so callers get a non-null string or an exception.
                if (id == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return id;
            }
            default: {
                m2.c_2 extras = fragment.getDefaultViewModelCreationExtras();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                // The factory lambda captures the same fragment, so any factory it is applied to
                // receives this fragment's tab bar id.
                return m9.a_2.D(extras, new ViewModelFactoryLambda(fragment));
            }
        }
    }
}
