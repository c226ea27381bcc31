package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities that host screen fragments (an AppCompat FragmentActivity).
 */
open class YLFragmentActivity : AppCompatActivity()
