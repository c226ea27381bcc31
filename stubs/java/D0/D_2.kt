// Stands in for the shrunk name D0.D_2 as the main space's clip drawer calls it: the members of
// Compose graphics' Path and Canvas that take a value class (PathOperation, ClipOp), which Java
// cannot call by their real names: Path.op (c) and Canvas.clipPath (p).
@file:Suppress("ClassName")

package D0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

object D_2 {
    /** result.op(path1, path2, operation); operation as PathOperation numbers it. */
    @JvmStatic
    fun c(result: Path, operation: Int, path1: Path, path2: Path): Boolean = result.op(
        path1,
        path2,
        when (operation) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        },
    )

    /** canvas.clipPath(path, clipOp); clipOp 0 is Difference, 1 Intersect. */
    @JvmStatic
    fun p(canvas: Canvas, path: Path, clipOp: Int) {
        canvas.clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
