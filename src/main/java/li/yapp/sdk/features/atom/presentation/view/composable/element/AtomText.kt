/*
 * Shows styled text that respects a maximum line count, shortening the string itself when it
 * overflows. The displayed value is local state seeded from the input text. The layout callback
 * replaces that state with a truncated copy, which triggers another composition and layout pass.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.getFontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.getFontWeight

@Composable
fun AtomText(modifier: Modifier = Modifier, appearance: Text, text: String) {
    // Keyed on text, so a new input string discards any earlier truncation and starts again from
    // the full text.
    var value by remember(text) { mutableStateOf(text) }
    MaterialText(
        text = value,
        modifier = modifier,
        color = Color(appearance.font.color),
        fontSize = appearance.font.size.composeSp,
        fontStyle = appearance.font.getFontStyle(),
        fontWeight = appearance.font.getFontWeight(),
        textAlign = when(appearance.align) {
            Text.Align.START -> TextAlign.Start
            Text.Align.CENTER -> TextAlign.Center
            Text.Align.END -> TextAlign.End
        },
        lineHeight = 1.5.em,
        overflow = TextOverflow.Ellipsis,
        maxLines = when {
            // A count of zero or below means unlimited lines, and no truncation happens in
            // onTextLayout.
            appearance.lineCount <= 0 -> Int.MAX_VALUE
            else -> appearance.lineCount
        },
        onTextLayout = { textLayoutResult ->
            // 指定行数に収まらない場合、表示できた範囲で切り詰めて末尾に省略記号を付ける
            if (appearance.lineCount > 0 && textLayoutResult.hasVisualOverflow) {
                // Example: with lineCount 2, if the second line visibly ends at offset 40, value
                // becomes the first 40 characters of text with trailing whitespace removed, plus
                // an ellipsis. The offset comes from the current layout but is applied to the
                // original text, which shares the same prefix.
                val lineEnd = textLayoutResult.getLineEnd(textLayoutResult.lineCount - 1, visibleEnd = true)
                value = text.take(lineEnd).trimEnd() + "…"
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    AtomText(
        modifier = Modifier.fillMaxWidth(1f),
        appearance = Text(
            font = Font(0xFF000000.toInt(), 16.sp, 0),
            lineCount = 0,
            align = Text.Align.CENTER
        ),
        text = "ATOM"
    )
}
