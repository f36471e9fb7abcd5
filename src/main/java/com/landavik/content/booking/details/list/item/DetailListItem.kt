/*
 * Sets the contract every booking detail row follows. An item calls Binder.onBind with itself from
 * inside its own class, so Kotlin picks the overload for that item's type and a view holder shows
 * the item without any casts. Rows also say whether they react to taps, and they drop their
 * listeners in invalidate.
 */
package com.landavik.content.booking.details.list.item

/**
 * A row of the booking card or trip summary. Each item class names its view holder with
 * FactoryKey, and binds itself to it through the Binder.
 */
interface DetailListItem {

    fun interface OnClickedListener {
        fun onClick()
    }

    fun interface OnCallSupportClickListener {
        fun onCallSupportClicked()
    }

    /**
     * Shows one kind of item.
     */
    interface Binder {
        /**
         * Each new item kind needs its own overload here, and DetailItemViewHolder then needs an
         * empty default for it.
         */
        fun onBind(item: DetailActionBarListItem)
        fun onBind(item: DetailStatusListItem)
        fun onBind(item: DetailSimpleListItem)
        fun onBind(item: DetailSearchingNewCarListItem)
        fun onBind(item: DetailPreBookedListItem)
        fun onBind(item: DetailInfoWithCallSupportButtonListItem)
        fun onBind(item: DetailCarAssignedListItem)
        fun onBind(item: DetailRatingListItem)
    }

    fun onBind(itemViewHolder: Binder)

    /**
     * Whether the row reacts to taps.
     */
    fun hasAction(): Boolean

    /**
     * Lets go of the listeners the item holds.
     */
    fun invalidate()
}
