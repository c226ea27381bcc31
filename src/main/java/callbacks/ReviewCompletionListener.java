package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

// A merged group of task completion listeners, a kind choosing the body; the callers make only
// kind 3: the Play review flow that ReviewDialogManager launched has ended.
public final class ReviewCompletionListener implements OnCompleteListener {
	public final int kind;
	public final Object target;

	public ReviewCompletionListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onComplete(Task task) {
		Intrinsics.checkNotNullParameter(task, "it");
		// Play's review flow tells nothing of whether a review was written: only its end is known.
		Log.i("ReviewDialogManager", "review flow finished: " + task.isSuccessful());
	}
}
