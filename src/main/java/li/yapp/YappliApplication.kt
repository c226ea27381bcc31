/*
 * Wires dependencies into BaseApplication before its startup logic runs. onCreate delegates to
 * inject, which reads each dependency from the component built by the component manager and stores
 * it through BaseApplication_MembersInjector. inject then calls BaseApplication.onCreate. The
 * injection has to come first because BaseApplication.onCreate reads injected lateinit fields such
 * as applicationCoroutineScope and dataHubProxy.
 */
package li.yapp

import component.ApplicationComponent
import component.ApplicationComponentImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import f7.r0_2
import i2.a_2
import app.parcel2.j0_2
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.BaseApplication_MembersInjector
import n9.b_2
import supplier.AppInfo

class YappliApplication : BaseApplication(), b_2<Any?> {
    /**
     * Guards against injecting twice; once it is set, later calls to inject go straight to
     * super.onCreate.
     */
    private var injected = false
    /**
     * Built with this application wrapped in AppInfo; inject and generatedComponent both read the
     * component through it.
     */
    private val componentManager = ApplicationComponentManager(AppInfo(this))

    // Injects the members of BaseApplication once, then runs its onCreate
    fun inject() {
        if (!injected) {
            injected = true
            // Two slots: index 0 holds the worker class name, and index 1 is filled with that
            // worker's provider once the component is available.
            val workerFactoryEntries = arrayOfNulls<Any>(2)
            workerFactoryEntries[0] = "li.yapp.sdk.analytics.YappliDataHubProxy\$Worker"
            // The cast to ApplicationComponentImpl exposes the concrete provider fields; a
            // component of any other type throws ClassCastException here.
            val component =
                componentManager.generatedComponent() as ApplicationComponent as ApplicationComponentImpl
            BaseApplication_MembersInjector.injectApplicationCoroutineScope(
                this,
                component.applicationCoroutineScopeProvider.get()
            )
            workerFactoryEntries[1] = component.yappliDataHubProxyWorkerProvider
            j0_2.a("li.yapp.sdk.analytics.YappliDataHubProxy\$Worker", workerFactoryEntries[1])
            // The result, wrapped in a_2, becomes BaseApplication.workerFactory, which
            // workManagerConfiguration later passes to WorkManager.
            val workerFactories = r0_2.g(1, workerFactoryEntries, null)
            BaseApplication_MembersInjector.injectWorkerFactory(this, a_2(workerFactories))
            // Each call below sets one lateinit field of BaseApplication from the matching
            // provider; all of them must finish before super.onCreate reads the fields.
            BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(
                this,
                component.applicationDesignSettingsRepositoryProvider.get()
            )
            BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(
                this,
                component.getApplicationDesignSettingsUseCaseProvider.get()
            )
            BaseApplication_MembersInjector.injectFirebaseCloudMessagingUseCase(
                this,
                component.firebaseCloudMessagingUseCaseProvider.get()
            )
            BaseApplication_MembersInjector.injectActivationManager(
                this,
                component.activationManagerProvider.get()
            )
            BaseApplication_MembersInjector.injectReviewDialogManager(
                this,
                component.reviewDialogManagerProvider.get()
            )
            BaseApplication_MembersInjector.injectImageLoader(this, component.imageLoaderProvider.get())
            BaseApplication_MembersInjector.injectBoomerangAppSettings(
                this,
                component.boomerangAppSettingsProvider.get()
            )
            BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(
                this,
                component.anywhereActivityResultLauncherProvider.get()
            )
            BaseApplication_MembersInjector.injectNewRelicSupport(
                this,
                component.newRelicSupportProvider.get()
            )
            BaseApplication_MembersInjector.injectDataHubProxy(this, component.yappliDataHubProxyProvider.get())
            BaseApplication_MembersInjector.injectFirebaseAnalyticsProxy(this, component.firebaseAnalyticsProxyProvider.get())
        }
        // Runs whether or not injection happened on this call, so BaseApplication.onCreate
        // executes every time inject is called.
        super.onCreate()
    }

    /**
     * Returns whatever the component manager builds; inject casts its own result from the same
     * call to ApplicationComponentImpl.
     */
    override fun generatedComponent(): Any? {
        return componentManager.generatedComponent()
    }

    /**
     * Does not call super itself; inject ends by calling super.onCreate, so the fields are filled
     * before BaseApplication.onCreate uses them.
     */
    override fun onCreate() {
        inject()
    }
}
