/*
 * Redraws the image, pausing 16 ms between draws, until the coroutine is cancelled.
 */
package app.animationlayout

import kotlinx.coroutines.delay
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment

suspend fun YLHomeCircleFadeFragment.imageRedrawLoop() {
    while (true) {
        redrawImage()
        delay(16)
    }
}
