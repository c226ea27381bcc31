package li.yapp.sdk.features.atom.presentation.view.builder

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Asks the screen to load its content again.
 */
internal fun AtomInterface.reload() = event(AtomInterface.Event.ReloadContent)

/**
 * The error screen's secondary action. The screen events offer no settings event, and the error
 * screen shows this action as "back to the previous", so it sends Back.
 */
internal fun AtomInterface.openSettings() = event(AtomInterface.Event.Back)
