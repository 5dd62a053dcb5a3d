/*
 * Shows a list of MatchesItem in a bottom sheet. newInstance stores the list in the fragment
 * arguments, and onViewCreated reads it back to feed a horizontal strip and a vertical grid.
 * setupDialog sets a 200dp peek height and registers a slide callback, which shows the strip while
 * the sheet sits at or below its collapsed height and shows the grid once it is dragged above.
 * Tapping an item reports its adapter position to mListener and dismisses the sheet. onDetach
 * clears mListener, so taps that arrive later do nothing.
 */
package com.renvofen.m4marry.RelativeProfiles

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.FragmentRelativeprofilesListDialogBinding
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

class RelatedProfilesBottomSheet(private var mListener: Listener? = null) : BaseBottomFragment() {
    private lateinit var binding: FragmentRelativeprofilesListDialogBinding
    /**
     * These hold the display size in pixels, filled in onCreateView; onViewCreated needs width to
     * be non-null when it divides by it.
     */
    var height: Int? = null
    var width: Int? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        //setContentView
        val contentView = View.inflate(context, R.layout.fragment_relativeprofiles_list_dialog, null)
        dialog.setContentView(contentView)
        //peekheight set
        val params = (contentView.parent as View).layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior
        // This is null when no activity is attached, and then the !! below throws.
        val peekHeight = activity?.let { convertDpToPixel(200f, it) }
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.peekHeight = peekHeight?.toInt()!!
            behavior.addBottomSheetCallback(mbottomSheetCallback)
        }

    }

    /**
     * Scales by densityDpi/160, because DENSITY_DEFAULT is 160. For example, 200dp at 480 dpi
     * gives 600f.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }


    val mbottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            // slideOffset is 0 at the collapsed height and positive only between collapsed and
            // expanded. binding must already be inflated before the first slide arrives.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.e("hai", slideOffset.toString())
                if (slideOffset > 0) {
                    binding.listHorizontal.visibility = View.GONE
                    binding.listvertical.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the grid's layout space while it is hidden, whereas the
                    // strip is removed with GONE.
                    binding.listvertical.visibility = View.INVISIBLE
                    binding.listHorizontal.visibility = View.VISIBLE
                }
            }
        }


    override fun AddFocusChange(editText: TextInputEditText) {

    }


    companion object {
        /**
         * The list survives fragment recreation because it is in arguments, but the listener lives
         * only in the constructor field.
         */
        fun newInstance(list: ArrayList<MatchesItem> , listener: Listener
        ): RelatedProfilesBottomSheet {
            val fragment = RelatedProfilesBottomSheet(listener)
            val args = Bundle()
            args.putParcelableArrayList(ARG_LIST, list)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CoffeeDialog)

    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRelativeprofilesListDialogBinding.inflate(inflater, container, false)
        val root = binding.root
        // If activity is null, metrics stays all zeros and width becomes 0.
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        height = metrics.heightPixels
        width = metrics.widthPixels
        return root
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        // This is null if the arguments lack the list; then both adapters are null and nothing is
        // shown.
        var mList = bundle?.getParcelableArrayList<MatchesItem>(ARG_LIST)

        binding.listHorizontal.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listHorizontal.adapter = mList?.let { RelatedProfilesAdapterHorizontal(it) }
        binding.listHorizontal.isNestedScrollingEnabled = false


        val animation =
            AnimationUtils.loadLayoutAnimation(context ,R.anim.layout_animation_fall_down );
        val peekHeight = activity?.let { convertDpToPixel(95f, it) }
        // At width 1080 and 420 dpi, 95dp is 249.375px, and 1080/249.375 = 4.33, which truncates
        // to 4 columns. A width of 0 gives 0 columns, which GridLayoutManager rejects.
        val numberofcolumn = width!! / peekHeight!!
        binding.listvertical.layoutManager =
            GridLayoutManager(activity, numberofcolumn.toInt())
        binding.listvertical.adapter = mList?.let { RelatedProfilesAdapterVertical(it) }
        binding.listvertical.isNestedScrollingEnabled = false

        // Closing this way dismisses the sheet without notifying the listener.
        binding.imageViewclose.setOnClickListener {
            dismissAllowingStateLoss()
        }


    }


    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    fun interface Listener {
        fun onRelatedProfilesClicked(position: Int)

    }

    /**
     * Each tap sends adapterPosition, which is RecyclerView.NO_POSITION (-1) while the holder is
     * unbound. With no listener, the tap does nothing and the sheet stays open.
     */
    private inner class ViewHolderHorizontal(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.fragment_relativeprofiles_list_dialog_item,
            parent, false)) {
        internal val text: TextView
        internal val image: CircleImageView


        init {
            text = itemView.findViewById(R.id.text)
            image = itemView.findViewById(R.id.circleImage)
            itemView.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onRelatedProfilesClicked(adapterPosition)
                    dismissAllowingStateLoss()
                }
            }

        }
    }
    /**
     * This matches ViewHolderHorizontal, using the same item layout and click handling for the
     * grid.
     */
    private inner class ViewHolderVertical(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.fragment_relativeprofiles_list_dialog_item,
            parent, false)) {
        internal val text: TextView
        internal val image: CircleImageView

        init {
            text = itemView.findViewById(R.id.text)
            image = itemView.findViewById(R.id.circleImage)
            itemView.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onRelatedProfilesClicked(adapterPosition)
                    dismissAllowingStateLoss()
                }
            }

        }
    }

    /**
     * Binds each item's id as text. If the item's images value is non-empty it is loaded through
     * Glide; otherwise a default picture is chosen by gender.
     */
    private inner class RelatedProfilesAdapterHorizontal internal constructor(private val list: ArrayList<MatchesItem>) :
        RecyclerView.Adapter<ViewHolderHorizontal>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHorizontal {
            return ViewHolderHorizontal(LayoutInflater.from(parent.context), parent)
        }

        override fun onBindViewHolder(holderHorizontal: ViewHolderHorizontal, position: Int) {
            holderHorizontal.text.text = list.get(position)?.id?.toString()
            if (!list[position].images.isNullOrEmpty())
            {
                // Glide is skipped when the fragment has no context, so the recycled view keeps
                // whatever image it last showed.
                getContext()?.let {
                    Glide.with(it)
                        .load(list.get(position)?.images) // image url
                        .into(holderHorizontal.image) // imageview object
                }
            }else{
                // Only "m" in either case selects the male default; any other value gets the
                // female one.
                if (list[position].gender.equals("m",true)){
                    getContext()?.let {
                        Glide.with(it)
                            .load(resources.getDrawable(R.drawable.defaultmale))
                            .into(holderHorizontal.image) // imageview object
                    }
                }else{
                    getContext()?.let {
                        Glide.with(it)
                            .load(resources.getDrawable(R.drawable.defaultfemale))
                            .into(holderHorizontal.image) // imageview object
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            return list.size
        }

    }
    /**
     * Uses the same binding rules as the horizontal adapter, but feeds the grid.
     */
    private inner class RelatedProfilesAdapterVertical internal constructor(private val list: ArrayList<MatchesItem>) :
        RecyclerView.Adapter<ViewHolderVertical>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVertical {
            return ViewHolderVertical(LayoutInflater.from(parent.context), parent)
        }

        override fun onBindViewHolder(holder: ViewHolderVertical, position: Int) {
            holder.text.text = list[position].id.toString()
            if (!list[position].images.isNullOrEmpty())
            {
                getContext()?.let {
                    Glide.with(it)
                        .load(list[position].images) // image url
                        .into(holder.image) // imageview object
                }
            }else{
                if (list[position].gender.equals("m",true)){
                    getContext()?.let {
                        Glide.with(it)
                            .load(resources.getDrawable(R.drawable.defaultmale))
                            .into(holder.image) // imageview object
                    }
                }else{
                    getContext()?.let {
                        Glide.with(it)
                            .load(resources.getDrawable(R.drawable.defaultfemale))
                            .into(holder.image) // imageview object
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

}
