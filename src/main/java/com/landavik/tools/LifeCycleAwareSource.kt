/*
 * Wraps a decorated stream together with its subscription state. The container calls start and
 * pause as the view comes and goes. Finishing or disposing removes the source from the container
 * and completes finishCompletable. Each create overload moves the stream to the main thread before
 * the caller's decoration, turns Single and Completable into Flowable, and registers the result,
 * which may start it at once.
 */
package com.landavik.tools

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject

/**
 * A stream that is subscribed only while the presenter has a view. The subscriber decorates the
 * stream (doOnNext, doOnError...) and sees it on the main thread. When the view goes away the
 * subscription is dropped, and it is made again when a view comes back, unless the stream has
 * already finished.
 *
 * As a Disposable it counts as disposed once disposed or finished.
 */
class LifeCycleAwareSource<T> private constructor(
    private val container: LifeCycleAwareContainer,
    private val stream: Flowable<T>
) : Disposable {

    /**
     * Returns the decorated stream; the source subscribes to whatever is returned and ignores the
     * items, so all handling belongs in the operators added here.
     */
    fun interface FlowableSubscriber<T> {
        fun subscribe(source: Flowable<T>): Flowable<T>
    }

    fun interface SingleSubscriber<T> {
        fun subscribe(source: Single<T>): Single<T>
    }

    fun interface CompletableSubscriber {
        fun subscribe(source: Completable): Completable
    }

    private var subscription: Disposable? = null
    private var finished = false
    private var disposed = false
    private val finish = CompletableSubject.create()

    /**
     * Completes when the stream completes, fails or is disposed.
     */
    val finishCompletable: Completable
        get() = finish

    internal fun start() {
        // Repeated view-created events never subscribe twice, and a stream that finished or was
        // disposed is not run again.
        if (subscription != null || finished || disposed) {
            return
        }
        // Items are consumed only by the decoration. An error ends the source exactly like
        // completion, after the decoration's own error handlers have seen it.
        subscription = stream.subscribe({}, { onFinished() }, { onFinished() })
    }

    internal fun pause() {
        // Clearing the reference lets the next start subscribe again, which for a cold source runs
        // its whole chain from the beginning.
        subscription?.dispose()
        subscription = null
    }

    private fun onFinished() {
        finished = true
        subscription = null
        container.remove(this)
        finish.onComplete()
    }

    override fun dispose() {
        // Later calls stop here, so the container and finish are touched only once.
        if (disposed) {
            return
        }
        disposed = true
        pause()
        container.remove(this)
        finish.onComplete()
    }

    override fun isDisposed() = disposed || finished

    companion object {
        @JvmStatic
        fun <T> create(
            container: LifeCycleAwareContainer,
            source: Flowable<T>,
            subscriber: FlowableSubscriber<T>
        ): LifeCycleAwareSource<T> =
            register(container, subscriber.subscribe(source.observeOn(AndroidSchedulers.mainThread())))

        @JvmStatic
        fun <T> create(
            container: LifeCycleAwareContainer,
            source: Single<T>,
            subscriber: SingleSubscriber<T>
        ): LifeCycleAwareSource<T> =
            register(container, subscriber.subscribe(source.observeOn(AndroidSchedulers.mainThread())).toFlowable())

        /**
         * A Completable carries no value, so the source is typed with Int.
         */
        @JvmStatic
        fun create(
            container: LifeCycleAwareContainer,
            source: Completable,
            subscriber: CompletableSubscriber
        ): LifeCycleAwareSource<Int> =
            register(container, subscriber.subscribe(source.observeOn(AndroidSchedulers.mainThread())).toFlowable())

        private fun <T> register(container: LifeCycleAwareContainer, stream: Flowable<T>) =
            LifeCycleAwareSource(container, stream).also { container.add(it) }
    }
}
