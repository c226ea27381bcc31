package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.compose.ComposeLambda
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The screen of an atom (server-driven) page. It draws the view model's view hierarchy with the
 * builder registered for its class (the loading screen first), and runs the transitions the
 * page's events ask for: a link opens through the router, back leaves the page. Its compose
 * content is app/compose/ComposeLambda kind 14.
 */
class AtomFragment : Hilt_AtomFragment() {

    @Inject
    @JvmField
    var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>> = emptyMap()

    @Inject
    lateinit var router: Router

    internal val viewModel: AtomViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            @Suppress("UNCHECKED_CAST")
            setContent(ComposeLambda(14, this@AtomFragment) as @Composable () -> Unit)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.transitions.collect { transition ->
                    when (transition) {
                        is AtomViewModel.Transition.Open ->
                            router.redirect(requireActivity(), transition.action.url, transition.action.mimeType.ifEmpty { null })
                        AtomViewModel.Transition.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    override fun reloadData() {
        viewModel.load()
    }
}
