/*
 * Hosts a web page in a tab: the page is a child YLCustomDetailFragment in the layout's container,
 * and a Compose toolbar above it calls that child's goBack, goForward and reload. Observable
 * fields carry navigation and progress state; callbacks registered in onViewCreated copy them into
 * Compose state, which enables the buttons, or onto the progress bar. Design settings reach the
 * toolbar through a Compose-observed holder, so colours change without rebuilding the view.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.compose.ComposeLambda
import androidx.compose.ui.graphics.Color
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import javax.inject.Inject

/**
 * A web page as a tab (the "custom" screen kind): the page ([YLCustomDetailFragment], given this
 * fragment's arguments) under a toolbar with back, forward and reload, and a progress bar while it
 * loads.
 */
@AndroidEntryPoint
class TabWebViewFragment : Hilt_TabWebViewFragment() {

    companion object {
        /**
         * Same key as the child page's, so this fragment's arguments can be copied to the child
         * unchanged in onViewCreated.
         */
        const val ARGS_URL = YLCustomDetailFragment.ARGS_URL

        fun newInstance(url: String): TabWebViewFragment =
            TabWebViewFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }
    }

    /** The design settings the toolbar is drawn with; Compose redraws when they change. */
    class ApplicationDesignSettingsEntity {
        /**
         * Null until settings arrive; the toolbar meanwhile falls back to unspecified colours.
         */
        var applicationDesignSettings: ApplicationDesignSettings? by mutableStateOf(null)
    }

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    val applicationDesignSettingsEntity = ApplicationDesignSettingsEntity()

    /**
     * Set in onViewCreated and cleared in onDestroyView; the toolbar calls it null-safely, so a
     * tap without a view does nothing.
     */
    var detailFragment: YLCustomDetailFragment? = null

    /**
     * Observable inputs for the toolbar and progress bar; writing them takes effect only after
     * onViewCreated has registered its callbacks.
     */
    val isBackButtonEnabled = ObservableBoolean(false)
    val isForwardButtonEnabled = ObservableBoolean(false)
    val progressValue = ObservableInt(0)
    val isProgressVisibleValue = ObservableBoolean(false)

    /**
     * Compose state read by WebViewTab; a change recomposes the buttons' enabled state.
     */
    private var canGoBack by mutableStateOf(false)
    private var canGoForward by mutableStateOf(false)

    private var _binding: FragmentTabWebViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTabWebViewBinding.inflate(inflater, container, false)
        _binding = binding
        @Suppress("UNCHECKED_CAST")
        binding.toolbar.setContent(ComposeLambda(28, this) as @Composable () -> Unit)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to assert: onCreateView set the binding before this runs.
        val containerId = _binding!!.customDetailFragment.id
        // A child already in the container, such as one the child fragment manager restored, is
        // reused; otherwise a new one gets a copy of this fragment's arguments, or an empty
        // Bundle.
        val fragment = childFragmentManager.findFragmentById(containerId) as? YLCustomDetailFragment
            ?: YLCustomDetailFragment().apply { arguments = Bundle(this@TabWebViewFragment.arguments ?: Bundle()) }.also {
                // commitNow adds the child synchronously, so it is in place before detailFragment
                // is assigned below.
                childFragmentManager.beginTransaction()
                    .replace(containerId, it)
                    .commitNow()
            }
        detailFragment = fragment

        isBackButtonEnabled.addOnPropertyChangedCallback(callback { canGoBack = isBackButtonEnabled.get() })
        isForwardButtonEnabled.addOnPropertyChangedCallback(callback { canGoForward = isForwardButtonEnabled.get() })
        // The progress bar callbacks go through the nullable binding, so a change after
        // onDestroyView is dropped.
        progressValue.addOnPropertyChangedCallback(callback { _binding?.progressBar?.progress = progressValue.get() })
        isProgressVisibleValue.addOnPropertyChangedCallback(callback {
            _binding?.progressBar?.isVisible = isProgressVisibleValue.get()
        })

        // Both collectors run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            StartedLifecycleCollector(this@TabWebViewFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ApplicationDesignSettingsCollector(this@TabWebViewFragment).collect()
        }
    }

    /**
     * Adapts a lambda to a property callback; the sender and property id are ignored.
     */
    private fun callback(action: () -> Unit) = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = action()
    }

    /** The toolbar: back, forward and reload for the page. */
    @Composable
    fun WebViewTab() {
        val settings = applicationDesignSettingsEntity.applicationDesignSettings
        val tint = settings?.let { Color(it.navigationBar.backButtonColor) } ?: Color.Unspecified
        // The buttons take the navigation bar's colours, so they read on its background.
        val background = settings?.let { Color(it.navigationBar.backgroundColor) } ?: Color.Unspecified
        Row(modifier = Modifier.fillMaxWidth().background(background), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Back and forward follow the Compose state mirrored from the observable flags; reload
            // is always enabled.
            IconButton(onClick = { detailFragment?.goBack() }, enabled = canGoBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back", tint = tint)
            }
            IconButton(onClick = { detailFragment?.goForward() }, enabled = canGoForward) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "forward", tint = tint)
            }
            IconButton(onClick = { detailFragment?.reload() }) {
                Icon(Icons.Filled.Refresh, contentDescription = "reload", tint = tint)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding and the child are dropped here rather
        // than kept.
        _binding = null
        detailFragment = null
    }
}
