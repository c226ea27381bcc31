/*
 * Resumes the suspended saveKeyword call on the stored local data source, passing null and this
 * continuation. The dataSource and keyword fields are mutable slots that invokeSuspend does not
 * touch.
 */
package valvilia;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource;

/** Continuation state for {@code ValviLiaFreeWordSearchLocalDataSource.saveKeyword}. */
public final class SaveKeywordContinuation extends ContinuationBase {
    public ValviLiaFreeWordSearchLocalDataSource dataSource;
    public String keyword;
    public Object result;
    public int label;
    public final ValviLiaFreeWordSearchLocalDataSource source;

    public SaveKeywordContinuation(ValviLiaFreeWordSearchLocalDataSource valviLiaFreeWordSearchLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = valviLiaFreeWordSearchLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, per the Kotlin suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        // The callee's result is returned as is, with no boxing.
        return this.source.saveKeyword(null, this);
    }
}
