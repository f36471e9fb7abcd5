/*
 * Binds each row of the payments menu list. Every subclass of this sealed holder wraps one
 * view-binding layout and copies one PaymentsItem variant into it through its own bind method.
 * Payment and Voucher build their text through Translate and formatters, while HyperLink,
 * AddAction and Header set a string resource directly. A holder keeps no state beyond its binding,
 * and recycled holders carry the previous row's view state, so each bind writes every visibility,
 * colour and listener it uses.
 */
package com.landavik.menu.payments

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.content.base.translate.JodaDateTimeFormatter
import com.landavik.databinding.MenuPaymentsItemAddBinding
import com.landavik.databinding.MenuPaymentsItemHeaderBinding
import com.landavik.databinding.MenuPaymentsItemHyperlinkBinding
import com.landavik.databinding.MenuPaymentsItemPaymentBinding
import com.landavik.databinding.MenuPaymentsItemVoucherBinding
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.LandavikDateTimeFormatter
import com.landavik.util.Translate
import com.landavik.util.showIf

sealed class MenuPaymentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Payment row: an icon, a title, an optional description and warning, and then either the
   * default marker or an arrow.
   */
  class Payment(
      private val binding: MenuPaymentsItemPaymentBinding,
      private val translate: Translate
  ) :
      MenuPaymentsViewHolder(binding.root) {

    fun bind(payment: PaymentsItem.Payment) {
      binding.menuPaymentsItemPaymentIcon.setImageResource(payment.model.imageRoundedResource)
      binding.menuPaymentsItemPaymentTitle.text = payment.model.getTitle(translate).orEmpty()

      // orEmpty turns a null subtitle into "", so a null or empty subtitle both hide the
      // description line.
      val description = payment.model.getSubTitle(translate).orEmpty()
      binding.menuPaymentsItemPaymentDescription.text = description
      binding.menuPaymentsItemPaymentDescription.showIf(description.isNotEmpty())

      val warning = payment.model.notification.warningMessage(translate).orEmpty()
      binding.menuPaymentsItemPaymentWarning.text = warning
      binding.menuPaymentsItemPaymentWarning.showIf(warning.isNotEmpty())

      // A warning hides both the default marker and the arrow. With no warning exactly one of them
      // shows: the marker for the default payment, the arrow for any other. For example, a default
      // payment that has a warning shows neither.
      binding.menuPaymentsItemPaymentDefault.showIf(
          payment.model.isDefaultPayment() && warning.isEmpty())
      binding.arrow.showIf(!payment.model.isDefaultPayment() && warning.isEmpty())
    }
  }

  class Voucher(
      private val binding: MenuPaymentsItemVoucherBinding,
      private val translate: Translate
  ) : MenuPaymentsViewHolder(binding.root) {

    /**
     * Read from itemView on each access rather than stored, so it always matches the view
     * currently bound.
     */
    private val context: Context
      get() = itemView.context

    fun bind(voucher: PaymentsItem.Voucher) {
      // Whole units only (showDecimals = false), passing an empty third argument to the formatter.
      binding.menuPaymentsItemVoucherPrice.text =
          BookingPriceFormatter.formatPrice(
              voucher.model.amount, voucher.model.currency, "", showDecimals = false)
      binding.menuPaymentsItemVoucherPrice.setTextColor(
          ContextCompat.getColor(context, R.color.cab_text_normal))

      // The date is formatted with ExtendedCompleteDate in the default locale and then placed into
      // the translated expiry text.
      val validity = JodaDateTimeFormatter.formatDateDefaultLocale(
        LandavikDateTimeFormatter.Formatter.ExtendedCompleteDate,
        voucher.model.validity)
      binding.menuPaymentsItemVoucherDate.text = translate.fromId(
          R.string.menu_voucher_detail_expiry_text,
          validity)
      binding.menuPaymentsItemVoucherDate.setTextColor(
          ContextCompat.getColor(context, R.color.cab_text_faded))
    }
  }

  class HyperLink(private val binding: MenuPaymentsItemHyperlinkBinding) :
      MenuPaymentsViewHolder(binding.root) {

    fun bind(hyperLink: PaymentsItem.HyperLink) {
      binding.root.setText(hyperLink.stringRes)
    }
  }

  class AddAction(private val binding: MenuPaymentsItemAddBinding) :
      MenuPaymentsViewHolder(binding.root) {

    fun bind(addAction: PaymentsItem.AddAction) {
      binding.textView.setText(addAction.stringRes)
    }
  }

  class Header(private val binding: MenuPaymentsItemHeaderBinding) :
      MenuPaymentsViewHolder(binding.root) {

    /**
     * The listener is reset on every bind, so a recycled header never keeps an older callback. It
     * is attached even when hasInfoIcon is false, but a hidden icon cannot be tapped.
     */
    fun bind(header: PaymentsItem.Header, onClick: () -> Unit) {
      binding.title.setText(header.stringRes)
      binding.icon.isVisible = header.hasInfoIcon
      binding.icon.setOnClickListener { onClick() }
    }
  }
}
