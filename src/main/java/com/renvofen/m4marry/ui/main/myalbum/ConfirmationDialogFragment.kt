/*
 * Shows a confirmation dialog with a title, subtitle and confirm-button text supplied by the
 * caller, and calls the caller's listener when confirm is pressed. The four-argument constructor
 * only stores the texts and listener in fields, and onViewCreated copies the texts into the
 * inflated views and wires the buttons. If the system recreates the dialog, the new instance has
 * none of these values, so it dismisses itself. onCreateDialog removes the title bar and makes the
 * window transparent and dimmed behind, and onResume stretches it to full width. Both buttons
 * close the dialog, and only confirm calls the listener first.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.AlbumDialogueBinding
import com.renvofen.m4marry.util.AppUtils

class ConfirmationDialogFragment : DialogFragment {
    interface ConfirmationListener {
        fun onConfirm()
    }

    /**
     * Kept only in memory and not in the arguments bundle, so a recreated instance has it null,
     * which onViewCreated uses to detect recreation.
     */
    private var listener: ConfirmationListener? = null
    /**
     * Set in onCreateView; every later view access goes through it with safe calls.
     */
    private var binding: AlbumDialogueBinding? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var buttonText: String? = null

    // Set the title, subtitle, and button text
    constructor(title: String, sub: String, buttonText: String, listener: ConfirmationListener) : this() {
        this.title = title
        subtitle = sub
        this.buttonText = buttonText
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AlbumDialogueBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Done here because the dialog's window is showing by now: the width spans the screen and
        // the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the dialog has lost the caller's
        // texts and listener, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()
        populateViews()
        bindClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the dialog gets its content, which DialogFragment
        // attaches after onCreateDialog returns.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    constructor() {
        // A public default constructor is required.
    }

    private fun populateViews() {
        binding?.textViewTittle?.text = title
        binding?.textViewSub?.text = subtitle
        binding?.btnOk?.text = buttonText
    }

    private fun bindClickListeners() {
        binding?.btnCancel?.let {
            AppUtils.singleClickListener(it) { view -> onCancelClick(view) }
        }
        binding?.btnOk?.let {
            AppUtils.singleClickListener(it) { view -> onConfirmClick(view) }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // A null listener still lets confirm close the dialog.
        if (listener != null) {
            listener!!.onConfirm()
        }
        dismiss()
    }
}
