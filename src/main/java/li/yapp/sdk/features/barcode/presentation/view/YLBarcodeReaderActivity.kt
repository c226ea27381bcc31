package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * The barcode reader as an activity of its own: a read code goes back to the screen that opened
 * it as a valid scan (the result the app's barcode result handler reads).
 */
class YLBarcodeReaderActivity : FragmentActivity() {

    fun finishActivity(barcode: String) {
        setResult(RESULT_OK, Intent().putExtra("EX_IS_VALID_BARCODE", true).putExtra("EX_BARCODE_COMPLETION", barcode))
        finish()
    }
}
