package com.landavik.arch

import androidx.lifecycle.ViewModel
import com.landavik.tools.LifeCycleAwareContainer
import com.landavik.tools.LifeCycleAwareSource
import com.landavik.tools.LifeCycleAwareSource.CompletableSubscriber
import com.landavik.tools.LifeCycleAwareSource.FlowableSubscriber
import com.landavik.tools.LifeCycleAwareSource.SingleSubscriber
import com.landavik.util.getEmptyInstance
import io.reactivex.disposables.Disposable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * A ViewModel-based presenter holding a view of type T and a LifeCycleAwareContainer that tracks
 * Rx subscriptions. attachView stores the real view and then tells the container the view exists;
 * detachView tells the container first and then swaps in an empty instance obtained from clazz, so
 * view calls made after detach reach that instance rather than the old view. onCleared disposes
 * all tracked subscriptions when the ViewModel ends. Every add and lifeCycleAware helper passes
 * the stream, its subscriber and this container to LifeCycleAwareSource.create.
 */
abstract class MVPPresenter<T : MVPView>(private val clazz: Class<T>) : ViewModel() {
    protected val lifeCycleAwareContainer = LifeCycleAwareContainer()

    /**
     * Holds the empty instance whenever no view is attached; only subclasses can replace it.
     */
    var view: T = getEmptyView()
        protected set

    private fun getEmptyView() = clazz.getEmptyInstance()

    /**
     * Runs block on the current view, for example view { showLoader() }.
     */
    protected fun view(block: T.() -> Unit) = view.block()

    open fun attachView(view: T) {
        // The view is stored before notifying the container, so any work that onViewCreated
        // triggers already sees the new view.
        this.view = view
        lifeCycleAwareContainer.onViewCreated()
    }

    open fun detachView() {
        // The container is notified while the old view is still set; the empty instance replaces
        // it only afterwards.
        lifeCycleAwareContainer.onViewDestroyed()
        view = getEmptyView()
    }

    override fun onCleared() {
        lifeCycleAwareContainer.disposeAll()
    }

    protected open fun <T> addLifeCycleAwareSource(source: Flowable<T>, subscriber: FlowableSubscriber<T>): LifeCycleAwareSource<T> =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, source, subscriber)

    protected open fun <T> addLifeCycleAwareSource(source: Single<T>, subscriber: SingleSubscriber<T>): LifeCycleAwareSource<T> =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, source, subscriber)

    protected open fun addLifeCycleAwareSource(source: Completable, subscriber: CompletableSubscriber): LifeCycleAwareSource<Int> =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, source, subscriber)

    /**
     * Receiver forms of addLifeCycleAwareSource: stream.addLifeCycleAwareSource { it.doOnNext {...} }.
     */
    @JvmName("addLifeCycleAwareSourceTo")
    protected fun <T> Flowable<T>.addLifeCycleAwareSource(subscriber: FlowableSubscriber<T>): Disposable =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, this, subscriber)

    /**
     * Each receiver form compiles to the same JVM signature as its member overload, because the
     * receiver becomes the first parameter, so a distinct JVM name is required.
     */
    @JvmName("addLifeCycleAwareSourceTo")
    protected fun <T> Single<T>.addLifeCycleAwareSource(subscriber: SingleSubscriber<T>): Disposable =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, this, subscriber)

    @JvmName("addLifeCycleAwareSourceTo")
    protected fun Completable.addLifeCycleAwareSource(subscriber: CompletableSubscriber): Disposable =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, this, subscriber)

    /**
     * Same behaviour as the receiver forms above, under a shorter name.
     */
    protected fun <T> Flowable<T>.lifeCycleAware(subscriber: FlowableSubscriber<T>): Disposable =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, this, subscriber)

    protected fun <T> Single<T>.lifeCycleAware(subscriber: SingleSubscriber<T>): Disposable =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, this, subscriber)

    protected fun Completable.lifeCycleAware(subscriber: CompletableSubscriber): Disposable =
        LifeCycleAwareSource.create(lifeCycleAwareContainer, this, subscriber)
}
