/*
 * Tests the sign-in activity and sign-out with `YLFirebaseAuthenticationModule`, whose shared
 * static state (accounts, `signedInEmail`, `signOutSucceeds`) the tests set and read. That state
 * is reset before each test. `openAuthScreen` starts the backend, creates the activity, and waits
 * until the view model holds its auth data. The tests then call view-model methods in place of the
 * form's buttons and wait for finishing, dialogs or mask visibility. The sign-out test uses the
 * main screen's `authRepository` with a `LogoutResultHandler`.
 */
package li.yapp.sdk.screensdevice

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.StubBackend
import li.yapp.firebase.YLFirebaseAuthenticationModule
import li.yapp.sdk.config.LogoutResultHandler
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.screensdevice.DeviceScreens.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in screen as the splash opens it when a sign-in is required (an Intent for
 * YLAuthActivity), with the Firebase Authentication stand-in. The form itself (YLAuthFragment) is a
 * data binding that needs the binder mapper, so the activity is only created here and the form's
 * buttons are the view model's calls they make.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    /**
     * Set by `openAuthScreen` or the sign-out test; `stopBackend` closes it.
     */
    private var backend: StubBackend? = null

    /**
     * Runs before each test so state from one test does not reach the next.
     */
    @Before
    fun reset() = YLFirebaseAuthenticationModule.reset()

    @After
    fun stopBackend() {
        backend?.close()
    }

    /** Opens the sign-in screen; shown, it is also started and laid out in its window. */
    private fun openAuthScreen(shown: Boolean = false): Pair<YLAuthActivity, YLAuthViewModel> {
        backend = DeviceScreens.startBackend("home" to "custom/home")
        val intent = Intent(RuntimeEnvironment.getApplication(), YLAuthActivity::class.java)
        // Creation alone is enough for view-model calls; `shown` also runs start, resume and
        // visible, so views are laid out and clickable.
        val activity = Robolectric.buildActivity(YLAuthActivity::class.java, intent).create().apply { if (shown) start().resume().visible() }.get()
        val viewModel = ViewModelProvider(activity)[YLAuthViewModel::class.java]
        // The auth data comes from `GET /api/auth`, so calls made before it arrives would have no
        // design or settings to use.
        idleUntil { viewModel.authData.value != null }
        return activity to viewModel
    }

    /**
     * Only a dialog that is still showing counts; otherwise the result is null.
     */
    private fun latestDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? android.app.Dialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun signingInWithTheFeedsIdSuffixEndsTheScreenWithOk() {
        // The account is registered under the full address, while the form gets just "alice"; the
        // screen is expected to add the feed's id suffix.
        YLFirebaseAuthenticationModule.accounts["alice@members.example"] = "secret"
        val (activity, viewModel) = openAuthScreen()
        assertTrue(backend!!.requests.toString(), "GET /api/auth" in backend!!.requests)
        assertEquals("Demo members", viewModel.authData.value!!.design.logoText)

        viewModel.inputId.value = "alice"
        viewModel.inputPassword.value = "secret"
        viewModel.login()
        // Waits for both the finish and the tab bar refetch, which come at different times.
        idleUntil { activity.isFinishing && backend!!.requests.count { it == "GET /api/tabbar" } > 0 }

        assertEquals("alice@members.example", YLFirebaseAuthenticationModule.signedInEmail)
        assertTrue(activity.isFinishing)
        // `RESULT_OK` tells the caller that sign-in succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The tab bar is fetched again for the signed-in user.
        assertTrue(backend!!.requests.toString(), "GET /api/tabbar" in backend!!.requests)
    }

    /** The password's show button says what a tap does; a tap shows the password and turns it into hide. */
    @Test
    fun theShowPasswordButtonSaysShowThenHide() {
        val (activity, _) = openAuthScreen(shown = true)
        val input = activity.requireViewById<TextView>(li.yapp.sdk.R.id.password_input)
        val word = activity.requireViewById<TextView>(li.yapp.sdk.R.id.password_show_label)
        assertEquals(activity.getString(li.yapp.sdk.R.string.auth_password_show), word.text.toString())
        // Each tap toggles the label and the password's visibility.
        activity.requireViewById<android.view.View>(li.yapp.sdk.R.id.password_show).performClick()
        assertEquals(activity.getString(li.yapp.sdk.R.string.auth_password_hide), word.text.toString())
        // Without `PasswordTransformationMethod`, the password shows as plain text.
        assertFalse(input.transformationMethod is android.text.method.PasswordTransformationMethod)
    }

    @Test
    fun aRefusedSignInShowsTheLoginErrorAndLetsTheUserTryAgain() {
        val (activity, viewModel) = openAuthScreen()
        viewModel.inputId.value = "alice"
        viewModel.inputPassword.value = "wrong"
        viewModel.login()
        idleUntil { latestDialogMessage() != null }

        assertEquals(activity.getString(li.yapp.sdk.R.string.auth_message_login_error), latestDialogMessage())
        assertFalse(activity.isFinishing)
        // Loading and blocking are both cleared after the failure, so the user can tap again.
        assertEquals(false, viewModel.isLoading.value)
        assertFalse(viewModel.shouldBlock)
    }

    @Test
    fun sendingTheResetMailStopsTheBlurOrShowsItsError() {
        YLFirebaseAuthenticationModule.accounts["alice@members.example"] = "secret"
        val (activity, viewModel) = openAuthScreen()
        val mask = activity.findViewById<android.view.View>(li.yapp.sdk.R.id.mask)!!
        // Shows the mask so the test can check that a successful send hides it.
        activity.startBlur()

        viewModel.inputForgetEmail.value = "alice@members.example"
        viewModel.sendPasswordResetMail()
        idleUntil { mask.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, mask.visibility)
        assertFalse(viewModel.shouldBlock)

        // An unknown address fails; the dialog message starts with the send-mail error text, and
        // more may follow it.
        viewModel.inputForgetEmail.value = "nobody@members.example"
        viewModel.sendPasswordResetMail()
        idleUntil { latestDialogMessage() != null }
        val message = latestDialogMessage()!!
        assertTrue(message, message.startsWith(activity.getString(li.yapp.sdk.R.string.auth_message_send_mail_error)))
    }

    @Test
    fun aRequestInFlightBlocksTheNextTap() {
        val (_, viewModel) = openAuthScreen()
        // Set by hand to act as a request already in flight; both calls must then do nothing: no
        // sign-in, and loading stays false.
        viewModel.shouldBlock = true
        viewModel.inputId.value = "alice"
        viewModel.login()
        viewModel.sendPasswordResetMail()
        assertEquals(null, YLFirebaseAuthenticationModule.signedInEmail)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun signingOutRestartsTheAppOrExplainsWhyNot() {
        backend = DeviceScreens.startBackend("home" to "custom/home")
        val main = DeviceScreens.launchMainScreen()
        YLFirebaseAuthenticationModule.signedInEmail = "alice@members.example"

        // A failed sign-out shows the logout error dialog and leaves the user signed in.
        YLFirebaseAuthenticationModule.signOutSucceeds = false
        main.authRepository.signOut(LogoutResultHandler(main))
        // The main screen may already show another dialog (Play services), so wait for this one.
        val logoutError = main.getString(li.yapp.sdk.R.string.auth_message_logout_error)
        // Re-evaluated on every poll, collecting the message text of every dialog still showing.
        val shownMessages = {
            ShadowDialog.getShownDialogs().filter { it.isShowing }
                .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        }
        idleUntil { logoutError in shownMessages() }
        assertTrue(shownMessages().toString(), logoutError in shownMessages())
        assertEquals("alice@members.example", YLFirebaseAuthenticationModule.signedInEmail)

        YLFirebaseAuthenticationModule.signOutSucceeds = true
        // A successful sign-out clears the user and finishes the main screen.
        main.authRepository.signOut(LogoutResultHandler(main))
        idleUntil { main.isFinishing }
        assertEquals(null, YLFirebaseAuthenticationModule.signedInEmail)
        // `generateSequence` takes started intents until none are left; the splash among them
        // means the app was restarted.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), "li.yapp.sdk.YLSplashActivity" in started)
    }
}
