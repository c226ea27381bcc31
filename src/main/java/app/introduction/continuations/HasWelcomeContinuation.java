/*
 * Keeps resume state for WelcomeUseCase.hasWelcome. When resumed, invokeSuspend records the
 * incoming value in result, flags label and calls hasWelcome again with itself as the
 * continuation.
 */
package app.introduction.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class HasWelcomeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WelcomeUseCase useCase;
    public WelcomeUseCase welcomeUseCaseHolder;
    public WelcomeUseCase welcomeUseCaseState;

    public HasWelcomeContinuation(WelcomeUseCase welcomeUseCase, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.useCase = welcomeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Unlike the catalog continuations, whatever hasWelcome returns, including the suspension
        // marker, is passed back without wrapping.
        return this.useCase.hasWelcome(this);
    }
}
