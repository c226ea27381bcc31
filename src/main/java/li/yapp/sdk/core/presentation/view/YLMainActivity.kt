package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.delegate.SwitchLambda
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker
import li.yapp.sdk.support.YLTangerine
import li.yapp.sdk.model.YLRouteitem
import javax.inject.Inject

/**
 * The main screen: the navigation bar, the selected tab's screen in R.id.content and the tab bar.
 * Each tab's screen sits in its own YLRootFragment. The tab bar is drawn from the backend's tab
 * data and the design settings; a failed load shows a snackbar and, without any data, the error
 * screen over the content.
 */
class YLMainActivity : Hilt_YLMainActivity() {

    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var activationCodeManager: ActivationManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var notificationChannelBuilder: NotificationChannelBuilder

    @Inject
    lateinit var notificationPermissionChecker: NotificationPermissionChecker

    @Inject
    lateinit var notificationDialogRequestReceiver: NotificationDialogRequestReceiver

    @Inject
    lateinit var authRepository: YLAuthRepository

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var tangerineModule: YLTangerine

    @Inject
    lateinit var gson: Gson

    @JvmField
    var actionBarCustomizeJob: Job? = null

    @JvmField
    var snackBar: Snackbar? = null

    @JvmField
    var tabBar: YLTabBar? = null

    @JvmField
    var navigationBarContentContainer: ViewGroup? = null

    val viewModel: YLMainViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    val navigationBar: YLNavigationBar by lazy(SwitchLambda(17, this) as () -> YLNavigationBar)

    private var customNavigationBar: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigationBarContentContainer = binding.navigationBarContentContainer

        supportFragmentManager.addFragmentOnAttachListener(ViewCreatedObserver(0, this))
        supportFragmentManager.addOnBackStackChangedListener(BackStackChangedListener(0, this))

        tabBar = YLTabBar(binding.tabbar) { index -> showTab(index) }

        lifecycleScope.launch { viewModel.applicationDesignSettings.collect(MainActivityEmitter(this@YLMainActivity, 0)) }
        lifecycleScope.launch { viewModel.isTabBarInfoFailure.collect(MainActivityEmitter(this@YLMainActivity, 1)) }
        lifecycleScope.launch { viewModel.errorType.filterNotNull().collect(MainActivityEmitter(this@YLMainActivity, 2)) }
        lifecycleScope.launch { viewModel.navigationBarButtons.collect { showNavigationBarButtons(it) } }
        @Suppress("UNCHECKED_CAST")
        combine(
            viewModel.tabBarItems,
            viewModel.applicationDesignSettings,
            TabBarDrawer(this, null) as suspend (List<TabItemBluePrint>, ApplicationDesignSettings) -> Unit,
        ).launchIn(lifecycleScope)

