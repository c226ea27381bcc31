package managers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import callbacks.ReviewCompletionListener;
import app.tagmanager.E_2;
import app.parcel2.y4_2;

import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class ReviewTaskCompleteListener implements C6.e_2 {
	public final a7.c_2 $manager;
	public final Activity $activity;
	public final ReviewDialogManager this$0;

	public ReviewTaskCompleteListener (E_2 reviewManagerImpl, YLMainActivity yLMainActivity, ReviewDialogManager reviewDialogManager) {
		$manager = reviewManagerImpl;
		$activity = yLMainActivity;
		this$0 = reviewDialogManager;
	}

	@Override
	public final void f(C6.j_2 task) {
		a7.c_2 reviewManager = $manager;
		m9.a_2.i(reviewManager, "$manager");
		Activity activity = $activity;
		m9.a_2.i(activity, "$activity");
		ReviewDialogManager reviewDialogManager = this$0;
		m9.a_2.i(reviewDialogManager, "this$0");
		m9.a_2.i(task, "task");
		// When m() is false, only h() is called and no review activity is launched.
		if (task.m()) {
			// the review info is ready: launch the review flow unless it is a no-op
			a7.b_2 reviewInfo = (a7.b_2) task.i();
			E_2 reviewManagerImpl = (E_2) reviewManager;
			a7.d_2 reviewInfoImpl = (a7.d_2) reviewInfo;
			C6.u_2 reviewFlowTask;
			// When Y is set, no activity is started and the flow task comes from y4_2.i(null)
			// instead.
			if (reviewInfoImpl.Y) {
				reviewFlowTask = y4_2.i(null);
			} else {
				// The wrapper activity receives the confirmation intent, the current system UI
				// visibility flags, and a result receiver built from handler Z and
				// completionSource.
				Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
				intent.putExtra("confirmation_intent", reviewInfoImpl.X);
				intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
				C6.k_2 completionSource = new C6.k_2();
				intent.putExtra("result_receiver", new a7.e_2((Handler) reviewManagerImpl.Z, completionSource));
				activity.startActivity(intent);
				reviewFlowTask = completionSource.a;
			}
			// Both branches converge on reviewFlowTask, so the ReviewCompletionListener is
			// attached exactly once.
			reviewFlowTask.o(new ReviewCompletionListener(3, reviewDialogManager));
			return;
		}
		task.h();
	}
}
