/*
 * Resumable frame for PermissionRepository.displayedAtIntroPermissions that keeps the repository
 * and the resumed value and re-enters that method with itself.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.PermissionRepository;

import suspending.ContinuationBase;

/**
 * Continuation for PermissionRepository.displayedAtIntroPermissions.
 */
public final class DisplayedIntroPermissionsContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final PermissionRepository repository;

    public DisplayedIntroPermissionsContinuation(PermissionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is saved and the sign bit of label set before the call, so the
        // repository reads both from this frame when it continues.
        this.result = result;
        label |= 0x80000000;
        return repository.displayedAtIntroPermissions(this);
    }
}
