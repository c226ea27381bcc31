/*
 * Draws one sample per variant. Variants 0 to 11 call SampleImage or SampleText of
 * HorizontalItemContentLayoutKt, and variants 12 to 23 call the image or text helpers of
 * VerticalItemContentLayoutKt. Each of the twenty-four static instances fixes one variant, and
 * each instance name says Image or Text to match what its branch draws. Every branch first applies
 * the same skip test to the flags and may end the group without drawing. The generic invoke
 * unboxes the composer and flags and delegates to the typed invoke.
 */
package accessory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

/**
 * As a Function2, an instance is called with a composer and an int. See the generic invoke at the
 * end.
 */
public final class SampleItemPreviewLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    /**
     * Image and text do not strictly alternate. Horizontal variants 0, 2, 5, 7, 9 and 11 draw
     * images, and 1, 3, 4, 6, 8 and 10 draw text.
     */
    public static final SampleItemPreviewLambda HorizontalImageSample0 = new SampleItemPreviewLambda(0);
    public static final SampleItemPreviewLambda HorizontalTextSample1 = new SampleItemPreviewLambda(1);
    public static final SampleItemPreviewLambda HorizontalImageSample2 = new SampleItemPreviewLambda(2);
    public static final SampleItemPreviewLambda HorizontalTextSample3 = new SampleItemPreviewLambda(3);
    public static final SampleItemPreviewLambda HorizontalTextSample4 = new SampleItemPreviewLambda(4);
    public static final SampleItemPreviewLambda HorizontalImageSample5 = new SampleItemPreviewLambda(5);
    public static final SampleItemPreviewLambda HorizontalTextSample6 = new SampleItemPreviewLambda(6);
    public static final SampleItemPreviewLambda HorizontalImageSample7 = new SampleItemPreviewLambda(7);
    public static final SampleItemPreviewLambda HorizontalTextSample8 = new SampleItemPreviewLambda(8);
    public static final SampleItemPreviewLambda HorizontalImageSample9 = new SampleItemPreviewLambda(9);
    public static final SampleItemPreviewLambda HorizontalTextSample10 = new SampleItemPreviewLambda(10);
    public static final SampleItemPreviewLambda HorizontalImageSample11 = new SampleItemPreviewLambda(11);

    /**
     * Vertical variants 12, 14, 17, 19, 21 and 23 draw images, and 13, 15, 16, 18, 20 and 22 draw
     * text.
     */
    public static final SampleItemPreviewLambda VerticalImageSample12 = new SampleItemPreviewLambda(12);
    public static final SampleItemPreviewLambda VerticalTextSample13 = new SampleItemPreviewLambda(13);
    public static final SampleItemPreviewLambda VerticalImageSample14 = new SampleItemPreviewLambda(14);
    public static final SampleItemPreviewLambda VerticalTextSample15 = new SampleItemPreviewLambda(15);
    public static final SampleItemPreviewLambda VerticalTextSample16 = new SampleItemPreviewLambda(16);
    public static final SampleItemPreviewLambda VerticalImageSample17 = new SampleItemPreviewLambda(17);
    public static final SampleItemPreviewLambda VerticalTextSample18 = new SampleItemPreviewLambda(18);
    public static final SampleItemPreviewLambda VerticalImageSample19 = new SampleItemPreviewLambda(19);
    public static final SampleItemPreviewLambda VerticalTextSample20 = new SampleItemPreviewLambda(20);
    public static final SampleItemPreviewLambda VerticalImageSample21 = new SampleItemPreviewLambda(21);
    public static final SampleItemPreviewLambda VerticalTextSample22 = new SampleItemPreviewLambda(22);
    public static final SampleItemPreviewLambda VerticalImageSample23 = new SampleItemPreviewLambda(23);

    /**
     * Selects the switch branch. Values 0 to 22 have their own case, and any other value, for
     * example 24 or -1, reaches the default branch and draws the vertical image.
     */
    public final int variant;

    /**
     * Public, so callers can pass values outside the static set, and those land in the default
     * branch.
     */
    public SampleItemPreviewLambda(int variant) {
        super(2);
        this.variant = variant;
    }

    /**
     * Each case repeats the same skip test before its draw call, so changing that rule means
     * changing all twenty-four branches.
     */
    public final void invoke(androidx.compose.runtime.Composer invoke, int it) {
        switch (this.variant) {
            case 0:
                // This holds only when (it & 11) equals 2: bit 2 set, bits 1 and 8 clear. For
                // example, it = 2 passes, while it = 3 or it = 10 does not. Only then is getSkipping()
                // consulted, and if it returns true, skipToGroupEnd() is called instead of drawing. In every
                // other case the sample is drawn.
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Gets only the composer and 0. The incoming flags are not forwarded.
                HorizontalItemContentLayoutKt.SampleImage(invoke, 0);
                return;
            case 1:
                // Same test as case 0. With it equal to 2 and a skipping composer it returns here,
                // and whenever it & 11 is not 2 it draws text.
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Every horizontal text case passes 0, 20, the composer and 54 in this order. Only
                // the vertical helper varies the first two values.
                HorizontalItemContentLayoutKt.SampleText(0, 20, invoke, 54);
                return;
            case 2:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same call as case 0, so instances 0 and 2 draw the same image.
                HorizontalItemContentLayoutKt.SampleImage(invoke, 0);
                return;
            case 3:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same text call as case 1.
                HorizontalItemContentLayoutKt.SampleText(0, 20, invoke, 54);
                return;
            case 4:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Case 4 draws text like case 3, which breaks the alternation that cases 0 to 3
                // follow.
                HorizontalItemContentLayoutKt.SampleText(0, 20, invoke, 54);
                return;
            case 5:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Case 5 draws the horizontal image, as do 7, 9 and 11 below.
                HorizontalItemContentLayoutKt.SampleImage(invoke, 0);
                return;
            case 6:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same text call as cases 1, 3 and 4.
                HorizontalItemContentLayoutKt.SampleText(0, 20, invoke, 54);
                return;
            case 7:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                HorizontalItemContentLayoutKt.SampleImage(invoke, 0);
                return;
            case 8:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                HorizontalItemContentLayoutKt.SampleText(0, 20, invoke, 54);
                return;
            case 9:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                HorizontalItemContentLayoutKt.SampleImage(invoke, 0);
                return;
            case 10:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                HorizontalItemContentLayoutKt.SampleText(0, 20, invoke, 54);
                return;
            case 11:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Last horizontal case. From case 12 on, the vertical helpers are used.
                HorizontalItemContentLayoutKt.SampleImage(invoke, 0);
                return;
            case 12:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The vertical image helper also gets just the composer and 0.
                VerticalItemContentLayoutKt._access$SampleImage(invoke, 0);
                return;
            case 13:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 13, 16 and 20 pass 20 then 0. Cases 15, 18 and 22 pass 0 then 20, so the
                // first two integers swap between these groups.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, invoke, 54);
                return;
            case 14:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                VerticalItemContentLayoutKt._access$SampleImage(invoke, 0);
                return;
            case 15:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Order reversed from case 13: 0 then 20.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, invoke, 54);
                return;
            case 16:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same arguments as case 13, so instances 13 and 16 draw the same text.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, invoke, 54);
                return;
            case 17:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                VerticalItemContentLayoutKt._access$SampleImage(invoke, 0);
                return;
            case 18:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same arguments as case 15: 0 then 20.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, invoke, 54);
                return;
            case 19:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Vertical image cases 12, 14, 17, 19 and 21 and the default all make this same
                // call.
                VerticalItemContentLayoutKt._access$SampleImage(invoke, 0);
                return;
            case 20:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same arguments as cases 13 and 16: 20 then 0.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, invoke, 54);
                return;
            case 21:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                VerticalItemContentLayoutKt._access$SampleImage(invoke, 0);
                return;
            case 22:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same arguments as cases 15 and 18: 0 then 20.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, invoke, 54);
                return;
            // Covers 23 and every value not listed above, so deleting a case would send that
            // variant here and draw the vertical image.
            default:
                if (((it & 11) ^ 2) == 0) {
                    androidx.compose.runtime.Composer composerImpl = invoke;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // No return follows, so control leaves the switch and the method.
                VerticalItemContentLayoutKt._access$SampleImage(invoke, 0);
        }
    }

    /**
     * Generic entry point. obj must be a Composer and obj2 a Number. Anything else throws
     * ClassCastException, and a null obj2 throws NullPointerException at intValue.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // The typed invoke returns nothing, so Unit.INSTANCE is always the result of this call.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
