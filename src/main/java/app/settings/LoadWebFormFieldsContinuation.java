package app.settings;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;

import suspending.ContinuationBase;

/**
 * Continuation for WebFormAutoCompleteRepository.loadFields.
 */
public final class LoadWebFormFieldsContinuation extends ContinuationBase {
    /**
     * These fields keep the repository and the key across a suspension.
     */
    public WebFormAutoCompleteRepository spilledRepository;
    public String spilledKey;
    public Object result;
    public int label;
    public final WebFormAutoCompleteRepository repository;

    public LoadWebFormFieldsContinuation(WebFormAutoCompleteRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks a resumption. loadFields then continues from spilledKey, not
        // the null argument.
        label |= 0x80000000;
        return repository.loadFields(null, this);
    }
}
