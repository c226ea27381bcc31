package li.yapp.sdk.core.presentation.legacy

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * What to open and from where: the entry (or a link wrapped as an entry, a "fake entry") and the
 * extra arguments for the screen. Built with [from], opened with [Builder.redirect].
 */
class YLRedirectConfig private constructor(
    val context: Context,
    val fragment: Fragment?,
    val entry: YLEntry?,
    val bundle: Bundle,
) {

    class Builder internal constructor(
        private val context: Context,
        private val fragment: Fragment?,
    ) {
        private var entry: YLEntry? = null
        private val bundle = Bundle()

        fun entry(entry: YLEntry?): Builder = apply { this.entry = entry }

        /** Opens link as if it were an entry's link. */
        fun fakeEntry(link: YLLink): Builder = apply {
            entry = YLEntry().also { it.link = listOf(link) }
        }

        /** Opens the url (with the given link type) as if it were an entry's link. */
        fun fakeEntry(url: String, type: String? = null): Builder = fakeEntry(
            YLLink().also {
                it.href = url
                it.type = type.orEmpty()
            },
        )

        fun putBundle(key: String, value: String?): Builder = apply { bundle.putString(key, value) }

        fun build(): YLRedirectConfig = YLRedirectConfig(context, fragment, entry, bundle)

        fun redirect(): Router.RedirectResult = YLRouter.redirect(build())
    }

    companion object {
        @JvmStatic
        fun from(context: Context): Builder = Builder(context, null)

        @JvmStatic
        fun from(fragment: Fragment): Builder = Builder(fragment.requireContext(), fragment)
    }
}
