/*
 * Runs Realm database work on an injected RxJava scheduler. Each subscription to the deferred
 * Single, which every operation builds on, opens a fresh Realm instance from the factory. The
 * query and transaction helpers close that instance themselves when their block ends.
 */
package com.landavik.realm

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject

/**
 * Wrapper for Realm DB. Handles threading and subscription.
 */
class RealmSupplier(
    private val scheduler: Scheduler,
    private val realmFactory: RealmFactory
) {
    val single: Single<Realm>
        get() {
            // Deferring means the factory is called at subscription time, on the scheduler set by
            // subscribeOn, rather than when the property is read.
            return Single.defer<Realm> {
                val realm = realmFactory.get()
                Single.just(realm)
                    .doOnDispose { realm.close() }
                    .unsubscribeOn(scheduler)
            }.subscribeOn(scheduler)
        }

    fun <T> queryMaybe(queryBlock: (Realm) -> T?): Maybe<T> {
        return single.flatMapMaybe {
            Maybe.create<T> { emitter ->
                try {
                    val result = queryBlock(it)
                    if (!emitter.isDisposed) {
                        if (result != null) {
                            emitter.onSuccess(result)
                        } else {
                            emitter.onComplete()
                        }
                    }
                } finally {
                    // This runs even when the block throws or the subscriber has already disposed,
                    // so the instance opened for this call is always released.
                    it.close()
                }
            }
        }
    }

    fun executeTransaction(transaction: Realm.Transaction): Completable =
        single.map { realm ->
            try {
                realm.executeTransaction(transaction)
            } finally {
                realm.close()
            }
        }.ignoreElement()

    fun <T : RealmObject> stream(queryBlock: (Realm) -> T): Flowable<T> {
        return single
            .flatMapPublisher { realm ->
                queryBlock(realm).asFlowable<T>()
            }
            .filter { it.isLoaded && it.isValid }
    }

}
