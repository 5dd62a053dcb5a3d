/*
 * Generic base activity that inflates a data-binding layout, gets a ViewModel of the class the
 * subclass names, then runs the bindViews, observeData and loadData hooks in that order. The
 * fragment helpers use each fragment's simple class name as both its tag and its back-stack entry
 * name, which is what lets getTopFragment and bringToFrontOrReplaceFragment find fragments again.
 * Back navigation pops that stack before leaving the activity. The base context is wrapped through
 * LocaleUtils, and one progress dialog reference is held at a time.
 */
package com.renvofen.m4marry.ui.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.LocaleUtils
import app.dialogs.DialogUtils
import java.lang.ref.WeakReference

abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {

    abstract fun getLayout(): Int

    abstract fun bindViews()

    abstract fun getViewModelType(): Class<VM>

    abstract fun observeData()

    abstract fun loadData()

    private var progressDialog: AlertDialog? = null
    protected lateinit var viewModel: VM
    protected lateinit var binding: B
    /**
     * Status bar height in pixels, read before the subclass hooks run; 0 when the platform
     * dimension is missing.
     */
    protected var statusBarHeight = 0
    /**
     * Weak reference to this activity, used as the Toast context in showToast.
     */
    private var weak: WeakReference<Context>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readStatusBarHeight()

        weak = WeakReference(this)
        // Binding and viewModel are assigned before the hooks, so bindViews, observeData and
        // loadData can all use them; loadData runs last, after observers are attached.
        binding = DataBindingUtil.setContentView(this, getLayout())
        viewModel = ViewModelProvider(this).get(getViewModelType())
        bindViews()
        observeData()
        loadData()
    }

    fun addFragmentWithBackAction(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().add(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName).commit()
    }

    /**
     * No back-stack entry is recorded, so getTopFragment will not return this fragment.
     */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment, fragment.javaClass.simpleName).commit()
    }

    fun replaceFragmentWithBackAction(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName).commit()
    }

    /**
     * Reads the newest back-stack entry's name as a fragment tag, which works because these
     * helpers give both the same value; null when the stack is empty.
     */
    fun getTopFragment(): Fragment? {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount == 0) {
            return null
        }
        return fm.findFragmentByTag(fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name)
    }

    /**
     * Each back press undoes one fragment transaction; the default handling runs only when the
     * back stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Any dialog already showing is dismissed before its reference is replaced, and the window
     * background is made transparent so only the dialog content shows.
     */
    open fun showBlockingProgress() {
        hideBlockingProgress()
        progressDialog = DialogUtils.createProgressDialog(this)
        if (progressDialog != null && progressDialog!!.window != null) {
            progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        progressDialog?.show()
    }

    open fun hideBlockingProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * On Android 12 and later this shows a short Snackbar on the binding root whose text may wrap
     * to 8 lines; earlier versions get a long Toast. The keyboard is hidden first in both cases.
     */
    open fun showToast(message: String?) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            binding?.let { hideKeyboard(it.root) }
            message?.let {
                val snackbar = binding?.let { currentBinding ->
                    Snackbar.make(
                        currentBinding.root, it, Snackbar.LENGTH_SHORT
                    )
                }
                val snackbarView = snackbar?.view
                val snackTextView = snackbarView?.findViewById<View>(R.id.snackbar_text)
                (snackTextView as TextView?)!!.maxLines = 8
                snackbar!!.show()
            }
        } else {
            binding?.let { hideKeyboard(it.root) }
            Toast.makeText(weak?.get(), message, Toast.LENGTH_LONG).show()
        }
    }


    private fun updateStatusBarIcons(isDarkIcon: Boolean) {
        val decorView = window.decorView
        if (decorView.systemUiVisibility != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = 0
        }
    }

    fun updateStatusBarDarkIcon() {
    }

    fun updateStatusBarLightIcon() {
    }

    /**
     * Like onBackPressed, but with an empty back stack it finishes the activity.
     */
    fun previousFragment() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun readStatusBarHeight() {
        // getIdentifier returns 0 when no such resource exists, hence the positive check.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    open fun statusBarHeight(): Int {
        return statusBarHeight
    }

    open fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun requestFocus(view: View) {
        // The soft keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale-adjusted context reaches super before any resources are read, so the activity
        // resolves them through it.
        val wrappedContext = LocaleUtils.updateBaseContextLocale(newBase)
        super.attachBaseContext(wrappedContext)
    }

    /**
     * If a fragment with this class name as its tag exists, popBackStack with flag 0 removes only
     * the entries above that name, bringing it back to the top; otherwise the container is
     * replaced and a named back-stack entry is added.
     */
    fun bringToFrontOrReplaceFragment(fragment: Fragment,containerViewId: Int) {
        val fragmentTag = fragment.javaClass.simpleName
        val existingFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (existingFragment != null) {
            supportFragmentManager.popBackStack(fragmentTag, 0)
        } else {
            supportFragmentManager.beginTransaction().replace(containerViewId, fragment, fragmentTag).addToBackStack(fragmentTag).commit()
        }
    }

}
