/*
 * Makes a Single take at least a given time to finish, whether it succeeds or fails.
 */
package com.landavik.util

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun <T : Any> Single<T>.minDelay(time: Long, unit: TimeUnit, scheduler: Scheduler = Schedulers.computation()): Single<T> {
    val start = scheduler.now(TimeUnit.MILLISECONDS)
    val minDelayMs = TimeUnit.MILLISECONDS.convert(time, unit)

    val delay = Single.timer(time, unit, scheduler)
    val onError = onErrorResumeNext { error ->

        val timeLeft = minDelayMs - (scheduler.now(TimeUnit.MILLISECONDS) - start)

        if (timeLeft > 0) {
            Single.error<T>(error).delay(timeLeft, TimeUnit.MILLISECONDS, scheduler, true)
        } else {
            Single.error(error)
        }
    }

    // zip waits for both the timer and the source, so a success emits no earlier than the timer
    // and passes the source value through unchanged.
    return Single.zip(
        delay,
        onError,
        BiFunction<Long, T, T> { _, value -> value }
    )
}
