package com.renvofen.m4marry.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

// Base dialog fragment that creates and releases a ViewBinding for its layout.
abstract class BaseFragment<B : ViewBinding> : DialogFragment() {
    //•This is a normal variable to hold the binding instance.
    //•It is nullable (B?) because it is set to null when the view is destroyed.
    protected var binding: B? = null

    //Creates a binding instance for the fragment.
//This must be implemented in subclasses.
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B



   //Called by Android to create the view hierarchy.
//•It initializes binding using createBinding(...) and returns the root view.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs for every new view, so the binding is replaced each time the view is
        // recreated.
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        // Prevent memory leaks by clearing binding when fragment view is destroyed
        binding = null
        // Between here and the next onCreateView, binding is null, and subclasses must check it
        // before use.
        super.onDestroyView()
    }

    // Utility function to show a Toast message •Call this function when you want to display a short message to the user.
    //•It provides visual feedback after an action (e.g., success or error).
    open fun showToast(message : String?){
        // requireContext throws if this is called while the fragment is not attached to a context.
        Toast.makeText(this.requireContext(), message, Toast.LENGTH_LONG).show()
    }


}
