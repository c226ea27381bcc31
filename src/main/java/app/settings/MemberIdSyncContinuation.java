/*
 * Resumable frame for MemberIdSyncRepository.updateMemberId that holds the repository to call and
 * the resumed value, and re-enters that method with itself.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.MemberIdSyncRepository;

import suspending.ContinuationBase;

/**
 * Continuation for MemberIdSyncRepository.updateMemberId.
 */
public final class MemberIdSyncContinuation extends ContinuationBase {
    public MemberIdSyncRepository memberIdRepository;
    public Object result;
    public int label;
    public final MemberIdSyncRepository memberIdSyncRepository;

    public MemberIdSyncContinuation(MemberIdSyncRepository memberIdSyncRepository, Continuation continuation) {
        super(continuation);
        this.memberIdSyncRepository = memberIdSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value and the sign bit of label are set first because updateMemberId reads
        // them from this frame to continue after its last suspension point.
        this.result = result;
        label |= 0x80000000;
        return memberIdSyncRepository.updateMemberId(this);
    }
}
