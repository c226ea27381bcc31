/*
 * Resumption record for PageStateCollector.updatePages. It keeps the collector, the resumed value
 * and a label, and on resume it re-enters updatePages with itself.
 */
package ebook.reader;

import continuations.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class LoadPageContinuation extends ContinuationBase {
    public PageStateCollector savedCollector;
    public Object result;
    public int label;
    public final PageStateCollector this$0;

    public LoadPageContinuation(PageStateCollector pageStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = pageStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updatePages(null, this);
    }
}
