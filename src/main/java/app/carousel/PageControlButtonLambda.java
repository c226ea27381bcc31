/*
 * Calls PageControlButton again with the receiver scope and eight arguments captured from an
 * earlier call. Then come the composer passed to invoke and the stored flags, OR-ed with 1 and
 * passed through updateChangedFlags. It holds no state other than those captured values.
 */
package app.carousel;

import android.net.Uri;

import foundation.PageControlShape;
import app.compose.PageSwitcherState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaBase;

import runtime.Composer;
import runtime.RecomposeHelper;

import ui.Alignment;
import ui.Modifier;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

// PageControlButton を再コンポーズ用のフラグで呼び出す
public final class PageControlButtonLambda extends ComposableLambdaBase implements Function2 {
    /**
     * Passed first, as the receiver of PageControlButton.
     */
    public final PageSwitcherState scope;
    public final Modifier modifier;
    public final boolean enabled;
    public final Alignment alignment;
    public final Uri iconUri;
    public final float size;
    public final PageControlShape shape;
    public final int tint;
    /**
     * Passed on unchanged, and this class never calls it.
     */
    public final Function0 onClick;
    public final int changedFlags;

    public PageControlButtonLambda(PageSwitcherState pageSwitcherState, Modifier modifier, boolean enabled, Alignment alignment, Uri uri, float size, PageControlShape pageControlShape, int tint, Function0 function0, int changedFlags) {
        super(2);
        this.scope = pageSwitcherState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alignment = alignment;
        this.iconUri = uri;
        this.size = size;
        this.shape = pageControlShape;
        this.tint = tint;
        this.onClick = function0;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int given to invoke is dropped, so the stored flags are the only flags forwarded.
        // For example, 0 becomes 1.
        CarouselKt._access$PageControlButton_eHTjO5g(this.scope, this.modifier, this.enabled, this.alignment, this.iconUri, this.size, this.shape, this.tint, this.onClick, composer, RecomposeHelper.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
