/*
 * Declares a matching getter and setter for each stored field of a booking record, named realmGet$
 * and realmSet$ plus the field name, so callers read and write each field through one contract.
 * The fields cover identifiers, status and permission flags, timestamps, prices, addresses, linked
 * records and two lists. Each pair uses one type for both sides, so whatever a setter accepts,
 * including null for boxed or object types, the matching getter can return.
 */
package io.realm;

import com.landavik.booking.repository.BookingPayment;
import com.landavik.booking.repository.RealmAddress;
import com.landavik.booking.repository.RealmDeliveryCompanyInfo;
import com.landavik.booking.repository.RealmOrderAttribute;
import com.landavik.booking.repository.RealmProduct;
import com.landavik.booking.repository.RealmVehicleInfo;
import com.landavik.vouchers.repositoty.RealmVoucher;

import java.util.Date;

public interface com_landavik_booking_repository_RealmBookingRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$publicOrderId();

    public void realmSet$publicOrderId(String value);

    public String realmGet$fieldList();

    public void realmSet$fieldList(String value);

    /**
     * canCancel, canModify and canLeaveFeedback are boxed Boolean, so besides true and false they
     * can also hold null.
     */
    public Boolean realmGet$canCancel();

    public void realmSet$canCancel(Boolean value);

    public Boolean realmGet$canModify();

    public void realmSet$canModify(Boolean value);

    public String realmGet$status();

    public void realmSet$status(String value);

    public Boolean realmGet$canLeaveFeedback();

    public void realmSet$canLeaveFeedback(Boolean value);

    /**
     * java.util.Date holds an instant with no zone of its own; the only zone-named field here is
     * the String dateTimeZoneID.
     */
    public Date realmGet$createdDate();

    public void realmSet$createdDate(Date value);

    public Date realmGet$orderDate();

    public void realmSet$orderDate(Date value);

    public Date realmGet$bookedPickupTime();

    public void realmSet$bookedPickupTime(Date value);

    public Date realmGet$pickupTime();

    public void realmSet$pickupTime(Date value);

    public Date realmGet$actualPickupTime();

    public void realmSet$actualPickupTime(Date value);

    public Date realmGet$destinationTime();

    public void realmSet$destinationTime(Date value);

    public Date realmGet$actualDestinationTime();

    public void realmSet$actualDestinationTime(Date value);

    /**
     * Single related records such as product, the three addresses, vehicleInfo and voucher are
     * typed as their own record classes rather than as ids.
     */
    public RealmProduct realmGet$product();

    public void realmSet$product(RealmProduct value);

    public String realmGet$firstName();

    public void realmSet$firstName(String value);

    public String realmGet$lastName();

    public void realmSet$lastName(String value);

    /**
     * isPreBooked is a primitive boolean, unlike the Boolean flags above, so it always holds true
     * or false and can never be null.
     */
    public boolean realmGet$isPreBooked();

    public void realmSet$isPreBooked(boolean value);

    public Integer realmGet$estimatedTripDurationMinutes();

    public void realmSet$estimatedTripDurationMinutes(Integer value);

    /**
     * The money amounts are boxed Double and may be null; currency and priceType are separate
     * String fields.
     */
    public Double realmGet$basePriceExcludingPrice();

    public void realmSet$basePriceExcludingPrice(Double value);

    public Double realmGet$discountAmount();

    public void realmSet$discountAmount(Double value);

    public Double realmGet$feeAmount();

    public void realmSet$feeAmount(Double value);

    public String realmGet$currency();

    public void realmSet$currency(String value);

    public Double realmGet$price();

    public void realmSet$price(Double value);

    public String realmGet$priceType();

    public void realmSet$priceType(String value);

    public RealmAddress realmGet$fromAddress();

    public void realmSet$fromAddress(RealmAddress value);

    public RealmAddress realmGet$viaAddress();

    public void realmSet$viaAddress(RealmAddress value);

    public RealmAddress realmGet$toAddress();

    public void realmSet$toAddress(RealmAddress value);

    public RealmVehicleInfo realmGet$vehicleInfo();

    public void realmSet$vehicleInfo(RealmVehicleInfo value);

    public RealmVoucher realmGet$voucher();

    public void realmSet$voucher(RealmVoucher value);

    public String realmGet$dateTimeZoneID();

    public void realmSet$dateTimeZoneID(String value);

    /**
     * To-many links use RealmList, and each setter takes a whole list rather than single items.
     */
    public RealmList<RealmDeliveryCompanyInfo> realmGet$deliveryCompanyInformation();

    public void realmSet$deliveryCompanyInformation(RealmList<RealmDeliveryCompanyInfo> value);

    public String realmGet$comment();

    public void realmSet$comment(String value);

    public String realmGet$mobilePhoneNumber();

    public void realmSet$mobilePhoneNumber(String value);

    public RealmList<RealmOrderAttribute> realmGet$orderAttributes();

    public void realmSet$orderAttributes(RealmList<RealmOrderAttribute> value);

    public Integer realmGet$rating();

    public void realmSet$rating(Integer value);

    /**
     * paymentType returns a BookingPayment record, not a String like status or priceType.
     */
    public BookingPayment realmGet$paymentType();

    public void realmSet$paymentType(BookingPayment value);

    /**
     * The second primitive boolean, so unlike canCancel or canModify it cannot be null.
     */
    public boolean realmGet$isPaymentReserved();

    public void realmSet$isPaymentReserved(boolean value);
}
