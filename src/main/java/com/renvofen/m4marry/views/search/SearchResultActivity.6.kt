package com.renvofen.m4marry.views.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import java.lang.ref.WeakReference
import java.util.Arrays

@Suppress("LABEL_NAME_CLASH", "ReplaceJavaStaticMethodWithKotlinAnalog", "UNCHECKED_CAST")
class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {

    private var progress: ProgressBar? = null
    private var drawer_layout: DrawerLayout? = null
    var appcontroller: M4MApplication? = null


    var searchMapforLazyLoad: Map<String, String>? = null
    var functionToLazyload: String = "loadlistItemsfromArticleList"
    private var totalPages = 0
    var listcount = 0
    var pagescrolled = 1
    private var popupWindow: PopupWindow? = null
    private var mReligionTextView: TextInputEditText? = null
    private var mCasteTextview: TextInputEditText? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupChovvaVal = 0
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupShuddhaVal = 0
    private var radioGroupPapa: RadioGroup? = null
    private var radioGroupPapaVal: Int = 0
    private var radioGroupSarpaNaga: RadioGroup? = null
    private var radioGroupSarpaNagaValue: Int = 0
    private var radioGroupRahuKetuValue: Int = 0
    private var radioGroupRahuKetu: RadioGroup? = null
    private var radioGroupKujaDosham: RadioGroup? = null
    private var radioGroupKujaDoshamValue: Int = 0
    private var radioGroupMangalDosham: RadioGroup? = null
    private var radioGroupMangalDoshamValue: Int = 0
    private var listView: ListView? = null
    private var mRecyclerView: RecyclerView? = null
    var activityWeakReference: WeakReference<SearchResultActivity>? = null

    private var religionText: String? = null

    private var religionId: String? = null
    private var casteId: String? =null
    private var mCasteText: String? = null

    private var motherTongueId: String? = null

    private var bodyTypeIdSavedId: String? = null

    private var bodyTypeText: String? = null
    private var body_type_text: TextInputEditText? = null
    private var complexionIdSavedId: String? = null
    private var complexionText: String? = null
    private var complexion_type_text: TextInputEditText? = null

    private var mLayoutManager: LinearLayoutManager? = null


