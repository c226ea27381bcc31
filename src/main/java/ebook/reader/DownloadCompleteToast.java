/*
 * A suspend lambda that reacts to a captured DataLoadingState. When the state is
 * DataLoadingState.Loaded, it calls onLoaded and then shows a short Toast with the
 * ebooks_download_completed string, using the captured Context. Any other state, including null,
 * does nothing. With no suspension point, both actions happen in the same pass on the thread that
 * runs the coroutine.
 */
package ebook.reader;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.DataLoadingState;

public final class DownloadCompleteToast extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final DataLoadingState $loadingState;
    public final Function0 $onLoaded;

    public DownloadCompleteToast(DataLoadingState dataLoadingState, Function0 onLoaded, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$loadingState = dataLoadingState;
        this.$onLoaded = onLoaded;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The CoroutineScope argument is ignored. The copy keeps the same state, callback and
        // Context with the new continuation.
        return new DownloadCompleteToast(this.$loadingState, this.$onLoaded, this.$context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadCompleteToast) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only the Loaded subtype passes. A null state fails instanceof and is skipped.
        if (this.$loadingState instanceof DataLoadingState.Loaded) {
            // The callback runs before the toast, so if onLoaded throws, no toast is shown.
            this.$onLoaded.invoke();
            Toast.makeText(this.$context, R.string.ebooks_download_completed, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
