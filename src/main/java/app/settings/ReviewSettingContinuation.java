/*
 * Resumable frame for ReviewRepository.setting that keeps the repository and the resumed value and
 * re-enters setting with itself on resume.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.ReviewRepository;

import suspending.ContinuationBase;

/**
 * Continuation for ReviewRepository.setting.
 */
public final class ReviewSettingContinuation extends ContinuationBase {
    public Object spilledValue;
    public Object result;
    public int label;
    public final ReviewRepository repository;

    public ReviewSettingContinuation(ReviewRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the sign bit of label before re-entering setting, which
        // reads both from this frame.
        this.result = result;
        label |= 0x80000000;
        return repository.setting(this);
    }
}
