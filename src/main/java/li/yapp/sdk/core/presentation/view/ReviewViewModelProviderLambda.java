/*
 * Supplies the CreationExtras used to build the review dialog view model. It reads the trigger
 * type from the fragment arguments, replaces a missing or wrong-typed value with NOTHING, and then
 * adds a creation callback to the fragment's default extras. That callback passes the type to the
 * assisted factory.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

public final class ReviewViewModelProviderLambda extends kotlin.jvm.internal.Lambda implements Function0
{
    public final YappliReviewDialogFragment fragment;

    public ReviewViewModelProviderLambda(final YappliReviewDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final androidx.fragment.app.Fragment fragment = this.fragment;
        final Bundle arguments = fragment.getArguments();
        Serializable serializable;
        // No arguments, a missing key, or a value of another type all end in NOTHING; for example,
        // a String stored under the key fails the instanceof test and falls back.
        if (arguments != null) {
            serializable = arguments.getSerializable("usedTriggerTypeName");
        }
        else {
            serializable = null;
        }
        ReviewTrigger.Type $triggerType;
        if (serializable instanceof ReviewTrigger.Type) {
            $triggerType = (ReviewTrigger.Type)serializable;
        }
        else {
            $triggerType = null;
        }
        if ($triggerType == null) {
            $triggerType = ReviewTrigger.Type.NOTHING;
        }
        // The fragment's own default extras are the base, and the creation callback is added on
        // top of them.
        final androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new ReviewViewModelFactoryLambda($triggerType));
    }
}
