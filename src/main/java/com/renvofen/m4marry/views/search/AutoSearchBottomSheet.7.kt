package com.renvofen.m4marry.views.search

import android.app.Activity
import android.app.ProgressDialog
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.util.TextUtil
import java.lang.ref.WeakReference

class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener,
    StatisticsInterface, AsyncResponseInterface {
    private var isMale = false
    private var imageViewMale: ImageView? = null
    private var imageViewFemale: ImageView? = null
    private var ageFromList: MutableList<String>? = ArrayList()
    val ageToList: MutableList<String>? = ArrayList()
    private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView
    private var age_range: TextView? = null
    private var adapterAgeFrom: ArrayAdapter<String>? = null
    private var adapterAgeTo: ArrayAdapter<String>? = null
    private var HaveChildrenText: TextInputEditText? = null
    private var parentactivityWeakReference: WeakReference<Activity>? = null
    private var gender = "f"
    private var progDialog: ProgressDialog? = null

    // Puts the chosen "having children" entry into its text field
    private fun onHavingChildrenSelected(pos: String?, txt: String, idKey: String) {
        HaveChildrenText!!.setText(txt)
    }

    private fun changeMaleImage() {
        imageViewMale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_male_active, 50, 50))
        imageViewFemale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_female_normal, 50, 50))
        // gender and isMale are always changed together.
        gender = "m"
        isMale = true
    }

    private fun changeFemaleImage() {
        imageViewMale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_male_normal, 50, 50))
        imageViewFemale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_female_active, 50, 50))
        gender = "f"
        isMale = false
    }

    private fun setAgePreferenceMenu(isFemale: Boolean, ageFrom: String, ageTo: String) {
        // A blank "from" age yields 0, so the "to" list becomes 0..20. Non-blank text must parse
        // as an integer or toInt throws NumberFormatException.
        val ageToMin: Int = if (!ageFrom.isBlank()) ageFrom.toInt() else 0
        if (!ageTo.isBlank()) ageTo.toInt()
        ageToList!!.clear()
        // The "from" list is filled only while empty, so later calls keep the range built on the
        // first call whatever isFemale is then.
        if (ageFromList!!.size < 1) {

            // Males start at 21, females at 18
            var i = if (isFemale) 18 else 21
            while (i <= 80) {
                ageFromList!!.add(i.toString())
                i++
            }
        }
        adapterAgeFrom = ArrayAdapter(requireActivity(), R.layout.list_drop_down, ageFromList!!)
        autoTextAgeFrom.setAdapter<ArrayAdapter<String>>(adapterAgeFrom)
        // The "to" list runs from the "from" age to 20 years later, capped at 80. From 25 it is
        // 25..45, and from 65 it is 65..80.
        val ageToLimit = ageToMin + 20
        val ageToMax = if (ageToLimit <= 80) ageToLimit else 80

        var i = ageToMin
        while (i <= ageToMax) {
            ageToList.add(i.toString())
            i++
        }

        adapterAgeTo = ArrayAdapter(requireActivity(), R.layout.list_drop_down, ageToList)
        autoTextAgeTo.setAdapter<ArrayAdapter<String>>(adapterAgeTo!!)

        autoTextAgeFrom.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            ageToList!!.clear()
            val itemValue: Int = adapterAgeFrom!!.getItem(position)!!.toInt()
            // A new "from" age can leave the old "to" choice outside the rebuilt list, so the
            // chosen "to" age and the range label are cleared.
            autoTextAgeTo.setText("")
            age_range!!.text = ""
            var ageTo = itemValue + 20
            var i = itemValue
            ageTo = if (ageTo <= 80) ageTo else 80
            while (i <= ageTo) {
                ageToList!!.add(i.toString())
                i++
            }
            adapterAgeTo = ArrayAdapter(requireActivity(), R.layout.list_drop_down, ageToList!!)
            autoTextAgeTo.setAdapter(adapterAgeTo!!)
        }
        autoTextAgeTo.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            TextUtil.setText(requireActivity(), age_range, R.string.age_from_to, autoTextAgeFrom.text, autoTextAgeTo.text)
        }
    }

    fun decodeSampledBitmapFromResource(res: Resources?, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // This pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int { // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun showNoncancelableDialog() {
        if (progDialog == null) {
            // The dialog is built once and reused, so the activity must be set and alive on the
            // first call.
            progDialog = ProgressDialog(parentactivityWeakReference!!.get())
            progDialog!!.setMessage(parentactivityWeakReference!!.get()!!.resources.getString(R.string.loading_data))
        }
        if (!progDialog!!.isShowing) {
            progDialog!!.setCancelable(false)
            progDialog!!.show()
        }
    }

    fun dismissDialog() {
        if (progDialog != null) if (progDialog!!.isShowing) {
            if (parentactivityWeakReference != null) if (!parentactivityWeakReference!!.get()!!.isFinishing) progDialog!!.dismiss()
        }
    }
}
