/*
 * Resumable frame for ReviewRepository.updateSetting that keeps the repository and the resumed
 * value and re-enters updateSetting with itself whenever it is resumed.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.ReviewSetting;

import suspending.ContinuationBase;

/**
 * Continuation for ReviewRepository.updateSetting.
 */
public final class UpdateReviewSettingContinuation extends ContinuationBase {
    public ReviewRepository spilledRepository;
    public ReviewSetting spilledSetting;
    public Object result;
    public int label;
    public final ReviewRepository repository;

    public UpdateReviewSettingContinuation(ReviewRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the sign bit of label, then re-enters updateSetting
        // with this frame as its continuation so it continues from the saved label.
        this.result = result;
        label |= 0x80000000;
        return repository.updateSetting(null, this);
    }
}
