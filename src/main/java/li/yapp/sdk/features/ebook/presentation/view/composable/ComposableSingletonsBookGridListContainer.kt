/*
 * Holds two empty composable lambdas in mutable internal properties.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsBookGridListContainer {
    internal var lambda1: @Composable () -> Unit = {
    }

    internal var lambda2: @Composable () -> Unit = {
    }
}
