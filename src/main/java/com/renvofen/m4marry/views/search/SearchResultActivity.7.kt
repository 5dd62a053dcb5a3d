package com.renvofen.m4marry.views.search

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.Adapter.MyAdapter
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.MatchesGson
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import java.lang.ref.WeakReference

class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {

    private var appcontroller: M4MApplication? = null
    private var contextWeakReference: WeakReference<Context>? = null
    private var parentactivityWeakReference: WeakReference<Activity>? = null
    private var activityWeakReference: WeakReference<SearchResultActivity>? = null
    private var mData: ArrayList<Map<String, String>>? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Persists across lazy-loaded pages and is cleared only when setAdapter starts a fresh result
     * list.
     */
    private val mapForRemovingDuplicacte = HashMap<String?, Map<String, String>>()
    private var adapter: MyAdapter? = null
    private val class_name = ""
    private var functionToload = "loadMatchesDetails"
    private var functionToLazyload = "loadlistItemsfromArticleList"
    private var details: MastersResponse? = null
    private var error_view: View? = null
    private var searchMapforLazyLoad: Map<String, String>? = null
    private var searchType: String? = null
    private var searchKeyword: String? = null

    private var totalPages: Int = 0

    private fun getAppcontroller() {
        if (appcontroller == null)
            // contextWeakReference must hold the application context for this cast to succeed.
            appcontroller = contextWeakReference!!.get() as M4MApplication
        details = appcontroller!!.mastersDetails
    }

    private fun checkSearchType(size: Int) {

        // Both values must be non-blank for a keyword search; otherwise the timing and click are
        // reported as an advanced search.
        if (searchType!!.trim().isNotEmpty() && searchKeyword!!.trim().isNotEmpty()) {
            M4MApplication.keywordEndTime = SystemClock.elapsedRealtime()
            // Both times come from elapsedRealtime, so the duration is unaffected by wall-clock
            // changes.
            registerTimerEvent("Search Perf (Keyword)", M4MApplication.keywordEndTime - M4MApplication.keywordStartTime)
            registerSearchClicks("Search (Keyword)", convertToString(searchMapforLazyLoad), size)
        } else {
            M4MApplication.advancedSearchEndTime = SystemClock.elapsedRealtime()
            registerTimerEvent("Search Perf (Advanced)", M4MApplication.advancedSearchEndTime - M4MApplication.advancedSearchStartTime)
            registerSearchClicks("Search (Advanced)", convertToString(searchMapforLazyLoad), size)
        }

    }

    /**
     * {a=1, b=2} becomes "a=1&b=2"; values are joined as they are, without encoding.
     */
    private fun convertToString(searchMapforLazyLoad: Map<String, String>?): String {
        val list: MutableList<String> = ArrayList()
        for ((key, value) in searchMapforLazyLoad!!) {
            list.add("$key=$value")
        }
        return TextUtils.join("&", list)
    }

    private fun registerTimerEvent(eventname: String, time: Long) {
        TrackerEvents.trackTimerEvent(Tracker.instance(), this, eventname, time)
    }

