/*
 * Collects flow values for the review dialog fragment and writes each one into the fragment's data
 * binding, either as a star count or as a loading flag depending on kind. The binding is read on
 * every emission, and when it is null the value is dropped. Each emit completes straight away with
 * Unit, so collection never suspends here.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding;

public final class ReviewDialogLoadingCollector implements kotlinx.coroutines.flow.FlowCollector
{
    // 0: star count; otherwise loading flag
    public final int kind;
    public final YappliReviewDialogFragment fragment;

    public ReviewDialogLoadingCollector(final YappliReviewDialogFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Any Number is accepted, and intValue truncates the fraction, so an emitted 3.7
                // becomes a star count of 3.
                final int intValue = ((Number)o).intValue();
                // The binding is read anew on each emission rather than cached, so a binding that
                // changes between emissions is seen.
                final FragmentYappliReviewDialogBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.setStarCount(intValue);
                    break;
                }
                break;
            }
            default: {
                final Boolean b = (Boolean)o;
                b.booleanValue();
                final FragmentYappliReviewDialogBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    binding2.setIsLoading(b);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
