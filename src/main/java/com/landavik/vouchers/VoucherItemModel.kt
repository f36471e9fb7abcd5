package com.landavik.vouchers

/**
 * A row of the voucher list: the voucher, whether the list is shown while booking, the id of the
 * voucher chosen for the booking (empty for none) and whether the voucher's currency can pay for
 * the booking.
 */
data class VoucherItemModel(
    val voucher: Voucher,
    val fromBooking: Boolean,
    val selectedVoucherId: String,
    val currencySupported: Boolean
)
