/*
 * Maps the reader state held in readerState to its error type: the Error state yields its
 * getErrorType(), and any other state, null included, yields null.
 */
package pdfreader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;

import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;

public final class ErrorTypeFromState extends Lambda implements Function0 {
    public final State readerState;

    public ErrorTypeFromState(State readerState) {
        super(0);
        this.readerState = readerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Used with derivedStateOf, this result changes only when the error type does, so a change
        // such as Loading to Loaded, both giving null, notifies no reader.
        PdfJsReaderViewModel.State state = (PdfJsReaderViewModel.State) this.readerState.getValue();
        boolean isError = state instanceof PdfJsReaderViewModel.State.Error;
        PdfJsReaderViewModel.State.Error error = null;
        if (isError) {
            error = (PdfJsReaderViewModel.State.Error) state;
        }
        if (error != null) {
            return error.getErrorType();
        }
        return null;
    }
}
