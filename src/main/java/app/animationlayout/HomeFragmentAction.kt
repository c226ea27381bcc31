/*
 * Runs one of three actions on a home fragment, chosen by the type code. Code 0 hides the error
 * view and then reloads data. Code 1 sends a back press to the activity. Any other code builds a
 * view-model initializer from the path and query of the tab bar link.
 */
package app.animationlayout

import android.net.Uri
import app.animationlayout.HomeViewModelInitializer
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

internal class HomeFragmentAction(private val fragment: YLHomeFragment, private val type: Int) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> {
            fragment.hideErrorView()
            fragment.reloadData()
            Unit
        }

        1 -> {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }

        else -> {
            // Missing parts become empty strings. For example, a href ending in /items?id=5 yields
            // "items", "5" and "" for sku.
            val uri = Uri.parse(fragment.tabbarLink.href)
            val lastPathSegment = uri.lastPathSegment ?: ""
            val id = uri.getQueryParameter("id") ?: ""
            val sku = uri.getQueryParameter("sku") ?: ""
            m9.a_2.D(fragment.defaultViewModelCreationExtras, HomeViewModelInitializer(lastPathSegment, id, sku))
        }
    }
}
