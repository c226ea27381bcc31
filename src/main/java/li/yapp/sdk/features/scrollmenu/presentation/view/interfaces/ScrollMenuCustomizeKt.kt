/*
 * When the owner implements ScrollMenuCustomize, collects its swipe-enabled flow in
 * lifecycleScope, passing each value to the suspend callback in turn; returns the Job, otherwise
 * null.
 */
@file:JvmName("ScrollMenuCustomizeKt")

package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun LifecycleOwner.observeScrollMenuCustomize(onSwipeEnabledValueChanged: suspend (isEnabled: Boolean) -> Unit) =
            if (this is ScrollMenuCustomize) {
                lifecycleScope.launch {
                    scrollMenuSwipeEnabled.collect { onSwipeEnabledValueChanged(it) }
                }
            } else {
                null
            }
