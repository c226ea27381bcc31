/*
 * Keeps ReviewDialogManager.showReviewDialogIfNeed resumable across suspensions by storing the
 * manager, the main activity and the review trigger it works with.
 */
package managers;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class ReviewDialogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final ReviewDialogManager this$0;
	public Object result;
	public int labelBits;
	public ReviewDialogManager savedManager;
	public YLMainActivity activity;
	public ReviewTrigger trigger;

	public ReviewDialogContinuation (ReviewDialogManager manager, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this$0 = manager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		labelBits |= Integer.MIN_VALUE;
		// Re-enters showReviewDialogIfNeed with a null first argument and this continuation, after
		// labelBits has been flagged as a resumption.
		return this$0.showReviewDialogIfNeed(null, this);
	}
}
