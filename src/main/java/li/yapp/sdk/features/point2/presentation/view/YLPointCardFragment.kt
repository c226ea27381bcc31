/*
 * Shows the point card screen. The tab's URL comes from the entry argument, and the view model
 * loads it once. The view is a container holding a child card fragment, with a Compose overlay on
 * top. The view model's screen state drives both layers: the overlay shows a login prompt, an
 * error with reload, or the mode button, and the container is visible only for a card. Login and
 * link screens open through two launchers registered in onCreate. Each launch first claims the
 * view model's single transition flag, so only one such screen is open at a time.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
import pointcard.ui.ActivityResultHandler
import pointcard.ui.ModeCollector
import pointcard.ui.NotLoggedInAction

/**
 * The point card screen (the "pointcard" tab): the card of the tab's URL, a way to turn it
 * sideways for scanning, and the way to the login when the user is not logged in.
 */
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and survives recreation. The
     * same instance still holds the loaded card after a rotation.
     */
    val viewModel: YLPointCardViewModel by viewModels()

    private lateinit var loginLauncher: ActivityResultLauncher<Intent>
    private lateinit var linkLauncher: ActivityResultLauncher<Intent>

    /** The URL of the tab this screen shows. */
    private val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href.orEmpty()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered here rather than on demand because the Activity Result API
        // requires registration before the fragment is created. The handlers differ only by the
        // kind number, 0 for login and 1 for links.
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>,
        )
        linkLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>,
        )
        // Loads only on first creation, because a recreated fragment gets back the same view model
        // with its card already loaded. The URL is an empty string when the argument or its first
        // link is missing.
        if (savedInstanceState == null) {
            viewModel.load(url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The card container is added first and the ComposeView second, so the overlay draws over
        // the card. Both fill the root.
        val root = FrameLayout(inflater.context)
        // The fixed id lets the child fragment manager find the container, and restore the card
        // fragment into it.
        root.addView(FrameLayout(inflater.context).apply { id = R.id.point_card_content }, MATCH, MATCH)
        root.addView(ComposeView(inflater.context).apply { setContent { Overlay() } }, MATCH, MATCH)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The orientation is read each time the view is built, so a view rebuilt after turning the
        // device picks the Landscape layout when held sideways.
        viewModel.setLandscapeDevice(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        // After recreation the child fragment manager has already restored the card fragment, so a
        // new one is added only when none is found. commitNow attaches it at once instead of on a
        // later frame.
        if (childFragmentManager.findFragmentById(R.id.point_card_content) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.point_card_content, YLPointCardContentFragment())
                .commitNow()
        }
        val collector = ModeCollector(this)
        // Both collectors run in the view's lifecycle scope and stop when the view is destroyed.
        // modeChanged keeps no replay, so a switch emitted while nothing collects is not shown.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.modeChanged.collect(collector) }
        viewLifecycleOwner.lifecycleScope.launch {
            // INVISIBLE keeps the card's space but hides it during Loading, NotLoggedIn and Error,
            // where the overlay shows its own content instead.
            viewModel.screen.collect { screen ->
                view.findViewById<View>(R.id.point_card_content)?.visibility =
                    if (screen is YLPointCardViewModel.Screen.Card) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun reloadData() {
        // reload reuses the URL stored by the last load call.
        viewModel.reload()
    }

    @androidx.compose.runtime.Composable
    private fun Overlay() {
        // collectAsState recomposes the overlay on each screen change.
        val screen by viewModel.screen.collectAsState()
        Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // Copying the delegated state into a local val lets Kotlin smart-cast it, so the
            // NotLoggedIn branch can pass the typed value on.
            when (val current = screen) {
                is YLPointCardViewModel.Screen.NotLoggedIn -> Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(stringResource(R.string.point_card_not_logged_in))
                    // Each click builds a NotLoggedInAction with this fragment and the NotLoggedIn
                    // state, which carries the login URL.
                    Button(onClick = { NotLoggedInAction(this@YLPointCardFragment, current).invoke() }) {
                        Text(stringResource(R.string.point_card_login))
                    }
                }
                is YLPointCardViewModel.Screen.Error -> Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(stringResource(R.string.point_card_error))
                    // reload first sets the screen to Loading, so the error and this button
                    // disappear while the request runs.
                    Button(onClick = { viewModel.reload() }) { Text(stringResource(R.string.point_card_reload)) }
                }
                YLPointCardViewModel.Screen.Card -> TextButton(
                    onClick = { viewModel.switchMode() },
                    modifier = Modifier.align(Alignment.BottomEnd),
                ) {
                    Text(stringResource(R.string.point_card_switch_mode))
                }
                // Nothing is drawn while loading, and the card container is hidden meanwhile, so
                // the screen is blank.
                YLPointCardViewModel.Screen.Loading -> Unit
            }
        }
    }

    /** Says which way the card is shown now. */
    fun showMessage(mode: YLPointCardViewModel.Mode) {
        // The when covers both modes without an else, so a new Mode value fails to compile until
        // it has a message.
        val message = when (mode) {
            YLPointCardViewModel.Mode.PORTRAIT -> R.string.point_card_mode_portrait
            YLPointCardViewModel.Mode.LANDSCAPE -> R.string.point_card_mode_landscape
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Opens the login (once at a time); its result comes back to ActivityResultHandler kind 0. */
    fun transitionToLogin(authInfo: YLPointCardViewModel.AuthInfo) {
        // Returns without launching while a transition is already open. The flag stays set until
        // the view model's onTransitionFinished is called, so repeated taps open a single login.
        if (!viewModel.startTransition()) return
        loginLauncher.launch(
            Intent(requireContext(), YLAuthActivity::class.java).putExtra(EXTRA_LOGIN_URL, authInfo.url),
        )
    }

    /** Opens a cell's link in a screen of its own; its result comes back to kind 1. */
    fun openLink(url: String) {
        // The empty check runs first, so because of || an empty URL returns without claiming the
        // transition flag. If the flag were claimed, later logins would be blocked.
        if (url.isEmpty() || !viewModel.startTransition()) return
        // Wraps the URL as the only link of a new entry, the same shape the url property reads
        // back with link.firstOrNull().href.
        val entry = YLEntry().also { it.link = listOf(YLLink().also { link -> link.href = url }) }
        linkLauncher.launch(YLFragmentBaseActivity.createIntent(requireContext(), entry))
    }

    companion object {
        /**
         * Public key under which transitionToLogin puts the login URL on the intent.
         */
        const val EXTRA_LOGIN_URL = "url"
        /**
         * Shorthand used for both width and height in addView.
         */
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
