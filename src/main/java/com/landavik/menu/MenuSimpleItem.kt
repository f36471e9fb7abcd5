package com.landavik.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.landavik.R

/**
 * The color defaults to almost black and the icon to a small right arrow; only type and text are
 * required.
 */
data class MenuSimpleItem(
  val type: MenuType,
  val title: String = "",
  val text: String,
  @ColorRes
  val color: Int = R.color.almost_black,
  @DrawableRes
  val iconResId: Int = R.drawable.ic_small_arrow_right
)
