/*
 * Calls LineIndicator again with nine values captured from an earlier call: the modifier,
 * activeColor and inactiveColor as longs, three float sizes, the selected flag, the page count and
 * the current page. The composer comes from the invocation. The stored flags are forwarded after
 * being OR-ed with 1.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaBase;

import runtime.Composer;
import runtime.RecomposeHelper;

import ui.Modifier;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

// LineIndicator を再コンポーズ用のフラグで呼び出す
public final class LineIndicatorLambda extends ComposableLambdaBase implements Function2 {
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final float lineWidth;
    public final float lineHeight;
    public final boolean selected;
    public final float spacing;
    public final int pageCount;
    public final int currentPage;
    public final int changedFlags;

    /**
     * Parameter height goes to lineWidth, height2 to lineHeight and height3 to spacing.
     * LineIndicator receives them in field order.
     */
    public LineIndicatorLambda(Modifier modifier, long activeColor, long inactiveColor, float height, float height2, boolean selected, float height3, int pageCount, int currentPage, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.lineWidth = height;
        this.lineHeight = height2;
        this.selected = selected;
        this.spacing = height3;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int given to invoke is not used. For example, stored flags 6 become 7 before
        // updateChangedFlags.
        CarouselKt._access$LineIndicator_Qumvv_A(this.modifier, this.activeColor, this.inactiveColor, this.lineWidth, this.lineHeight, this.selected, this.spacing, this.pageCount, this.currentPage, composer, RecomposeHelper.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
