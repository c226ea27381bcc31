package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.geometry.Rect

/**
 * Where the popup over the selected bar is anchored: to the first bar (it would overflow on the
 * left), to the last bar (it would overflow on the right) or centred on the selected bar.
 */
sealed class PopupAlign {
    object Left : PopupAlign()

    object Right : PopupAlign()

    data class Bar(val index: Int) : PopupAlign()

    companion object {
        /**
         * Null when no bar is selected or the popup is hidden. Until every size is measured the
         * popup is centred on the bar.
         */
        fun getAlign(
            selectedIndex: Int?,
            barRect: Rect?,
            popupWidth: Int?,
            barWidth: Int?,
            graphWidth: Int?,
            showPopup: Boolean,
        ): PopupAlign? {
            if (selectedIndex == null || !showPopup) return null
            if (barRect == null || popupWidth == null || barWidth == null || graphWidth == null) {
                return Bar(selectedIndex)
            }
            val center = barRect.left + barWidth / 2f
            return when {
                center - popupWidth / 2f < 0f -> Left
                center + popupWidth / 2f > graphWidth -> Right
                else -> Bar(selectedIndex)
            }
        }
    }
}
