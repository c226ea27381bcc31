/*
 * Renders the health care screen for a fragment. Unless the composer lets the group be skipped, it
 * reads the view model's health care state through g_2.h and passes that value with the fragment
 * to HealthCare.UI.
 */
package healthcare;

import D.g_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.n_2;
import l0.r_2;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState;
import li.yapp.sdk.support.HealthCare;

public final class HealthConnectContent extends Lambda implements Function2 {

    public final HealthConnectFragment fragment;

    public HealthConnectContent(HealthConnectFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        n_2 composer = (n_2) obj;
        r_2 composerImpl;
        // Skip the group when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 0xb) == 2 && (composerImpl = (r_2) composer).B()) {
            composerImpl.Q();
        } else {
            // The mask keeps bits 0, 1 and 3 of changed, so 2 or 6 give 2 and reach the skip
            // check, while 3 gives 3 and always renders.
            HealthCare.Companion companion = HealthCare.Companion;
            companion.UI((HealthCareState) g_2.h(HealthConnectFragment._access$getViewModel(fragment)
                    .getHealthCareState(), null, composer, 1).getValue(), fragment, composer, 584);
        }
        return Unit.INSTANCE;
    }
}
