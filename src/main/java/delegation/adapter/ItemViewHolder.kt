/*
 * Wraps an item's binding, whose root becomes the holder's item view.
 */
package delegation.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder<T, VDB : ViewDataBinding>(val binding: VDB?) : RecyclerView.ViewHolder(binding!!.root)
