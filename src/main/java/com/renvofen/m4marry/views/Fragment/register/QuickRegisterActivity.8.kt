package com.renvofen.m4marry.views.Fragment.register

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.GoogleApiClient
import com.renvofen.m4marry.Gson.ItemTag
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.MastersInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.Interface.SuggestionsCallBack
import com.renvofen.m4marry.Interface.ValidateCallBack
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.databinding.SignUpNewGenderBinding
import com.renvofen.m4marry.views.Fragment.ForgotPassword
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import java.lang.ref.WeakReference

// Quick registration screen: call and permission helpers, shared preference
// storage, activity result handling and binding of selected spinner values
// to the form.
class QuickRegisterActivity : BaseActivityKt(), AsyncResponseInterface,
    MastersInterface, EditCallbackResponse, View.OnClickListener, StatisticsInterface,
    BottomDialogueSupportl.BottomListener, ValidateCallBack, SuggestionsCallBack,
    GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    private var mContextWeakReference: WeakReference<Context>? = null
    private var mActivityWeakReference: WeakReference<QuickRegisterActivity>? = null
    private lateinit var mSettings: SharedPreferences
    private val TAG_CODE_COMPLETE_REGISTER: Int
    private var mSelectedSpinner: Int = 0
    private var mCastePosition: Int = 0
    private lateinit var binding: SignUpNewGenderBinding


    private fun forgotPassword() {
        // The screen opens only while the referenced activity is alive and not finishing. The !!
        // throws if the reference was never set.
        if (mActivityWeakReference!!.get() != null && !mActivityWeakReference!!.get()!!
                .isFinishing()
        ) {
            startActivity(
                Intent(
                    mActivityWeakReference!!.get(),
                    ForgotPassword::class.java
                )
            )
        }
    }
    private fun callSupportNow() {
        // Check if we have call permission
        if (checkPermission()) {
            // Call the support number
            try {
                val callIntent =
                    Intent(Intent.ACTION_CALL)
                // The resource string is used as the call URI, so it has to be in a form
                // ACTION_CALL accepts, such as a tel: URI.
                callIntent.setData(Uri.parse(resources.getString(R.string.support_phone)))
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                // The toast is skipped once the referenced context has been collected.
                if (mContextWeakReference!!.get() != null) {
                    Toast.makeText(
                        mContextWeakReference!!.get(),
                        resources.getString(R.string.no_call_application),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        } else {
            // Ask for the call permission
            requestPermission()
        }
    }

    fun checkPermission(): Boolean {
        val permissionResult = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CALL_PHONE
        )
        return permissionResult == PackageManager.PERMISSION_GRANTED
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 4 must match the one passed in requestPermission. An empty grantResults
        // means the request was interrupted, and nothing is done.
        if (requestCode == 4 && grantResults.size > 0) {
            val phonePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (phonePermission) {
                // The permission is now granted, so checkPermission passes and this retry places
                // the call instead of asking again.
                callSupportNow()
            }
        }
    }
    fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf<String>(Manifest.permission.CALL_PHONE),
            4
        )
    }
    private fun setPreference(value: Boolean) {
        val editor = mSettings.edit()
        editor.putBoolean("isConfirm", value)
        // apply writes in the background, so a read right after sees the new value in memory, but
        // the disk write may still be pending.
        editor.apply()
    }

    private fun addRegisterValuesToPrefernce(registerValue: Map<String, Any?>) {
        val editor = mSettings.edit()
        for ((key, value) in registerValue) {
            // Every value must be a String or null, or the cast throws ClassCastException. A null
            // value makes putString drop that key.
            editor.putString(key, value as String?)
        }
        editor.apply()
    }

    private fun getAllValues(): HashMap<String, String> {
        val details: HashMap<String, String> = HashMap()
        for ((key, value1) in mSettings.getAll()) {
            // Non-string entries such as the "isConfirm" boolean come back as their text form, for
            // example "true".
            val value: String = value1.toString()
            details[key] = value
        }
        return details
    }

    private fun clearUSerfValues(registerValue: Map<String, Any?>) {
        val editor = mSettings.edit()
        // Only keys named in registerValue are removed, and the three install and language keys
        // are always kept.
        for (e in registerValue.entries) {
            val key = e.key
            if (key == "FreshInstall" || key == "firstTimeInstall" ||
                key == "language"
            ) {
                continue
            }
            editor.remove(key)
        }
        editor.apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs before the null check, so the register button is re-enabled on every result,
        // even an empty one.
        enableRegisterButton()
        // A null data skips every branch below, including the hint-failure branches for 1869 and
        // 1870, so those fields stay as they were.
        if (data == null) return
        val extras = data.extras
        if (requestCode == TAG_CODE_COMPLETE_REGISTER) {
            if (resultCode == Activity.RESULT_OK) {
                if (extras != null && extras.containsKey("otp")) {
                    quickRegisterwithOTP(data.getStringExtra("otp"))
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (extras != null && extras.containsKey("isFinish")) {
                    // The key is known to be present here, so the default true only applies when
                    // the stored extra is not a boolean.
                    if (data.getBooleanExtra("isFinish", true)) {
                        finish()
                    } else {
                        setPreference(true)
                    }
                } else {
                    setPreference(true)

                }
            }
        } else if (requestCode == 1869 && resultCode == Activity.RESULT_OK) {
            // Obtain the phone number from the result
            val credentials =
                data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            // Example: "+911234567890" has length 13, so substring(3) leaves the ten digits
            // "1234567890"; "+9711234567890" has length 14 and substring(4) leaves the same ten
            // digits. A "+" number of any other length leaves the field unchanged.
            val phoneNumber: String = credentials!!.id
            if (phoneNumber.startsWith("+")) {
                if (phoneNumber.length == 13) // strip a two-digit country code
                {
                    binding.layoutMobile!!.mobile1NumberEdit!!.setText(
                        phoneNumber.substring(
                            3,
                            phoneNumber.length
                        )
                    )
                } else if (credentials.getId()
                        .length == 14
                ) // strip a three-digit country code
                {
                    binding.layoutMobile!!.mobile1NumberEdit!!.setText(
                        phoneNumber.substring(
                            4,
                            phoneNumber.length
                        )
                    )
                }
            } else {
                binding.layoutMobile!!.mobile1NumberEdit!!.setText(phoneNumber)
            }
        } else if (requestCode == 1869) {
            // Phone Number Hint failed.
            // Make the phone number EditText editable
            // so that the user can enter a phone number by typing or pasting it manually.
            binding.layoutMobile!!.mobile1NumberEdit!!.setFocusable(true)
            binding.layoutMobile!!.mobile1NumberEdit!!.setFocusableInTouchMode(true)
            binding.layoutMobile!!.mobile1NumberEdit!!.setOnClickListener(null)

            // This is an expected case and not a cause for error
        } else if (requestCode == 1870 && resultCode == Activity.RESULT_OK) {
            val credentialsEmail =
                data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            // Obtain the email from the result
            binding.email!!.setText(credentialsEmail!!.id)
        } else if (requestCode == 1870) {
            // Email Hint failed.
            // Make the email EditText editable
            // so that the user can enter an email by typing or pasting it manually.
            binding.email!!.setOnClickListener(null)
            binding.email!!.setFocusableInTouchMode(true)
            binding.email!!.setFocusable(true)

            // This is an expected case and not a cause for error
        }
    }

    private fun bindSelectedText(position: Int, txt: String, idKey: String) {
        // Spinner ids other than 2, 3 and 4 leave the form unchanged.
        when (mSelectedSpinner) {
            2 -> setCast(position, txt, idKey)
            3 -> setContryAndCode(position, txt, idKey)
            4 -> setLocation(position, txt)
        }
    }

    private fun setLocation(position: Int, txt: String) {
        // Position 0 keeps any existing error, while the text and tag are still replaced.
        if (position > 0) {
            binding.livingLocationMenu!!.setError(null)
        }
        binding.livingLocationMenu!!.setText(txt)
        val itemTag = ItemTag()
        // The tag keeps the selected position as its id for later lookup.
        itemTag.setId(position)
        binding.livingLocationMenu!!.setTag(itemTag)
    }

    private fun setCast(position: Int, txt: String, idKey: String) {
        binding.casteTextview!!.setText(txt)
        mCastePosition = position
    }

}
