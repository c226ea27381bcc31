/*
 * Resumable frame for WebFormAutoCompleteRepository.saveSettings that holds the repository and the
 * resumed value and re-enters saveSettings with itself.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;

import suspending.ContinuationBase;

/**
 * Continuation for WebFormAutoCompleteRepository.saveSettings.
 */
public final class SaveWebFormSettingsContinuation extends ContinuationBase {
    public WebFormAutoCompleteRepository spilledRepository;
    public Iterator spilledIterator;
    public Object result;
    public int label;
    public final WebFormAutoCompleteRepository repository;

    public SaveWebFormSettingsContinuation(WebFormAutoCompleteRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored and the sign bit of label set first, then saveSettings is
        // called with this frame as its continuation so it continues from the label it saved.
        this.result = result;
        label |= 0x80000000;
        return repository.saveSettings(null, this);
    }
}
