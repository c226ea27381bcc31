package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import app.bindings.StatusBarEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * The app's design settings as the backend sets them. invoke keeps an activity's status bar in
 * those colours for as long as the caller's scope lives.
 */
class GetApplicationDesignSettingsUseCase(
    private val applicationDesignSettingsRepository: ApplicationDesignSettingsRepository,
) {
    fun observe(): Flow<ApplicationDesignSettings> =
        applicationDesignSettingsRepository.applicationDesignSettings.filterNotNull()

    suspend operator fun invoke(activity: Activity) {
        observe().collect(StatusBarEmitter(activity))
    }
}
