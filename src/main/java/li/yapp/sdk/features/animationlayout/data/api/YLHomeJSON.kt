package li.yapp.sdk.features.animationlayout.data.api

import android.content.Context
import android.util.Size
import li.yapp.sdk.model.gson.YLEntry

/**
 * The home (animation layout) feed: its images (entries), each with the link a tap opens, and how
 * the screen moves from one image to the next ([Feed.animation], every [Feed.interval] seconds).
 */
class YLHomeJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""

        /** [ANIMATION_FLIP] (the default), [ANIMATION_CIRCLE_FADE_IN] or [ANIMATION_CIRCLE_FADE_OUT]. */
        @JvmField
        var animation: String = ANIMATION_FLIP

        /** Seconds each image stays before the next one comes. */
        @JvmField
        var interval: Float = 3f

        @JvmField
        var entry: List<Entry> = emptyList()
    }

    class Entry : YLEntry() {
        val contentImageUrl: String
            get() = content?.src.orEmpty()

        /** The size the image is drawn at (the screen's), or null when the entry has no image. */
        fun getContentImageSize(context: Context): Size? {
            if (contentImageUrl.isEmpty()) return null
            val metrics = context.resources.displayMetrics
            return Size(metrics.widthPixels, metrics.heightPixels)
        }
    }

    companion object {
        const val ANIMATION_FLIP = "flip"

        /** The next image grows from the centre in a circle over the shown one. */
        const val ANIMATION_CIRCLE_FADE_IN = "circle_fade_in"

        /** The shown image shrinks to the centre in a circle and uncovers the next one. */
        const val ANIMATION_CIRCLE_FADE_OUT = "circle_fade_out"
    }
}
