/*
 * Dependencies are only reachable between onCreate and onDestroy. The component is built and
 * injected before the framework's onCreate runs, and it is dropped after destroy. Fragment
 * injection runs through an attach listener that is registered within the same window.
 * mvpPresenters pairs a presenter held as a ViewModel with a view that is rebuilt on every
 * creation.
 */
package com.landavik.arch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.landavik.di.DependencyInjector
import com.landavik.di.FragmentInjectionHelper
import com.landavik.di.InjectingSavedStateViewModelFactory
import com.landavik.di.components.ActivityComponent
import com.landavik.di.components.ActivityInjector
import dagger.Lazy
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Base activity that automatically injects dependencies
 * in activity and attached fragments
 *
 * To implement custom injection in Activity, simply override onInject(ActivityInjector)
 */
abstract class BaseActivity : AppCompatActivity() {

    private var logoutDisposable: Disposable = Disposables.disposed()

    private var _activityComponent: ActivityComponent? = null

    /**
     * Throws if read before onCreate or after onDestroy, because the backing field is null outside
     * that window.
     */
    protected val activityComponent: ActivityComponent
        get() = _activityComponent!!

    @Inject
    lateinit var defaultViewModelFactory: Lazy<InjectingSavedStateViewModelFactory>
    /**
     * Built from the injected factory, so resolving a viewModels delegate before onInject has run
     * in onCreate would hit the uninitialised lateinit property.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory.get().create(this)

    /**
     * The presenter lives in the ViewModel store and therefore survives configuration changes.
     * createViewFn is called again on each ON_CREATE, and the view is detached on ON_DESTROY,
     * after which the observer unregisters itself.
     */
    inline fun <V : MVPView, reified P : MVPPresenter<in V>> mvpPresenters(noinline createViewFn: () -> V) =
        viewModels<P>().also {
            val lifecycleObserver = object : LifecycleObserver {

                @Suppress("unused")
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                fun onCreate() {
                    it.value.attachView(createViewFn())
                }

                @Suppress("unused")
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    it.value.detachView()
                    lifecycle.removeObserver(this)
                }
            }
            lifecycle.addObserver(lifecycleObserver)
        }

    /**
     * Injection and listener registration come before super.onCreate because that call can restore
     * saved fragments. Those fragments attach at that point and need both the component and the
     * listener in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = DependencyInjector.createActivityComponent(this)
        onInject(component)
        _activityComponent = component
        supportFragmentManager.addFragmentOnAttachListener(attachFragmentListener)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        logoutDisposable.dispose()

        supportFragmentManager.removeFragmentOnAttachListener(attachFragmentListener)
        // With the component cleared, the attach listener skips any fragment that attaches after
        // destroy.
        _activityComponent = null
    }

    open fun onInject(activityInjector: ActivityInjector) {
        activityInjector.inject(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    open fun onLogout() {}

    open fun onFragmentAttachedToFragmentManager(fragment: Fragment) {}

    /**
     * Property initialisers run during construction, so this listener already exists when onCreate
     * registers it, even though it is declared last.
     */
    private val attachFragmentListener = FragmentOnAttachListener { _: FragmentManager, fragment: Fragment ->
        _activityComponent?.let {
            FragmentInjectionHelper.inject(fragment, it)
            onFragmentAttachedToFragmentManager(fragment)
        }
    }
}
