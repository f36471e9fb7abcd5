/*
 * Holds the add-favorite row of the favorites list, and forwards a tap anywhere on it to the
 * adapter's delegate.
 */
package com.landavik.menu.favorites

import androidx.recyclerview.widget.RecyclerView
import com.landavik.databinding.MenuAddFavoritesItemBinding

class MenuAddFavoritesViewHolder(
  val binding: MenuAddFavoritesItemBinding,
  delegate: MenuFavoritesAdapter.Delegate,
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * The listener is set once, when the holder is created, and not again on each bind.
   */
  init {
    binding.root.setOnClickListener { delegate.addFavoriteClicked() }
  }
}
