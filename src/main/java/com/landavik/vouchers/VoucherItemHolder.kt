/*
 * Shows one voucher row: bind formats the amount and expiry date, shows the arrow unless the row
 * is opened from a booking, marks the row selected when its id matches the selected id, and greys
 * out vouchers in an unsupported currency. The original colours, incompatible-label visibility and
 * background are captured once, when the holder is created, so a recycled holder that was greyed
 * out can be restored when it later binds a supported voucher.
 */
package com.landavik.vouchers

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.content.base.translate.JodaDateTimeFormatter
import com.landavik.databinding.VoucherItemBinding
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.LandavikDateTimeFormatter
import com.landavik.util.Translate
import com.landavik.util.showIf

internal class VoucherItemHolder(private val binding: VoucherItemBinding, private val translate: Translate) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the freshly inflated layout before any bind changes it; checkCurrencySupported
     * restores these values.
     */
    private val defaultPriceColors = binding.voucherPrice.textColors
    private val defaultExpiryColors = binding.voucherExpiryDate.textColors
    private val defaultIncompatibleVisibility = binding.incompatible.visibility
    /**
     * The constant state is kept, not the drawable, so each restore gets its own drawable through
     * newDrawable; if the layout has no background this is null and restoring clears the
     * background.
     */
    private val defaultBackground = itemView.background?.constantState

    internal fun bind(voucherItemModel: VoucherItemModel) {
        val formattedPrice = BookingPriceFormatter.formatPrice(voucherItemModel.voucher.amount.toInt(), voucherItemModel.voucher.currency, "", false)
        binding.voucherPrice.text = formattedPrice
        val formattedExpiryDate = JodaDateTimeFormatter.formatDateDefaultLocale(LandavikDateTimeFormatter.Formatter.FullDateWithoutTime, voucherItemModel.voucher.validity)
        val text = translate.fromId(R.string.menu_voucher_detail_expiry_text, formattedExpiryDate)
        binding.voucherExpiryDate.text = text

        // Must run before checkCurrencySupported, which overrides the arrow to INVISIBLE for
        // unsupported rows; in the supported branch the visibility set here stays.
        binding.voucherItemArrow.showIf(!voucherItemModel.fromBooking)

        checkCurrencySupported(voucherItemModel.currencySupported)

        // An empty selected id marks no row as selected, even a voucher whose own id is empty.
        if (voucherItemModel.selectedVoucherId.isNotEmpty() && voucherItemModel.voucher.id == voucherItemModel.selectedVoucherId) {
            binding.voucherSelectedIcon.visibility = View.VISIBLE
        } else {
            binding.voucherSelectedIcon.visibility = View.GONE
        }
    }

    /**
     * Greys out the row for an unsupported currency, and restores the original colours,
     * background and incompatible label for a supported one; the arrow is set again in bind.
     */
    private fun checkCurrencySupported(currencySupported: Boolean) {
        if (currencySupported) {
            binding.voucherPrice.setTextColor(defaultPriceColors)
            binding.voucherExpiryDate.setTextColor(defaultExpiryColors)
            binding.incompatible.visibility = defaultIncompatibleVisibility
            itemView.background = defaultBackground?.newDrawable()
            return
        }
        val greyColor = ResourcesCompat.getColor(itemView.context.resources, R.color.warm_grey, null)
        binding.voucherPrice.setTextColor(greyColor)
        binding.voucherExpiryDate.setTextColor(greyColor)
        binding.voucherItemArrow.visibility = View.INVISIBLE
        binding.incompatible.visibility = View.VISIBLE
        val colorVoucherIncompatible = ResourcesCompat.getColor(itemView.resources, R.color.grey_light, null)
        itemView.setBackgroundColor(colorVoucherIncompatible)
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }
}
