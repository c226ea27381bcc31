/*
 * Draws the content of a text button: one text label whose string is looked up by resource id
 * through the current Composer. invoke casts its three untyped arguments to the row scope, the
 * composer and the change flags. It returns Unit either after skipping the group or after drawing
 * the text.
 */
package app.coupon.compose;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import lambda.ComposableLambdaBase;

import androidx.compose.foundation.layout.RowScope;

import material.BasicTextUtil;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextButtonContent extends ComposableLambdaBase implements Function3 {
    public static final TextButtonContent INSTANCE = new TextButtonContent(3);

    public TextButtonContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        RowScope textButton = (RowScope) p0;
        Composer composer = (Composer) p1;
        // Bit flags telling whether the arguments changed since the last composition; only the
        // masked bits are tested below.
        int changed = ((Number) p2).intValue();

        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip recomposition when nothing has changed
        if ((changed & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Skipping needs both the flag test and a composer in skipping mode; e.g. changed = 16
            // gives 16 & 0x51 = 16 and may skip, while 17 or 80 fail the test and always redraw.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // 17039370 is android.R.string.ok
        BasicTextUtil.text(StringResources.stringResource(17039370, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        return Unit.INSTANCE;
    }
}
