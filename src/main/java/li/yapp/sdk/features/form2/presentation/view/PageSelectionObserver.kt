package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Notifies [fragment] that it was selected whenever the observed lifecycle resumes.
 */
class PageSelectionObserver(private val fragment: Form2InputPageFragment) : DefaultLifecycleObserver {
    /**
     * Runs on every resume, not just the first, so onSelected can be called many times.
     */
    override fun onResume(owner: LifecycleOwner) {
        fragment.onSelected()
    }
}
