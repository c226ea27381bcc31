/*
 * Hosts one AR-related fragment chosen from the launch intent. If the request URL has a query, an
 * OCR fragment is loaded by class name. Otherwise the EX_CONTROLLER extra picks either a snap
 * fragment, also loaded by class name, or the augmented image fragment. If loading fails, a dialog
 * is shown that closes the activity. A hosted fragment can call finishActivity to return a
 * transition URL to the caller. Whenever the window regains focus, immersive full-screen mode is
 * applied again.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import java.security.InvalidParameterException

@AndroidEntryPoint
internal class YLARCoreActivity : Hilt_YLARCoreActivity() {

    /**
     * Intent extra keys, plus the fully qualified names of the fragments that are loaded through
     * reflection.
     */
    companion object {
        internal const val EX_CONTROLLER = "EX_CONTROLLER"
        internal const val EX_REQUEST_URL = "EX_REQUEST_URL"
        internal const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        /**
         * These classes are instantiated by name, so if a class is absent at run time, instantiate
         * throws and the failure path runs.
         */
        internal const val CLASS_NAME_OCR = "li.yapp.ocr.view.fragment.YLOCRFragment"
        internal const val CLASS_NAME_AR_SNAP_FRAGMENT = "li.yapp.ar.presentation.view.YLARSnapFragment"
    }

    /**
     * Returns transitionUrl to the caller in the result intent under EX_TRANSITION_URL with
     * RESULT_OK, then closes this activity.
     */
    fun finishActivity(transitionUrl: String) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString(EX_TRANSITION_URL, transitionUrl)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arcore)
        window.hideStatusBar()
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment already placed in R.id.content.
        if (savedInstanceState == null) {
            // A missing EX_REQUEST_URL is a hard precondition failure.
            val requestURLString = intent.getStringExtra(EX_REQUEST_URL) ?: throw InvalidParameterException()
            val uri = Uri.parse(requestURLString)
            // Any query string, such as "...?x=1", selects the OCR fragment, and EX_CONTROLLER is
            // then not read.
            if (uri.query != null) {
                // Any failure to create or configure the fragment is reported to New Relic
                // together with the request URL, and the result becomes null.
                val fragment: Fragment? = try {
                    FragmentFactory().instantiate(
                        classLoader,
                        CLASS_NAME_OCR,
                    ).apply {
                        arguments = Bundle().apply {
                            putString(YLARCoreBaseFragment.BUNDLE_REQUEST_URL, requestURLString)
                        }
                    }
                } catch (e: Exception) {
                    NewRelic.recordHandledException(
                        e,
                        mapOf(
                            "errorNo" to "202311-115",
                            "data" to requestURLString,
                        ),
                    )
                    null
                }

                // A null fragment leaves the screen empty, so the dialog's positive button closes
                // the activity.
                if (fragment == null) {
                    this.showConfirmMessageDialog(
                        message = R.string.arcore_message_not_support_ocr,
                        positiveButtonListener = {
                            finish()
                        },
                    )
                } else {
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.content, fragment)
                    }.commit()
                }
            } else {
                // EX_CONTROLLER is required only when the URL has no query.
                val controller = intent.getStringExtra(EX_CONTROLLER) ?: throw InvalidParameterException()
                // "arsnap" selects the reflectively loaded snap fragment. Any other value falls
                // back to the augmented image fragment, which is built directly and so is never
                // null here.
                val fragment: Fragment? = when (controller) {
                    "arsnap" -> {
                        try {
                            FragmentFactory().instantiate(
                                classLoader,
                                CLASS_NAME_AR_SNAP_FRAGMENT,
                            ).apply {
                                arguments = Bundle().apply {
                                    putString(YLARCoreBaseFragment.BUNDLE_REQUEST_URL, requestURLString)
                                }
                            }
                        } catch (e: Exception) {
                            NewRelic.recordHandledException(
                                e,
                                mapOf(
                                    "errorNo" to "202311-116",
                                    "data" to requestURLString,
                                ),
                            )
                            null
                        }
                    }

                    else -> {
                        YLARCoreAugmentedImageFragment.newInstance(requestURLString)
                    }
                }
                if (fragment == null) {
                    this.showConfirmMessageDialog(
                        message = R.string.arcore_message_not_support_ar,
                        positiveButtonListener = {
                            finish()
                        },
                    )
                    // Returning stops the empty transaction from running once the error dialog is
                    // up.
                    return
                }
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.content, fragment, null)
                }.commit()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set only when focus is gained, so immersive mode and keep-screen-on come
        // back each time the window returns to the foreground.
        if (hasFocus) {
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
