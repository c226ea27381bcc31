// Stands in for the shrunk name D0.F_2: Compose ui-graphics' RectangleShape, read as the static field a.
package D0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class F_2 {
    private F_2() {
    }

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
