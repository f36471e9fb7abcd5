/*
 * Wraps one single-thread executor as an Rx scheduler, so tasks run one at a time in submission
 * order on a daemon thread named "realm".
 */
package com.landavik.realm

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Holds the scheduler shared by every RealmSupplier: one background thread, so Realm work stays off
 * the main thread and each Realm is opened and closed on the same thread.
 */
class RealmSchedulerContainer {
    val scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "realm").apply { isDaemon = true }
    })
}
