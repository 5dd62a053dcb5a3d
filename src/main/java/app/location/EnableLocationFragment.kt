/*
 * Runs the enable-location step of a registration flow: it waits for the view model's integer
 * events, gets fine-location permission and GPS, reads one position, turns it into an address and
 * moves on. Event 1 builds the request and checks permission. A granted permission leads to
 * requestLocationUpdates, which sends the user through the Play services settings check when GPS
 * is off; that check comes back into the same method. With GPS on, a one-shot location callback
 * and a 10-second timeout run side by side. Whichever finishes first opens AddressFragment, and
 * timeoutJob plus locationCallback tie the two paths together.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.EnableLocationBinding
import app.dialogs.InfoDialogFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnableLocationFragment :
    ContactBaseFragment<AddressContactViewModel, EnableLocationBinding?>() {
    @Inject
    lateinit var stringHelper: StringHelper
    private val loginViewModel: LoginActivityViewModel by activityViewModels()

    /**
     * Set only in createLocationRequest. checkLocationSettings and requestLocationUpdates read it,
     * so reaching either before event 1 throws UninitializedPropertyAccessException.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * The running 10-second fallback. The geocoding path checks and cancels it so that navigation
     * happens once.
     */
    private var timeoutJob: Job? = null
    /**
     * Kept so stopLocationUpdates can unregister the same callback instance. It is null when no
     * request is pending.
     */
    private var locationCallback: LocationCallback? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Both launchers are created as property initializers because registerForActivityResult must
     * be called before the fragment reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

    private val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleActivityResult(result)
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EnableLocationBinding? {
        return EnableLocationBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<AddressContactViewModel> {
        return AddressContactViewModel::class.java
    }

    override fun getSessionState(): LiveData<Boolean>? = null

    /**
     * useActivityViewModel runs before super.onCreate, so whatever it configures is in place
     * before the base class's own onCreate runs.
     */
    override fun onCreate(bundle: Bundle?) {
        useActivityViewModel()
        super.onCreate(bundle)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.setViewModel(viewModel)
        viewModel.resetAddressAndLocation()
        setDescriptionText()
        observeLocationState()
        observeChatbotModel()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        viewModel.fetchChatbot()
        setupProfileClick()
    }

    fun setupProfileClick() {
        binding?.profileImage?.singleClickListener {
            showInfoDialog()
        }
    }

    private fun observeChatbotModel() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { model ->
            updateProfileImageVisibility(model)
        }
    }

    private fun observeLocationState() {
        viewModel.postEvent3999().observe(viewLifecycleOwner) { integer ->
            handleLocationState(integer)
        }
    }

    /**
     * Events that arrive while the view is not RESUMED are dropped. Values other than 1, 4000 and
     * 1000 are ignored.
     */
    private fun handleLocationState(integer: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (integer) {
                1 -> createLocationRequest()
                4000 -> openNextScreen()
                1000 -> goBack()
            }
        }
    }

    private fun updateProfileImageVisibility(model: ChatbotModel) {
        // The enable flag is compared ignoring case, so "TRUE" also counts. A null unRegisteredUrl
        // hides the image even when the flag is enabled.
        if (model.enable.equals("true", true) && model.unRegisteredUrl != null)
            binding?.profileImage?.visibility = View.VISIBLE
        else
            binding?.profileImage?.visibility = View.GONE

    }

    private fun openNextScreen() {
        replaceFragmentWithBack(AddressFragment(), R.id.fragment_container)
    }


    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Only the GPS provider is checked. When it is off, the settings flow runs, and a
        // satisfied or resolved result calls this method again.
        if (isGpsEnabled()) {
            val leadId = loginViewModel.lensLeadId
            val lensAttributes = HashMap<String, Any>()
            lensAttributes["leadStep"] = "70"
            lensAttributes["leadID"] = leadId
            // This tracking event is sent on every pass that finds GPS on, before the progress
            // animation starts.
            LensTracker.trackRegistrationLeadEvent(
                this,
                "Registration Lead (Enable Location)",
                lensAttributes
            )
            showLocationProgress()
            startLocationTimeout()

            // Callbacks are delivered on the main looper. The callback is stored through also so
            // that the timeout and onDestroyView can remove it.
            LocationServices.getFusedLocationProviderClient(requireContext()).requestLocationUpdates(locationRequest, object : LocationCallback() {
                override fun onLocationResult(locRes: LocationResult) {
                    super.onLocationResult(locRes)
                    // Unregistering inside the first result makes the request one-shot; later
                    // fixes from the 5-second interval never arrive.
                    LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(this)
                    extractLocationFromResult(locRes)
                }
            }.also { locationCallback = it }, Looper.getMainLooper())
        } else {
            checkLocationSettings()
        }
    }

    private fun isGpsEnabled(): Boolean {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun extractLocationFromResult(result: LocationResult) {
        // Launched in the fragment's lifecycleScope, so geocoding is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            if (result.locations.size > 0) {
                // A batch may hold several fixes, and the last one is used; with 3 locations the
                // index is 2.
                val latestlocIndex = result.locations.size - 1
                val lati = result.locations[latestlocIndex].latitude
                val longi = result.locations[latestlocIndex].longitude
                println("LOCATION : LAT ${lati} LNG ${longi}")
                try {
                    val gcd = Geocoder(requireContext(), Locale.getDefault())
                    // getFromLocation blocks on network or disk, so it runs on the IO dispatcher.
                    // Only one result is asked for.
                    val addresses = withContext(Dispatchers.IO) { gcd.getFromLocation(lati, longi, 1) }
                    // A null or empty address list skips setAddressFromGeocoder, but the step
                    // still continues to the next screen below.
                    if ((addresses?.size ?: 0) > 0) {
                        println("LOCATION ADDRESS : ${addresses?.get(0)}")
                        println("ADDRESS Locality : ${addresses?.get(0)?.locality}")
                        println("ADDRESS Sub Admin area : ${addresses?.get(0)?.subAdminArea}")
                        println("ADDRESS Admin area : ${addresses?.get(0)?.adminArea}")
                        println("ADDRESS Country name : ${addresses?.get(0)?.countryName}")
                        println("ADDRESS PIN : ${addresses?.get(0)?.postalCode}")
                        addresses?.get(0)?.let {
                            viewModel.setAddressFromGeocoder(it)
                        }

                    }
                    hideLocationProgress()
                    // The check is true for a null or still-running job and false once the timeout
                    // has finished or been cancelled. Example: if the timeout already navigated at
                    // 10 s, a late geocode hides the progress but does not open AddressFragment a
                    // second time.
                    if (timeoutJob?.isActive != false) {
                        timeoutJob?.cancel()
                        openNextScreen()
                    }
                } catch (e: IOException) {
                    // After an IOException the timeout is left running, so it still opens the next
                    // screen when its 10 seconds end.
                    hideLocationProgress()
                    e.printStackTrace()
                }
            }
        }

    }

    private fun startLocationTimeout() {
        timeoutJob = lifecycleScope.launch {
            // The wait is 10000 ms. ensureActive stops here if the geocoding path cancelled the
            // job during the delay.
            delay(10000)
            ensureActive()
            // Navigation after the timeout happens without any address having been set.
            stopLocationUpdates()
            openNextScreen()
        }
    }

    private fun stopLocationUpdates() {
        locationCallback?.let {
            LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(it)
        }
        // Clearing the field makes repeated calls, such as the timeout followed by onDestroyView,
        // do nothing.
        locationCallback = null
    }

    override fun onDestroyView() {
        stopLocationUpdates()
        super.onDestroyView()
    }

    private fun showLocationProgress() {
        // Uses binding!!, so it assumes the view exists; it is reached only from
        // requestLocationUpdates while the view is up.
        binding!!.enableButton.visibility = View.INVISIBLE
        binding!!.loadingAnimation.visibility = View.VISIBLE
        binding!!.loadingAnimation.setAnimation("location_detect.json")
        binding!!.loadingAnimation.playAnimation()
    }

    private fun hideLocationProgress() {
        binding?.loadingAnimation?.visibility = View.GONE
        binding?.enableButton?.visibility = View.VISIBLE
    }

    private fun handleActivityResult(result: ActivityResult) {
        // RESULT_OK re-enters requestLocationUpdates, which checks GPS again. Result codes other
        // than OK and CANCELED do nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            System.out.println("onActivityResult OK")
            requestLocationUpdates()
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            System.out.println("onActivityResult CANCELLED")
            showMessage(getString(R.string.txt_gps_not_on))
        }
    }

    private fun checkLocationPermission() {
        // Only ACCESS_FINE_LOCATION is checked and requested.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationUpdates()
        } else {
            // Request permission using the permission launcher
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Permission granted, request location updates
            requestLocationUpdates()
        } else {
            // Permission denied, show a message
            showMessage(stringHelper.getString(R.string.error_msg_permission_denied))
        }
    }

    private fun showInfoDialog() {
        val dialog = InfoDialogFragment(false, "", "")
        requireActivity().supportFragmentManager?.let {
            dialog.show(it, "dialog")
        }
    }

    private fun setDescriptionText() {
        val text = stringHelper.getString(R.string.txt_enable_location_desc)
        val boldText = stringHelper.getString(R.string.txt_enable_location_desc_highlight)
        // The two strings are joined with one space, and that space is why the span starts at
        // text.length + 1.
        val combinedText = "$text $boldText"

        // Example: text "Allow" (5 chars) and bold "now" give "Allow now", so the span runs from 6
        // to 9 and covers only "now". INCLUSIVE_INCLUSIVE also bolds text inserted at either edge.
        val spannableString = SpannableStringBuilder(combinedText).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                text.length + 1,
                combinedText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding?.bodyText?.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun createLocationRequest() {
        // The request is rebuilt on every event 1: high accuracy, a 5000 ms interval and a 2000 ms
        // fastest interval.
        locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(5000)
            .setFastestInterval(2000)
        // Check if location permission is granted
        checkLocationPermission()
    }

    private fun checkLocationSettings() {
        // Applies the same values again to the request from createLocationRequest, which must
        // already have run.
        locationRequest.let {
            it.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            it.setInterval(5000)
            it.setFastestInterval(2000)
        }

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        // Marks location as required to continue, which changes how the settings dialog is shown.
        builder.setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener {
            handleSettingsResult(it)
        }
    }

    private fun handleSettingsResult(it: Task<LocationSettingsResponse>) {
        try {
            // getResult throws ApiException when the settings are not satisfied. Reaching the next
            // line means they are, and the update request is retried.
            val response: LocationSettingsResponse =
                it.getResult(ApiException::class.java)
            // All location settings are satisfied.
            requestLocationUpdates()
        } catch (exception: ApiException) {
            // Only RESOLUTION_REQUIRED is handled. Any other status code ends the flow with no
            // message and no navigation.
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Cast to a resolvable exception.
                    val resolvable: ResolvableApiException =
                        exception as ResolvableApiException

                    // Ask the user to change the location settings.
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(resolvable.resolution).build()
                    // The user's choice in the system dialog comes back through settingsLauncher
                    // to handleActivityResult.
                    settingsLauncher.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
