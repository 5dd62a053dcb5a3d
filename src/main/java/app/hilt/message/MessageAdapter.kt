/*
 * Shows a list of chat messages in a RecyclerView built on BaseBindingAdapter, choosing the
 * outgoing or incoming row layout from each message's itemType (1 means outgoing). The base class
 * binds each row first, and this class then loads the account's profile picture into outgoing rows
 * with Glide. The account arrives later through setAccount and is held in a field that every bind
 * reads.
 */
package app.hilt.message

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.MessagesModel
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class MessageAdapter(
    private val messages: List<MessagesModel>,
    private val listener: AdapterListener<MessagesModel>?
) : BaseBindingAdapter<MessagesModel>() {

    /**
     * Null until setAccount is called; while it is null, outgoing rows are bound without loading a
     * picture.
     */
    private var account: MyAccountModel? = null

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Outgoing messages show the account's own profile picture
        if (holder.itemViewType == 1) {
            account?.let {
                val gender = it.gender.orEmpty()
                // A gender of "F" or "f" picks the female default; any other value, including a
                // null gender, picks the male default.
                val defaultRes = if (gender.equals("f", ignoreCase = true)) {
                    R.drawable.defaultfemale
                } else {
                    R.drawable.defaultmale
                }
                val imageUrl = it.imageUrl.orEmpty()
                // The same default drawable shows while loading and when the load fails.
                Glide.with(holder.itemView.context)
                    .load(imageUrl)
                    .placeholder(defaultRes)
                    .error(defaultRes)
                    .centerCrop()
                    .into(holder.itemView.findViewById<ImageView>(R.id.profile_image))
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 1) R.layout.outgoing_chat_list_item else R.layout.incoming_chat_list_item
    }

    override fun getItemCount(): Int = messages.size
    /**
     * itemType 1 selects the outgoing layout in getLayoutId and triggers the picture load in
     * onBindViewHolder; any other value is treated as incoming.
     */
    override fun getItemViewType(position: Int): Int = messages[position].itemType

    override fun getItemsHeader(): AdapterListener<MessagesModel>? = listener

    override fun getItem(position: Int): MessagesModel = messages[position]

    /**
     * Rows are not refreshed here, so rows that are already bound get the picture only when they
     * are next rebound.
     */
    fun setAccount(account: MyAccountModel?) {
        this.account = account
    }
}
