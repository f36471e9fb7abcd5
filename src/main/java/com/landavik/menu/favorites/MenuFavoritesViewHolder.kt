/*
 * Renders one favorite row. bind fills the title, description, icon and progress state.
 * bindProgress changes only the progress state, so a row can toggle its spinner without rebinding
 * its text.
 */
package com.landavik.menu.favorites

import androidx.recyclerview.widget.RecyclerView
import com.landavik.databinding.MenuFavoritesItemBinding
import com.landavik.util.showIf

class MenuFavoritesViewHolder(val binding: MenuFavoritesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(favorite: FavoriteItem, progress: Boolean) {
        binding.menuFavoritesItemTitle.setText(favorite.title)
        binding.menuFavoritesItemDescription.setText(favorite.description)
        binding.menuFavoritesItemIcon.setImageResource(favorite.iconRes)
        // The spinner and the arrow always take opposite visibility, so exactly one of them shows.
        binding.menuFavoritesItemProgress.showIf(progress)
        binding.menuFavoritesArrow.showIf(!progress)
    }

    fun bindProgress(progress: Boolean) {
        binding.menuFavoritesItemProgress.showIf(progress)
        binding.menuFavoritesArrow.showIf(!progress)
    }
}
