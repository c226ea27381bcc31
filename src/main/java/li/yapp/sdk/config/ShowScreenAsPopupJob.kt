/*
 * Parses the URL into a Uri and has YLRouter show it as a popup.
 */
package li.yapp.sdk.config

import android.net.Uri

import androidx.fragment.app.Fragment

import li.yapp.sdk.core.presentation.view.YLBaseFragment

suspend fun showScreenAsPopup(fragment: Fragment, url: String, baseFragment: YLBaseFragment) {
    YLRouter.showScreenAsPopup(fragment, Uri.parse(url), baseFragment)
}
