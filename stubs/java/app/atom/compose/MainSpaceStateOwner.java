// Stands in for app.atom.compose.MainSpaceStateOwner, a renamed copy of Compose foundation's internal
// AwaitFirstLayoutModifier: a modifier whose run() (waitForFirstLayout) suspends until the modified
// node has been placed once, in the compiled form whose frame is MainSpaceStateContinuation.
package app.atom.compose;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class MainSpaceStateOwner implements OnGloballyPositionedModifier {
    private boolean wasPositioned;
    private Continuation continuation;

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        if (!wasPositioned) {
            wasPositioned = true;
            Continuation waiting = continuation;
            if (waiting != null) {
                continuation = null;
                waiting.resumeWith(Unit.INSTANCE);
            }
        }
    }

    /** Returns once the node has been placed; a caller that was waiting before is resumed after. */
    public final Object run(Continuation completion) {
        MainSpaceStateContinuation frame;
        if (completion instanceof MainSpaceStateContinuation && (((MainSpaceStateContinuation) completion).signature & Integer.MIN_VALUE) != 0) {
            frame = (MainSpaceStateContinuation) completion;
            frame.signature -= Integer.MIN_VALUE;
        } else {
            frame = new MainSpaceStateContinuation(this, completion);
        }
        Object result = frame.result;
        Continuation previous;
        switch (frame.signature) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (wasPositioned) {
                    return Unit.INSTANCE;
                }
                previous = continuation;
                frame.source = previous;
                frame.signature = 1;
                // The wait here is a plain SafeContinuation, so cancelling the caller does not end
                // it and the caller stays suspended until the first placement; Compose's
                // AwaitFirstLayoutModifier suspends with suspendCancellableCoroutine, which lets
                // cancellation end the wait.
                SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(frame));
                continuation = safe;
                Object suspended = safe.getOrThrow();
                if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return suspended;
                }
                break;
            case 1:
                previous = frame.source;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (previous != null) {
            previous.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
