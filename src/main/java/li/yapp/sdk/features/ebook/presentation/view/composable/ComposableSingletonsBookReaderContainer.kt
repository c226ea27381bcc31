/*
 * Holds one empty composable lambda in a mutable internal property.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsBookReaderContainer {
  internal var lambda1: @Composable () -> Unit = {
  }
}
