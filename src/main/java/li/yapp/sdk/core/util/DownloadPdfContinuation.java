/*
 * Coroutine body that hands a downloaded file to an OnDownloadPDF callback. invoke builds a fresh
 * copy through create, so each launch gets its own state, then runs invokeSuspend at once. That
 * body has no suspension point, so it completes in one step and returns Unit.
 */
package li.yapp.sdk.core.util;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sb.D_2;

public final class DownloadPdfContinuation extends SuspendLambda implements Function2 {
    public final YLNetworkUtil.OnDownloadPDF onDownloadPDF;
    public final File file;

    public DownloadPdfContinuation(YLNetworkUtil.OnDownloadPDF $pdf, File $file, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope receiver and the continuation.
        super(2, continuation);
        this.onDownloadPDF = $pdf;
        this.file = $file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DownloadPdfContinuation(this.onDownloadPDF, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadPdfContinuation) create((D_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the callback is not called in that case.
        ResultKt.throwOnFailure($result);
        YLNetworkUtil.OnDownloadPDF onDownloadPDF = this.onDownloadPDF;
        File file = this.file;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file, "$file");
        onDownloadPDF.onDownload(file);
        return Unit.INSTANCE;
    }
}
