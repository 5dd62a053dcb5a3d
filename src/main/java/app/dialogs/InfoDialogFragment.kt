package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.renvofen.m4marry.R

/**
 * The info popup of the registration/edit/support screens. With [isLabelLayout] it shows
 * [labelName] as its title and [labelText] as its text; otherwise the general help text.
 */
class InfoDialogFragment @JvmOverloads constructor(
    private val isLabelLayout: Boolean = false,
    private val labelName: String = "",
    private val labelText: String = ""
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        if (isLabelLayout) {
            builder.setTitle(labelName).setMessage(labelText)
        } else {
            builder.setTitle(R.string.txt_need_help).setMessage(R.string.text_need_assistance)
        }
        return builder.setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }.create()
    }
}
