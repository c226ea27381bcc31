/*
 * Keeps the state needed to resume a suspended CatalogUseCase.fetchCatalog_gIAlu_s call. When
 * resumed, invokeSuspend stores the incoming value in result, flags label and calls
 * fetchCatalog_gIAlu_s again with null and this object as its continuation.
 */
package app.catalog.continuations;

import O9.l_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

public final class FetchCatalogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CatalogUseCase useCase;

    public FetchCatalogContinuation(CatalogUseCase catalogUseCase, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.useCase = catalogUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object fetchCatalog_gIAlu_s = this.useCase.fetchCatalog_gIAlu_s(null, this);
        // The suspension marker is passed back unchanged so the caller keeps waiting; any other
        // returned value is wrapped in a new l_2.
        return fetchCatalog_gIAlu_s == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCatalog_gIAlu_s : new l_2(fetchCatalog_gIAlu_s);
    }
}
