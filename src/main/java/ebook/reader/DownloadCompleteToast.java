package ebook.reader;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.DataLoadingState;

/**
 * Runs once per launch. Only a Loaded state has an effect, and any other state leaves this run
 * doing nothing.
 */
public final class DownloadCompleteToast extends U9.i_2 implements Function2 {
    public final Context $context;
    public final DataLoadingState $loadingState;
    public final Function0 $onLoaded;

    public DownloadCompleteToast(DataLoadingState dataLoadingState, Function0 onLoaded, Context context, S9.a_2 continuation) {
        super(2, continuation);
        this.$loadingState = dataLoadingState;
        this.$onLoaded = onLoaded;
        this.$context = context;
    }

    @Override
    public final S9.a_2 create(Object obj, S9.a_2 continuation) {
        return new DownloadCompleteToast(this.$loadingState, this.$onLoaded, this.$context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadCompleteToast) create((sb.D_2) scope, (S9.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        T9.a_2 suspended = T9.a_2.COROUTINE_SUSPENDED;
        O9.n_2.b(result);
        if (this.$loadingState instanceof DataLoadingState.Loaded) {
            // onLoaded runs before the toast is shown, so a throw from it means no toast.
            this.$onLoaded.invoke();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, R.string.ebooks_download_completed, 0).show();
        }
        return Unit.a;
    }
}
