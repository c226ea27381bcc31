/*
 * Dialog telling the user that the device's location is off. onCreateView sets the message, adds a
 * settings button at run time and labels the cancel button. The settings button opens the system
 * location settings and then closes the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.databinding.DialogGpsBinding
import notification2.ScreenClickListener

/**
 * Tells the user that the device's location is off (the shops can't be ordered by distance): its
 * button opens the location settings, cancel closes it.
 */
class YLGPSDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGpsBinding.inflate(inflater, container, false)
        binding.contentText.setText(R.string.shop_gps_dialog_message)
        binding.buttonContainer.addView(Button(inflater.context).apply {
            setText(R.string.shop_gps_dialog_settings)
            setOnClickListener {
                // Closes right after launching the settings, so the dialog is gone when the user
                // comes back.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dismiss()
            }
        })
        binding.cancelButton.setText(R.string.shop_gps_dialog_cancel)
        binding.cancelButton.setOnClickListener(ScreenClickListener(this, 1))
        return binding.getRoot()
    }

    companion object {
        /**
         * YLShopFragment looks the dialog up by this tag so that it is not shown twice.
         */
        const val TAG = "YLGPSDialog"
    }
}
