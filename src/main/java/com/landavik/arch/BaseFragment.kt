/*
 * Gives fragments Dagger injection, a default ViewModel factory taken from an injected lazy
 * factory, and presenters created as ViewModels. Injection starts at accept, which stores the
 * injector and calls onInject; the stored injector is then reused for every child fragment
 * attached to the child fragment manager. The fragment's view and destroy callbacks are passed on
 * to registered observers. The presenter observers use these callbacks to attach a view when the
 * view is created and detach it when the view is destroyed. The injected fields must be set before
 * any presenter is first read.
 */
package com.landavik.arch

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.landavik.di.FragmentInjectionHelper
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.di.InjectingSavedStateViewModelFactory
import dagger.Lazy
import javax.inject.Inject

/**
 * Provides support for Injectable fragments. All fragments in the application should extend from this to benefit
 * from annotated Dagger 2 dependency injection.
 */
open class BaseFragment : Fragment(), HasDefaultViewModelProviderFactory, InjectableFragment {

    /**
     * Lazy defers building the factory until the first ViewModel lookup; it must be injected by
     * onInject before defaultViewModelProviderFactory is read, or lateinit access throws.
     */
    @Inject
    lateinit var defaultViewModelFactory: Lazy<InjectingSavedStateViewModelFactory>

    /**
     * Set by accept; the child attach listener reads it, so a child attaching before accept would
     * throw on the uninitialized property.
     */
    protected lateinit var fragmentInjector: FragmentInjector

    /**
     * Each read builds a new factory from this fragment and its current arguments bundle.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory.get().create(this, arguments)

    /**
     * Observers are notified in insertion order; the same observer added twice is called twice.
     */
    private val lifecycleObservers: MutableList<LifecycleObserver> = mutableListOf()

    fun addLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycleObservers += lifecycleObserver
    }

    /**
     * Removes only the first matching occurrence.
     */
    fun removeLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycleObservers -= lifecycleObserver
    }

    /**
     * Default no-op bodies let an observer override only the events it needs.
     */
    interface LifecycleObserver {
        fun onViewCreated() {}
        fun onDestroyView() {}
        fun onDestroy() {}
    }

    /**
     * The presenter lives in this fragment's ViewModelStore, so it survives configuration changes
     * while each new view is attached to it.
     */
    inline fun <reified V : MVPView, reified P : MVPPresenter<in V>> mvpPresenters(
        noinline createViewFn: () -> V
    ): kotlin.Lazy<P> {
        val fragment = this
        val ownerProducer = { fragment }
        val presenterLazy = fragment.createViewModelLazy(P::class,
            storeProducer = { ownerProducer().viewModelStore },
            extrasProducer = {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        )
        // Registered when the delegate is created, i.e. during property initialization, so the
        // observer is already present for the first onViewCreated, which is also where the lazy
        // presenter is first created.
        fragment.addLifecycleObserver(object : LifecycleObserver {
            override fun onViewCreated() = presenterLazy.value.attachView(createViewFn())
            override fun onDestroyView() = presenterLazy.value.detachView()
            // Unregisters itself once the fragment is destroyed, so the list no longer holds the
            // view factory lambda.
            override fun onDestroy() {
                fragment.removeLifecycleObserver(this)
                super.onDestroy()
            }
        })
        return presenterLazy
    }

    interface CreateViewFactory<V : MVPView> {
        fun createView(): V
    }

    /**
     * Same binding as the reified version, for callers that pass the presenter class explicitly.
     */
    fun <V : MVPView, P : MVPPresenter<V>> mvpPresenters(
        presenterClazz: Class<P>,
        createViewFactory: CreateViewFactory<V>
    ): kotlin.Lazy<P> {
        // No factory producer is given, so createViewModelLazy falls back to this fragment's
        // defaultViewModelProviderFactory.
        val presenterLazy = createViewModelLazy(
            presenterClazz.kotlin,
            { viewModelStore },
            extrasProducer = { defaultViewModelCreationExtras },
        )
        addLifecycleObserver(object : LifecycleObserver {
            override fun onViewCreated() = presenterLazy.value.attachView(createViewFactory.createView())
            override fun onDestroyView() = presenterLazy.value.detachView()
            override fun onDestroy() {
                removeLifecycleObserver(this)
                super.onDestroy()
            }
        })
        return presenterLazy
    }


    /**
     * The injector is stored before onInject runs, so subclass overrides and later child
     * attachments can use it.
     */
    override fun accept(fragmentInjector: FragmentInjector) {
        this.fragmentInjector = fragmentInjector
        onInject(fragmentInjector)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the removal in onDetach, so children are injected only while this fragment
        // is attached.
        childFragmentManager.addFragmentOnAttachListener(attachFragmentListener)
    }

    override fun onDetach() {
        super.onDetach()
        childFragmentManager.removeFragmentOnAttachListener(attachFragmentListener)
    }

    private val attachFragmentListener = FragmentOnAttachListener { _, fragment ->
        FragmentInjectionHelper.inject(fragment, fragmentInjector)
        onFragmentAttachedToChildFragmentManager(fragment)
    }

    /**
     * Applies class specific injection.
     * Subclasses may override this to customize injection logic.
     *
     * @param fragmentInjector fragmentInjector
     */
    open fun onInject(fragmentInjector: FragmentInjector) {
        // An override that skips this call leaves defaultViewModelFactory uninitialized.
        fragmentInjector.inject(this)
    }


    /**
     * Called after a fragment attached to the child fragment manager has been injected.
     * Subclasses may override this to react to the attachment.
     *
     * @param fragment The fragment that was just attached to a child fragment manager.
     */
    open fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Iterating over a copy lets observers remove themselves during dispatch without a
        // ConcurrentModificationException.
        lifecycleObservers.toList().forEach { it.onViewCreated() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleObservers.toList().forEach { it.onDestroyView()}
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleObservers.toList().forEach { it.onDestroy() }
    }
}
