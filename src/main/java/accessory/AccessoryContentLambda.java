/*
 * Adapts a stored two-argument content function to a three-argument lambda with a Box receiver.
 * Each branch null-checks the receiver, applies the same skip test and then calls content with the
 * composer and 0, so neither the receiver nor the incoming flags reach content. Variants differ
 * only in the null-check label: 0 and 2 use the inner label, and 1 and every other value use the
 * outer one. InnerAccessoryLambda builds variant 0 and OuterAccessoryLambda2 builds variant 1.
 */
package accessory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoryContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * Chooses only the null-check label, since all four branches do the same drawing.
     */
    public final int variant;

    /**
     * Always called with 0 as its flags, whatever index the caller passed.
     */
    public final Function2 content;

    public AccessoryContentLambda(int variant, Function2 content) {
        super(3);
        this.variant = variant;
        this.content = content;
    }

    public final void renderContainer(androidx.compose.foundation.layout.BoxScope this_InnerAccessoryContainer, androidx.compose.runtime.Composer it, int index) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this_InnerAccessoryContainer, "$this$InnerAccessoryContainer");
                // Passes only when index & 81 is 16. For index 0 or 81 the test fails and content
                // is always drawn.
                if (((index & 81) ^ 16) == 0) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) it;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                this.content.invoke(it, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this_InnerAccessoryContainer, "$this$OuterAccessoryContainer");
                if (((index & 81) ^ 16) == 0) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) it;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                this.content.invoke(it, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this_InnerAccessoryContainer, "$this$InnerAccessoryContainer");
                if (((index & 81) ^ 16) == 0) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) it;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                this.content.invoke(it, 0);
                return;
            // Reached by 3 and by every value outside 0 to 2, negatives included.
            default:
                Intrinsics.checkNotNullParameter(this_InnerAccessoryContainer, "$this$OuterAccessoryContainer");
                if (((index & 81) ^ 16) == 0) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) it;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                this.content.invoke(it, 0);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes obj3 through Number, so a null third argument throws NullPointerException.
        renderContainer((androidx.compose.foundation.layout.BoxScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
