/*
 * Reactive store for two records. The user can be read by id as a stream of changes or once as a
 * Maybe. The contact info is read and written as a ContactInfo. Writes and removals report only
 * completion or failure through a Completable.
 */
package com.landavik.user;

import com.landavik.booking.ContactInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Local store of the logged-in user and of the trip contact info.
 * Java, because Kotlin callers read {@code .legacyAnonymousUser} while the Kotlin implementation
 * overrides {@code getLegacyAnonymousUser()}.
 */
public interface UserRepository {

    /** Every change of the stored user with this id. */
    Flowable<UserEntity> userStream(int id);

    /** The registered user, or empty when none is stored. */
    Maybe<UserEntity> getUser();

    /** The anonymous user stored by older app versions, or empty. */
    Maybe<UserEntity> getLegacyAnonymousUser();

    Completable removeUser();

    Completable setUser(UserEntity user);

    Maybe<ContactInfo> getContactInfo();

    Completable setContactInfo(ContactInfo contactInfo);
}
