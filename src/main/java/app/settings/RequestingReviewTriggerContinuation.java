/*
 * Resumable frame for ReviewRepository.requestingReviewTrigger; it keeps the repository and the
 * resumed value and re-enters that method with itself whenever it is resumed.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;

import suspending.ContinuationBase;

/**
 * Continuation for ReviewRepository.requestingReviewTrigger.
 */
public final class RequestingReviewTriggerContinuation extends ContinuationBase {
    public ReviewRepository spilledRepository;
    public Iterator spilledIterator;
    public Object spilledItem;
    public ReviewTrigger.Type spilledType;
    public Object result;
    public int label;
    public final ReviewRepository repository;

    public RequestingReviewTriggerContinuation(ReviewRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the sign bit of label, then passes this frame back to
        // requestingReviewTrigger so the repository continues from the label it stored.
        this.result = result;
        label |= 0x80000000;
        return repository.requestingReviewTrigger(this);
    }
}