        if (savedInstanceState == null) {
            lifecycleScope.launch {
                viewModel.tabEntries.first { it.isNotEmpty() }
                showTab(0)
            }
            lifecycleScope.launch { startupChecks(this@YLMainActivity) }
        }
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Default) { fetchPermissions(this, this@YLMainActivity) }
    }

    /** Shows the tab's screen (in a new root fragment), dropping the previous tab's back stack. */
    fun showTab(index: Int) {
        val entry = viewModel.tabEntries.value.getOrNull(index) ?: return
        tabBar?.currentTabIndex?.intValue = index
        val item = YLRouteitem().also {
            it.title = entry.title
            it.clss = YLRootFragment::class.java
            it.entry = entry
        }
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, item.getFragment(Bundle()))
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .commit()
        navigationBar.title = entry.title
    }

    /** The default navigation bar's buttons: a tap opens the button's link. */
    private fun showNavigationBarButtons(buttons: List<GetNavigationBarStateUseCase.ButtonEntity>) {
        navigationBar.setButtons(buttons.map { button ->
            YLNavigationBar.NavigationBarButtonData(button.title, listener = button.link?.let { link ->
                View.OnClickListener { YLRouter().redirect(this, Uri.parse(link.href), link.type) }
            })
        })
    }

    /** Loads the main screen's data again (the error screen's and the snackbar's reload). */
    fun reload() {
        binding.errorScreen.setContent {}
        viewModel.reload()
    }

    fun applyDesignSettings(settings: ApplicationDesignSettings) {
        navigationBar.applyDesignSettings(settings.navigationBar)
        binding.tabbar.setBackgroundColor(settings.tabBar.backgroundColor)
    }

    fun showTabBarInfoFailureSnackBar() {
        snackBar?.dismiss()
        snackBar = Snackbar.make(binding.root, R.string.tab_bar_info_failure_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload) { reload() }
            .also { it.show() }
    }

    /** Moves the tab bar down by the given share of its height (0: shown, 1: hidden). */
    fun setTabBarTransitionY(ratio: Float) {
        binding.tabbar.translationY = binding.tabbar.height * ratio
    }

    /** Lets the content run under the navigation bar (needsOverlap) or below it. */
    fun updateActionBarState(needsOverlap: Boolean) {
        val params = binding.content.layoutParams as ConstraintLayout.LayoutParams
        if (needsOverlap) {
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = R.id.navigation_bar_layout
        }
        binding.content.layoutParams = params
    }

    /** Puts the screen's own navigation bar in place of the default one. */
    fun replaceNavigationBar(view: View) {
        val container = binding.navigationBarContainer
        customNavigationBar?.let { container.removeView(it) }
        binding.mainNavigationBarLayout.root.visibility = View.GONE
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        customNavigationBar = view
    }

    /** Restores the default navigation bar. */
    fun resetNavigationBar() {
        customNavigationBar?.let { binding.navigationBarContainer.removeView(it) }
        customNavigationBar = null
        binding.mainNavigationBarLayout.root.visibility = View.VISIBLE
    }

    /** Google Play services must be usable; if not, its own dialog says how to fix that. */
    fun checkPlayService() {
        val availability = GoogleApiAvailability.getInstance()
        val result = availability.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS && availability.isUserResolvableError(result)) {
            availability.getErrorDialog(this, result, REQUEST_CODE_PLAY_SERVICES)?.show()
        }
    }

    /** A paid app that was not bought resets (checked in the background). */
    fun checkBilling() {
        lifecycleScope.launch { resetAppIfNotPurchased(this@YLMainActivity) }
    }

    /** Shows the notification dialog of the push the app was opened from, if it is unread. */
    suspend fun showNotificationDialogIfNeed() {
        val fcmId = intent.getParcelableExtra<FcmId>(EXTRA_LAUNCHED_FCM_ID_KEY) ?: return
        intent.removeExtra(EXTRA_LAUNCHED_FCM_ID_KEY)
        NotificationDialogRequestReceiver.showNotificationDialogIfUnread(this, fcmId)
    }

    /** Sets up push (its channels) and asks for the push and geo-push permissions not yet given. */
    fun setupNotification(isFCMOn: Boolean, isGooglePlayOn: Boolean) {
        notificationChannelBuilder.build()
        lifecycleScope.launch {
            notificationPermissionChecker.checkPermissions(permissionManager, isFCMOn, isGooglePlayOn)
        }
    }

    companion object {
        const val TAG = "YLMainActivity"

        private const val REQUEST_CODE_PLAY_SERVICES = 9000
        private const val EXTRA_LAUNCHED_FCM_ID_KEY = "LAUNCHED_FCM_ID"

        private const val EXTRA_NOT_TASK_ROOT = "EXTRA_NOT_TASK_ROOT"

        /**
         * The intent that opens the main screen, carrying on the launching intent's data and
         * extras (a deep link or a push). notTaskRoot: the launcher was not the task's root.
         */
        @JvmStatic
        fun createLaunchIntent(context: Context, sourceIntent: Intent?, notTaskRoot: Boolean): Intent =
            Intent(context, YLMainActivity::class.java).apply {
                sourceIntent?.extras?.let { putExtras(it) }
                data = sourceIntent?.data
                putExtra(EXTRA_NOT_TASK_ROOT, notTaskRoot)
            }
    }
}
