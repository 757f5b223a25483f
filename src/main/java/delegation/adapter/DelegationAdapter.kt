/*
 * Each item goes to the first delegate in the constructor list whose checkType accepts it. That
 * delegate's index becomes the item's view type, and the type then picks both the layout to
 * inflate and the delegate that binds the row. submitList replaces the whole list at once.
 */
package delegation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of several types, each shown by the first delegate that accepts it.
 */
class DelegationAdapter(private val delegates: List<ItemDelegate<*, *>>) :
    RecyclerView.Adapter<ItemViewHolder<Any, ViewDataBinding>>() {

    private var items: List<Any> = emptyList()

    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Delegate order settles overlaps: if delegates [A, B] both accept a String, the view type is
     * 0, so A shows it.
     */
    override fun getItemViewType(position: Int) = delegates.indexOfFirst { it.checkType(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Any, ViewDataBinding> =
        ItemViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), delegates[viewType].layoutId, parent, false)
        )

    /**
     * The cast holds because the holder was inflated for this same delegate index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder<Any, ViewDataBinding>, position: Int) {
        (delegates[holder.itemViewType] as ItemDelegate<Any, ViewDataBinding>).onBindViewHolder(holder, items[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // A layout manager set earlier is kept; only a list without one gets a default vertical
        // LinearLayoutManager.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
