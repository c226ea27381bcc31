/*
 * Item content that passes a page index and two stored Dp sizes on to a five-argument renderer,
 * along with the composer and a derived flag word. Variants 0 and 1 serve lazy-list items: the
 * untyped invoke casts its arguments and calls the typed one, which checks whether the index
 * changed and may skip. Other variants serve a horizontal pager and call the renderer straight
 * away, with no skip check.
 */
package ebook.reader;

import kotlin.jvm.internal.Intrinsics;
import functions.ComposableFunction4;
import functions.ComposableFunction5;
import kotlin.Unit;
import lambdas.ComposableLambdaBase;
import lazylist.LazyItemScope;
import pager.PagerScope;
import runtime.Composer;
import runtime.ComposerImpl;
import unit.Dp2;

public final class ReaderPageItemLambda extends ComposableLambdaBase implements ComposableFunction4 {
    public final int variant;
    /**
     * The renderer is called with index, width, height, composer and flags, in that order.
     */
    public final ComposableFunction5 itemContent;
    public final float widthDp;
    public final float heightDp;

    public ReaderPageItemLambda(ComposableFunction5 itemContent, float widthDp, float heightDp, int variant) {
        super(4);
        this.variant = variant;
        this.itemContent = itemContent;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            default: {
                PagerScope pagerScope = (PagerScope) obj;
                int page = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                Integer pageIndex = Integer.valueOf(page);
                Dp2 width = new Dp2(this.widthDp);
                Dp2 height = new Dp2(this.heightDp);
                // Shifting right by 3 and masking with 14 moves the 16 and 32 bits of the flag
                // word down to 2 and 4. For example, a changed value of 48 yields 6.
                Integer contentChanged = Integer.valueOf((changed >> 3) & 14);
                this.itemContent.invoke(pageIndex, width, height, composer, contentChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int kind = this.variant;
        float heightDp = this.heightDp;
        float widthDp = this.widthDp;
        // This is the flag value ORed in when the composer reports the index as unchanged; 32 is
        // used when it changed.
        int unchangedFlag = 16;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // Record whether the index changed since the last composition.
                if ((i2 & 112) == 0) {
                    // This runs only when the caller left the 16, 32 and 64 bits clear, so a value
                    // supplied by the caller is kept.
                    i2 |= ((ComposerImpl) composer).changed(i) ? 32 : unchangedFlag;
                }
                // The skip path needs the 16 and 128 bits set, the 1, 64 and 512 bits clear, and a
                // skipping composer; 144 itself is an example. When the index is found changed, 32
                // is added instead of 16, so the item renders.
                if ((i2 & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Integer pageIndex = Integer.valueOf(i);
                Dp2 width = new Dp2(widthDp);
                Dp2 height = new Dp2(heightDp);
                // Example: an i2 of 0 with an unchanged index becomes 16 and fails the skip test.
                // The renderer then gets (16 >> 3) & 14 = 2.
                Integer contentChanged = Integer.valueOf((i2 >> 3) & 14);
                this.itemContent.invoke(pageIndex, width, height, composer, contentChanged);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((i2 & 112) == 0) {
                    i2 |= ((ComposerImpl) composer).changed(i) ? 32 : unchangedFlag;
                }
                if ((i2 & 721) == 144) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Integer pageIndex = Integer.valueOf(i);
                Dp2 width = new Dp2(widthDp);
                Dp2 height = new Dp2(heightDp);
                Integer contentChanged = Integer.valueOf((i2 >> 3) & 14);
                this.itemContent.invoke(pageIndex, width, height, composer, contentChanged);
                return;
            }
        }
    }
}
