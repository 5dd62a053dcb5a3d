/*
 * Shows a searchable list of key-value models taken from fragment arguments and reports picks by
 * broadcasts limited to this app's package. onCreate copies the arguments into fields, and
 * onViewCreated builds the adapter over the displayed list and attaches a text watcher that
 * filters the full list on a background dispatcher. In single-selection mode a tap broadcasts that
 * item at once. In multi-selection mode taps toggle items into a selection, and the done text
 * broadcasts that selection as one event. Both broadcasts use the action
 * "simple_search_intent_filter" and put the event under "result_extra", the key
 * SearchEventReceiver reads.
 */
package app.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.SimpleListWithSearchBinding
import app.selectionlist.ChipListAdapter
import app.selectionlist.SimpleListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter
import com.renvofen.m4marry.util.AppUtils

class SimpleListWithSearchFragment : Fragment() {

    /**
     * Picks the adapter in setupRecyclerView: 0 or 1 gives a vertical list, 2 gives a wrapping
     * chip layout, and any other value sets no adapter at all.
     */
    private var layoutType: Int = 0
    /**
     * Event type copied into every SearchListEvent this fragment sends; a null value is sent as an
     * empty string.
     */
    private var param1: String? = null
    private var adapter: BaseBindingAdapter<*>? = null
    private var multiSelection: Boolean = false

    /**
     * Displayed list that the adapter holds by reference, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private val items : ArrayList<CommonKeyValueModel> = ArrayList<CommonKeyValueModel>()
    /**
     * Full unfiltered list from the arguments; every search filters from this list, and the "any"
     * reset clears isSelected on each of its items.
     */
    private val initialItems: ArrayList<CommonKeyValueModel> = ArrayList<CommonKeyValueModel>()
    /**
     * Items ticked in multi-selection mode, kept in tap order and sent as the event's dataList
     * when done is pressed.
     */
    private val selectedItems: ArrayList<CommonKeyValueModel> = ArrayList<CommonKeyValueModel>()

