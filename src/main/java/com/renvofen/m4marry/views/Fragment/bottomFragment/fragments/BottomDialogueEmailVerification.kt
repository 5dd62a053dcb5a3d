/*
 * Shows a bottom-sheet dialog whose title, body, animation or image and action button come from a
 * string map passed in its arguments, and on tap asks the server to send a verification email.
 * newInstance packs the map, a menu type, a mother tongue id and an image resource id into the
 * argument bundle, and onCreate reads them back. onViewCreated then resolves the application
 * object, builds the view model from its access token, fills the views and wires the clicks. While
 * the request runs, the loader, icon and button text follow the status of the LiveData it returns.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.BottomSheetActionLayoutBinding
import com.renvofen.m4marry.retrofit.data.ApiHelper
import com.renvofen.m4marry.retrofit.data.Status
import com.renvofen.m4marry.retrofit.data.ViewModelFactory
import com.renvofen.m4marry.retrofit.kotlin.RemoteClient
import com.renvofen.m4marry.viewmodel.ActionViewModel
import com.zenvarix.user.onlineOp.customlistener.OnSingleClickListener
import java.io.Serializable
import java.lang.ref.WeakReference

class BottomDialogueEmailVerification : BaseBottomFragment() {
    /**
     * Read from the arguments in onCreate; only the value 1 makes the action button send the
     * verification request.
     */
    var MENU_TYPE=0
    var param: Map<String, String>? = null
    private lateinit var binding: BottomSheetActionLayoutBinding
    private lateinit var viewModel: ActionViewModel

    /**
     * textBody, textTitle, lottieFileName and actionName are keys looked up in param, not text
     * shown to the user.
     */
    var textBody: String = "emailVerification"
    private var resourcesId: Int? = null
    private var contextWeakReference: WeakReference<Context>? = null
    var appcontroller: M4MApplication? = null
    var textTitle: String = "textTitle"
    var lottieFileName: String = "lottieFileName"
    var actionName: String = "actionName"
    val CONFIG_VALUES = "config_values"
    var motherTongueID: String=""
    val menu_types ="menu_type"
    val MOTHERTONGUE_ID = "motherTongue_id"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetActionLayoutBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = this.dialog
        dialog?.let {
            // Open the bottom sheet fully expanded once it is shown
            dialog.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                // The non-null assertion throws if the dialog has no view with the bottom sheet
                // container id.
                val bottomSheetInternal: FrameLayout = d.findViewById(R.id.design_bottom_sheet)!!
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Holds the application context, which getAppcontroller_2 later casts to the application
        // class.
        contextWeakReference =
            WeakReference<Context>(requireActivity().applicationContext)
        // The order matters: setViewmodel asserts appcontroller is non-null, and initViews and
        // onClicks need the binding set in onCreateView.
        this.getAppcontroller_2()
        setViewmodel()
        initViews()
        onClicks()


    }

    private fun getAppcontroller_2() {
        if (appcontroller == null) {
            // The cast throws if the application context is not an M4MApplication; a null
            // reference yields null.
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
    }

    private fun onClicks() {
        binding.actionButton.setOnClickListener(OnSingleClickListener({
            // When MENU_TYPE is anything other than 1, a tap does nothing.
            if (MENU_TYPE ==1){verifyEmail()}
        }, 2000L))

        binding.imageView.setOnClickListener {
            dismiss()
        }



    }

    interface BottomListener {
        fun defaultCallback1(number:Int)
        fun defaultCallback2(number:Int)
        fun MailButtonClick(number: Int)
    }

    companion object {
        fun newInstance(param: Map<String, String>,
                        menuType:Int,
                        motherTongue_id: String,
                        resourceId: Int): BottomDialogueEmailVerification {
            val fragment = BottomDialogueEmailVerification()
            val args = Bundle()
            // The map must be Serializable for this cast to succeed; onCreate reads it back under
            // the same key.
            args.putSerializable(fragment.CONFIG_VALUES, param as Serializable)
            args.putInt(fragment.menu_types, menuType)
            // The image resource id is stored under "resourceName" and read back as resourcesId.
            args.putInt("resourceName", resourceId)
            args.putString(fragment.MOTHERTONGUE_ID, motherTongue_id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        param = arguments?.get(CONFIG_VALUES) as Map<String, String>?
        resourcesId = arguments?.getInt("resourceName")
        // getInt returns 0 for a missing key, so a fragment built without newInstance gets
        // MENU_TYPE 0; the assertion throws only if there are no arguments at all.
        MENU_TYPE = arguments?.getInt(menu_types)!!
        if (arguments?.containsKey(MOTHERTONGUE_ID)!!) {
            motherTongueID = arguments?.getString(MOTHERTONGUE_ID)!!
        }
    }

    private fun initViews() {
        if (param != null) {
            val map: Map<String, String> = param!!

            if (map.containsKey(textBody)) {
                binding.textViewBody.visibility= View.VISIBLE
                binding.textViewBody.text = map[textBody]
            }
            if (map.containsKey(textTitle)) {
                binding.textViewTitle.visibility= View.VISIBLE
                binding.textViewTitle.text = map[textTitle]
            }
            // The Lottie animation is used only when both the lottieFileName and "isLottie" keys
            // are present; for example, a map holding lottieFileName alone falls through to the
            // image from resourcesId.
            if (map.containsKey(lottieFileName) && map.containsKey("isLottie")) {
                binding.lottieView.visibility= View.VISIBLE
                binding.lottieView.setAnimation(map[lottieFileName])
            } else {
                binding.lottieView.visibility= View.VISIBLE
                binding.lottieView.setImageResource(resourcesId!!)
            }
            if (map.containsKey(actionName)) {
                binding.actionButton.visibility= View.VISIBLE
                binding.actionButtonText.text = map[actionName]
            }
        }

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment: Fragment? = parentFragment
    }

    override fun onDetach() {
        super.onDetach()
    }


    private fun setViewmodel() {
        // repository is null when the application has no access token, and the assertion below
        // then throws, so this fragment needs a token before its view is created.
        val repository = appcontroller!!.accessToken?.let {
            RemoteClient.get(
               appcontroller!!,
                it
            )
        }
            ?.let { ApiHelper(it) }

        // The view model is scoped to this fragment, so it is kept across configuration changes
        // for as long as the fragment is.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(repository!!)
        ).get(ActionViewModel::class.java)


    }



    private fun verifyEmail() {
        // Each tap calls sendEmailVerification again and observes the result with this fragment as
        // lifecycle owner.
        viewModel.sendEmailVerification().observe(this) { resource ->
            resource?.let { resource1 ->
                when (resource1.status) {
                    // On success the server message is shown and the dialog is dismissed before
                    // the loader and button text are reset.
                    Status.SUCCESS -> {
                        showToast(resource1.data!!.message.toString())
                        dismiss()
                        binding.loader.visibility=View.GONE
                        binding.rightDrawableImage.visibility=View.VISIBLE
                        binding.actionButtonText.text= param!![actionName]

                    }
                    // On error no message is shown; the button is only restored so the user can
                    // tap it again.
                    Status.ERROR -> {
                        binding.loader.visibility=View.GONE
                        binding.rightDrawableImage.visibility=View.VISIBLE
                            binding.actionButtonText.text= param!![actionName]


                    }
                    // While loading, the arrow icon is swapped for the loader and the button shows
                    // a fixed text until SUCCESS or ERROR restores param[actionName].
                    Status.LOADING -> {
                        binding.loader.visibility=View.VISIBLE
                        binding.rightDrawableImage.visibility=View.GONE
                        binding.actionButtonText.text="Sending verification mail"

                    }
                }
            }
        }
    }
}
