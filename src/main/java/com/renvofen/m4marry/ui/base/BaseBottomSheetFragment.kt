package com.renvofen.m4marry.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils

/**
 * Base class for all bottom sheet fragments.
 * Handles the ViewBinding lifecycle.
 */
abstract class BaseBottomSheetFragment<B : ViewBinding> : BottomSheetDialogFragment() {
    // ViewBinding instance for the layout
    protected var binding: B? = null

    // Abstract method to be implemented in subclass to provide layout binding
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B



    /**
     * The style set here only takes effect because it is set before onCreateDialog builds the
     * dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply custom BottomSheet style theme
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Configuration waits for the show listener, so the sheet view is in place before its
        // behavior is changed.
        dialog.setOnShowListener { configureBottomSheet(it) }
        return dialog
    }


    // Ensures the BottomSheet is expanded and not hideable
    private fun configureBottomSheet(di:DialogInterface){
        val bottomSheetDialog = di as BottomSheetDialog
        // This line throws if the dialog layout has no design_bottom_sheet view, and
        // BottomSheetBehavior.from throws if that view has no bottom sheet behavior.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Expanded opens the sheet at full height instead of the peek height. Not hideable means
        // dragging it down cannot hide it.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet).isHideable = false
    }

    /**
     * Inflates layout and assigns binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    /**
     * Cleans up the binding to avoid memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so binding stays null until the next onCreateView and
        // callers must check it for null.
        binding = null
    }



    // Utility function to show a Toast message •Call this function when you want to display a short message to the user.
    //•It provides visual feedback after an action (e.g., success or error).
    open fun showToast(message: String?) {
        // requireContext throws if this is called while the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }


    //This method is designed to display a message to the user.
    //•On API level 31 and above the message is shown in a Snackbar
    //•Below that a Toast is used
    open fun showMessage(message: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Hide the keyboard using binding.root
            binding?.root?.let { AppUtils.hideKeyboard(it) }

            // Show the message in a Snackbar with up to 8 lines
            if (message != null) {
                // A Snackbar needs a view to anchor to, so one is made only while the binding
                // exists.
                val snackbar = binding?.let { Snackbar.make(it.root, message, Snackbar.LENGTH_SHORT) }
                val textView = snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)
                // The line limit is raised so longer messages wrap instead of being cut off after
                // the Snackbar's default line limit.
                textView?.maxLines = 8
                snackbar?.show()
            }
        } else {
            // Hide the keyboard using binding.root
            binding?.root?.let { AppUtils.hideKeyboard(it) }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

}
