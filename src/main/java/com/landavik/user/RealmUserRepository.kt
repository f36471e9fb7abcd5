/*
 * Stores the signed-in user and one contact-info record in Realm, exposes them as RxJava streams,
 * and converts between Realm objects and domain entities. The current user's id is kept in
 * AppRepository rather than in Realm. Reads fetch that id on the Android main thread, then look up
 * the matching RealmUser. Writes set or clear the id first and run the Realm transaction after
 * that. Phone numbers are stored as E.164 strings and parsed back when read.
 */
package com.landavik.user

import com.landavik.application.AppRepository
import com.landavik.booking.ContactInfo
import com.landavik.booking.CustomField
import com.landavik.booking.TripContactInfo
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.realm.RealmSupplier
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList

class RealmUserRepository(
    private val realmSupplier: RealmSupplier,
    private val appRepository: AppRepository
) : UserRepository {

    override fun userStream(id: Int): Flowable<UserEntity> {
        // Looks the user up by the given id directly, ignoring the registered id held in
        // AppRepository.
        return realmSupplier.stream { it.where(RealmUser::class.java).equalTo("id", id).findFirst() }
            .map(this::toUserEntity)
    }

    override fun getUser(): Maybe<UserEntity> {
        // If the registered id is negative, getRealmUser returns an empty Maybe, so callers get no
        // user instead of an error.
        return getRegisteredUserId()
            .flatMapMaybe(this::getRealmUser)
            .map(this::toUserEntity)
    }

    override fun getLegacyAnonymousUser(): Maybe<UserEntity> {
        return getLegacyUserId()
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe(this::getRealmUser)
            .map(this::toUserEntity)
    }

    override fun removeUser(): Completable {
        // andThen subscribes to the delete transaction only after the id has been cleared, so if
        // clearing fails, no RealmUser rows are deleted.
        return removeRegisteredUserId()
            .andThen(realmSupplier.executeTransaction { it.where(RealmUser::class.java).findAll().deleteAllFromRealm() })
    }

    override fun setUser(user: UserEntity): Completable {
        // The id is written to AppRepository first, and the Realm insert runs only after that
        // Completable completes.
        return setRegisteredUserId(user.id)
            .andThen(realmSupplier.executeTransaction { it.insertOrUpdate(toRealmUser(user)) })
    }

    override fun getContactInfo(): Maybe<ContactInfo> {
        // Takes the first row without a filter, which works because toRealmContactInfo always
        // writes id 0.
        return realmSupplier.queryMaybe { it.where(RealmContactInfo::class.java).findFirst() }
            .map(this::toContactInfoEntity)
    }

    override fun setContactInfo(contactInfo: ContactInfo): Completable {
        return realmSupplier.executeTransaction { it.insertOrUpdate(toRealmContactInfo(contactInfo)) }
    }

    private fun setRegisteredUserId(id: Int): Completable {
        // Every AppRepository read or write in this class is subscribed on the Android main
        // thread.
        return Completable.fromAction { appRepository.registeredUserId = id }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun removeRegisteredUserId(): Completable {
        return Completable.fromCallable(appRepository::removeRegisteredUserId)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun getRegisteredUserId(): Single<Int> {
        return Single.fromCallable(appRepository::getRegisteredUserId)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun getLegacyUserId(): Single<Int> {
        return Single.fromCallable(appRepository::getLegacyAnonymousUserId)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    // A negative id means there is no stored user.
    fun getRealmUser(userId: Int): Maybe<RealmUser> {
        // For example, an id of -1 returns Maybe.empty() without touching Realm. An id of 0 or
        // more runs the query, which may still find no row.
        return if (userId < 0) {
            Maybe.empty()
        } else {
            realmSupplier.queryMaybe { it.where(RealmUser::class.java).equalTo("id", userId).findFirst() }
        }
    }

    fun toRealmUser(user: UserEntity): RealmUser {
        val realmUser = user.let {
            RealmUser().apply {
                id = it.id
                email = it.emailAddress
                password = it.password
                loginToken = it.loginToken
                firstName = it.firstName
                lastName = it.lastName
                // Both numbers are turned into E.164 strings when written, and toUserEntity parses
                // them back with parsePhoneNumber.
                phoneNumber = PhoneNumbersHelper.formatPhoneNumberAsE164(it.mobilePhoneNumber)
                unverifiedPhoneNumber = PhoneNumbersHelper.formatPhoneNumberAsE164(it.unverifiedPhoneNumber)
                pushNotificationsEnabled = it.wantPushNotification
                smsNotificationsEnabled = it.wantSMSNotification
                discountLevel = it.discountLevel
                needsPhoneVerification = it.needsPhoneVerification
                phoneNumberVerified = it.phoneNumberVerified
                canEditEmail = it.canEditEmail
                hasAcceptedTerms = it.hasAcceptedTerms
                // Each domain custom field becomes a new RealmCustomField: data maps to value,
                // isLocked to locked, and isRequired to required.
                customFields =
                    it.customFields.map {
                        RealmCustomField().apply {
                            id = it.id
                            label = it.label
                            locked = it.isLocked
                            required = it.isRequired
                            value = it.data
                        }
                    }.toCollection(RealmList())
            }
        }
        return realmUser
    }

    internal fun toUserEntity(realmUser: RealmUser): UserEntity {
        // The arguments are positional, so their order must match UserEntity's constructor. A null
        // customFields list on the Realm object becomes an empty list.
        return UserEntity(
            realmUser.id,
            realmUser.email,
            realmUser.password,
            realmUser.loginToken,
            realmUser.firstName,
            realmUser.lastName,
            PhoneNumbersHelper.parsePhoneNumber(realmUser.phoneNumber),
            PhoneNumbersHelper.parsePhoneNumber(realmUser.unverifiedPhoneNumber),
            realmUser.discountLevel,
            realmUser.customFields?.map {
                CustomField.CustomFieldImpl(it.id, it.label, it.value, it.locked, it.required)
            } ?: emptyList(),
            realmUser.needsPhoneVerification,
            realmUser.phoneNumberVerified,
            realmUser.pushNotificationsEnabled,
            realmUser.smsNotificationsEnabled,
            realmUser.canEditEmail,
            realmUser.hasAcceptedTerms
        )
    }

    fun toRealmContactInfo(contactInfo: ContactInfo): RealmContactInfo {
        val info = RealmContactInfo()
        // Contact info is stored as a single row.
        info.id = 0
        info.firstName = contactInfo.firstName
        info.lastName = contactInfo.lastName
        info.mobilePhoneNumber = PhoneNumbersHelper.formatPhoneNumberAsE164(contactInfo.phoneNumber)
        return info
    }

    fun toContactInfoEntity(contactInfo: RealmContactInfo): ContactInfo {
        // Builds the domain value through TripContactInfo, parsing the stored phone string the
        // same way user numbers are parsed.
        return TripContactInfo.create(
            contactInfo.firstName,
            contactInfo.lastName,
            PhoneNumbersHelper.parsePhoneNumber(contactInfo.mobilePhoneNumber)
        )
    }
}
