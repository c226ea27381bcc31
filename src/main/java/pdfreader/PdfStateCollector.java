/*
 * Collects reader view-model states and applies each to the activity: Loading starts the progress
 * indicator, Loaded hides it and points the web view at the document URL, Error only hides it, and
 * Prepared or any other state changes nothing. emit finishes without suspending on every path and
 * returns Unit.
 */
package pdfreader;

import kotlin.Unit;

import li.yapp.sdk.databinding.ActivityPdfReaderBinding;
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class PdfStateCollector implements FlowCollector<Object> {
    public final YLPdfJsReaderActivity activity;

    public PdfStateCollector(YLPdfJsReaderActivity activity) {
        this.activity = activity;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        PdfJsReaderViewModel.State state = (PdfJsReaderViewModel.State) obj;
        if (state instanceof PdfJsReaderViewModel.State.Prepared) {
            return Unit.INSTANCE;
        }
        if (state instanceof PdfJsReaderViewModel.State.Loading) {
            this.activity.startProgress();
            return Unit.INSTANCE;
        } else if (state instanceof PdfJsReaderViewModel.State.Loaded) {
            this.activity.hideProgress();
            PdfJsData data = ((PdfJsReaderViewModel.State.Loaded) state).getData();
            ActivityPdfReaderBinding activityPdfReaderBinding = this.activity.binding;
            if (activityPdfReaderBinding != null) {
                activityPdfReaderBinding.webView.loadUrl(data.getUrl());
                // The utms from the loaded data are stored on the activity right after the URL
                // load, replacing any earlier value.
                this.activity.utms = data.getUtms();
                return Unit.INSTANCE;
            }
            // binding is still unassigned here, so a Loaded state arriving before it is set fails
            // with an uninitialized-property exception after hideProgress has already run.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (state instanceof PdfJsReaderViewModel.State.Error) {
            this.activity.hideProgress();
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
