/*
 * Creation callback for Hilt's assisted ViewModel factory. Given that factory, it builds the
 * review dialog view model for the trigger type captured when this lambda was made.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewViewModelFactoryLambda extends kotlin.jvm.internal.Lambda implements Function1
{
    public final ReviewTrigger.Type $triggerType;

    public ReviewViewModelFactoryLambda(final ReviewTrigger.Type $triggerType) {
        super(1);
        this.$triggerType = $triggerType;
    }

    @Override
    public final Object invoke(final Object o) {
        final YappliReviewDialogViewModel.ViewModelAssistedFactory viewModelAssistedFactory = (YappliReviewDialogViewModel.ViewModelAssistedFactory)o;
        // Fails immediately if no factory is passed in, before create is reached.
        Intrinsics.checkNotNullParameter(viewModelAssistedFactory, "it");
        // The captured type is never null here, because the provider replaces a missing type with
        // NOTHING before building this lambda.
        return viewModelAssistedFactory.create(this.$triggerType);
    }
}
