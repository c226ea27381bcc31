/*
 * Hosts a single fragment, named by class in the launching intent, in a full-window container, and
 * can animate entering and leaving. createIntent packs the fragment class name, its arguments and
 * an optional transition into extras. onCreate reads the transition lazily and sets the window
 * transitions before the base onCreate, then adds the fragment only on a fresh start. finish calls
 * the base finish at once when there is no transition, and otherwise goes through finishAfterDelay
 * in a coroutine.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import java.io.Serializable

/**
 * Shows one screen fragment over the whole window, entering and leaving with the transition
 * animation given in the launching intent (if any).
 */
open class FullScreenFragmentActivity : YLFragmentActivity() {

    /** The window transition of a full-screen screen. */
    sealed class TransitionAnimation : Serializable {
        data object Explode : TransitionAnimation() {
            /**
             * Makes deserialization return the singleton, so the when in onCreate still matches an
             * Explode read back from the intent.
             */
            private fun readResolve(): Any = Explode
        }

        data object Fade : TransitionAnimation() {
            private fun readResolve(): Any = Fade
        }
    }

    /**
     * Read once from the intent by ReadTransitionAnimation; null means no transition, both here
     * and in finish.
     */
    private val transitionAnimation: TransitionAnimation? by lazy(ReadTransitionAnimation(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        transitionAnimation?.let { animation ->
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            val transition = when (animation) {
                TransitionAnimation.Explode -> android.transition.Explode()
                TransitionAnimation.Fade -> android.transition.Fade()
            }
            window.enterTransition = transition
            window.exitTransition = transition
        }
        super.onCreate(savedInstanceState)
        setContentView(
            FragmentContainerView(this).apply {
                id = R.id.content
                layoutParams = android.view.ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            },
        )
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // Without a fragment class the activity stays open with an empty container.
            val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: return
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
            fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
        }
    }

    /** With a transition the activity finishes once the exit animation has had time to run. */
    override fun finish() {
        if (transitionAnimation == null) {
            super.finish()
            return
        }
        lifecycleScope.launch {
            finishAfterDelay(this@FullScreenFragmentActivity) { super.finish() }
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT_CLASS = "fragmentClass"
        private const val EXTRA_FRAGMENT_ARGUMENTS = "fragmentArguments"
        private const val EXTRA_TRANSITION_ANIMATION = "transitionAnimation"

        @JvmStatic
        fun createIntent(
            context: Context,
            fragmentClass: Class<out Fragment>,
            arguments: Bundle?,
            transitionAnimation: TransitionAnimation?,
        ): Intent = Intent(context, FullScreenFragmentActivity::class.java)
            .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.name)
            .putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments)
            .putExtra(EXTRA_TRANSITION_ANIMATION, transitionAnimation)
    }
}