    private fun setbodyTypeIdText(mbodyTypeId: String?) {
        try {

            // A null id or missing body type list throws or skips, and the previous text is kept.
            if (!isNullOrEmpty(mbodyTypeId!!) && (master!!.bodyType != null)) {
                this.bodyTypeIdSavedId = mbodyTypeId
                bodyTypeText = M4MApplication.getValue(master!!.bodyType, mbodyTypeId)




                    // Saved ids are comma-separated, so "3,5" becomes ["3","5"] and each id is
                    // mapped to its label in one string.
                    bodyTypeText = M4MApplication.getListItemsInString(master!!.bodyType, Arrays.asList(*bodyTypeIdSavedId!!.split(",").toTypedArray()))


                body_type_text!!.setText(bodyTypeText)

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    private fun setcomplexionIdText(mcomplexionId: String?) {
        try {
            if (!isNullOrEmpty(mcomplexionId!!) && (master!!.complexion != null)) {
                this.complexionIdSavedId = mcomplexionId
                complexionText = M4MApplication.getValue(master!!.complexion, mcomplexionId)




                    // Same comma-separated lookup as body type, for example "2,4" becomes
                    // ["2","4"].
                    complexionText = M4MApplication.getListItemsInString(master!!.complexion, Arrays.asList(*complexionIdSavedId!!.split(",").toTypedArray()))


                complexion_type_text!!.setText(complexionText)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun setReligionDrawer(mReligionId: String?) {
        try {
            if (!isNullOrEmpty(mReligionId!!) && (master!!.religions != null)) {
                this.religionId = mReligionId
                religionText = getValue(master!!.religions, mReligionId)
                mReligionTextView!!.setText(religionText)
                // Runs after the religion is stored, since dosham visibility depends on the
                // selected religion.
                doshamVisibility()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun setCasteDrawer(casteid: String?, casteText: String?) {
        try {
            // A caste is kept only when religion and mother tongue are already chosen; otherwise
            // the caste is cleared to empty strings. A null argument or unset religion or mother
            // tongue throws inside the try, so the previous caste stays unchanged.
            if (!isNullOrEmpty(casteid!!) && (!isNullOrEmpty(casteText!!) && (!isNullOrEmpty(this.religionId!!) && (!isNullOrEmpty(this.motherTongueId!!))))) {
                this.casteId = casteid
                this.mCasteText = casteText
                mCasteTextview!!.setText(casteText)
            } else {
                this.casteId = ""
                this.mCasteText = ""
                mCasteTextview!!.setText("")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * "0" means it does not matter, "1" yes and "2" no. Any other string leaves the group and
     * stored value unchanged.
     */
    private fun setChovvaRadioVale(chovvaDoshamVal: String) {
        when (chovvaDoshamVal) {
            "0" -> {
                radioGroupChovva!!.check(R.id.radioDoentMatter)
                radioGroupChovvaVal = 0
            }
            "1" -> {
                radioGroupChovva!!.check(R.id.radioYes)
                radioGroupChovvaVal = 1
            }
            "2" -> {
                radioGroupChovva!!.check(R.id.radioNo)
                radioGroupChovvaVal = 2
            }
        }
    }
    /**
     * A null or unknown value leaves the current selection and stored value as they are. The
     * dosham setters below follow the same 0/1/2 mapping.
     */
    private fun setShuddhaValue(shuddhaVal: String?) {
        if (shuddhaVal != null) {
            when (shuddhaVal) {
                "0" -> {
                    radioGroupShuddha!!.check(R.id.radioDoentMatterS)
                    radioGroupShuddhaVal = 0
                }
                "1" -> {
                    radioGroupShuddha!!.check(R.id.radioYesS)
                    radioGroupShuddhaVal = 1
                }
                "2" -> {
                    radioGroupShuddha!!.check(R.id.radioNoS)
                    radioGroupShuddhaVal = 2
                }
            }
        }
    }


    private fun setPapaValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupPapa!!.check(R.id.radioDoentMatterP)
                    radioGroupPapaVal = 0
                }
                "1" -> {
                    radioGroupPapa!!.check(R.id.radioYesP)
                    radioGroupPapaVal = 1
                }
                "2" -> {
                    radioGroupPapa!!.check(R.id.radioNoP)
                    radioGroupPapaVal = 2
                }
            }

        }
    }

    private fun setRahuKetuValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupRahuKetu!!.check(R.id.radioDoesnotMatterRahuKetu)
                    radioGroupRahuKetuValue = 0
                }
                "1" -> {
                    radioGroupRahuKetu!!.check(R.id.radioYesRahuKetu)
                    radioGroupRahuKetuValue = 1
                }
                "2" -> {
                    radioGroupRahuKetu!!.check(R.id.radioNoRahuKetu)
                    radioGroupRahuKetuValue = 2
                }
            }

        }
    }
    private fun setSarpaNagaValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioDoentMatterSarpaNaga)
                    radioGroupSarpaNagaValue = 0
                }
                "1" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioYesSarpaNaga)
                    radioGroupSarpaNagaValue = 1
                }
                "2" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioNoSarpaNaga)
                    radioGroupSarpaNagaValue = 2
                }
            }

        }
    }

    private fun setKujaDoshamValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupKujaDosham!!.check(R.id.radioDoentMatterKujaDosham)
                    radioGroupKujaDoshamValue = 0
                }
                "1" -> {
                    radioGroupKujaDosham!!.check(R.id.radioYesKujaDosham)
                    radioGroupKujaDoshamValue = 1
                }
                "2" -> {
                    radioGroupKujaDosham!!.check(R.id.radioNoKujaDosham)
                    radioGroupKujaDoshamValue = 2
                }
            }
        }
    }

    private fun setGroupMangalDoshamValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupMangalDosham!!.check(R.id.radioDoentMatterMangalDosham)
                    radioGroupMangalDoshamValue = 0
                }
                "1" -> {
                    radioGroupMangalDosham!!.check(R.id.radioYesMangalDosham)
                    radioGroupMangalDoshamValue = 1
                }
                "2" -> {
                    radioGroupMangalDosham!!.check(R.id.radioNoMangalDosham)
                    radioGroupMangalDoshamValue = 2
                }
            }

        }
    }
    private fun setPopupWindow() {
        val context = this
        // The drawer layout is only a placeholder content view; it is replaced by the built row at
        // the end.
        popupWindow = PopupWindow(drawer_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        val width = resources.getDimension(R.dimen.slidemenu_width).toInt()
        val row = LinearLayout(context)
        val listPopup = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
        row.orientation = LinearLayout.VERTICAL

        val dummyHeader = LinearLayout(context)
        dummyHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.ColorPrimary))
        // The header height is 130 raw pixels, not dp, so it varies with screen density.
        dummyHeader.layoutParams = LinearLayout.LayoutParams(width, 130)
        val dummyHeaderBack = ImageView(context)
        dummyHeaderBack.setPadding(15, 0, 0, 0)

        val para = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dummyHeaderBack.setImageResource(R.drawable.dismiss_popup)


        para.gravity = Gravity.CENTER_VERTICAL;
        dummyHeader.addView(dummyHeaderBack, para)

        // The back icon is the only in-header way to close the panel.
        dummyHeaderBack.setOnClickListener {
            popupWindow!!.dismiss()
        }

        listView = ListView(context)
        listView!!.layoutParams = listPopup
        row.addView(dummyHeader)
        row.addView(listView)
        popupWindow!!.width = width
        // Outside-touch dismissal relies on the background drawable set below, which PopupWindow
        // needs on older platform versions.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.animationStyle = R.style.PopupWindowAnimation

        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Focusable lets the popup receive key events, so Back dismisses it.
        popupWindow!!.isFocusable = true
        popupWindow!!.contentView = row
    }

    private fun resetvariables() {
        // Restarts paging at the first page for a fresh result list.
        pagescrolled = 1
        listcount = 1

    }

    //Attach scroll listener
    private fun setOnscrollListener() {
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mLayoutManager!!.findFirstVisibleItemPosition()
                val visibleItemCount = mRecyclerView!!.childCount
                val totalItemCount = mLayoutManager!!.itemCount
                val pastVisiblesItems = mLayoutManager!!.findFirstVisibleItemPosition()

                // Fetches the next page only when the last item is in view, more than one page
                // exists, and the page limit is not reached. The listcount check blocks a second
                // request while the item count still matches the last one requested for.
                if (totalPages > 1
                        && pastVisiblesItems + visibleItemCount >= totalItemCount
                    && if ((listcount == totalItemCount)) false else true
                    && (pagescrolled < totalPages)) {
                    if (searchMapforLazyLoad != null) {
                        // The page number goes up before the request. For example, with totalPages
                        // 3 and pagescrolled 1, this sends offset "2", and the next trigger sends
                        // "3".
                        pagescrolled += 1
                        val entityName = "keyword"
                        var entityValue = "keyword"
                        // Writes into the stored search map itself, so the map must be mutable.
                        // Later pages reuse the same filters with an updated offset and token.
                        val lazyLoadMap = searchMapforLazyLoad as MutableMap<String, String?>
                        // The offset here is a page number, not an item index.
                        lazyLoadMap["offset"] = "" + pagescrolled
                        lazyLoadMap["access_token"] = appcontroller!!.accessToken
                        lazyLoadMap["showMatchingStars"] = "true"
                        showProgress()
                        appcontroller!!.fetchjsonMatches(lazyLoadMap, entityName, "" + pagescrolled, false, entityValue, functionToLazyload, "delete", activityWeakReference!!.get())
                        // Records the item count at request time. Further scroll events before new
                        // rows arrive see the same total and do not fire duplicate page requests.
                        listcount = totalItemCount
                    }
                }

            }
        })
    }

    private fun showProgress() {
        // The progress bar may not be bound yet, so calls before binding do nothing.
        if (progress!=null)
        progress!!.setVisibility(View.VISIBLE)
    }

    private fun hideProgress() {
        if (progress!=null)
        progress!!.setVisibility(View.GONE)
    }

}
