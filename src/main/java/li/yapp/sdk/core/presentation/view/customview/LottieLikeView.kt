package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * A "like" mark drawn by Lottie, whose tint and border colours are set at their key paths once its
 * animation has loaded (app.ui.callbacks.LottieKeyPathCallback).
 */
open class LottieLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs)
