package com.renvofen.m4marry.views.Fragment.register

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.MastersInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.Interface.SuggestionsCallBack
import com.renvofen.m4marry.Interface.ValidateCallBack
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.databinding.SignUpNewGenderBinding
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import java.lang.ref.WeakReference
import java.util.Locale

class QuickRegisterActivity : BaseActivityKt(),
    AsyncResponseInterface,
    MastersInterface,
    EditCallbackResponse,
    View.OnClickListener,
    StatisticsInterface,
    BottomDialogueSupportl.BottomListener,
    ValidateCallBack, SuggestionsCallBack,
    GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks {
    /**
     * Request codes that tell the phone and email hint picker results apart.
     */
    private val RESOLVE_HINT = 1869
    private val RESOLVE_EMAIL_HINT = 1870
    private lateinit var binding: SignUpNewGenderBinding
    private var mIds: ArrayList<String>? = null
    private lateinit var mOptions: ArrayList<String>
    private lateinit var mSearchIds: ArrayList<String>
    private lateinit var mSearchOptions: ArrayList<String>
    private val mFunctionMasters: String = "checkmastersexistence"
    private var mActivityWeakReference: WeakReference<QuickRegisterActivity>? = null
    private var mAppcontroller: M4MApplication? = null
    private var mAdapter: OptionsAdapter? = null
    private var details: MastersResponse? = null
    private var mSelectedPositions: ArrayList<*> = ArrayList<Any>()

    private fun requestHintEmail() {
        val hintRequest: HintRequest = HintRequest.Builder()
            .setEmailAddressIdentifierSupported(true)
            .build()

        val intent = Credentials.getClient(this).getHintPickerIntent(hintRequest)
        try {
            // No fill-in intent and no flag changes; the empty Bundle carries no launch options.
            startIntentSenderForResult(
                intent.intentSender,
                RESOLVE_EMAIL_HINT, null, 0, 0, 0, Bundle()
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun requestHintPhonenumber() {
        val hintRequest: HintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        val intent = Credentials.getClient(this).getHintPickerIntent(hintRequest)
        try {
            startIntentSenderForResult(
                intent.intentSender,
                RESOLVE_HINT, null, 0, 0, 0, Bundle()
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun dataFromDB(output: String?, functionname: String?) {
        if (output != null) {
            val payment = Gson()
            // Only the masters function name is handled, compared ignoring case; null output and
            // other names are dropped.
            if (functionname.equals(mFunctionMasters, ignoreCase = true)) {
                val details = payment.fromJson(output, MastersResponse::class.java)
                callQuickRegisterLayout(details)
            }
        }
    }


    override fun mastersError(error: PostCallback?, functionname: String) {


    }

    override fun getJson(
        url: HashMap<*, *>?,
        code: String,
        pagenumber: String,
        saveToDB: Boolean,
        parentcode: String,
        classfunctioname: String,
        retainorDelete: String
    ) {
        // Throws if mAppcontroller is unset. The weak reference yields null once the activity is
        // collected, and the map is cast unchecked to string keys and values.
        mAppcontroller!!.fetchjsonMasters(
            url as MutableMap<String, String>,
            code,
            pagenumber,
            saveToDB,
            parentcode,
            classfunctioname,
            retainorDelete,
            mActivityWeakReference!!.get()
        )
    }

    fun showBottomLoader(menuType: Int) {
        val payment = BottomListLoaderPayment.newInstance({ }, menuType)
        // Not cancelable, so back press or an outside tap cannot dismiss the loader.
        payment.isCancelable = false
        payment.show(supportFragmentManager, "")

    }

    fun tempData() {
    }

    fun showHelpScreen(title: String?, helpContent: String?) {
        binding.chatCloseHelpText.visibility = View.VISIBLE
    }

    override fun defaultCallback1(i: Int) {
    }

    override fun defaultCallback2(i: Int) {
    }

    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(i: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    private inner class SearchFilter : Filter() {
        var resultIds: FilterResults? = null
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // FilterResults carries one list, so the matching ids travel to publishResults in this
            // field, built fresh on every filtering pass.
            resultIds = FilterResults()
            val filterOptions = ArrayList<String>()
            val filterIds = ArrayList<String>()
            // Case-insensitive prefix match, so an empty constraint keeps every option. Each kept
            // id comes from indexOf, so mIds must run parallel to mOptions, and a repeated option
            // text always takes the id of its first occurrence.
            for (option in mOptions) {
                if (option.lowercase(Locale.getDefault())
                        .startsWith(constraint.toString().lowercase(Locale.getDefault()))
                ) {
                    filterOptions.add(option)
                    filterIds.add(mIds!![mOptions.indexOf(option)])
                }
            }
            filterResults.values = filterOptions
            filterResults.count = filterOptions.size
            resultIds!!.values = filterIds
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            mSearchOptions.clear()
            mSearchIds.clear()
            // With zero matches both lists stay empty after the clears above and the adapter shows
            // nothing.
            if (results.count > 0) {
                mSearchOptions.addAll(results.values as Collection<String>)
                mSearchIds.addAll(resultIds!!.values as Collection<String>)
            }
            mAdapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        // Resolves a theme attribute to its value, throwing if the theme doesn't define it.
        @StyleRes
        private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
            val out = TypedValue()
            // Passing true follows attribute references, so out.data holds the final resolved
            // value; the exception message is the attribute's resource name.
            if (!context.theme.resolveAttribute(attributeResId, out, true)) {
                throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
            }
            return out.data
        }
    }

    private inner class OptionsAdapter(
        private val mData: ArrayList<String>,
        private val idKeys: ArrayList<String>
    ) :
        RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {
        private var selectedVal: String? = null

        init {

            // Creating an adapter resets the activity-wide selection list.
            mSelectedPositions = ArrayList<Any>()
        }

        fun setChecked(selectedList: String?) {
            selectedVal = selectedList
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(this@QuickRegisterActivity)
                    .inflate(R.layout.options_list_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.optionTxt.text = mData[position]
            // Selection is matched by text, not id, so options with the same label are all ticked.
            if (selectedVal != null && selectedVal == mData[position]) {
                holder.tickImage.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the tick's space so row text does not shift.
                holder.tickImage.visibility = View.INVISIBLE
            }
            holder.itemView.setOnClickListener {
                // The drawer closes and the old selection is cleared before the new choice is
                // applied.
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                mSelectedPositions.clear()
                // Throws NumberFormatException if the id is not an integer string; the position is
                // the one captured when this row was bound.
                val idVal = idKeys[position].toInt()
                bindSelectedText(idVal, mData[position], idKeys[position])
            }
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var optionTxt: TextView
            var tickImage: ImageView

            init {
                optionTxt = itemView.findViewById<View>(R.id.list_item_txt) as TextView
                tickImage = itemView.findViewById<View>(R.id.tick_image) as ImageView
            }
        }
    }
}
