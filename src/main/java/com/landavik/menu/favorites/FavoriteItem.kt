package com.landavik.menu.favorites

import com.landavik.R
import com.landavik.network.FavoriteAddress

/**
 * Holds one favorite address row for display and picks its icon from the favorite's scope.
 */
data class FavoriteItem(
  val id: String,
  val title: String,
  val description: String,
  val scope: FavoriteAddress.Scope,
) {

  /**
   * Computed on each read, and the when has no else branch, so it covers every scope.
   */
  val iconRes: Int
    get() = when (scope) {
      FavoriteAddress.Scope.HOME -> R.drawable.ic_favorite_home
      FavoriteAddress.Scope.WORK -> R.drawable.ic_favorite_work
      FavoriteAddress.Scope.FAVORITE -> R.drawable.ic_favorite_default
    }
}
