/*
 * Five-argument composable body that draws the fixed text "test" through BasicTextUtil, ignoring
 * the page index and both Dp sizes it receives. INSTANCE is built with 5, which matches the five
 * arguments invoke takes.
 */
package ebook.reader;

import functions.ComposableFunction5;
import kotlin.Unit;
import lambdas.ComposableLambdaBase;
import runtime.Composer;
import runtime.ComposerImpl;
import text.BasicTextUtil;
import unit.Dp2;

public final class TestContentLambda extends ComposableLambdaBase implements ComposableFunction5 {
    public static final TestContentLambda INSTANCE = new TestContentLambda(5);

    public TestContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj).intValue();
        float f10 = ((Dp2) obj2).value;
        float f11 = ((Dp2) obj3).value;
        Composer composer = (Composer) obj4;
        int $changed = ((Number) obj5).intValue();
        ComposerImpl composerImpl;
        // Skips only when the 1024 bit is set, the 1 and 4096 bits are clear and the composer is
        // skipping.
        if (($changed & 5121) == 1024 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BasicTextUtil.text("test", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
