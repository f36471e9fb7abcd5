/*
 * Shows a rating row. It fills the two texts, clears the stars, and turns a star tap into a call
 * to the item's rating listener, passing the number of stars and the rating bar view.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import android.widget.TextView
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailRatingListItem
import com.landavik.customviews.LandavikRatingBar

@DetailViewHolderLayout(R.layout.booking_detail_rating_item)
class DetailRatingViewHolder(view: View?) : DetailItemViewHolder(view) {

    private val title: TextView = itemView.findViewById(R.id.detail_rating_title)
    private val subtitle: TextView = itemView.findViewById(R.id.detail_rating_subtitle)
    private val ratingBar: LandavikRatingBar = itemView.findViewById(R.id.detail_rating_bar)

    override fun onBind(item: DetailRatingListItem) {
        title.text = item.title
        subtitle.text = item.subtitle
        // The old listener is removed before the rating is reset, so setting the rating to 0 on a
        // reused row cannot reach a listener from an earlier bind.
        ratingBar.setOnRatingBarChangeListener(null)
        ratingBar.rating = 0f
        // A new listener is made on each bind and captures the current item, so a tap always
        // reports to the item that is shown.
        ratingBar.setOnRatingBarChangeListener { bar, rating, _ ->
            if (rating > 0) {
                // toInt cuts off the fraction, so 3.5 stars are reported as 3. The listener is
                // read at tap time, so an invalidated item gets no call.
                item.onRatingClickListener?.onRatingClicked(rating.toInt(), bar)
            }
        }
    }
}
