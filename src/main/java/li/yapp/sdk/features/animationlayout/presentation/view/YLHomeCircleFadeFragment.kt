package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.Outline
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.animationlayout.imageRedrawLoop
import app.delegate.SwitchLambda
import kotlinx.coroutines.launch
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.hypot
import kotlin.math.min

/**
 * The home feed's images one after the other, each staying the feed's interval: with [fadeIn] the
 * next image grows from the centre in a circle over the shown one, else the shown one shrinks to
 * the centre and uncovers the next. A tap on the shown image opens its link.
 */
class YLHomeCircleFadeFragment : Fragment() {

    @Suppress("UNCHECKED_CAST")
    private val fadeIn: Boolean by lazy(SwitchLambda(20, this) as () -> Boolean)

    private var entries: List<YLHomeJSON.Entry> = emptyList()

    private var intervalMillis = 0L

    /** The index of the image shown. */
    internal var position = 0
        private set

    /** The image under the circle. */
    private var back: ImageView? = null

    /** The image clipped to the circle (shown only while the images change). */
    private var front: ImageView? = null

    private var radius = 0f

    private var changing = false

    private var phaseStart = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        back = ImageView(inflater.context).also { root.addView(it, MATCH_PARENT, MATCH_PARENT) }
        front = ImageView(inflater.context).also {
            it.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val r = radius.toInt()
                    outline.setOval(view.width / 2 - r, view.height / 2 - r, view.width / 2 + r, view.height / 2 + r)
                }
            }
            it.clipToOutline = true
            it.isVisible = false
            root.addView(it, MATCH_PARENT, MATCH_PARENT)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val feed = (requireParentFragment() as YLHomeFragment).feed ?: return
        entries = feed.entry
        intervalMillis = (feed.interval * 1000).toLong()
        back?.let { show(position, it) }
        view.setOnClickListener { entries.getOrNull(position)?.let { openHomeEntry(it) } }
        phaseStart = SystemClock.uptimeMillis()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { imageRedrawLoop() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        back = null
        front = null
    }

    /** Draws the next frame: after the interval the circle moves, then the next image is the shown one. */
    fun redrawImage() {
        val back = back ?: return
        val front = front ?: return
        if (entries.size < 2) return
        val now = SystemClock.uptimeMillis()
        val next = (position + 1) % entries.size
        if (!changing) {
            if (now - phaseStart < intervalMillis) return
            changing = true
            phaseStart = now
            if (fadeIn) {
                show(next, front)
            } else {
                show(position, front)
                show(next, back)
            }
            front.isVisible = true
        }
        val progress = min(1f, (now - phaseStart).toFloat() / CHANGE_MILLIS)
        val full = hypot(back.width.toFloat(), back.height.toFloat()) / 2
        radius = full * (if (fadeIn) progress else 1f - progress)
        front.alpha = if (fadeIn) progress else 1f - progress
        front.invalidateOutline()
        if (progress >= 1f) {
            position = next
            if (fadeIn) show(position, back)
            front.isVisible = false
            changing = false
            phaseStart = now
        }
    }

    private fun show(index: Int, imageView: ImageView) {
        val entry = entries.getOrNull(index) ?: return
        entry.getContentImageSize(requireContext())?.let {
            YLGlideSupport.with(requireActivity()).centerCrop(entry.contentImageUrl, imageView, it, false)
        }
    }

    companion object {
        const val ARGUMENT_FADE_IN = "fadeIn"

        /** How long the circle takes to move. */
        private const val CHANGE_MILLIS = 1000L

        fun newInstance(fadeIn: Boolean): YLHomeCircleFadeFragment =
            YLHomeCircleFadeFragment().apply { arguments = bundleOf(ARGUMENT_FADE_IN to fadeIn) }
    }
}
