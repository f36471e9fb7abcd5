/*
 * Holds one address search result offered when adding a favorite.
 */
package com.landavik.menu.favorites

import com.landavik.api.entity.AddressType

data class FavoriteAddSearchResult(
  val id: Int,
  val title: String,
  val description: String,
  val needStreetNumber: Boolean,
  val addressType: AddressType,
)
