/*
 * Fills one search result row with its title and description, an icon shown only for airport
 * results, and an indicator shown when the result still needs a street number.
 */
package com.landavik.menu.favorites

import androidx.recyclerview.widget.RecyclerView

import com.landavik.api.entity.AddressType
import com.landavik.databinding.MenuFavoritesAddItemBinding
import com.landavik.util.showIf

class MenuFavoritesAddViewHolder(private val binding: MenuFavoritesAddItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(result : FavoriteAddSearchResult) {
        binding.menuFavoritesAddItemIcon.showIf(result.addressType == AddressType.AIRPORT)
        binding.menuFavoritesAddItemTitle.text = result.title
        binding.menuFavoritesAddItemDescription.text = result.description

        binding.menuFavoritesAddItemIndicator.showIf(result.needStreetNumber)
    }
}
