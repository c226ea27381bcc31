/*
 * Rescales a bitmap in Coil's transformation pipeline, picking one uniform scale factor from the
 * element's ratio and dimensions only.
 */
package li.yapp.sdk.features.atom.presentation.view.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min
import li.yapp.sdk.core.domain.util.Ratio

/**
 * 画像の縦横のどちらかが要素に対して指定通りに収まる最大の大きさに調整するTransformation。
 *
 * アスペクト比がAUTOの場合は要素の幅のみに合わせる。
 */
class ResizeForInscribedTransformation(
    private val elementAspectRatio: Ratio,
    private val elementWidth: Int,
    private val elementHeight: Int
) : Transformation {
    override val cacheKey: String = "${this::class.java.name}-$elementWidth-$elementHeight"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // A non-AUTO ratio takes the smaller factor so both sides fit: a 300x200 element with a
        // 600x300 input gives min(0.5, 0.667) = 0.5, so 300x150.
        val scale = when (elementAspectRatio == Ratio.AUTO) {
            true -> elementWidth.toFloat() / input.width
            else -> min(elementWidth.toFloat() / input.width, elementHeight.toFloat() / input.height)
        }
        // Pixel sizes truncate toward zero, and the filter flag smooths the scaled result.
        return Bitmap.createScaledBitmap(
            input,
            (scale * input.width).toInt(),
            (scale * input.height).toInt(),
            true
        )
    }
}
