package managers;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import callbacks.ReviewCompletionListener;

import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewTaskCompleteListener implements OnCompleteListener {
	public final ReviewManager $manager;
	public final Activity $activity;
	public final ReviewDialogManager this$0;

	public ReviewTaskCompleteListener (ReviewManager reviewManagerImpl, YLMainActivity yLMainActivity, ReviewDialogManager reviewDialogManager) {
		$manager = reviewManagerImpl;
		$activity = yLMainActivity;
		this$0 = reviewDialogManager;
	}

	@Override
	public final void onComplete(Task task) {
		ReviewManager reviewManager = $manager;
		Intrinsics.checkNotNullParameter(reviewManager, "$manager");
		Activity activity = $activity;
		Intrinsics.checkNotNullParameter(activity, "$activity");
		ReviewDialogManager reviewDialogManager = this$0;
		Intrinsics.checkNotNullParameter(reviewDialogManager, "this$0");
		Intrinsics.checkNotNullParameter(task, "task");
		// When the task failed, only its exception is read and no review activity is launched.
		if (task.isSuccessful()) {
			// the review info is ready: launch the review flow (Play Review's launchReviewFlow
			// starts no activity for a no-op review info and hands back a finished task)
			ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
			Task reviewFlowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
			// The ReviewCompletionListener is attached exactly once.
			reviewFlowTask.addOnCompleteListener(new ReviewCompletionListener(3, reviewDialogManager));
			return;
		}
		task.getException();
	}
}
