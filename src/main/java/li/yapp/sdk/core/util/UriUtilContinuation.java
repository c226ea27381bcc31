/*
 * Holds the suspended state of UriUtil.insertIntoMediaStore: a Uri, Context, ContentValues and
 * media store type, the last result and a label; on resumption it calls that method again with
 * itself as the continuation.
 */
package li.yapp.sdk.core.util;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public final class UriUtilContinuation extends ContinuationImpl {
    public Uri L$0;
    public Context L$1;
    public ContentValues L$2;
    public UriUtil.MediaStoreType L$3;
    public Object result;
    /**
     * The UriUtil whose insertIntoMediaStore suspended, so resumption runs on the same instance.
     */
    public final UriUtil this$AppContext;
    public int label;

    public UriUtilContinuation(UriUtil $outer, Continuation continuation) {
        super(continuation);
        this.this$AppContext = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$AppContext.insertIntoMediaStore(null, null, null, null, null, null, this);
    }
}
