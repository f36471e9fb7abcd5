package com.landavik.user;

import com.landavik.booking.ContactInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Stores the signed-in user and the trip contact info on the device.
 */
public interface UserRepository {
    Flowable<UserEntity> userStream(int id);

    Maybe<UserEntity> getUser();

    Maybe<UserEntity> getLegacyAnonymousUser();

    Completable removeUser();

    Completable setUser(UserEntity user);

    Maybe<ContactInfo> getContactInfo();

    Completable setContactInfo(ContactInfo contactInfo);
}
