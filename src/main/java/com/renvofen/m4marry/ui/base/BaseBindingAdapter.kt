package com.renvofen.m4marry.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

//Base RecyclerView adapter that inflates a data binding layout per view type
//and binds the item, the whole items object and the position to it.
abstract class BaseBindingAdapter<T : Any>  :
	RecyclerView.Adapter<BaseBindingAdapter<T>.BindingViewHolder>() {

	abstract fun getItem( position: Int ): T
	/**
	 * This may return null; the items variable is then left unset on the binding.
	 */
	abstract fun getItemsHeader(): Any?
	abstract fun getLayoutId( position: Int ): Int

	//This function is called when a new RecyclerView view is needed.
	//It's responsible for creating a new view holder.
	override fun onCreateViewHolder( parent : ViewGroup ,viewType : Int ) :
			BindingViewHolder {
		//Create inflater
		//LayoutInflater은 layout xml의 정의를 View 인스턴스화 하는 클래스다.
		val layoutInflater = LayoutInflater.from(parent.context)
		//Call Binding
		//ViewDataBinding은 하나의 layout을 표현하는 추상 클래스이다.
		//DataBindingUtil클래스를 사용하여 하나의 ViewDataBinding이 생성된다.

		val binding: ViewDataBinding = DataBindingUtil.inflate(
			layoutInflater,
			getLayoutId(viewType),
			parent,
			false

		)
		// ViewHolder (Get Binding)
		return BindingViewHolder(binding)

	}

	//This function is called to associate a RecyclerView.ViewHolder with data.
	// This method is called by the RecyclerView to display data at the specified position.
	//The ViewHolder has already been created, and the function is responsible for binding the
	/// data to the ViewHolder at the given position.


	override fun onBindViewHolder( holder : BindingViewHolder ,position : Int ) {

		val item = getItem(position)

		holder.bind(item, getItemsHeader(), position)

	}

	inner class BindingViewHolder(val binding: ViewDataBinding) :
		RecyclerView.ViewHolder(binding.root) {
		//update viewHolder's binding.
		fun bind(  item : Any ,  items : Any? , position : Int ) {
			//Assigns position, item and items to the binding variables 200, 139 and 148
			binding.setVariable(200, position)
			// setVariable returns false for an id the layout does not declare, so layouts without
			// one of these variables still bind.
			binding.setVariable(139, item)
			binding.setVariable(200, position)
			// When items is null, the binding keeps its earlier value, which on a recycled holder
			// belongs to the previous row.
			if (items != null) {
				binding.setVariable(148, items)
			}
			// Bindings are applied now rather than on the next frame, so the row shows the new
			// item before it is measured and drawn.
			binding.executePendingBindings()

		}

	}

}
