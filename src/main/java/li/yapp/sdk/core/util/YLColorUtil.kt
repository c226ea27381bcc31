/*
 * Android and Compose colour helpers. These change a colour's alpha, parse hex strings from a
 * key–colour map, apply a parsed colour to views by view type, and flatten a translucent colour
 * onto white.
 */
package li.yapp.sdk.core.util

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import li.yapp.sdk.core.presentation.extension.parse

object YLColorUtil {
    /**
     * アルファ値を変更して再構築するだけ
     * */
    fun changeAlpha(color: Int, alpha: Float): Int {
        // alpha is expected from 0 to 1 and is truncated to 0–255. For example, 0.5 gives 127.
        return Color.argb(
            (alpha*255).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    fun parseColor(colorMap: Map<String, String>, key: String): Int {
        // A missing or empty key gives 0. Any other string goes to Color.parseColor, which throws
        // IllegalArgumentException on unrecognised text.
        if (colorMap[key].isNullOrEmpty()) {
            return 0
        } else {
            return Color.parseColor(colorMap[key])
        }
    }

    /**
     * カラーリソースのパースからViewへの適応を行うメソッド。
     * @param key:cellColor等のカラーリソースのkey名
     * @param views(可変長引数):viewにカラーリソースを適応
     */
    fun setColor(colorMap: Map<String, String>, key: String, vararg views: View?) {
        // カラーParse
        val parsedColor = parseColor(colorMap, key)

        // 0 also means fully transparent black, so "#00000000" is treated like a missing key and
        // no view changes.
        if (parsedColor != 0) {
            for (view in views) {
                // TextViews get a text colour, ImageViews get an SRC_IN tint, other views get a
                // background, and null entries are skipped.
                when (view) {
                    is TextView -> view.setTextColor(parsedColor)
                    is ImageView -> view.setColorFilter(parsedColor, PorterDuff.Mode.SRC_IN)
                    else -> view?.setBackgroundColor(parsedColor)
                }
            }
        }
    }

    fun setColorWithoutAlphaLayer(rgbColorString: String, alpha: Float): androidx.compose.ui.graphics.Color {
        val parsedColor = androidx.compose.ui.graphics.Color.parse(rgbColorString)
        // Each channel is mixed with white at the given alpha. For example, pure red at alpha 0.5
        // becomes (1, 0.5, 0.5), returned fully opaque.
        val r = parsedColor.red * alpha + (1 - alpha) * 1.0f
        val g = parsedColor.green * alpha + (1 - alpha) * 1.0f
        val b = parsedColor.blue * alpha + (1 - alpha) * 1.0f
        return androidx.compose.ui.graphics.Color(
            red = r,
            green = g,
            blue = b,
            alpha = 1.0f,
            colorSpace = parsedColor.colorSpace
        )
    }


}
