/*
 * Suspend lambda that starts the review dialog fragment's three observers inside the scope it is
 * invoked with: one for star count, one for dialog state and one for loading. invoke builds a
 * fresh instance bound to that scope through create, then runs it. invokeSuspend passes each
 * observer coroutine, with the scope, to the same helper and then finishes. It has no suspension
 * point, so one call to invokeSuspend completes the lambda.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewDialogSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
    public final YappliReviewDialogFragment fragment;
    /**
     * Filled in by create with the scope the lambda was invoked with, and read once by
     * invokeSuspend.
     */
    public Object scope;

    public ReviewDialogSetupCoroutine(final YappliReviewDialogFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object scope, final kotlin.coroutines.Continuation continuation) {
        final ReviewDialogSetupCoroutine reviewDialogSetupCoroutine = new ReviewDialogSetupCoroutine(this.fragment, continuation);
        reviewDialogSetupCoroutine.scope = scope;
        return reviewDialogSetupCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A new instance on each invocation keeps the scope of every run separate from the others.
        return ((ReviewDialogSetupCoroutine)this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the resume value carries a failure, before any observer is started.
        kotlin.ResultKt.throwOnFailure(result);
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
        final YappliReviewDialogFragment fragment = this.fragment;
        // The three observers share the same fragment and scope, and they are started in a fixed
        // order: star count, state, then loading.
        m9.a_2.n(coroutineScope, null, 0, new ReviewDialogStarCountCoroutine(fragment, null), 3);
        m9.a_2.n(coroutineScope, null, 0, new ReviewDialogStateCoroutine(fragment, null), 3);
        m9.a_2.n(coroutineScope, null, 0, new ReviewDialogLoadingCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
