package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NotificationFilterBottomSheetBinding
import app.selectionlist.ChipImageListAdapter
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that narrows the notification list by topic and by read state. The caller's filter
 * map and topic list are changed in place and handed back through the listener on apply; closing
 * the sheet hands nothing back.
 */
@AndroidEntryPoint
class NotificationFilterFragment(
    private val filters: HashMap<String, String>,
    private val selectedTopics: ArrayList<CommonKeyValueImageModel>,
    private val listener: OnFilterSelectedListener
) : HiltDialogBase<NotificationFilterBottomSheetBinding>() {

    interface OnFilterSelectedListener {
        fun onFilterSelected(
            filters: HashMap<String, String>,
            selectedTopics: ArrayList<CommonKeyValueImageModel>
        )
    }

    private val viewModel: NotificationViewModel by viewModels()
    private var topicsAdapter: ChipImageListAdapter? = null
    private val initialSelection = selectedTopics.map { it.isSelected }
    private var pendingType: String? = null
    private var applied = false

    private val topicListener = object : AdapterListener<CommonKeyValueImageModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
            item.isSelected = !item.isSelected
            topicsAdapter?.notifyDataSetChanged()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NotificationFilterBottomSheetBinding = NotificationFilterBottomSheetBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout routes its clicks to the view model, which posts them as actions 1 to 6.
        binding?.setViewModel(viewModel)
        topicsAdapter = ChipImageListAdapter(selectedTopics, topicListener)
        binding?.filterList?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = topicsAdapter
        }
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action -> onAction(action) }
    }

    override fun onDestroyView() {
        topicsAdapter = null
        if (!applied) selectedTopics.zip(initialSelection).forEach { (topic, was) -> topic.isSelected = was }
        super.onDestroyView()
    }

    /**
     * 1 closes, 4 and 5 choose read ("1") or unread ("0") as the "type", 6 applies. Other actions
     * change nothing here.
     */
    private fun onAction(action: Int?) {
        when (action) {
            1 -> dismiss()
            4 -> pendingType = "1"
            5 -> pendingType = "0"
            6 -> applyFilters()
        }
    }

    /**
     * Selected topic ids go comma-joined under "topics", e.g. "3,7"; with none selected the key is
     * removed.
     */
    private fun applyFilters() {
        val topicIds = selectedTopics.filter { it.isSelected }.joinToString(",") { it.fieldName }
        if (topicIds.isEmpty()) filters.remove("topics") else filters["topics"] = topicIds
        pendingType?.let { filters["type"] = it }
        applied = true
        listener.onFilterSelected(filters, selectedTopics)
        dismiss()
    }
}