    private var binding : SimpleListWithSearchBinding? = null
    /**
     * The current filter coroutine, kept so that the next keystroke or onDestroyView can cancel
     * it.
     */
    private var searchJob: Job? = null
    private val itemListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            if (multiSelection) {
                if (item.isSelected) {
                    // Tapping an item that is already ticked unticks it and drops it from the
                    // selection.
                    selectedItems.remove(item)
                    item.isSelected = false
                } else {
                    // Selecting "any" or selecting while "any" is chosen resets the selection
                    if (selectedItems.contains(AppUtils.getAnyAsCommonObject(requireContext()))
                        || item == AppUtils.getAnyAsCommonObject(requireContext())
                    ) {

                        // Example: with "any" chosen, tapping another item clears "any" first and
                        // leaves only the new item; tapping "any" clears every other pick.
                        selectedItems.clear()
                        initialItems.forEach {
                            it.isSelected = false
                        }
                    }
                    item.isSelected = true
                    selectedItems.add(item)
                }
            } else {
                // Single mode sends the tapped item at once with no list and the flag false, so
                // receivers call onSingleSelected.
                val event = SearchListEvent(param1?:"" , item)
                val intent = Intent("simple_search_intent_filter")
                // setPackage limits delivery to receivers inside this app.
                intent.setPackage(requireContext().packageName)
                intent.putExtra("result_extra",event)
                requireContext().sendBroadcast(intent)
            }
        }

    }

    /**
     * Called when the fragment is being created.
     * Retrieves arguments.
     *
     * @param savedInstanceState A bundle containing any saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            // A missing list leaves initialItems empty, so the screen shows an empty list.
            val args: ArrayList<CommonKeyValueModel>? = it.getParcelableArrayList<CommonKeyValueModel>("param2")
            args?.let { t ->
                initialItems.addAll(t)
            }
            // The second newInstance never puts this key, and in that case getInt returns 0, which
            // selects the linear list.
            layoutType = it.getInt("param3")
            multiSelection = it.getBoolean("param4",false)
        }
    }

    /**
     * Inflates the layout for this fragment.
     *
     * @param inflater The LayoutInflater object.
     * @param container The parent view to which the fragment UI will be attached.
     * @param savedInstanceState A bundle containing any saved state.
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = SimpleListWithSearchBinding.inflate(inflater,container,false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending filter and drops the view-bound references; the item lists stay on
        // the fragment and are reused when the view is created again.
        searchJob?.cancel()
        searchJob = null
        adapter = null
        binding = null
    }
    /**
     * Called immediately after the fragment’s view has been created.
     * Sets up the views, RecyclerView adapter, and search functionality.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState A bundle containing any saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupSearch()
    }

    private fun setupViews() {
        // The done text is shown only in multi mode, where it is the only way to send the
        // selection.
        binding?.searchHintText?.visibility = if (multiSelection) View.VISIBLE else View.GONE
        // Resets the display to the full list each time the view is created, since a previous
        // filter may have shrunk it.
        items.clear()
        items.addAll(initialItems)
        setupRecyclerView()
        binding?.backButton?.let {
            AppUtils.singleClickListener(it) {
                onBackClicked(it)
            }
        }
        binding?.searchHintText?.let {
            AppUtils.singleClickListener(it) {
                onDoneClicked(it)
            }
        }
    }

    private fun onDoneClicked(view: View) {
        if(multiSelection) {
            // The single data field carries an empty model here, while the picks travel in
            // dataList with the flag true, so receivers call onMultiSelected.
            val event = SearchListEvent(param1?:"" , CommonKeyValueModel("",""), selectedItems,multiSelection)
            val intent = Intent("simple_search_intent_filter")
            intent.setPackage(requireContext().packageName)
            intent.putExtra("result_extra",event)
            requireContext().sendBroadcast(intent)
        }
    }

    private fun onBackClicked(view: View) {
        // Back leaves through the back stack without broadcasting anything.
        parentFragmentManager.popBackStack()
    }

    private fun setupRecyclerView() {
        when(layoutType) {
            0,1 -> {
                adapter = SimpleListAdapter(
                    items,
                    itemListener
                )
                binding?.recyclerView?.let {
                    it.layoutManager = LinearLayoutManager(requireContext())
                    it.adapter = adapter
                }
            }
            2 -> {
                val layoutManger =  FlexboxLayoutManager(requireContext())

                // A flex wrap value of 1 makes FlexboxLayoutManager wrap chips onto further lines.
                layoutManger.setFlexWrap(1)

                adapter = ChipListAdapter(
                    items,
                    itemListener
                )
                binding?.recyclerView?.let {
                    it.layoutManager = layoutManger
                    it.adapter = adapter
                }
            }
        }

    }

    private fun setupSearch() {
        binding?.searchEditText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(editable: Editable?) {
                // Swaps the image for the progress bar until the filter result is applied on Main.
                binding?.imageView?.visibility = View.INVISIBLE
                binding?.progressBar?.visibility = View.VISIBLE
                // Filtering runs on a background dispatcher. Only the list swap, the adapter
                // notify and the visibility swap run on Main.
                val searchText = editable.toString()
                // Cancels the previous filter so that an older query's results do not replace a
                // newer one's once cancellation takes effect.
                searchJob?.cancel()
                searchJob = CoroutineScope(Dispatchers.Default).launch {
                    val size = searchText.length
                    val foundItems = ArrayList<CommonKeyValueModel>()
                    System.out.println("Search text changed ")
                    // Example: "ma" matches a fieldValue of "Maharashtra" because both sides are
                    // lowercased; an empty query restores every item.
                    if (size > 0)  {
                        initialItems.forEach{
                            if(it.fieldValue.lowercase().contains(searchText.lowercase()))
                            {
                                foundItems.add(it)
                            }
                        }
                    } else {
                        foundItems.addAll(initialItems)
                    }
                    // The shared list and the adapter are changed only on Main, so the adapter
                    // never sees the list change from another thread.
                    withContext(Dispatchers.Main){
                        items.clear()
                        items.addAll(foundItems)
                        // A full refresh is used because filtering can add or remove items at any
                        // position.
                        adapter?.notifyDataSetChanged()
                        binding?.progressBar?.visibility = View.GONE
                        binding?.imageView?.visibility = View.VISIBLE
                    }
                }

            }
        })
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Type of the search list events sent.
         * @param param2 Items to list.
         * @param param3 Layout type of the list.
         * @param param4 Whether multiple items can be selected.
         * @return A new instance of fragment SimpleListWithSearchFragment.
         */
        fun newInstance(param1: String,
                        param2: ArrayList<CommonKeyValueModel>,
                        param3 : Int,
                        param4 : Boolean = false)
                = SimpleListWithSearchFragment().apply {
                // Fragment arguments are kept across recreation, and onCreate reads these same
                // keys back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putParcelableArrayList("param2", param2)
                    putInt("param3",param3)
                    putBoolean("param4",param4)
                }

        }
        /**
         * This overload leaves out param3, so layoutType reads as 0 and the linear list is used.
         */
        fun newInstance(param1: String,
                        param2: ArrayList<CommonKeyValueModel>,
                        param4 : Boolean = false)
                = SimpleListWithSearchFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putParcelableArrayList("param2", param2)
                putBoolean("param4",param4)
            }

        }

    }
}
