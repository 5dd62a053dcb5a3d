/*
 * Shows a subscribe prompt as a dialog fragment, with a title and description taken from the given
 * map and one of seven illustrations picked at random. The close button only dismisses the dialog.
 * The subscribe button opens the subscription screen and then dismisses. Showing goes through a
 * custom transaction that tolerates state loss, so the dialog can be shown even after the host has
 * saved its state.
 */
package com.renvofen.m4marry.views.bottomSheet

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseDilaogFragment
import com.renvofen.m4marry.databinding.LayoutSubscribeAlertBinding
import com.renvofen.m4marry.viewmodel.LogoutSheetViewModel
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity

class SubscribeAlertDialogue(_datamap: HashMap<String, String>, private val listener: ExitListener) : BaseDilaogFragment() {
    private lateinit var binding: LayoutSubscribeAlertBinding
    private var viewModel: LogoutSheetViewModel? = null
    var datamap = _datamap
    var appcontroller: M4MApplication? = null
    /**
     * A plain add-and-commit transaction is used with commitAllowingStateLoss. Calling show after
     * onSaveInstanceState therefore does not throw, but the dialog may not come back after the
     * host is recreated.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    interface ExitListener {
        fun onCancel()
        fun onExit()
        fun onSubscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Vector support from resources is turned on before super.onCreate, ahead of any view that
        // uses the vector couple illustrations.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogueStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSubscribeAlertBinding.inflate(layoutInflater)
        appcontroller = (requireActivity().applicationContext as M4MApplication)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing "title" or "description" keys give null, which leaves the matching text view
        // empty.
        val alert = datamap["title"]
        val ducumentStatus = datamap["description"]
        val type = datamap["type"]

        binding.textAlert.text = alert
        binding.textDescription.text = ducumentStatus

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        // Subscribe starts the subscription page first and only then dismisses the dialog.
        binding.buttonSubscribe.setOnClickListener {
            val intent = Intent(requireActivity(), SubscriptionActivity::class.java)
            startActivity(intent)
            dismiss()
        }
        // random() on 1..7 includes both ends, so each of the seven drawables in setImage can be
        // chosen.
        val ranDom = (1..7).random()
        setImage(ranDom.toString())
    }


    private fun setImage(type: String?) {

        // Each string from "1" to "7" maps to one drawable. Any other value gives null, which
        // clears the image view.
        val iconDrawable: Drawable? = when (type) {
            "1" -> ResourcesCompat.getDrawable(resources, R.drawable.ic_subscribe_couple_1, null)
            "2" -> ResourcesCompat.getDrawable(resources, R.drawable.ic_subscribe_couple_2, null)
            "3" -> ResourcesCompat.getDrawable(resources, R.drawable.ic_subscribe_couple_3, null)
            "4" -> ResourcesCompat.getDrawable(resources, R.drawable.ic_subscribe_couple_4, null)
            "5" -> ResourcesCompat.getDrawable(resources, R.drawable.ic_subscribe_couple_5, null)
            "6" -> ResourcesCompat.getDrawable(resources, R.drawable.ic_subscribe_couple_6, null)
            "7" -> ResourcesCompat.getDrawable(resources, R.drawable.ic_subscribe_couple_7, null)
            else -> {
                null
            }
        }
        binding.actionImage.setImageDrawable(iconDrawable)
    }


}
