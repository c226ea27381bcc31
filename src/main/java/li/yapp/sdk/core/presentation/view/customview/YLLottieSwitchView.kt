package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.callbacks.SwitchViewCallback
import li.yapp.sdk.databinding.LottieSwitchViewBinding

/**
 * On/off switch (a favourite mark) made of the two icons of lottie_switch_view: the on icon shows
 * while the switch is on, the off icon while it is off.
 */
open class YLLottieSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    private val binding = LottieSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var switchOn = false

    init {
        // Each switch of the app is a favourite mark: the heart icons, until setLottieAnimationAssets gives others.
        setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
        showStatus()
    }

    fun isSwitchOn(): Boolean = switchOn

    /** The Lottie animations (asset names) of the on and off icons; each rests on its last frame once loaded. */
    fun setLottieAnimationAssets(onAsset: String, offAsset: String) {
        binding.switchOnIcon.addLottieOnCompositionLoadedListener(SwitchViewCallback(this, 0))
        binding.switchOffIcon.addLottieOnCompositionLoadedListener(SwitchViewCallback(this, 1))
        binding.switchOnIcon.setAnimation(onAsset)
        binding.switchOffIcon.setAnimation(offAsset)
    }

    /** The on icon's animation has loaded: it rests on its last frame (the icon fully on). */
    fun onOnIconLoaded() {
        binding.switchOnIcon.progress = 1f
    }

    /** The off icon's animation has loaded: it rests on its last frame (the icon fully off). */
    fun onOffIconLoaded() {
        binding.switchOffIcon.progress = 1f
    }

    /** Sets the switch on or off. */
    fun changeSwitchStatus(isOn: Boolean) {
        switchOn = isOn
        showStatus()
    }

    /** A click turns the switch over, then goes to the listener. */
    fun setOnClickAnimationListener(listener: View.OnClickListener?) {
        setOnClickListener { view ->
            changeSwitchStatus(!switchOn)
            listener?.onClick(view)
        }
    }

    private fun showStatus() {
        binding.switchOnIcon.visibility = if (switchOn) View.VISIBLE else View.GONE
        binding.switchOffIcon.visibility = if (switchOn) View.GONE else View.VISIBLE
    }
}

/** Binding adapter: the switch shows isOn. */
fun setSwitchOn(view: YLLottieSwitchView, isOn: Boolean) {
    if (view.isSwitchOn() != isOn) {
        view.changeSwitchStatus(isOn)
    }
}

/** Binding adapter: the listener a click on the switch goes to. */
fun setOnClickAnimationListener(view: YLLottieSwitchView, listener: View.OnClickListener?) {
    view.setOnClickAnimationListener(listener)
}
