package app.di.familydetails

import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

// The family detail cards of FamilyDetailsFragment; isRoyal tells whether the viewer is a royale account.
class FamilyDetailsAdapter(
    private val data: List<FamilyDetailsUiModel>,
    private val listener: Listener?,
    val isRoyal: Boolean
) : BaseBindingAdapter<FamilyDetailsUiModel>() {

    interface Listener {
        fun onSubscribeClicked()
        fun onFieldAction(item: ProfileDetailField, position: Int, labelPos: Int)
        fun onEditClicked(item: ProfileDetailField)
    }

    override fun getLayoutId(position: Int): Int = R.layout.list_item_family_details

    override fun getItemCount(): Int = data.size

    override fun getItemsHeader(): Listener? = listener

    override fun getItem(position: Int): FamilyDetailsUiModel = data[position]

    // Sets the field at labelPos of the card at position to the given action and redraws that card.
    fun updateItemState(layoutManager: RecyclerView.LayoutManager?, position: Int, labelPos: Int, action: Int) {
        val field = data.getOrNull(position)?.familyFields?.getOrNull(labelPos) ?: return
        field.fieldAction = action
        notifyItemChanged(position)
    }
}