    private fun registerAnalyticClicks(eventname: String) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventname)
    }

    private fun setAdapter(matches: MatchesGson) {

        try {
            val `object` = matches.matches

            if (`object`!!.size > 0) {

                mRecyclerView!!.visibility = View.VISIBLE
                error_view?.visibility = View.GONE
                // The server's total, not the size of this page, is reported as the result count.
                checkSearchType(matches.total)
                totalPages = matches.totalPages
                mData = ArrayList()
                mData!!.clear()
                // A fresh load starts a new list and forgets earlier ids, so profiles from the
                // previous search are not treated as duplicates.
                mapForRemovingDuplicacte.clear()

                filterData(`object`)

                adapter = MyAdapter(class_name, mData, parentactivityWeakReference!!.get(), activityWeakReference!!.get(), matches.interests, matches.fAvouritedOn, matches.topLists, null)
                mRecyclerView!!.adapter = adapter
                mRecyclerView!!.itemAnimator = DefaultItemAnimator()
                val hash = matches.keywords!!

                if (hash.size > 0)
                    setDrawer(hash)

            } else {

                val hash = matches.keywords!!
                if (hash.size > 0)
                    setDrawer(hash)


                if ((mData != null && mData!!.size > 0)) {
                    mData!!.clear()
                }

                val message = resources.getString(R.string.no_matches_available)

                setEmptyView(message)
            }
        }catch (e:Exception)
        {
            Log.d("", "setAdapter: ")
        }
    }

    /**
     * Appends only maps whose "id" is not yet in mapForRemovingDuplicacte, so a profile repeated
     * across pages appears once. mData must already be non-null.
     */
    private fun filterData(match:Map<String, Map<String, String>>)
    { for (key in match.keys) {
        val map =  match[key]
        // A map without "id" is keyed under null, so only the first such map is kept.
        if (!mapForRemovingDuplicacte.containsKey(map!!["id"])) {
            mapForRemovingDuplicacte[map["id"]] = map
            mData!!.add(map)
        }else{
            Log.d("duplicateId", "filterData: "+map["id"])}
    }
    }

    private fun callfunction(matches: MatchesGson? , functionname:String?)
    {
        // Hides the progress indicator before the null checks, so it is cleared even when the
        // response is empty.
        hideProgress()

        if (functionname == null || matches==null)
            return

        // Names are compared ignoring case; any other name is ignored.
        if (functionname.equals(functionToload,true))
            setAdapter(matches)
           else if (functionname.equals(functionToLazyload,true))
            loadlistItemsfromArticleList(matches)
    }

    private fun registerSearchClicks(eventname: String, vars: String, results: Int) {
        TrackerEvents.trackSearchEvent(Tracker.instance(), this, eventname, vars, results)
    }

    fun loadlistItemsfromArticleList(matches: MatchesGson?) {

        if (matches==null)
            return

        // This local value shadows the field; the field mData receives the new items through
        // filterData.
        val mData = matches.matches!!

        if (mData.size > 0) {
            // New items are appended to the list the adapter already holds, so notifying is
            // enough. If no adapter exists yet, nothing is redrawn.
            filterData(mData)
            adapter?.notifyDataSetChanged()

        }
    }

    override fun getJson(url: HashMap<*, *>?, code: String, pagenumber: String, saveToDB: Boolean, parentcode: String, classfunctioname: String, retainorDelete: String) {
        appcontroller!!.fetchjson(url as Map<String, String>, code, pagenumber, saveToDB, parentcode, classfunctioname, retainorDelete, this.activityWeakReference!!.get())
    }

    override fun dataFromApi(output: MatchesGson, classfunctionname: String) {
        callfunction(output, classfunctionname)
    }

    override fun ErrorResponseVolley(error: PostCallback?, functionname: String) {
        hideProgress()
        // Only a failed initial load clears the list; a failed lazy load keeps the pages already
        // shown.
        if (functionname.equals(functionToload, true)) {
            if (mData != null && mData!!.size > 0) {
                mData!!.clear()
                if (adapter != null)
                    adapter!!.notifyDataSetChanged()
            }

            var message = resources.getString(R.string.unable_to_load)
            error?.let { errmsg ->
                var message1 = errmsg.info

                if (message1 == null) {
                    message1 = errmsg.success
                }
                // info is preferred over success. The server message replaces the default only
                // when its code is 402.
                if (message1 != null && message1.message != null) {
                    if (message1.code != null && message1.code == 402)
                        message = message1.message.toString()
                } else {
                    // Reached only when neither info nor success carries a message.
                    val error = errmsg.error
                    if (error.code != null && error.code == 402)
                        message = error.message.toString()
                }
            }
            setEmptyView(message)

        }
    }

}
