/*
 * Display helpers for strings: truncating with a single ellipsis character, and parsing colors
 * leniently with a fallback value.
 */
package li.yapp.sdk.core.extension

import android.graphics.Color

/**
 * 文字列を末尾省略する
 *
 * @param maxLength 省略するまでの最大文字数
 * @return 省略された文字列
 */
fun String.ellipsize(maxLength: Int): String =
    if (length > maxLength) substring(0..maxLength - 1) + "\u2026" else this

fun String.toColorIntOrDefault(defaultColor: Int = Color.TRANSPARENT): Int {
    return try {
        // Any parse failure, such as "#GG0000", returns defaultColor instead of throwing.
        Color.parseColor(this)
    } catch (e: Exception) {
        defaultColor
    }
}
