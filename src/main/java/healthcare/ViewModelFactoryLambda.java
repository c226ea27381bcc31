/*
 * Creates a HealthCareViewModel from the supplied factory, passing the captured fragment's tab bar
 * id.
 */
package healthcare;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

public final class ViewModelFactoryLambda extends Lambda implements Function1 {

    public final HealthConnectFragment fragment;

    public ViewModelFactoryLambda(HealthConnectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        HealthCareViewModel.Factory factory = (HealthCareViewModel.Factory) arg;
        // A null factory throws here, so create is only reached with a real factory; the id is
        // read from the fragment on each call, not when this lambda is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(HealthConnectFragment._access$getTabBarId(fragment));
    }
}
