/*
 * Lifecycle observer that holds back a YLRouter fragment switch until the fragment next resumes.
 */
package li.yapp.sdk.config

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

class SwitchFragmentObserver(
    private val fragment: Fragment,
    private val bundle: Bundle?,
    private val config: YLRedirectConfig
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // Removing itself first means the switch runs once per registration, not on every later
        // resume.
        fragment.lifecycle.removeObserver(this)
        YLRouter.switchFragment(fragment, bundle, config)
    }

}
