/*
 * Shows the More screen as a Compose view and gives it a view model built by hand from the
 * application and the injected navigation settings repository.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.compose.ComposeLambda
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import javax.inject.Inject

/**
 * The More screen: lists the tabs that do not fit in the tab bar; a tap opens one.
 */
class YLMoreFragment : Hilt_YLMoreFragment() {

    @Inject
    lateinit var navigationSettingsRepository: NavigationSettingsRepository

    /**
     * The factory reads navigationSettingsRepository, so the view model must first be requested
     * after injection has set that lateinit field; the cast to BaseApplication fails if the
     * application is of another type.
     */
    val viewModel: YLMoreViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The factory makes a YLMoreViewModel whatever modelClass asks for, hence the
             * unchecked cast.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLMoreViewModel(requireActivity().application as BaseApplication, navigationSettingsRepository) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            @Suppress("UNCHECKED_CAST")
            setContent(ComposeLambda(10, this@YLMoreFragment) as @Composable () -> Unit)
        }
}
