/*
 * Moves RealmBooking objects, together with the order attributes, delivery company info, vehicle
 * info, voucher, addresses, payment and product they link to, into and out of a Realm. Every path
 * in keeps the same order: an object already stored in this Realm is returned as it is, a source
 * object seen earlier in the same call is taken from the cache, and otherwise storedObjectFor
 * finds or creates the stored booking by id before its values are copied. Linked objects go to
 * their own proxy classes with the same cache and update flag, so one source instance becomes one
 * stored object. isPaymentReserved, isPreBooked and product are always reached through readField
 * and writeField; every other value is read or set on its field directly.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.BookingPayment;
import com.landavik.booking.repository.RealmAddress;
import com.landavik.booking.repository.RealmBooking;
import com.landavik.booking.repository.RealmDeliveryCompanyInfo;
import com.landavik.booking.repository.RealmOrderAttribute;
import com.landavik.booking.repository.RealmProduct;
import com.landavik.booking.repository.RealmVehicleInfo;
import com.landavik.vouchers.repositoty.RealmVoucher;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmBooking in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmBookingRealmProxy extends RealmBooking
        implements RealmObjectProxy, com_landavik_booking_repository_RealmBookingRealmProxyInterface {

    /**
     * Holds no columns of its own; all of its state comes from the RealmBooking object schema
     * handed to ColumnInfo.
     */
    static final class RealmBookingColumnInfo extends ColumnInfo {
        RealmBookingColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmBooking"));
        }
    }

    /**
     * Set once in the constructor; isStoredIn and objectKey read this proxy's Realm and row
     * through it.
     */
    private final ProxyState<RealmBooking> proxyState;

    /**
     * Takes its Realm and row from BaseRealm.objectContext when it is constructed, so that context
     * must be set before the proxy is created, or the state will not name the stored object.
     */
    com_landavik_booking_repository_RealmBookingRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmBooking>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * This and every accessor down to publicOrderId read or write the inherited field directly, so
     * the proxy keeps no copy of the value and a write through either route is seen by the other.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    /**
     * canModify, canCancel and canLeaveFeedback are Boolean objects, so null is a third state
     * besides true and false; the JSON readers store null for an explicit JSON null.
     */
    @Override
    public Boolean realmGet$canModify() {
        return this.canModify;
    }

    @Override
    public void realmSet$canModify(Boolean value) {
        this.canModify = value;
    }

    @Override
    public Boolean realmGet$canCancel() {
        return this.canCancel;
    }

    @Override
    public void realmSet$canCancel(Boolean value) {
        this.canCancel = value;
    }

    @Override
    public Boolean realmGet$canLeaveFeedback() {
        return this.canLeaveFeedback;
    }

    @Override
    public void realmSet$canLeaveFeedback(Boolean value) {
        this.canLeaveFeedback = value;
    }

    /**
     * rating is an Integer and may be null; the setter stores whatever it is given, with no range
     * check.
     */
    @Override
    public Integer realmGet$rating() {
        return this.rating;
    }

    @Override
    public void realmSet$rating(Integer value) {
        this.rating = value;
    }

    @Override
    public String realmGet$comment() {
        return this.comment;
    }

    @Override
    public void realmSet$comment(String value) {
        this.comment = value;
    }

    @Override
    public String realmGet$firstName() {
        return this.firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$lastName() {
        return this.lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public String realmGet$mobilePhoneNumber() {
        return this.mobilePhoneNumber;
    }

    @Override
    public void realmSet$mobilePhoneNumber(String value) {
        this.mobilePhoneNumber = value;
    }

    @Override
    public String realmGet$fieldList() {
        return this.fieldList;
    }

    @Override
    public void realmSet$fieldList(String value) {
        this.fieldList = value;
    }

    /**
     * The list instance itself is returned, not a copy, so adding to the result changes this
     * booking's list.
     */
    @Override
    public RealmList<RealmOrderAttribute> realmGet$orderAttributes() {
        return this.orderAttributes;
    }

    /**
     * Keeps the given list instance. copyOrUpdate and write always pass a list they built
     * themselves, never the source booking's own list.
     */
    @Override
    public void realmSet$orderAttributes(RealmList<RealmOrderAttribute> value) {
        this.orderAttributes = value;
    }

    @Override
    public RealmList<RealmDeliveryCompanyInfo> realmGet$deliveryCompanyInformation() {
        return this.deliveryCompanyInformation;
    }

    @Override
    public void realmSet$deliveryCompanyInformation(RealmList<RealmDeliveryCompanyInfo> value) {
        this.deliveryCompanyInformation = value;
    }

    /**
     * A single link; the setter does not check that the linked object belongs to the same Realm as
     * this booking.
     */
    @Override
    public RealmVehicleInfo realmGet$vehicleInfo() {
        return this.vehicleInfo;
    }

    @Override
    public void realmSet$vehicleInfo(RealmVehicleInfo value) {
        this.vehicleInfo = value;
    }

    @Override
    public RealmVoucher realmGet$voucher() {
        return this.voucher;
    }

    @Override
    public void realmSet$voucher(RealmVoucher value) {
        this.voucher = value;
    }

    /**
     * fromAddress, toAddress and viaAddress share the RealmAddress type and may all point at one
     * object.
     */
    @Override
    public RealmAddress realmGet$fromAddress() {
        return this.fromAddress;
    }

    @Override
    public void realmSet$fromAddress(RealmAddress value) {
        this.fromAddress = value;
    }

    @Override
    public RealmAddress realmGet$toAddress() {
        return this.toAddress;
    }

    @Override
    public void realmSet$toAddress(RealmAddress value) {
        this.toAddress = value;
    }

    @Override
    public RealmAddress realmGet$viaAddress() {
        return this.viaAddress;
    }

    @Override
    public void realmSet$viaAddress(RealmAddress value) {
        this.viaAddress = value;
    }

    /**
     * The Date instance itself is kept, so a later setTime on that instance also changes the value
     * this booking returns.
     */
    @Override
    public Date realmGet$orderDate() {
        return this.orderDate;
    }

    @Override
    public void realmSet$orderDate(Date value) {
        this.orderDate = value;
    }

    @Override
    public Date realmGet$createdDate() {
        return this.createdDate;
    }

    @Override
    public void realmSet$createdDate(Date value) {
        this.createdDate = value;
    }

    @Override
    public Date realmGet$pickupTime() {
        return this.pickupTime;
    }

    @Override
    public void realmSet$pickupTime(Date value) {
        this.pickupTime = value;
    }

    @Override
    public Date realmGet$destinationTime() {
        return this.destinationTime;
    }

    @Override
    public void realmSet$destinationTime(Date value) {
        this.destinationTime = value;
    }

    @Override
    public Date realmGet$actualPickupTime() {
        return this.actualPickupTime;
    }

    @Override
    public void realmSet$actualPickupTime(Date value) {
        this.actualPickupTime = value;
    }

    @Override
    public Date realmGet$actualDestinationTime() {
        return this.actualDestinationTime;
    }

    @Override
    public void realmSet$actualDestinationTime(Date value) {
        this.actualDestinationTime = value;
    }

    @Override
    public Date realmGet$bookedPickupTime() {
        return this.bookedPickupTime;
    }

    @Override
    public void realmSet$bookedPickupTime(Date value) {
        this.bookedPickupTime = value;
    }

    @Override
    public String realmGet$dateTimeZoneID() {
        return this.dateTimeZoneID;
    }

    @Override
    public void realmSet$dateTimeZoneID(String value) {
        this.dateTimeZoneID = value;
    }

    /**
     * An Integer, so null means no estimate, which is distinct from 0 minutes.
     */
    @Override
    public Integer realmGet$estimatedTripDurationMinutes() {
        return this.estimatedTripDurationMinutes;
    }

    @Override
    public void realmSet$estimatedTripDurationMinutes(Integer value) {
        this.estimatedTripDurationMinutes = value;
    }

    @Override
    public String realmGet$priceType() {
        return this.priceType;
    }

    @Override
    public void realmSet$priceType(String value) {
        this.priceType = value;
    }

    /**
     * price and the other amounts are Double objects; null means no value, distinct from 0.0.
     */
    @Override
    public Double realmGet$price() {
        return this.price;
    }

    @Override
    public void realmSet$price(Double value) {
        this.price = value;
    }

    @Override
    public Double realmGet$basePriceExcludingPrice() {
        return this.basePriceExcludingPrice;
    }

    @Override
    public void realmSet$basePriceExcludingPrice(Double value) {
        this.basePriceExcludingPrice = value;
    }

    @Override
    public String realmGet$currency() {
        return this.currency;
    }

    @Override
    public void realmSet$currency(String value) {
        this.currency = value;
    }

    @Override
    public Double realmGet$feeAmount() {
        return this.feeAmount;
    }

    @Override
    public void realmSet$feeAmount(Double value) {
        this.feeAmount = value;
    }

    @Override
    public Double realmGet$discountAmount() {
        return this.discountAmount;
    }

    @Override
    public void realmSet$discountAmount(Double value) {
        this.discountAmount = value;
    }

    /**
     * The payment link; copyOrUpdate and write fill it through the BookingPayment proxy class.
     */
    @Override
    public BookingPayment realmGet$paymentType() {
        return this.paymentType;
    }

    @Override
    public void realmSet$paymentType(BookingPayment value) {
        this.paymentType = value;
    }

    @Override
    public String realmGet$publicOrderId() {
        return this.publicOrderId;
    }

    @Override
    public void realmSet$publicOrderId(String value) {
        this.publicOrderId = value;
    }

    @Override
    public boolean realmGet$isPaymentReserved() {
        // readField returns the field value boxed as an Object; it is cast to Boolean and then
        // unboxed to the boolean this method returns.
        return (boolean) (Boolean) readField(this, "isPaymentReserved");
    }

    @Override
    public void realmSet$isPaymentReserved(boolean value) {
        // The boolean is boxed when it is handed to writeField, which sets the field through
        // reflection.
        writeField(this, "isPaymentReserved", value);
    }

    @Override
    public boolean realmGet$isPreBooked() {
        return (boolean) (Boolean) readField(this, "isPreBooked");
    }

    @Override
    public void realmSet$isPreBooked(boolean value) {
        writeField(this, "isPreBooked", value);
    }

    @Override
    public RealmProduct realmGet$product() {
        // Read through reflection and cast to RealmProduct; a null field gives null.
        return (RealmProduct) readField(this, "product");
    }

    @Override
    public void realmSet$product(RealmProduct value) {
        writeField(this, "product", value);
    }

    /**
     * Lists all 38 persisted properties in field order. id is the only one added with true, and it
     * is also the value storedObjectFor looks bookings up by.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmBooking");
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("status", false);
        builder.addPersistedProperty("canModify", false);
        builder.addPersistedProperty("canCancel", false);
        builder.addPersistedProperty("canLeaveFeedback", false);
        builder.addPersistedProperty("rating", false);
        builder.addPersistedProperty("comment", false);
        builder.addPersistedProperty("firstName", false);
        builder.addPersistedProperty("lastName", false);
        builder.addPersistedProperty("mobilePhoneNumber", false);
        builder.addPersistedProperty("fieldList", false);
        builder.addPersistedProperty("orderAttributes", false);
        builder.addPersistedProperty("deliveryCompanyInformation", false);
        builder.addPersistedProperty("vehicleInfo", false);
        builder.addPersistedProperty("voucher", false);
        builder.addPersistedProperty("fromAddress", false);
        builder.addPersistedProperty("toAddress", false);
        builder.addPersistedProperty("viaAddress", false);
        builder.addPersistedProperty("orderDate", false);
        builder.addPersistedProperty("createdDate", false);
        builder.addPersistedProperty("pickupTime", false);
        builder.addPersistedProperty("destinationTime", false);
        builder.addPersistedProperty("actualPickupTime", false);
        builder.addPersistedProperty("actualDestinationTime", false);
        builder.addPersistedProperty("bookedPickupTime", false);
        builder.addPersistedProperty("dateTimeZoneID", false);
        builder.addPersistedProperty("estimatedTripDurationMinutes", false);
        builder.addPersistedProperty("priceType", false);
        builder.addPersistedProperty("price", false);
        builder.addPersistedProperty("basePriceExcludingPrice", false);
        builder.addPersistedProperty("currency", false);
        builder.addPersistedProperty("feeAmount", false);
        builder.addPersistedProperty("discountAmount", false);
        builder.addPersistedProperty("paymentType", false);
        builder.addPersistedProperty("publicOrderId", false);
        builder.addPersistedProperty("isPaymentReserved", false);
        builder.addPersistedProperty("isPreBooked", false);
        builder.addPersistedProperty("product", false);
        return builder.build();
    }

    /**
     * Built from the schema info alone; it reads nothing from this class.
     */
    public static RealmBookingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmBookingColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        // Compares configuration paths, not Realm instances, so a proxy from another instance
        // opened on the same path counts as stored. A plain model, or a proxy whose state has no
        // Realm, gives false.
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        // Callers must pass a proxy; a plain RealmBooking would fail the cast.
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmBooking storedObjectFor(Realm realm, RealmBooking object, boolean update) {
        // With update false no lookup happens, so a new stored booking is requested even when one
        // with this id already exists.
        String primaryKey = object.id;
        RealmBooking realmObject = null;
        if (update) {
            realmObject = realm.where(RealmBooking.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // The id is written back after creation so that the new booking's field matches the
            // key it was created with.
            realmObject = realm.createObjectInternal(RealmBooking.class, primaryKey);
            ((com_landavik_booking_repository_RealmBookingRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static RealmBooking copyOrUpdate(Realm realm, RealmBookingColumnInfo columnInfo, RealmBooking object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A booking already in this Realm is returned as it is: nothing is copied and nothing is
        // added to the cache.
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache is shared by the whole call, so a booking instance reached twice, for example
        // through a link back to it, yields the one stored object made the first time.
        if (cachedRealmObject != null) {
            return (RealmBooking) cachedRealmObject;
        }
        RealmBooking realmObject = storedObjectFor(realm, object, update);
        // Caching before any linked object is copied means that a linked object pointing back at
        // this booking finds it in the cache instead of starting a second copy of it.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmBookingRealmProxyInterface target = (com_landavik_booking_repository_RealmBookingRealmProxyInterface) realmObject;
        // Plain values are copied as they are, with no conversion; a null wrapper stays null on
        // the stored booking.
        target.realmSet$status(object.status);
        target.realmSet$canModify(object.canModify);
        target.realmSet$canCancel(object.canCancel);
        target.realmSet$canLeaveFeedback(object.canLeaveFeedback);
        target.realmSet$rating(object.rating);
        target.realmSet$comment(object.comment);
        target.realmSet$firstName(object.firstName);
        target.realmSet$lastName(object.lastName);
        target.realmSet$mobilePhoneNumber(object.mobilePhoneNumber);
        target.realmSet$fieldList(object.fieldList);
        // A null source list becomes an empty list, never null, and items keep their order. An
        // instance that appears twice maps to the same stored object through the cache: source
        // items a, b, a become stored items A, B, A.
        RealmList<RealmOrderAttribute> orderAttributesList = object.orderAttributes;
        RealmList<RealmOrderAttribute> orderAttributesManagedList = new RealmList<RealmOrderAttribute>();
        if (orderAttributesList != null) {
            for (RealmOrderAttribute orderAttributesItem : orderAttributesList) {
                RealmObjectProxy cacheOrderAttributes = cache.get(orderAttributesItem);
                // Column info for the item proxy comes from the Realm's schema and is cast to that
                // proxy's own ColumnInfo type.
                orderAttributesManagedList.add(cacheOrderAttributes != null ? (RealmOrderAttribute) cacheOrderAttributes
                        : com_landavik_booking_repository_RealmOrderAttributeRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderAttributeRealmProxy.RealmOrderAttributeColumnInfo) realm.getSchema().getColumnInfo(RealmOrderAttribute.class), orderAttributesItem, update, cache, flags));
            }
        }
        target.realmSet$orderAttributes(orderAttributesManagedList);
        // Built the same way as orderAttributes: null becomes an empty list, and each item is
        // taken from the cache or copied by its own proxy class.
        RealmList<RealmDeliveryCompanyInfo> deliveryCompanyInformationList = object.deliveryCompanyInformation;
        RealmList<RealmDeliveryCompanyInfo> deliveryCompanyInformationManagedList = new RealmList<RealmDeliveryCompanyInfo>();
        if (deliveryCompanyInformationList != null) {
            for (RealmDeliveryCompanyInfo deliveryCompanyInformationItem : deliveryCompanyInformationList) {
                RealmObjectProxy cacheDeliveryCompanyInformation = cache.get(deliveryCompanyInformationItem);
                deliveryCompanyInformationManagedList.add(cacheDeliveryCompanyInformation != null ? (RealmDeliveryCompanyInfo) cacheDeliveryCompanyInformation
                        : com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.RealmDeliveryCompanyInfoColumnInfo) realm.getSchema().getColumnInfo(RealmDeliveryCompanyInfo.class), deliveryCompanyInformationItem, update, cache, flags));
            }
        }
        target.realmSet$deliveryCompanyInformation(deliveryCompanyInformationManagedList);
        // A null link stays null; otherwise the cached stored object is used, or the vehicle info
        // proxy copies it with the same update flag and cache.
        RealmVehicleInfo vehicleInfoObj = object.vehicleInfo;
        if (vehicleInfoObj == null) {
            target.realmSet$vehicleInfo(null);
        } else {
            RealmObjectProxy cacheVehicleInfo = cache.get(vehicleInfoObj);
            target.realmSet$vehicleInfo(cacheVehicleInfo != null ? (RealmVehicleInfo) cacheVehicleInfo
                    : com_landavik_booking_repository_RealmVehicleInfoRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmVehicleInfoRealmProxy.RealmVehicleInfoColumnInfo) realm.getSchema().getColumnInfo(RealmVehicleInfo.class), vehicleInfoObj, update, cache, flags));
        }
        RealmVoucher voucherObj = object.voucher;
        if (voucherObj == null) {
            target.realmSet$voucher(null);
        } else {
            // The voucher goes through its own package's proxy class but shares this cache, so a
            // voucher instance linked from two bookings in one call is stored once.
            RealmObjectProxy cacheVoucher = cache.get(voucherObj);
            target.realmSet$voucher(cacheVoucher != null ? (RealmVoucher) cacheVoucher
                    : com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.copyOrUpdate(realm, (com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.RealmVoucherColumnInfo) realm.getSchema().getColumnInfo(RealmVoucher.class), voucherObj, update, cache, flags));
        }
        RealmAddress fromAddressObj = object.fromAddress;
        if (fromAddressObj == null) {
            target.realmSet$fromAddress(null);
        } else {
            // If fromAddress and toAddress are the same instance, the first copy caches it and the
            // second takes it from the cache, so both links end at one stored address.
            RealmObjectProxy cacheFromAddress = cache.get(fromAddressObj);
            target.realmSet$fromAddress(cacheFromAddress != null ? (RealmAddress) cacheFromAddress
                    : com_landavik_booking_repository_RealmAddressRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(RealmAddress.class), fromAddressObj, update, cache, flags));
        }
        RealmAddress toAddressObj = object.toAddress;
        if (toAddressObj == null) {
            target.realmSet$toAddress(null);
        } else {
            RealmObjectProxy cacheToAddress = cache.get(toAddressObj);
            target.realmSet$toAddress(cacheToAddress != null ? (RealmAddress) cacheToAddress
                    : com_landavik_booking_repository_RealmAddressRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(RealmAddress.class), toAddressObj, update, cache, flags));
        }
        RealmAddress viaAddressObj = object.viaAddress;
        if (viaAddressObj == null) {
            target.realmSet$viaAddress(null);
        } else {
            RealmObjectProxy cacheViaAddress = cache.get(viaAddressObj);
            target.realmSet$viaAddress(cacheViaAddress != null ? (RealmAddress) cacheViaAddress
                    : com_landavik_booking_repository_RealmAddressRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(RealmAddress.class), viaAddressObj, update, cache, flags));
        }
        // Dates are assigned by reference, so the stored booking and the source share each Date
        // instance.
        target.realmSet$orderDate(object.orderDate);
        target.realmSet$createdDate(object.createdDate);
        target.realmSet$pickupTime(object.pickupTime);
        target.realmSet$destinationTime(object.destinationTime);
        target.realmSet$actualPickupTime(object.actualPickupTime);
        target.realmSet$actualDestinationTime(object.actualDestinationTime);
        target.realmSet$bookedPickupTime(object.bookedPickupTime);
        target.realmSet$dateTimeZoneID(object.dateTimeZoneID);
        target.realmSet$estimatedTripDurationMinutes(object.estimatedTripDurationMinutes);
        target.realmSet$priceType(object.priceType);
        target.realmSet$price(object.price);
        target.realmSet$basePriceExcludingPrice(object.basePriceExcludingPrice);
        target.realmSet$currency(object.currency);
        target.realmSet$feeAmount(object.feeAmount);
        target.realmSet$discountAmount(object.discountAmount);
        BookingPayment paymentTypeObj = object.paymentType;
        if (paymentTypeObj == null) {
            target.realmSet$paymentType(null);
        } else {
            // The payment is copied by its own proxy class under the same update flag and cache as
            // the booking.
            RealmObjectProxy cachePaymentType = cache.get(paymentTypeObj);
            target.realmSet$paymentType(cachePaymentType != null ? (BookingPayment) cachePaymentType
                    : com_landavik_booking_repository_BookingPaymentRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_BookingPaymentRealmProxy.BookingPaymentColumnInfo) realm.getSchema().getColumnInfo(BookingPayment.class), paymentTypeObj, update, cache, flags));
        }
        target.realmSet$publicOrderId(object.publicOrderId);
        // These three values are read from the source with readField; the casts assume the two
        // flags hold Boolean values.
        target.realmSet$isPaymentReserved((boolean) (Boolean) readField(object, "isPaymentReserved"));
        target.realmSet$isPreBooked((boolean) (Boolean) readField(object, "isPreBooked"));
        RealmProduct productObj = (RealmProduct) readField(object, "product");
        // A null product stays null; otherwise the cached stored product or a copy made by the
        // product proxy is linked.
        if (productObj == null) {
            target.realmSet$product(null);
        } else {
            RealmObjectProxy cacheProduct = cache.get(productObj);
            target.realmSet$product(cacheProduct != null ? (RealmProduct) cacheProduct
                    : com_landavik_booking_repository_RealmProductRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmProductRealmProxy.RealmProductColumnInfo) realm.getSchema().getColumnInfo(RealmProduct.class), productObj, update, cache, flags));
        }
        // The stored booking is returned, which is never the argument unless the argument was
        // already stored in this Realm.
        return realmObject;
    }

    /**
     * Stores without looking for an existing booking and returns the new object's key.
     */
    public static long insert(Realm realm, RealmBooking object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmBooking, so another model type throws ClassCastException; the
     * keys are not returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmBooking) objects.next(), cache, false);
        }
    }

    /**
     * Looks for a booking with the same id first and writes into it when found; returns its key.
     */
    public static long insertOrUpdate(Realm realm, RealmBooking object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmBooking) objects.next(), cache, true);
        }
    }

    /**
     * Same order as copyOrUpdate, but the cache maps each source object to its object key, and
     * children are stored through their insert methods rather than copyOrUpdate.
     */
    private static long write(Realm realm, RealmBooking object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmBooking realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        // The key is cached before any child is written, so a child linking back to this booking
        // gets the same key instead of a second booking.
        cache.put(object, key);
        com_landavik_booking_repository_RealmBookingRealmProxyInterface target = (com_landavik_booking_repository_RealmBookingRealmProxyInterface) realmObject;
        target.realmSet$status(object.status);
        target.realmSet$canModify(object.canModify);
        target.realmSet$canCancel(object.canCancel);
        target.realmSet$canLeaveFeedback(object.canLeaveFeedback);
        target.realmSet$rating(object.rating);
        target.realmSet$comment(object.comment);
        target.realmSet$firstName(object.firstName);
        target.realmSet$lastName(object.lastName);
        target.realmSet$mobilePhoneNumber(object.mobilePhoneNumber);
        target.realmSet$fieldList(object.fieldList);
        // Each item is stored by its proxy's insert or insertOrUpdate, which returns a key;
        // realm.get then loads the stored object for that key. A null source list still yields an
        // empty list.
        RealmList<RealmOrderAttribute> orderAttributesList = object.orderAttributes;
        RealmList<RealmOrderAttribute> orderAttributesManagedList = new RealmList<RealmOrderAttribute>();
        if (orderAttributesList != null) {
            for (RealmOrderAttribute orderAttributesItem : orderAttributesList) {
                orderAttributesManagedList.add(realm.get(RealmOrderAttribute.class,
                        update ? com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insertOrUpdate(realm, orderAttributesItem, cache) : com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insert(realm, orderAttributesItem, cache)));
            }
        }
        target.realmSet$orderAttributes(orderAttributesManagedList);
        // Built the same way as orderAttributes, with the same update choice for each item.
        RealmList<RealmDeliveryCompanyInfo> deliveryCompanyInformationList = object.deliveryCompanyInformation;
        RealmList<RealmDeliveryCompanyInfo> deliveryCompanyInformationManagedList = new RealmList<RealmDeliveryCompanyInfo>();
        if (deliveryCompanyInformationList != null) {
            for (RealmDeliveryCompanyInfo deliveryCompanyInformationItem : deliveryCompanyInformationList) {
                deliveryCompanyInformationManagedList.add(realm.get(RealmDeliveryCompanyInfo.class,
                        update ? com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insertOrUpdate(realm, deliveryCompanyInformationItem, cache) : com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insert(realm, deliveryCompanyInformationItem, cache)));
            }
        }
        target.realmSet$deliveryCompanyInformation(deliveryCompanyInformationManagedList);
        RealmVehicleInfo vehicleInfoObj = object.vehicleInfo;
        // A null link is stored as null without calling the child proxy; otherwise the child's key
        // is turned back into the stored object with realm.get.
        target.realmSet$vehicleInfo(vehicleInfoObj == null ? null : realm.get(RealmVehicleInfo.class,
                update ? com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insertOrUpdate(realm, vehicleInfoObj, cache) : com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insert(realm, vehicleInfoObj, cache)));
        RealmVoucher voucherObj = object.voucher;
        // The voucher is written by its own package's proxy class with the same cache, so a shared
        // instance yields one key.
        target.realmSet$voucher(voucherObj == null ? null : realm.get(RealmVoucher.class,
                update ? com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insertOrUpdate(realm, voucherObj, cache) : com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insert(realm, voucherObj, cache)));
        RealmAddress fromAddressObj = object.fromAddress;
        // The address proxy's write checks the shared cache, so the same instance used for two
        // address links returns one key and both links end at one stored address.
        target.realmSet$fromAddress(fromAddressObj == null ? null : realm.get(RealmAddress.class,
                update ? com_landavik_booking_repository_RealmAddressRealmProxy.insertOrUpdate(realm, fromAddressObj, cache) : com_landavik_booking_repository_RealmAddressRealmProxy.insert(realm, fromAddressObj, cache)));
        RealmAddress toAddressObj = object.toAddress;
        target.realmSet$toAddress(toAddressObj == null ? null : realm.get(RealmAddress.class,
                update ? com_landavik_booking_repository_RealmAddressRealmProxy.insertOrUpdate(realm, toAddressObj, cache) : com_landavik_booking_repository_RealmAddressRealmProxy.insert(realm, toAddressObj, cache)));
        RealmAddress viaAddressObj = object.viaAddress;
        target.realmSet$viaAddress(viaAddressObj == null ? null : realm.get(RealmAddress.class,
                update ? com_landavik_booking_repository_RealmAddressRealmProxy.insertOrUpdate(realm, viaAddressObj, cache) : com_landavik_booking_repository_RealmAddressRealmProxy.insert(realm, viaAddressObj, cache)));
        // Dates are assigned by reference, as in copyOrUpdate.
        target.realmSet$orderDate(object.orderDate);
        target.realmSet$createdDate(object.createdDate);
        target.realmSet$pickupTime(object.pickupTime);
        target.realmSet$destinationTime(object.destinationTime);
        target.realmSet$actualPickupTime(object.actualPickupTime);
        target.realmSet$actualDestinationTime(object.actualDestinationTime);
        target.realmSet$bookedPickupTime(object.bookedPickupTime);
        target.realmSet$dateTimeZoneID(object.dateTimeZoneID);
        target.realmSet$estimatedTripDurationMinutes(object.estimatedTripDurationMinutes);
        target.realmSet$priceType(object.priceType);
        target.realmSet$price(object.price);
        target.realmSet$basePriceExcludingPrice(object.basePriceExcludingPrice);
        target.realmSet$currency(object.currency);
        target.realmSet$feeAmount(object.feeAmount);
        target.realmSet$discountAmount(object.discountAmount);
        BookingPayment paymentTypeObj = object.paymentType;
        // The payment follows the update flag of this call, like every other link.
        target.realmSet$paymentType(paymentTypeObj == null ? null : realm.get(BookingPayment.class,
                update ? com_landavik_booking_repository_BookingPaymentRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache) : com_landavik_booking_repository_BookingPaymentRealmProxy.insert(realm, paymentTypeObj, cache)));
        target.realmSet$publicOrderId(object.publicOrderId);
        // Read from the source by reflection, so these values are copied even though the fields
        // are not reachable as the other fields are.
        target.realmSet$isPaymentReserved((boolean) (Boolean) readField(object, "isPaymentReserved"));
        target.realmSet$isPreBooked((boolean) (Boolean) readField(object, "isPreBooked"));
        RealmProduct productObj = (RealmProduct) readField(object, "product");
        // Same pattern as the other links: null gives null, otherwise the product proxy returns a
        // key that realm.get resolves.
        target.realmSet$product(productObj == null ? null : realm.get(RealmProduct.class,
                update ? com_landavik_booking_repository_RealmProductRealmProxy.insertOrUpdate(realm, productObj, cache) : com_landavik_booking_repository_RealmProductRealmProxy.insert(realm, productObj, cache)));
        // The key of the stored booking, also the value placed in the cache for this source
        // object.
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmBooking createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // For every key the rule is the same: an absent key leaves the field as the new
        // RealmBooking sets it, an explicit JSON null sets null, and any other value is converted
        // to the field type. Unknown keys are ignored.
        RealmBooking object = new RealmBooking();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.id = null;
            } else {
                object.id = json.getString("id");
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                object.status = null;
            } else {
                object.status = json.getString("status");
            }
        }
        if (json.has("canModify")) {
            if (json.isNull("canModify")) {
                object.canModify = null;
            } else {
                object.canModify = json.getBoolean("canModify");
            }
        }
        if (json.has("canCancel")) {
            if (json.isNull("canCancel")) {
                object.canCancel = null;
            } else {
                object.canCancel = json.getBoolean("canCancel");
            }
        }
        if (json.has("canLeaveFeedback")) {
            if (json.isNull("canLeaveFeedback")) {
                object.canLeaveFeedback = null;
            } else {
                object.canLeaveFeedback = json.getBoolean("canLeaveFeedback");
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                object.rating = null;
            } else {
                object.rating = json.getInt("rating");
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                object.comment = null;
            } else {
                object.comment = json.getString("comment");
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                object.firstName = null;
            } else {
                object.firstName = json.getString("firstName");
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                object.lastName = null;
            } else {
                object.lastName = json.getString("lastName");
            }
        }
        if (json.has("mobilePhoneNumber")) {
            if (json.isNull("mobilePhoneNumber")) {
                object.mobilePhoneNumber = null;
            } else {
                object.mobilePhoneNumber = json.getString("mobilePhoneNumber");
            }
        }
        if (json.has("fieldList")) {
            if (json.isNull("fieldList")) {
                object.fieldList = null;
            } else {
                object.fieldList = json.getString("fieldList");
            }
        }
        // Each array element is stored right away by the attribute proxy's
        // createOrUpdateUsingJsonObject, before the booking itself exists; an array of three
        // objects means three child calls and a list of three stored objects.
        if (json.has("orderAttributes")) {
            if (json.isNull("orderAttributes")) {
                object.orderAttributes = null;
            } else {
                JSONArray array = json.getJSONArray("orderAttributes");
                RealmList<RealmOrderAttribute> list = new RealmList<RealmOrderAttribute>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_landavik_booking_repository_RealmOrderAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.orderAttributes = list;
            }
        }
        // Built the same way as orderAttributes, one stored object per array element.
        if (json.has("deliveryCompanyInformation")) {
            if (json.isNull("deliveryCompanyInformation")) {
                object.deliveryCompanyInformation = null;
            } else {
                JSONArray array = json.getJSONArray("deliveryCompanyInformation");
                RealmList<RealmDeliveryCompanyInfo> list = new RealmList<RealmDeliveryCompanyInfo>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.deliveryCompanyInformation = list;
            }
        }
        if (json.has("vehicleInfo")) {
            if (json.isNull("vehicleInfo")) {
                object.vehicleInfo = null;
            } else {
                // The nested object is stored by its own proxy now, with the same update flag, and
                // the stored result is what the booking links to.
                object.vehicleInfo = com_landavik_booking_repository_RealmVehicleInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vehicleInfo"), update);
            }
        }
        if (json.has("voucher")) {
            if (json.isNull("voucher")) {
                object.voucher = null;
            } else {
                object.voucher = com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("voucher"), update);
            }
        }
        if (json.has("fromAddress")) {
            if (json.isNull("fromAddress")) {
                object.fromAddress = null;
            } else {
                // Each address is stored on its own call, so a JSON document that repeats one
                // address under two keys stores it twice, or twice into the same object when
                // update is true and json matches.
                object.fromAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fromAddress"), update);
            }
        }
        if (json.has("toAddress")) {
            if (json.isNull("toAddress")) {
                object.toAddress = null;
            } else {
                object.toAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("toAddress"), update);
            }
        }
        if (json.has("viaAddress")) {
            if (json.isNull("viaAddress")) {
                object.viaAddress = null;
            } else {
                object.viaAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("viaAddress"), update);
            }
        }
        if (json.has("orderDate")) {
            if (json.isNull("orderDate")) {
                object.orderDate = null;
            } else {
                // The number is read as milliseconds since the epoch, so 90000 gives a Date 90
                // seconds after it.
                object.orderDate = new Date(json.getLong("orderDate"));
            }
        }
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                object.createdDate = null;
            } else {
                object.createdDate = new Date(json.getLong("createdDate"));
            }
        }
        if (json.has("pickupTime")) {
            if (json.isNull("pickupTime")) {
                object.pickupTime = null;
            } else {
                object.pickupTime = new Date(json.getLong("pickupTime"));
            }
        }
        if (json.has("destinationTime")) {
            if (json.isNull("destinationTime")) {
                object.destinationTime = null;
            } else {
                object.destinationTime = new Date(json.getLong("destinationTime"));
            }
        }
        if (json.has("actualPickupTime")) {
            if (json.isNull("actualPickupTime")) {
                object.actualPickupTime = null;
            } else {
                object.actualPickupTime = new Date(json.getLong("actualPickupTime"));
            }
        }
        if (json.has("actualDestinationTime")) {
            if (json.isNull("actualDestinationTime")) {
                object.actualDestinationTime = null;
            } else {
                object.actualDestinationTime = new Date(json.getLong("actualDestinationTime"));
            }
        }
        if (json.has("bookedPickupTime")) {
            if (json.isNull("bookedPickupTime")) {
                object.bookedPickupTime = null;
            } else {
                object.bookedPickupTime = new Date(json.getLong("bookedPickupTime"));
            }
        }
        if (json.has("dateTimeZoneID")) {
            if (json.isNull("dateTimeZoneID")) {
                object.dateTimeZoneID = null;
            } else {
                object.dateTimeZoneID = json.getString("dateTimeZoneID");
            }
        }
        if (json.has("estimatedTripDurationMinutes")) {
            if (json.isNull("estimatedTripDurationMinutes")) {
                object.estimatedTripDurationMinutes = null;
            } else {
                object.estimatedTripDurationMinutes = json.getInt("estimatedTripDurationMinutes");
            }
        }
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                object.priceType = null;
            } else {
                object.priceType = json.getString("priceType");
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                object.price = null;
            } else {
                // price and the other amounts are read with getDouble, and an explicit null stores
                // null rather than 0.0.
                object.price = json.getDouble("price");
            }
        }
        if (json.has("basePriceExcludingPrice")) {
            if (json.isNull("basePriceExcludingPrice")) {
                object.basePriceExcludingPrice = null;
            } else {
                object.basePriceExcludingPrice = json.getDouble("basePriceExcludingPrice");
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                object.currency = null;
            } else {
                object.currency = json.getString("currency");
            }
        }
        if (json.has("feeAmount")) {
            if (json.isNull("feeAmount")) {
                object.feeAmount = null;
            } else {
                object.feeAmount = json.getDouble("feeAmount");
            }
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                object.discountAmount = null;
            } else {
                object.discountAmount = json.getDouble("discountAmount");
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                object.paymentType = null;
            } else {
                // The payment is stored by its proxy with the same update flag before the booking
                // is.
                object.paymentType = com_landavik_booking_repository_BookingPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
            }
        }
        if (json.has("publicOrderId")) {
            if (json.isNull("publicOrderId")) {
                object.publicOrderId = null;
            } else {
                object.publicOrderId = json.getString("publicOrderId");
            }
        }
        if (json.has("isPaymentReserved")) {
            if (json.isNull("isPaymentReserved")) {
                // An explicit null throws for these two flags, while an absent key leaves the
                // default. Nested objects read from earlier keys have already been handed to their
                // proxies by the time this throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaymentReserved' to null.");
            } else {
                writeField(object, "isPaymentReserved", json.getBoolean("isPaymentReserved"));
            }
        }
        if (json.has("isPreBooked")) {
            if (json.isNull("isPreBooked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreBooked' to null.");
            } else {
                writeField(object, "isPreBooked", json.getBoolean("isPreBooked"));
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                // product is written by reflection, and a JSON null writes null into it.
                writeField(object, "product", null);
            } else {
                writeField(object, "product", com_landavik_booking_repository_RealmProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update));
            }
        }
        // With update true an existing booking with the same id is written into; otherwise a new
        // one is requested. Linked objects here are already stored objects of this Realm, which
        // RealmAddressRealmProxy.copyOrUpdate, for one, returns unchanged.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmBooking createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmBooking object = new RealmBooking();
        // The reader must be positioned at the start of an object; each name is then matched in
        // turn, in whatever order the stream gives them.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token so the next nextName call sees the following
                // name; every nullable field below repeats this step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.id = null;
                } else {
                    object.id = reader.nextString();
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.status = null;
                } else {
                    object.status = reader.nextString();
                }
            } else if (name.equals("canModify")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.canModify = null;
                } else {
                    object.canModify = reader.nextBoolean();
                }
            } else if (name.equals("canCancel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.canCancel = null;
                } else {
                    object.canCancel = reader.nextBoolean();
                }
            } else if (name.equals("canLeaveFeedback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.canLeaveFeedback = null;
                } else {
                    object.canLeaveFeedback = reader.nextBoolean();
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.rating = null;
                } else {
                    object.rating = reader.nextInt();
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.comment = null;
                } else {
                    object.comment = reader.nextString();
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.firstName = null;
                } else {
                    object.firstName = reader.nextString();
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.lastName = null;
                } else {
                    object.lastName = reader.nextString();
                }
            } else if (name.equals("mobilePhoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.mobilePhoneNumber = null;
                } else {
                    object.mobilePhoneNumber = reader.nextString();
                }
            } else if (name.equals("fieldList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.fieldList = null;
                } else {
                    object.fieldList = reader.nextString();
                }
            } else if (name.equals("orderAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.orderAttributes = null;
                } else {
                    // Each array element is read as a full object by the item proxy, which stores
                    // it before the next element is read.
                    RealmList<RealmOrderAttribute> list = new RealmList<RealmOrderAttribute>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(com_landavik_booking_repository_RealmOrderAttributeRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.orderAttributes = list;
                }
            } else if (name.equals("deliveryCompanyInformation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.deliveryCompanyInformation = null;
                } else {
                    RealmList<RealmDeliveryCompanyInfo> list = new RealmList<RealmDeliveryCompanyInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.deliveryCompanyInformation = list;
                }
            } else if (name.equals("vehicleInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.vehicleInfo = null;
                } else {
                    // The nested object is read and stored by its own proxy, which leaves the
                    // reader after that object's closing brace.
                    object.vehicleInfo = com_landavik_booking_repository_RealmVehicleInfoRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("voucher")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.voucher = null;
                } else {
                    object.voucher = com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("fromAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.fromAddress = null;
                } else {
                    object.fromAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("toAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.toAddress = null;
                } else {
                    object.toAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("viaAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.viaAddress = null;
                } else {
                    object.viaAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("orderDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.orderDate = null;
                } else {
                    // nextLong reads milliseconds since the epoch, so 90000 gives a Date 90
                    // seconds after it.
                    object.orderDate = new Date(reader.nextLong());
                }
            } else if (name.equals("createdDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.createdDate = null;
                } else {
                    object.createdDate = new Date(reader.nextLong());
                }
            } else if (name.equals("pickupTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.pickupTime = null;
                } else {
                    object.pickupTime = new Date(reader.nextLong());
                }
            } else if (name.equals("destinationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.destinationTime = null;
                } else {
                    object.destinationTime = new Date(reader.nextLong());
                }
            } else if (name.equals("actualPickupTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.actualPickupTime = null;
                } else {
                    object.actualPickupTime = new Date(reader.nextLong());
                }
            } else if (name.equals("actualDestinationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.actualDestinationTime = null;
                } else {
                    object.actualDestinationTime = new Date(reader.nextLong());
                }
            } else if (name.equals("bookedPickupTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.bookedPickupTime = null;
                } else {
                    object.bookedPickupTime = new Date(reader.nextLong());
                }
            } else if (name.equals("dateTimeZoneID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.dateTimeZoneID = null;
                } else {
                    object.dateTimeZoneID = reader.nextString();
                }
            } else if (name.equals("estimatedTripDurationMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.estimatedTripDurationMinutes = null;
                } else {
                    object.estimatedTripDurationMinutes = reader.nextInt();
                }
            } else if (name.equals("priceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.priceType = null;
                } else {
                    object.priceType = reader.nextString();
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.price = null;
                } else {
                    object.price = reader.nextDouble();
                }
            } else if (name.equals("basePriceExcludingPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.basePriceExcludingPrice = null;
                } else {
                    object.basePriceExcludingPrice = reader.nextDouble();
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.currency = null;
                } else {
                    object.currency = reader.nextString();
                }
            } else if (name.equals("feeAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.feeAmount = null;
                } else {
                    object.feeAmount = reader.nextDouble();
                }
            } else if (name.equals("discountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.discountAmount = null;
                } else {
                    object.discountAmount = reader.nextDouble();
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.paymentType = null;
                } else {
                    object.paymentType = com_landavik_booking_repository_BookingPaymentRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("publicOrderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.publicOrderId = null;
                } else {
                    object.publicOrderId = reader.nextString();
                }
            } else if (name.equals("isPaymentReserved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception, but the rest of the object
                    // is not read and endObject is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPaymentReserved' to null.");
                } else {
                    writeField(object, "isPaymentReserved", reader.nextBoolean());
                }
            } else if (name.equals("isPreBooked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreBooked' to null.");
                } else {
                    writeField(object, "isPreBooked", reader.nextBoolean());
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    writeField(object, "product", null);
                } else {
                    writeField(object, "product", com_landavik_booking_repository_RealmProductRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // skipValue also consumes nested objects and arrays, so an unknown key with a
                // large value is passed over whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Always stored with copyToRealm, and nested objects were stored with copyToRealm by their
        // own proxies, so stream input never updates an existing object.
        return realm.copyToRealm(object);
    }

    public static RealmBooking createDetachedCopy(RealmBooking realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source gives null. The caller usually starts at depth 0,
        // and each link or list item is visited one level deeper.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmBooking unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmBooking();
            // The copy is cached before any linked object is copied, so a link leading back to
            // this booking at the same or a greater depth returns this copy without recursing
            // again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmBooking) cachedObject.object;
            }
            // Reached before only at a greater depth: the same copy is reused and refilled from
            // this shallower level, and minDepth drops, so a first visit at depth 2 followed by
            // one at depth 1 leaves minDepth at 1.
            unmanagedObject = (RealmBooking) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmBookingRealmProxyInterface source = (com_landavik_booking_repository_RealmBookingRealmProxyInterface) realmObject;
        unmanagedObject.id = source.realmGet$id();
        unmanagedObject.status = source.realmGet$status();
        unmanagedObject.canModify = source.realmGet$canModify();
        unmanagedObject.canCancel = source.realmGet$canCancel();
        unmanagedObject.canLeaveFeedback = source.realmGet$canLeaveFeedback();
        unmanagedObject.rating = source.realmGet$rating();
        unmanagedObject.comment = source.realmGet$comment();
        unmanagedObject.firstName = source.realmGet$firstName();
        unmanagedObject.lastName = source.realmGet$lastName();
        unmanagedObject.mobilePhoneNumber = source.realmGet$mobilePhoneNumber();
        unmanagedObject.fieldList = source.realmGet$fieldList();
        // At the last allowed depth the lists become null, not empty. With maxDepth 0 a booking
        // keeps its own values but has null lists and, through the child depth checks, null links.
        if (currentDepth == maxDepth) {
            unmanagedObject.orderAttributes = null;
        } else {
            RealmList<RealmOrderAttribute> managedOrderAttributesList = source.realmGet$orderAttributes();
            RealmList<RealmOrderAttribute> unmanagedOrderAttributesList = new RealmList<RealmOrderAttribute>();
            // Below maxDepth, a null stored list still becomes an empty list in the copy.
            if (managedOrderAttributesList != null) {
                for (RealmOrderAttribute item : managedOrderAttributesList) {
                    // Because currentDepth is below maxDepth here, currentDepth + 1 never passes
                    // it, so every item is copied.
                    unmanagedOrderAttributesList.add(com_landavik_booking_repository_RealmOrderAttributeRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.orderAttributes = unmanagedOrderAttributesList;
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.deliveryCompanyInformation = null;
        } else {
            RealmList<RealmDeliveryCompanyInfo> managedDeliveryCompanyInformationList = source.realmGet$deliveryCompanyInformation();
            RealmList<RealmDeliveryCompanyInfo> unmanagedDeliveryCompanyInformationList = new RealmList<RealmDeliveryCompanyInfo>();
            if (managedDeliveryCompanyInformationList != null) {
                for (RealmDeliveryCompanyInfo item : managedDeliveryCompanyInformationList) {
                    unmanagedDeliveryCompanyInformationList.add(com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.deliveryCompanyInformation = unmanagedDeliveryCompanyInformationList;
        }
        // Links rely on the child's own depth check: when currentDepth equals maxDepth, the child
        // gets maxDepth + 1 and returns null, so with maxDepth 1 a booking at depth 1 gets a null
        // vehicleInfo.
        unmanagedObject.vehicleInfo = com_landavik_booking_repository_RealmVehicleInfoRealmProxy.createDetachedCopy(source.realmGet$vehicleInfo(), currentDepth + 1, maxDepth, cache);
        unmanagedObject.voucher = com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.createDetachedCopy(source.realmGet$voucher(), currentDepth + 1, maxDepth, cache);
        unmanagedObject.fromAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createDetachedCopy(source.realmGet$fromAddress(), currentDepth + 1, maxDepth, cache);
        unmanagedObject.toAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createDetachedCopy(source.realmGet$toAddress(), currentDepth + 1, maxDepth, cache);
        unmanagedObject.viaAddress = com_landavik_booking_repository_RealmAddressRealmProxy.createDetachedCopy(source.realmGet$viaAddress(), currentDepth + 1, maxDepth, cache);
        // Dates are taken by reference, so the detached copy shares each Date instance with the
        // stored booking.
        unmanagedObject.orderDate = source.realmGet$orderDate();
        unmanagedObject.createdDate = source.realmGet$createdDate();
        unmanagedObject.pickupTime = source.realmGet$pickupTime();
        unmanagedObject.destinationTime = source.realmGet$destinationTime();
        unmanagedObject.actualPickupTime = source.realmGet$actualPickupTime();
        unmanagedObject.actualDestinationTime = source.realmGet$actualDestinationTime();
        unmanagedObject.bookedPickupTime = source.realmGet$bookedPickupTime();
        unmanagedObject.dateTimeZoneID = source.realmGet$dateTimeZoneID();
        unmanagedObject.estimatedTripDurationMinutes = source.realmGet$estimatedTripDurationMinutes();
        unmanagedObject.priceType = source.realmGet$priceType();
        unmanagedObject.price = source.realmGet$price();
        unmanagedObject.basePriceExcludingPrice = source.realmGet$basePriceExcludingPrice();
        unmanagedObject.currency = source.realmGet$currency();
        unmanagedObject.feeAmount = source.realmGet$feeAmount();
        unmanagedObject.discountAmount = source.realmGet$discountAmount();
        unmanagedObject.paymentType = com_landavik_booking_repository_BookingPaymentRealmProxy.createDetachedCopy(source.realmGet$paymentType(), currentDepth + 1, maxDepth, cache);
        unmanagedObject.publicOrderId = source.realmGet$publicOrderId();
        // These three values are written with writeField, the way the readers and copyOrUpdate
        // reach them.
        writeField(unmanagedObject, "isPaymentReserved", source.realmGet$isPaymentReserved());
        writeField(unmanagedObject, "isPreBooked", source.realmGet$isPreBooked());
        writeField(unmanagedObject, "product", com_landavik_booking_repository_RealmProductRealmProxy.createDetachedCopy(source.realmGet$product(), currentDepth + 1, maxDepth, cache));
        // The returned copy is the same instance kept in the cache for this stored booking.
        return unmanagedObject;
    }

    // These fields of RealmBooking are package-private, so they are read and written by reflection.
    private static Object readField(RealmBooking object, String fieldName) {
        // getDeclaredField looks only at RealmBooking itself, so the field must be declared there.
        // A missing field or a refused access is rethrown as IllegalStateException, and
        // setAccessible runs on every call.
        try {
            Field field = RealmBooking.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeField(RealmBooking object, String fieldName, Object value) {
        // Same lookup as readField. A value that cannot be assigned to the field makes Field.set
        // throw IllegalArgumentException, which is not a ReflectiveOperationException and so is
        // not wrapped.
        try {
            Field field = RealmBooking.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(object, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
