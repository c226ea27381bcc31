/*
 * Resumable frame for ReviewRepository.updateTrigger that keeps the repository and the resumed
 * value and re-enters updateTrigger with itself whenever it is resumed.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;

import suspending.ContinuationBase;

/**
 * Continuation for ReviewRepository.updateTrigger.
 */
public final class UpdateReviewTriggerContinuation extends ContinuationBase {
    public ReviewRepository spilledRepository;
    public ReviewTrigger spilledTrigger;
    public Object result;
    public int label;
    public final ReviewRepository repository;

    public UpdateReviewTriggerContinuation(ReviewRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the sign bit of label, then re-enters updateTrigger
        // with this frame as its continuation so it continues from the saved label.
        this.result = result;
        label |= 0x80000000;
        return repository.updateTrigger(null, this);
    }
}
