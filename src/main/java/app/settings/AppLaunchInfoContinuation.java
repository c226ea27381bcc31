/*
 * Resumable frame for AppLaunchInfoRepository.getAppLaunchInfoList that holds the repository and
 * the value it is resumed with, and re-enters that method with itself.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;

import suspending.ContinuationBase;

/**
 * Continuation for AppLaunchInfoRepository.getAppLaunchInfoList.
 */
public final class AppLaunchInfoContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AppLaunchInfoRepository repository;

    public AppLaunchInfoContinuation(AppLaunchInfoRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the sign bit of label, then hands this same object back
        // to the repository so the call continues from the saved label.
        this.result = result;
        label |= 0x80000000;
        return repository.getAppLaunchInfoList(this);
    }
}
