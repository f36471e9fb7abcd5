/*
 * Shows a trip's details as a list of rows that expand and collapse, with a different row layout
 * for each kind of presenter item. getItemViewType maps each item's class to an ItemType ordinal,
 * and onCreateViewHolder turns that ordinal back into a matching holder. Each holder wraps the
 * shared DetailsListItemBinding and may also carry an extra binding that it puts into the expanded
 * area. Expansion is tracked by item id in the adapter, and a row click toggles it and rebinds
 * that row. Each holder's bind calls the base bind first and then overrides the title, subtitle,
 * icon and expanded content for its item type.
 */
package com.landavik.content.booking.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.databinding.DetailsListButtonItemBinding
import com.landavik.databinding.DetailsListItemBinding
import com.landavik.databinding.MenuTripDetailCarInfoBinding
import com.landavik.databinding.MenuTripDetailMessageBinding
import com.landavik.databinding.MenuTripDetailPaymentInfoBinding
import com.landavik.fleet.OptionType
import com.landavik.fleet.SubProductType
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.Translate

class DetailAdapter(
    val translate: Translate,
    private val optionsClickListener: View.OnClickListener? = null,
) : RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {
    /**
     * Backing list for the rows, replaced as a whole by updateItems.
     */
    private val items: MutableList<TripDetailsPresenter.Item> = mutableListOf()
    /**
     * Ids of rows that are expanded right now. Being keyed by id rather than by position, the set
     * survives updateItems, so a row that comes back with the same id stays expanded.
     */
    private val expandedTripIDs: MutableList<String> = mutableListOf()

    /**
     * Every holder gets the shared row binding. Item types with custom content also inflate their
     * own binding here, and it is attached to the row later during bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DetailsListItemBinding.inflate(layoutInflater, parent, false)
        // viewType is the ordinal produced by getItemViewType, so it always indexes a valid
        // ItemType.
        return when (ItemType.values()[viewType]) {
            ItemType.MESSAGE_TO_DRIVER -> MessageToDriverHolder(
                binding,
                translate,
                MenuTripDetailMessageBinding.inflate(layoutInflater, parent, false)
            )
            ItemType.TRAVELLER_INFO -> TravelerHolder(
                binding,
                translate
            )
            ItemType.DEFAULT -> DetailViewHolder(binding, translate)
            ItemType.CAR_INFO -> CarInfoHolder(
                binding,
                translate,
                MenuTripDetailCarInfoBinding.inflate(layoutInflater, parent, false)
            )
            ItemType.RATING -> RatingHolder(
                binding,
                translate
            )
            ItemType.PAYMENT_INFO -> PaymentInfoHolder(
                binding,
                translate,
                MenuTripDetailPaymentInfoBinding.inflate(layoutInflater, parent, false)
            )
            ItemType.PRODUCT -> ProductInfoHolder(
                binding,
                translate,
                MenuTripDetailPaymentInfoBinding.inflate(layoutInflater, parent, false)
            )
            ItemType.TIME_INFO -> TimeInfoHolder(
                binding,
                translate,
                MenuTripDetailPaymentInfoBinding.inflate(layoutInflater, parent, false)
            )
            ItemType.OPTIONS_BUTTON -> OptionsButtonHolder(
                binding,
                translate,
                DetailsListButtonItemBinding.inflate(layoutInflater, parent, false),
                optionsClickListener
            )
        }
    }

    /**
     * Binds the row with its current expanded state, then installs a click listener that toggles
     * that state.
     */
    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = items[position]
        val isExpanded = expandedTripIDs.contains(item.id)
        holder.bind(item, isExpanded)
        holder.itemView.setOnClickListener {
            // Reads the position again at click time, because the row may have moved since it was
            // bound. The position captured at bind time could point at the wrong item.
            val clickItem = items[holder.absoluteAdapterPosition]
            if (!clickItem.isExpandable) {
                return@setOnClickListener
            }

            // remove returns false when the id was absent, so one call either collapses a row or
            // marks it for expansion. For example, a click on an expanded row removes its id, and
            // a second click adds it back.
            if (!expandedTripIDs.remove(clickItem.id)) {
                expandedTripIDs.add(clickItem.id)
            }
            // Rebinding the row lets bind redraw it in the new expanded or collapsed state.
            notifyItemChanged(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Any item class not listed falls back to DEFAULT, which uses the plain DetailViewHolder. The
     * result is the enum ordinal, which onCreateViewHolder maps back.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TripDetailsPresenter.Item.MessageToDriver -> ItemType.MESSAGE_TO_DRIVER
        is TripDetailsPresenter.Item.TravellerInfo -> ItemType.TRAVELLER_INFO
        is TripDetailsPresenter.Item.CarInfo -> ItemType.CAR_INFO
        is TripDetailsPresenter.Item.Rating -> ItemType.RATING
        is TripDetailsPresenter.Item.PaymentInfo -> ItemType.PAYMENT_INFO
        is TripDetailsPresenter.Item.ProductInfo -> ItemType.PRODUCT
        is TripDetailsPresenter.Item.TimeInfo -> ItemType.TIME_INFO
        is TripDetailsPresenter.Item.OptionsButton -> ItemType.OPTIONS_BUTTON
        else -> ItemType.DEFAULT
    }.ordinal

    override fun getItemCount(): Int = items.size

    /**
     * Replaces every row and redraws the whole list. Expanded ids are not cleared here.
     */
    fun updateItems(list: List<TripDetailsPresenter.Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Ordinals of this enum are the view types, so the same enum must be used both to produce and
     * to decode them.
     */
    private enum class ItemType {
        DEFAULT, TRAVELLER_INFO, TIME_INFO, CAR_INFO, MESSAGE_TO_DRIVER, RATING, PAYMENT_INFO, PRODUCT, OPTIONS_BUTTON
    }

    /**
     * Base row holder. It fills the title and subtitle from the item and sets up the expanded area
     * and arrow. Subclasses call it first and then override what they need.
     */
    open class DetailViewHolder(
        private val binding: DetailsListItemBinding,
        open val translate: Translate,
        isExpandable: Boolean = true,
    ) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            binding.title.text = item.title.toString(translate)
            binding.subTitle.text = item.data.toString(translate)
            // The subtitle shows only while collapsed and non-empty.
            binding.subTitle.isVisible = !isExpanded && binding.subTitle.text.isNotEmpty()

            binding.expandedContainer.isVisible = isExpanded
            binding.arrow.isGone = !item.isExpandable
            // The arrow points up (180 degrees) when expanded and down when collapsed. It is
            // hidden entirely for rows that cannot expand.
            binding.arrow.rotation = if (isExpanded) 180f else 0f
        }
    }

    /**
     * Same as the base row, with a traveller icon added.
     */
    class TravelerHolder(private val binding: DetailsListItemBinding, translate: Translate) :
        DetailViewHolder(binding, translate) {
        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)
            binding.image.setImageResource(R.drawable.ic_trip_details_traveller)
        }
    }

    /**
     * Shows the item's data text again inside the expanded area, using the message layout.
     */
    class MessageToDriverHolder(
        private val binding: DetailsListItemBinding,
        override val translate: Translate,
        private val customBinding: MenuTripDetailMessageBinding,
    ) : DetailViewHolder(binding, translate) {
        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)
            binding.image.setImageResource(R.drawable.ic_trip_details_message)
            customBinding.textView.text = item.data.toString(translate)
            // Attaches the custom view only while the container holds exactly one child. After the
            // add it holds two, so later binds of this holder do not add the view a second time.
            if (isExpanded && binding.expandedContainer.childCount == 1) {
                binding.expandedContainer.addView(customBinding.root)
            }
        }
    }

    class CarInfoHolder(
        private val binding: DetailsListItemBinding,
        override val translate: Translate,
        private val customBinding: MenuTripDetailCarInfoBinding,
    ) : DetailViewHolder(binding, translate) {
        /**
         * Base bind runs first. If the item is not CarInfo, the row keeps only the base title and
         * subtitle, with no car icon or details.
         */
        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)

            val carInfo: TripDetailsPresenter.Item.CarInfo =
                item as? TripDetailsPresenter.Item.CarInfo ?: return
            binding.image.setImageResource(R.drawable.ic_trip_details_car)

            // When expanded, the title switches to a fixed resource string instead of the item's
            // title.
            if (isExpanded) {
                binding.title.setText(R.string.summary_car_information_title)
            }

            // Each field pair (label and value) is shown only when the value is non-blank, so
            // missing data leaves no empty label behind.
            customBinding.registrationTextView.text = carInfo.regNumber
            customBinding.registrationLabel.isVisible = !customBinding.registrationTextView.text.isNullOrBlank()
            customBinding.registrationTextView.isVisible = !customBinding.registrationTextView.text.isNullOrBlank()

            customBinding.carNumberTextView.text = carInfo.carNumber
            customBinding.carNumberLabel.isVisible = !customBinding.carNumberTextView.text.isNullOrBlank()
            customBinding.carNumberTextView.isVisible = !customBinding.carNumberTextView.text.isNullOrBlank()

            customBinding.companyTextView.text = carInfo.companyName
            customBinding.companyLabel.isVisible = !customBinding.companyTextView.text.isNullOrBlank()
            customBinding.companyTextView.isVisible = !customBinding.companyTextView.text.isNullOrBlank()

            // Lowercases and then capitalizes manufacturer and model, and trim drops the joining
            // space when one part is empty. For example, "VOLVO" and "" give "Volvo".
            customBinding.carModelTextView.text =
                "${carInfo.vehicleManufacturer.toLowerCase().capitalize()} ${carInfo.vehicleModel.toLowerCase().capitalize()}".trim()
            customBinding.carModelLabel.isVisible = !customBinding.carModelTextView.text.isNullOrBlank()
            customBinding.carModelTextView.isVisible = !customBinding.carModelTextView.text.isNullOrBlank()

            // Attached once, on the first expanded bind, by the same child-count rule as the
            // message row.
            if (isExpanded && binding.expandedContainer.childCount == 1) {
                binding.expandedContainer.addView(customBinding.root)
            }
        }
    }

    class RatingHolder(private val binding: DetailsListItemBinding, override val translate: Translate) :
        DetailViewHolder(binding, translate) {
        /**
         * Replaces the base subtitle with a row of star images.
         */
        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)
            binding.image.setImageResource(R.drawable.ic_trip_details_rating)

            val ratingItem = item as? TripDetailsPresenter.Item.Rating ?: return
            binding.subTitle.text = createSpannableRatingStars(ratingItem.rating, binding.root.context)
            // The stars show only while collapsed, whether or not the text is empty, which
            // overrides the base visibility rule.
            binding.subTitle.isVisible = !isExpanded
        }

        /**
         * Builds five star images, filled for indices below rating and empty for the rest. For
         * example, rating 3 fills indices 0 to 2 and leaves 3 and 4 empty. A rating of 0 or less
         * shows no filled stars, and a rating of 5 or more fills all five.
         */
        private fun createSpannableRatingStars(rating: Int, context: Context): SpannedString {
            val imageSpannableBuilder = SpannableStringBuilder()
            for (i in 0 until 5) {
                val drawable = ContextCompat.getDrawable(
                    context,
                    if (i >= rating) R.drawable.rating_star else R.drawable.rating_star_selected
                )!!
                // Every star is sized to the same square from a dimension resource, so the stars
                // line up in the text.
                val px = context.resources.getDimension(R.dimen.rating_star_small).toInt()
                drawable.setBounds(0, 0, px, px)
                val span = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                // Each star is a single space covered by an ImageSpan, followed by a plain space
                // that separates it from the next star.
                imageSpannableBuilder.apply {
                    val startIndex = length
                    append(" ")
                    setSpan(span, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                }
            }

            // Returns an immutable copy of the built text.
            return SpannedString(imageSpannableBuilder)
        }
    }

    class PaymentInfoHolder(
        private val binding: DetailsListItemBinding,
        override val translate: Translate,
        private val customBinding: MenuTripDetailPaymentInfoBinding
    ) : DetailViewHolder(binding, translate) {
        /**
         * Created on the first expanded bind, together with the attached list. The expanded branch
         * below relies on that order within the same call.
         */
        private lateinit var adapter: DetailsInfoAdapter

        /**
         * Collapsed, the row shows the total price as its title with a summary subtitle. Expanded,
         * it lists the price breakdown and payment details in a nested list.
         */
        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)
            val paymentItem = item as? TripDetailsPresenter.Item.PaymentInfo ?: return
            val model = paymentItem.paymentDisplayModel
            binding.image.setImageResource(model.imageResource)

            // The nested list and its adapter are set up once, when the custom view is first
            // attached.
            if (isExpanded && binding.expandedContainer.childCount == 1) {
                binding.expandedContainer.addView(customBinding.root)
                customBinding.recyclerView.layoutManager =
                    LinearLayoutManager(customBinding.root.context)
                adapter = DetailsInfoAdapter()
                customBinding.recyclerView.adapter = adapter
            }

            if (isExpanded) {
                binding.title.setText(R.string.summary_payment_title)
                binding.subTitle.isVisible = false

                val listItems: MutableList<DetailsInfoAdapter.DetailInfoItem> = mutableListOf()

                // Breakdown rows are added in a fixed order (trip price, voucher, discount, fee,
                // then options), and each is included only when the model flags it.
                if (model.hasAdditionalPriceFields) {
                    listItems += DetailsInfoAdapter.DetailInfoItem(
                        translate.fromId(R.string.summary_payment_trip_price),
                        model.tripPrice
                    )
                }
                if (model.hasVoucher) {
                    listItems += DetailsInfoAdapter.DetailInfoItem(
                        translate.fromId(R.string.voucher_title),
                        model.voucherAmount,
                    )
                }
                if (model.hasDiscount) {
                    listItems += DetailsInfoAdapter.DetailInfoItem(
                        translate.fromId(R.string.summary_payment_discount),
                        model.discountAmount,
                    )
                }
                if (model.hasFee) {
                    listItems += DetailsInfoAdapter.DetailInfoItem(
                        translate.fromId(R.string.summary_payment_invoice_fee),
                        model.feeAmount,
                    )
                }
                if (model.hasOptions) {
                    model.options.forEach {
                        // Options with a price of 0 or less are left out. The rest are formatted
                        // in the option's currency and shown with a leading "+".
                        if (it.price > 0) {
                            val formattedPrice = BookingPriceFormatter.formatPrice(
                                cost = it.price,
                                costCurrency = model.currency,
                                priceCurrencyCode = paymentItem.defaultCurrency,
                                pricePostFix = false
                            )

                            listItems += DetailsInfoAdapter.DetailInfoItem(
                                title = translate.fromId(OptionType.valueOf(it.id).title),
                                desc = "+$formattedPrice",
                            )
                        }
                    }
                }
                // The total row is always present, in bold and styled as a description.
                listItems += DetailsInfoAdapter.DetailInfoItem(
                    translate.fromId(R.string.summary_payment_total_price),
                    model.totalPrice(translate),
                    isDescription = true,
                    isBold = true
                )

                // The payment method, and then each custom field with non-empty data, appear as a
                // plain label row followed by a bold value row.
                val paymentMethod = model.getPaymentMethod(translate)
                if (paymentMethod.isNotEmpty()) {
                    val title = translate.fromId(R.string.summary_payment_method)
                    listItems += DetailsInfoAdapter.DetailInfoItem(title = title)
                    listItems += DetailsInfoAdapter.DetailInfoItem(
                        title = paymentMethod,
                        isDescription = true,
                        isBold = true
                    )
                }
                paymentItem.customFields.forEach {
                    if (it.data.isNotEmpty()) {
                        listItems += DetailsInfoAdapter.DetailInfoItem(title = it.label)
                        listItems += DetailsInfoAdapter.DetailInfoItem(
                            title = it.data,
                            isDescription = true,
                            isBold = true
                        )
                    }
                }

                // Replaces the nested list's rows on every expanded bind.
                adapter.updateItems(listItems)
            } else {
                // Collapsed state sets the subtitle visible unconditionally, even when its text is
                // empty.
                binding.subTitle.isVisible = true
                binding.subTitle.text = model.getSubTitle(translate)
                binding.title.text = model.totalPrice(translate)
            }
        }
    }

    /**
     * Shows the booked sub-product and its options. The collapsed view gives a one-line summary,
     * and the expanded view gives a nested list of titles and descriptions.
     */
    class ProductInfoHolder(
        private val binding: DetailsListItemBinding,
        override val translate: Translate,
        private val customBinding: MenuTripDetailPaymentInfoBinding
    ) : DetailViewHolder(binding, translate) {
        private lateinit var adapter: DetailsInfoAdapter

        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)
            val productInfo = item as? TripDetailsPresenter.Item.ProductInfo ?: return
            // valueOf throws if no SubProductType constant matches the id, so the id must name a
            // constant exactly. The same holds for the OptionType lookups below.
            val subProduct = SubProductType.valueOf(productInfo.product.subProduct.id)
            binding.image.setImageResource(subProduct.imageInCircle)

            // The nested list and its adapter are created once, when the custom view is first
            // attached. The expanded branch below uses them.
            if (isExpanded && binding.expandedContainer.childCount == 1) {
                binding.expandedContainer.addView(customBinding.root)
                customBinding.recyclerView.layoutManager =
                    LinearLayoutManager(customBinding.root.context)
                adapter = DetailsInfoAdapter()
                customBinding.recyclerView.adapter = adapter
            }

            if (isExpanded) {
                binding.title.setText(R.string.summary_product)
                binding.subTitle.isVisible = false

                // Rows come in pairs: a bold title, then its description. The sub-product pair
                // comes first, followed by one pair for each option in order.
                val listItems = mutableListOf<DetailsInfoAdapter.DetailInfoItem>()
                listItems.add(
                    DetailsInfoAdapter.DetailInfoItem(
                        title = translate.fromId(subProduct.title),
                        isBold = true
                    )
                )
                listItems.add(
                    DetailsInfoAdapter.DetailInfoItem(
                        title = translate.fromId(subProduct.description),
                        isDescription = true
                    )
                )

                productInfo.product.options.forEach {
                    listItems.add(
                        DetailsInfoAdapter.DetailInfoItem(
                            title = translate.fromId(OptionType.valueOf(it.id).title),
                            isBold = true
                        )
                    )
                    listItems.add(
                        DetailsInfoAdapter.DetailInfoItem(
                            title = translate.fromId(OptionType.valueOf(it.id).description),
                            isDescription = true
                        )
                    )
                }

                adapter.updateItems(listItems)
            } else {
                binding.subTitle.isVisible = true
                // The title here comes straight from the string resource, not through translate,
                // unlike the expanded rows.
                binding.title.setText(subProduct.title)

                // The summary is the description followed by each option title after a comma. For
                // example, description "Standard" with options "A" and "B" gives "Standard, A, B".
                val desc = StringBuilder()
                desc.append(translate.fromId(subProduct.description))

                productInfo.product.options.forEach {
                    desc.append(", ").append(translate.fromId(OptionType.valueOf(it.id).title))
                }

                binding.subTitle.text = desc.toString()
            }
        }
    }

    class TimeInfoHolder(
        private val binding: DetailsListItemBinding,
        override val translate: Translate,
        private val customBinding: MenuTripDetailPaymentInfoBinding
    ) : DetailViewHolder(binding, translate) {
        private lateinit var adapter: DetailsInfoAdapter

        /**
         * Title, subtitle and list rows all come from the display model, which is given the
         * expanded state to choose its text.
         */
        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)
            val timeInfoDisplayModel = (item as? TripDetailsPresenter.Item.TimeInfo)?.timeInfoDisplayModel ?: return
            binding.image.setImageResource(R.drawable.ic_trip_details_time)

            // The nested list is set up on the first expanded bind, before the updateItems call
            // below uses it.
            if (isExpanded && binding.expandedContainer.childCount == 1) {
                binding.expandedContainer.addView(customBinding.root)
                customBinding.recyclerView.layoutManager =
                    LinearLayoutManager(customBinding.root.context)
                adapter = DetailsInfoAdapter()
                customBinding.recyclerView.adapter = adapter
            }

            binding.title.text = timeInfoDisplayModel.getTitle(isExpanded, translate)
            binding.subTitle.text = timeInfoDisplayModel.getSubTitle(isExpanded, translate)
            // The subtitle shows whenever its text is non-empty, in either state, which overrides
            // the base rule of hiding it when expanded.
            binding.subTitle.isVisible = binding.subTitle.text.isNotEmpty()

            if (isExpanded) {
                adapter.updateItems(timeInfoDisplayModel.getListItems(translate))
            }
        }
    }

    /**
     * Replaces the whole row with a single button that forwards clicks to the listener given to
     * the adapter. The listener may be null.
     */
    class OptionsButtonHolder(
        private val binding: DetailsListItemBinding,
        override val translate: Translate,
        private val customBinding: DetailsListButtonItemBinding,
        val listener: View.OnClickListener?
    ) : DetailViewHolder(binding, translate) {
        override fun bind(item: TripDetailsPresenter.Item, isExpanded: Boolean) {
            super.bind(item, isExpanded)
            // The base bind's views are removed on every bind and the button layout is re-added.
            // Removing first means the button's root never already has a parent when it is added
            // again.
            binding.root.removeAllViews()
            binding.root.setBackgroundResource(R.color.transparent)
            binding.root.addView(customBinding.root)
            customBinding.optionsButton.setOnClickListener(listener)
        }
    }
}
