/*
 * Checks the user in at one of a stamp card's shops by GPS, inside a dialog. onViewCreated starts
 * location updates at once when fine location is granted, otherwise it asks for the permission;
 * the answer either starts updates or shows the no-location text. startLocationUpdates registers a
 * GPS listener on the main looper and starts a 30-second timer. The first fix cancels the timer,
 * unregisters the listener, picks the nearest of the card's shops within its checkin_range and
 * fills the dialog. onDestroyView tears both down and drops the binding, so a later message finds
 * no binding and is dropped.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.bindings.LambdaAdapter
import app.calravo.dispatch.DispatchingFunction1
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogCheckinBinding
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import java.util.concurrent.TimeUnit

/**
 * GPS check-in at the shops of a stamp card: with the location permission it waits for a GPS fix
 * (the merged function group's timeout tick ends the wait after [LOCATION_TIMEOUT_SECONDS]) and
 * answers in its dialog: checked in at the nearest shop within the card's range, with the button
 * that gets the stamp, or no shop within range. Without the permission or a fix it says the
 * location is unknown.
 */
class GPSCheckinFragment : DialogFragment() {

    /** The wait for a fix, until it ends. */
    var locationTimeout: Disposable? = null
        /**
         * Replaced on each startLocationUpdates; it is disposed by the first fix and by
         * onDestroyView.
         */
        private set

    /**
     * Non-null only between onCreateView and onDestroyView; every update of the dialog goes
     * through it and is skipped while it is null.
     */
    var binding: DialogCheckinBinding? = null
        private set

    /**
     * Cleared before removal, so stopLocationUpdates unregisters each listener at most once.
     */
    private var locationListener: LocationListener? = null

    /**
     * Parsed again from the JSON argument on each read; it is null without the argument, and
     * onLocation then stops after ending the updates.
     */
    private val card: YLStampcardJSON.Entry?
        get() = arguments?.getString(ARGUMENT_CARD)?.let { YLGsonUtil.gson().fromJson(it, YLStampcardJSON.Entry::class.java) }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment starts. A refusal replaces the locating text with the no-location text.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startLocationUpdates() else showMessage(R.string.checkin_no_location)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCheckinBinding.inflate(inflater, container, false)
        // The dialog opens in the locating state; the completion mark and the stamp button stay
        // hidden until a shop within range is found.
        binding.contentText.setText(R.string.checkin_locating)
        binding.checkinCompletion.visibility = View.GONE
        binding.getStampButton.visibility = View.GONE
        // Asks the parent to reload only when it is a YLScrollStampcardFragment; with any other
        // parent the button just closes the dialog.
        binding.getStampButton.setOnClickListener {
            (parentFragment as? li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment)?.reloadData()
            dismiss()
        }
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (granted) startLocationUpdates() else permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onDestroyView() {
        locationTimeout?.dispose()
        stopLocationUpdates()
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = LocationListener { onLocation(it) }
        locationListener = listener
        // Only the GPS provider is used, with a minimum time of 0 and a minimum distance of 0, so
        // the first fix is delivered as soon as GPS has one.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        // One-shot timer on the main thread that emits after LOCATION_TIMEOUT_SECONDS; the tick is
        // handled by the subscriber built with this fragment.
        locationTimeout = Observable.timer(LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(LambdaAdapter(3, DispatchingFunction1(29, this)))
    }

    fun stopLocationUpdates() {
        // With nothing registered it returns at once, so the second of the calls from onLocation
        // and onDestroyView does nothing.
        val listener = locationListener ?: return
        locationListener = null
        (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(listener)
    }

    /**
     * Shows the same text as a refused permission.
     */
    fun onLocationTimeout() {
        showMessage(R.string.checkin_no_location)
    }

    private fun onLocation(location: Location) {
        // Only the first fix counts: the timer and the updates are stopped before anything else.
        locationTimeout?.dispose()
        stopLocationUpdates()
        val card = card ?: return
        // Distances are in metres, so the range is read as metres. When the category value is
        // missing or not numeric, the range is 0 and only a shop at exactly 0 m qualifies.
        val range = card.category.getCategoryValue(requireContext(), "checkin_range")?.toFloatOrNull() ?: 0f
        val shop = card.shop
            .map { shop ->
                val distance = FloatArray(1)
                // For example, with a range of 100 and shops at 80 m and 40 m, both pass the
                // filter and the 40 m shop is chosen; with a range of 30, neither passes.
                Location.distanceBetween(location.latitude, location.longitude, shop.latitude, shop.longitude, distance)
                shop to distance[0]
            }
            .filter { (_, distance) -> distance <= range }
            .minByOrNull { (_, distance) -> distance }?.first
        // The view may have been destroyed by the time the fix arrives.
        val binding = binding ?: return
        if (shop == null) {
            showMessage(R.string.checkin_out_of_range)
        } else {
            binding.contentText.setText(R.string.checkin_done)
            binding.subContentText.text = shop.title
            binding.checkinCompletion.visibility = View.VISIBLE
            binding.getStampButton.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the shop name and hides the completion mark and the stamp button, so a message shown
     * after a success leaves no trace of the shop.
     */
    private fun showMessage(message: Int) {
        val binding = binding ?: return
        binding.contentText.setText(message)
        binding.subContentText.text = ""
        binding.checkinCompletion.visibility = View.GONE
        binding.getStampButton.visibility = View.GONE
    }

    companion object {
        const val TAG = "GPSCheckinFragment"
        const val LOCATION_TIMEOUT_SECONDS = 30L
        private const val ARGUMENT_CARD = "card"

        /**
         * The card is stored as JSON in the arguments, so it survives recreation and is read back
         * by card.
         */
        fun newInstance(card: YLStampcardJSON.Entry) = GPSCheckinFragment().apply {
            arguments = bundleOf(ARGUMENT_CARD to YLGsonUtil.gson().toJson(card))
        }
    }
}
