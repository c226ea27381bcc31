package li.yapp.sdk.features.point2.presentation.view

import android.animation.ValueAnimator
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import pointcard.ui.BarcodeImageBinder
import pointcard.ui.GaugeComposableContent
import pointcard.ui.GroupViewBinder
import pointcard.ui.LayoutBinder
import pointcard.ui.PointTextUpdateListener

/**
 * The card itself, inside the point card screen: lays it out in the layout the screen's view
 * model chooses and fills its groups and codes.
 */
class YLPointCardContentFragment : Fragment() {

    /** The screen's view model (the parent's). */
    val viewModel: YLPointCardViewModel by lazy {
        ViewModelProvider(requireParentFragment())[YLPointCardViewModel::class.java]
    }

    /** The binding of the layout on show. */
    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binder = LayoutBinder(layoutInflater, view as FrameLayout, this)
        viewModel.layout.observe(viewLifecycleOwner) { binder.invoke(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Fills container with group's cells, now and whenever it changes. */
    fun setupGroupView(container: ViewGroup, group: LiveData<PointCardLayout.Group>) {
        val binder = GroupViewBinder(container, this)
        group.observe(viewLifecycleOwner) { binder.invoke(it) }
    }

    /** Draws barcode into imageView, now and whenever it changes, once the view has its size. */
    fun setupBarcodeView(imageView: ImageView, barcode: LiveData<PointCardLayout.Barcode>) {
        val binder = BarcodeImageBinder(imageView)
        barcode.observe(viewLifecycleOwner) { code -> imageView.doOnLayout { binder.invoke(code) } }
    }

    /** The cell's image; none when the component has no image. */
    fun setCellImage(binding: CellPointCardBinding, component: PointCardLayout.Component) {
        binding.image.visibility = if (component.imageUrl.isEmpty()) View.GONE else View.VISIBLE
        loadImage(binding.image, component.imageUrl)
    }

    /** The cell's point count, counted up from 0 in the cell's text appearance. */
    fun addPointTextView(binding: CellPointCardBinding, component: PointCardLayout.PointComponent) {
        val appearance = component.textAppearance
        val textView = TextView(binding.root.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, appearance.size)
            setTextColor(appearance.color)
            setTypeface(typeface, appearance.style)
            text = "0"
        }
        binding.pointContainer.addView(textView)
        ValueAnimator.ofInt(0, component.point).apply {
            duration = POINT_ANIMATION_MILLIS
            addUpdateListener(PointTextUpdateListener(textView, component.useGrouping))
            start()
        }
    }

    /** The cell's gauge. */
    fun addGaugeView(binding: CellPointCardBinding, component: PointCardLayout.GaugeComponent) {
        val content = GaugeComposableContent(component)
        binding.pointGaugeLayout.setContent { content.invoke(currentComposer, 0) }
    }

    /** A tapped cell's link. */
    fun openLink(url: String) {
        (parentFragment as? YLPointCardFragment)?.openLink(url)
    }

    companion object {
        const val POINT_ANIMATION_MILLIS = 800L
    }
}

/** Binding adapter: the card's background image, blurred when blur is set (API 31 and later). */
fun setBlur(view: YLPointCardGlitterImageView, blur: Boolean, imageUrl: String?) {
    loadImage(view, imageUrl)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        view.setRenderEffect(if (blur) RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP) else null)
    }
}

private const val BLUR_RADIUS = 24f
