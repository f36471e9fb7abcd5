package com.landavik.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.landavik.R

/**
 * The color defaults to almost black and the icon to a small right arrow; only the type is
 * required.
 */
data class MenuSimpleItem(
  val type: MenuType,
  val title: String = "",
  val text: String = "",
  @ColorRes
  val color: Int = R.color.almost_black,
  @DrawableRes
  val iconResId: Int = R.drawable.ic_small_arrow_right
) {
  /**
   * The profile screens' form: the value ([title]) as the main text under its label
   * ([description]), in [titleColor] and with [titleDrawableRight] as its icon.
   */
  constructor(
    description: String = "",
    menuType: MenuType,
    title: String,
    @ColorRes titleColor: Int = R.color.almost_black,
    @DrawableRes titleDrawableRight: Int = R.drawable.ic_small_arrow_right
  ) : this(menuType, description, title, titleColor, titleDrawableRight)
}
