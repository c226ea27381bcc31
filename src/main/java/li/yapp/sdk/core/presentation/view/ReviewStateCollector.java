/*
 * Reacts to each review dialog state that the view model emits. Cancel and Close both cancel the
 * dialog, Sent marks the binding as sent, and Initial and Sending leave the dialog unchanged.
 * Every emission is handled synchronously and returns Unit, so collection never suspends in this
 * collector.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Dialog;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewStateCollector implements kotlinx.coroutines.flow.FlowCollector
{
    public final YappliReviewDialogFragment fragment;

    public ReviewStateCollector(final YappliReviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final kotlin.coroutines.Continuation continuation) {
        final YappliReviewDialogViewModel.State state = (YappliReviewDialogViewModel.State)o;
        // Matching uses equality against the singleton state instances, so only those exact
        // objects trigger a branch.
        if (!Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Initial.INSTANCE)) {
            if (!Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Sending.INSTANCE)) {
                if (Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Cancel.INSTANCE)) {
                    // getDialog is null when the fragment currently has no dialog, and in that
                    // case the cancel is skipped.
                    final Dialog dialog = this.fragment.getDialog();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
                else if (Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Sent.INSTANCE)) {
                    final FragmentYappliReviewDialogBinding binding = this.fragment.binding;
                    // Without a binding, the sent flag is not recorded for this emission.
                    if (binding != null) {
                        binding.setIsSent(Boolean.TRUE);
                    }
                }
                else if (Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Close.INSTANCE)) {
                    // Close takes the same path as Cancel and cancels the dialog instead of
                    // dismissing it.
                    final Dialog dialog2 = this.fragment.getDialog();
                    if (dialog2 != null) {
                        dialog2.cancel();
                    }
                }
                else {
                    final boolean error = state instanceof YappliReviewDialogViewModel.State.Error;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
