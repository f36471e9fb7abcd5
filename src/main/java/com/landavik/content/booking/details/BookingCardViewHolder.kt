package com.landavik.content.booking.details

import android.view.View
import com.landavik.booking.trip.TripStatus
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactoryImpl
import com.landavik.content.booking.details.list.item.DetailListItem
import com.landavik.content.booking.details.list.viewholder.DetailItemViewHolder
import com.landavik.databinding.BookingDetailBinding

/**
 * The card at the bottom of the booking map: an ETA line and the rows of the trip.
 */
class BookingCardViewHolder(private val binding: BookingDetailBinding) {

    private val viewFactory: BookingCardDetailsListItemViewFactory = BookingCardDetailsListItemViewFactoryImpl()
    private var shownItems: List<DetailListItem> = emptyList()
    private var shownHolders: List<DetailItemViewHolder> = emptyList()

    /**
     * Shows the ETA line, or hides it for an empty text; the listener, when given, is the tap on
     * the ETA details icon.
     */
    fun showEtaText(text: String, onEtaDetailsClicked: View.OnClickListener?) {
        binding.bookingEtaTitle.text = text
        binding.etaCardView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        binding.etaDetailsIcon.visibility = if (onEtaDetailsClicked != null) View.VISIBLE else View.GONE
        binding.etaDetailsIcon.setOnClickListener(onEtaDetailsClicked)
    }

    /**
     * Shows the rows. Rows of the same kinds as before are bound again in place (so a status row
     * can fade between statuses); otherwise the rows are made anew. The items shown before let go
     * of their listeners.
     */
    fun updateList(items: List<DetailListItem>, tripStatus: TripStatus, animated: Boolean) {
        val sameKinds = items.size == shownItems.size &&
            items.indices.all { items[it].javaClass == shownItems[it].javaClass }
        shownItems.forEach { it.invalidate() }
        if (!sameKinds) {
            binding.bookingConfirmItemList.removeAllViews()
            shownHolders = items.map { item ->
                viewFactory.createViewHolder(binding.bookingConfirmItemList, item).also {
                    binding.bookingConfirmItemList.addView(it.itemView)
                }
            }
        }
        items.forEachIndexed { index, item -> item.onBind(shownHolders[index]) }
        shownItems = items
        binding.bookingConfirmBookTripButton.visibility = View.GONE
    }

    fun setVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the card's main button (book, update) under the rows; updateList hides it again.
     */
    fun showActionButton(text: String, onClick: View.OnClickListener) {
        binding.bookingConfirmBookTripButton.text = text
        binding.bookingConfirmBookTripButton.setOnClickListener(onClick)
        binding.bookingConfirmBookTripButton.visibility = View.VISIBLE
    }
}
