/*
 * Moves focus along a row of single-character OTP fields as text is entered or cleared, and
 * reports every change to an OtpListener. One watcher is made for each field. The id of its view
 * decides which neighbouring field gets focus next. Construction also sets a key listener on that
 * view, which clears the field on delete and passes enter presses to the listener.
 */
package app.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.widgets.CustomEditText
import com.renvofen.m4marry.util.AppUtils

/**
 * view must be a CustomEditText, because init casts it; a null view or a view of another type
 * makes construction throw.
 */
class OtpTextWatcher(_editText: Array<CustomEditText>, view: View?, _textChanged: OtpListener) :
    TextWatcher {

    private var view: View? = view
    private val editTexts = _editText
    private val textChangedListener = _textChanged

    interface OtpListener {
        fun onOtpChanged()
        fun onEnterPressed()
    }

    init {
        setupKeyListener()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        when(view?.id) {
            // Entering text moves focus forward and clearing it moves focus back. The first field
            // has no previous field, and the fifth has no next one, so for example a character in
            // the second field focuses editTexts[2].
            R.id.etxt_one -> if (text.length > 0) editTexts[1]?.requestFocus()
            R.id.etxt_two -> if (text.isNotEmpty()) editTexts[2]?.requestFocus() else editTexts[0]?.requestFocus()
            R.id.etxt_three -> if (text.isNotEmpty()) editTexts[3]?.requestFocus() else editTexts[1]?.requestFocus()
            R.id.etxt_four -> {
                if (text.isNotEmpty()) {
                    // When there are only four fields, the fourth is the last one, so filling it
                    // hides the keyboard instead of moving focus.
                    if (editTexts.size > 4) editTexts[4]?.requestFocus() else AppUtils.hideKeyboard(view!!)
                } else editTexts[2]?.requestFocus()
            }
            R.id.etxt_five -> if (text.isEmpty()) editTexts[3]?.requestFocus()
        }
        textChangedListener.onOtpChanged()
    }

    private fun setupKeyListener() {
        (view as CustomEditText).setOnKeyListener { v, keyCode, event ->
            onKeyPressed(v, keyCode, event)
        }
    }

    private fun onKeyPressed(view: View?, keyCode: Int, event: KeyEvent?): Boolean {

        // Clearing the field fires afterTextChanged, which moves focus back; returning false lets
        // the field handle the key as well.
        if (event!!.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
            println("OtpTextWatcher >>>>>>>> DELETE KEY PRESSED")
            (view as CustomEditText).setText("")
        } else if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            println("OtpTextWatcher >>>>>>>> ENTER KEY PRESSED")
            textChangedListener.onEnterPressed()
        }
        return false
    }
}
