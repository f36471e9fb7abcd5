package com.landavik.arch

import com.landavik.R

/**
 * The possible navigation bar style options.
 *
 * @param itemColorResolver The color to be applied to the text items in the [TopBarView].
 * @param itemBackgroundResolver The background drawable to be applied to the button items in the [TopBarView]
 * @param backgroundColorResolver The color to be applied to the background of the [TopBarView].
 */
@Suppress("SpellCheckingInspection")
enum class TopBarStyle(
    val itemColorResolver: ColorResolver,
    val itemBackgroundResolver: DrawableResolver,
    val itemRightBackgroundResolver: DrawableResolver,
    val backgroundColorResolver: ColorResolver,
    val titleColorResolver: ColorResolver
) {
    /**
     *  All items in the bar use the theme's colorOnBackground. Background is transparent.
     */
    White(
        itemColorResolver = ColorResolver.Attr(R.attr.colorOnBackground),
        itemBackgroundResolver = DrawableResolver.Attr(R.attr.selectableItemBackgroundBorderless),
        itemRightBackgroundResolver = DrawableResolver.Attr(R.attr.selectableItemBackgroundBorderless),
        backgroundColorResolver = ColorResolver.ColorRes(R.color.transparent),
        titleColorResolver = ColorResolver.Attr(R.attr.colorOnBackground)
    ),

    /**
     * All items in te bar have a brand color text. Background is the secondary brand color.
     */
    Brand(
        itemColorResolver = ColorResolver.ColorRes(R.color.brand_secondary_complementary_color),
        itemBackgroundResolver = DrawableResolver.Drawable(R.drawable.selectable_item_background_on_brand_secondary),
        itemRightBackgroundResolver = DrawableResolver.Drawable(R.drawable.selectable_item_background_on_brand_secondary),
        backgroundColorResolver = ColorResolver.ColorRes(R.color.brand_secondary_color),
        titleColorResolver = ColorResolver.ColorRes(R.color.brand_extra_color)
    ),
    /**
     *  All items in the bar have a black color text. Background is transparent.
     */
    BlackAndWhite(
        itemColorResolver = ColorResolver.ColorRes(R.color.black),
        itemBackgroundResolver = DrawableResolver.Attr(R.attr.selectableItemBackgroundBorderless),
        itemRightBackgroundResolver = DrawableResolver.Attr(R.attr.selectableItemBackgroundBorderless),
        backgroundColorResolver = ColorResolver.ColorRes(R.color.transparent),
        titleColorResolver = ColorResolver.ColorRes(R.color.almost_black)
    ),
    /**
     * Brand colored items on a transparent background. The left item gets a circular background
     * while the right item keeps the brand secondary ripple, so the two sides differ.
     */
    BrandTransparent(
        itemColorResolver = ColorResolver.ColorRes(R.color.brand_secondary_complementary_color),
        itemBackgroundResolver = DrawableResolver.Drawable(R.drawable.circle_white_bg_dark_brand),
        itemRightBackgroundResolver = DrawableResolver.Drawable(R.drawable.selectable_item_background_on_brand_secondary),
        backgroundColorResolver = ColorResolver.ColorRes(R.color.transparent),
        titleColorResolver = ColorResolver.ColorRes(R.color.brand_primary_color)
    );

}
