package delegation.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Binds one type of list item: its layout, the layout variable the item is set to, and a tap on
 * the item's root.
 */
abstract class ItemDelegate<T, VDB : ViewDataBinding>(
    @LayoutRes val layoutId: Int,
    private val variableId: Int,
    private val listener: OnItemClickListener<T>? = null
) {
    interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    abstract fun checkType(item: Any): Boolean

    open fun onBindViewHolder(holder: ItemViewHolder<T, out VDB>, item: T) {
        holder.binding?.apply {
            setVariable(variableId, item)
            executePendingBindings()
            root.setOnClickListener { listener?.onItemClick(item) }
        }
    }
}
