package li.yapp.sdk.core.presentation.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * The main activity's default navigation bar (layout navigation_bar): the screen's title in the
 * middle and its buttons at the sides.
 */
class YLNavigationBar(private val activity: YLMainActivity) {

    /** One navigation bar button: its label or icon and what a tap does. */
    data class NavigationBarButtonData(
        val title: String = "",
        val icon: Drawable? = null,
        val listener: View.OnClickListener? = null,
        val isLeft: Boolean = false,
    )

    private val binding get() = activity.binding.mainNavigationBarLayout

    /** The title shown in the bar (the activity's title). */
    var title: CharSequence?
        get() = binding.titleText.text
        set(value) {
            binding.titleText.text = value
            binding.centerContentTitleText.text = value
        }

    /** Shows buttons in the bar, left ones first, in order. */
    fun setButtons(buttons: List<NavigationBarButtonData>) {
        binding.leftContainer.removeAllViews()
        binding.rightContainer.removeAllViews()
        for (button in buttons) {
            val view: View = if (button.icon != null) {
                ImageButton(activity).apply {
                    setImageDrawable(button.icon)
                    contentDescription = button.title
                    background = null
                }
            } else {
                TextView(activity).apply {
                    text = button.title
                    setPadding(24, 0, 24, 0)
                }
            }
            view.setOnClickListener(button.listener)
            if (button.isLeft) binding.leftContainer.addView(view) else binding.rightContainer.addView(view)
        }
    }

    fun applyDesignSettings(settings: ApplicationDesignSettings.NavigationBar) {
        binding.backgroundColorLayout.setBackgroundColor(settings.backgroundColor)
        binding.titleText.setTextColor(settings.titleColor)
        binding.centerContentTitleText.setTextColor(settings.titleColor)
    }

    companion object
}
