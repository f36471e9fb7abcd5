/*
 * Drives a single top bar view in an activity from the state that the fragment currently shown in
 * one container publishes, and performs fragment navigation in that container. A lifecycle
 * observer binds the view, registers the fragment callbacks and replays transitions that were
 * requested while the activity was not resumed. The fragment callbacks track the active fragment.
 * When a new view is created, the bar switches to the new state with the parts that changed hidden
 * and both buttons disabled; when the old view is destroyed, the new fragment becomes active and
 * the bar is redrawn. Back presses pass through the fragment, the left-button state and the
 * activity interactor before the helper pops or finishes.
 */
package com.landavik.arch

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.landavik.R
import com.landavik.databinding.TopBarBinding
import com.landavik.util.CrashUtil
import com.landavik.util.setThrottledOnClickListener
import kotlin.reflect.KClass

/**
 * Must be constructed before the activity reaches CREATED, because the constructor adds the
 * observer that does all view binding; every access through topBarBinding throws until that
 * observer's onCreate has run, and again after onDestroy.
 */
@SuppressLint("ClickableViewAccessibility")
class TopBarHelper(
    activity: AppCompatActivity,
    private val activityInteractor: TopBarActivityInteractor = TopBarActivityInteractor.Empty,
    private val fragmentContainerId: Int,
    private var topBarViewState: TopBarViewState = TopBarViewState()
) : TopBarManager {

    /**
     * Cleared in onDestroy; any use after that fails in checkNotNull with IllegalStateException.
     */
    private var _activity: AppCompatActivity? = activity
    private val activity: AppCompatActivity
        get() = checkNotNull(_activity)

    /**
     * Bound from the R.id.top_bar view in the observer's onCreate and cleared in onDestroy, so the
     * getter throws outside that window.
     */
    private var _topBarBinding: TopBarBinding? = null
    private val topBarBinding: TopBarBinding
        get() = checkNotNull(_topBarBinding)

    private val fragmentCallbackHandler = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(
            fm: FragmentManager,
            f: Fragment
        ) {
            if (f is DialogFragment) {
                return
            }

            // Re-register so the callback sits on top of the dispatcher's callback stack
            backPressedCallback.remove()
            activity.onBackPressedDispatcher.addCallback(backPressedCallback)
        }

        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            // Dialog fragments don't affect the top bar.
            if (f is DialogFragment) {
                return
            }

            // A non-null active fragment means this view replaces another one. The new state is
            // drawn at once, differing parts are hidden and the buttons disabled, and
            // activeFragment keeps pointing at the old fragment until its view is destroyed.
            val previousFragment = activeFragment
            if (previousFragment != null) {
                val newTopBarDelegate = f.topBarDelegate
                onTopBarViewStateChanged(newTopBarDelegate.topBarViewState)
                val oldTopBarDelegate = previousFragment.topBarDelegate
                // Only a change in visibility between the old and new state hides the left button;
                // it stays invisible until setActiveFragment redraws the bar from the new
                // fragment's state.
                if (oldTopBarDelegate.topBarViewState.navigationState.isVisible != newTopBarDelegate.topBarViewState.navigationState.isVisible) {
                    topBarBinding.topBarLeft.visibility = View.INVISIBLE
                }
                if (oldTopBarDelegate.topBarViewState.actionState.isVisible != newTopBarDelegate.topBarViewState.actionState.isVisible) {
                    topBarBinding.topBarRight.visibility = View.INVISIBLE
                }

                // Both titles are resolved with the new fragment's context so they can be compared
                // as text; equal titles, for example both empty, stay as drawn.
                val context = f.requireContext()
                val newTitle = newTopBarDelegate.topBarViewState.titleResolver.resolve(context)
                val oldTitle = oldTopBarDelegate.topBarViewState.titleResolver.resolve(context)
                if (oldTitle != newTitle) {
                    topBarBinding.topBarTitle.visibility = View.GONE
                }

                val newSubtitle = newTopBarDelegate.topBarViewState.subtitleResolver.resolve(context)
                val oldSubtitle = oldTopBarDelegate.topBarViewState.subtitleResolver.resolve(context)
                // Unlike the title, a changed subtitle keeps its space, being made INVISIBLE
                // rather than GONE, during the transition.
                if (oldSubtitle != newSubtitle) {
                    topBarBinding.topBarSubtitle.visibility = View.INVISIBLE
                }

                // Make old fragment release its top bar manager.
                oldTopBarDelegate.topBarManager = null

                // With a back stack present, disabled buttons make backPressedCallback swallow
                // presses until setActiveFragment re-enables them from the new state.
                topBarBinding.topBarLeft.isEnabled = false
                topBarBinding.topBarRight.isEnabled = false

                // Both fragments receive onTransitionStarted here; the matching onTransitionEnded
                // calls come from onFragmentViewDestroyed.
                if (f is TopBarTransitionListener) {
                    f.onTransitionStarted()
                }
                if (previousFragment is TopBarTransitionListener) {
                    previousFragment.onTransitionStarted()
                }
            } else {
                setActiveFragment(f)
            }
        }

        // The fragment whose view is destroyed gets onTransitionEnded(isEnding = true), and the
        // fragment left on screen gets isEnding = false.
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            // Dialog fragments don't affect the top bar.
            if (f is DialogFragment) {
                return
            }

            // since the view has already gone at this point, set the listener to null
            f.topBarDelegate.topBarManager = null

            // The destroyed fragment is not the active one, so the active fragment is kept and
            // re-applied, which redraws the bar and re-enables the buttons disabled in
            // onFragmentViewCreated.
            if (activeFragment != f) {
                if (f is TopBarTransitionListener) {
                    f.onTransitionEnded(isEnding = true)
                }
                if (activeFragment is TopBarTransitionListener) {
                    (activeFragment as TopBarTransitionListener).onTransitionEnded(isEnding = false)
                }
                setActiveFragment(activeFragment)
            } else {
                val fragmentLeaving = activeFragment

                // Fragments placed into the container carry its id, so this picks the first such
                // fragment the manager still holds, or null when there is none.
                val newTopFragment = fm.fragments.firstOrNull { it.id == fragmentContainerId }
                setActiveFragment(newTopFragment)  // Setting ACTIVE FRAGMENT to the visible fragment just before this one.

                // Notify both fragments that the transition has ended.
                if (fragmentLeaving is TopBarTransitionListener) {
                    fragmentLeaving.onTransitionEnded(isEnding = true)
                }
                if (newTopFragment is TopBarTransitionListener) {
                    newTopFragment.onTransitionEnded(isEnding = false)
                }
            }
        }

        // Handing this helper to the delegate as topBarManager lets the fragment push later state
        // changes through onTopBarViewStateChanged; a null fragment only clears activeFragment and
        // leaves the bar as drawn.
        private fun setActiveFragment(fragment: Fragment?) {
            activeFragment = fragment // KEEP ACTIVE FRAGMENT UP TO DATE
            if (fragment == null) {
                return
            }
            val activeTopBarDelegate = fragment.topBarDelegate
            activeTopBarDelegate.topBarManager = this@TopBarHelper
            onTopBarViewStateChanged(activeTopBarDelegate.topBarViewState)
        }
    }

    /**
     * Each step that handles the press ends it: first the current fragment's own handler, then the
     * left-button check, then the activity interactor. Only after all three does it finish the
     * activity on an empty back stack or pop one entry.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fragment =
                activity.supportFragmentManager.findFragmentById(fragmentContainerId)
            if (fragment is BackPressedHandler && fragment.handleBackPressed()) {
                return
            }

            val hasBackStack = activity.supportFragmentManager.backStackEntryCount > 0
            // With a back stack, a disabled or not visible left button swallows the press, so back
            // cannot pop during a transition or while the screen hides its navigation; without a
            // back stack the press goes on to the interactor.
            if (hasBackStack && (!topBarBinding.topBarLeft.isEnabled || topBarBinding.topBarLeft.visibility != View.VISIBLE)) {
                return
            }

            if (activityInteractor.handleBackPressedAfterFragment()) {
                return
            }

            if (activity.supportFragmentManager.backStackEntryCount == 0) {
                activity.finish()
            } else {
                activity.supportFragmentManager.popBackStack()
            }
        }
    }

    private var activeFragment: Fragment? = null
    /**
     * Transitions requested while the activity is below RESUMED, kept in request order until
     * onResume replays them.
     */
    private val fragmentTransitionsInBackground: MutableList<FragmentTransition> = mutableListOf()

    private val activityLifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            // The left button calls activity.onBackPressed, which goes through the dispatcher to
            // backPressedCallback, so the button and the system back key share one path.
            _topBarBinding = TopBarBinding.bind(activity.findViewById(R.id.top_bar))
            topBarBinding.topBarLeft.setThrottledOnClickListener {
                activity.onBackPressed()
            }

            // The back stack size feeds the choice between arrow and close icon, so the icon is
            // recomputed on every back stack change.
            activity.supportFragmentManager.addOnBackStackChangedListener {
                updateTopBarLeftButtonImage()
            }

            // Passing false registers for the activity manager's own fragments only, not for their
            // child fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbackHandler,
                false
            )
            // The bar starts from a fragment already in the container if there is one, and
            // otherwise from the state given to the constructor.
            activity.supportFragmentManager.fragments.firstOrNull { it.id == fragmentContainerId }?.let { fragment ->
                onTopBarViewStateChanged(fragment.topBarDelegate.topBarViewState)
            } ?: onTopBarViewStateChanged(topBarViewState)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Example: queued transitions A, B and C replay A and B without animation and C with
            // its own animation, so only the last one visibly animates; the queue is then emptied.
            if (fragmentTransitionsInBackground.isEmpty()) {
                return
            }
            fragmentTransitionsInBackground.dropLast(1).forEach {
                transitionToFragment(it.copy(animation = FragmentTransition.Animation.None))
            }
            transitionToFragment(fragmentTransitionsInBackground.last())
            fragmentTransitionsInBackground.clear()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                fragmentCallbackHandler
            )
            // Removing the observer and nulling the binding and activity releases the activity;
            // any later call on this helper then throws.
            activity.lifecycle.removeObserver(this)
            _topBarBinding = null
            _activity = null
        }
    }

    init {
        // Reports through CrashUtil when the activity is already at CREATED or later.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            CrashUtil.reportBadStateOrCrash("TopBarHelper need to be instantiated before activity onCreate has been called")
        }

        activity.lifecycle.addObserver(activityLifecycleObserver)
    }

    /**
     * Resolves the fragment's delegate directly or through a supplier. Any other fragment throws
     * IllegalStateException, so every non-dialog fragment shown in the container must implement
     * one of the two.
     */
    private val Fragment.topBarDelegate: TopBarDelegate
        get() = when (this) {
            is TopBarDelegate -> this
            is TopBarDelegateSupplier -> this.topBarDelegate
            else -> throw IllegalStateException(
                "Only fragments that implement TopBarContent or TopBarContentSupplier supplied " +
                        "is allowed to be used with TopBarHelper. Fragment: ${this.javaClass.simpleName}"
            )
        }

    /**
     * Stores the state and pushes every field to the views. It is called by setActiveFragment, and
     * fragments can reach it through the topBarManager set on their delegate.
     */
    override fun onTopBarViewStateChanged(topBarViewState: TopBarViewState) {
        this.topBarViewState = topBarViewState
        topBarBinding.topBarLeft.visibility = topBarViewState.navigationState.visibility
        // Only ViewState.Disabled.Static disables a button; any other state leaves it enabled.
        topBarBinding.topBarLeft.isEnabled = topBarViewState.navigationState != ViewState.Disabled.Static
        topBarBinding.topBarRight.visibility = topBarViewState.actionState.visibility
        topBarBinding.topBarRight.isEnabled = topBarViewState.actionState != ViewState.Disabled.Static
        // The listener is replaced on every call and captures the passed state, so a click runs
        // the action of the most recently applied state.
        topBarBinding.topBarRight.setThrottledOnClickListener {
            topBarViewState.actionClickListener()
        }
        // An actionTextRes of 0 means no text and clears the label instead of looking up resource
        // 0.
        topBarBinding.topBarRight.text =
            if (topBarViewState.actionTextRes == 0) "" else activity.getString(topBarViewState.actionTextRes)
        // A null rightButtonImageResId hides the options button with GONE; otherwise the button is
        // shown with that image and click action.
        topBarViewState.rightButtonImageResId?.let {
            topBarBinding.topBarOptionsRight.visibility = View.VISIBLE
            topBarBinding.topBarOptionsRight.setImageResource(it)
            topBarBinding.topBarOptionsRight.setThrottledOnClickListener {
                topBarViewState.actionRightClickListener()
            }
        } ?: kotlin.run {
            topBarBinding.topBarOptionsRight.visibility = View.GONE
        }

        val title = topBarViewState.titleResolver.resolve(activity)
        topBarBinding.topBarTitle.text = title
        topBarBinding.topBarTitle.visibility = View.VISIBLE
        topBarBinding.topBarTitle.visibility =
            if (title.isNotEmpty()) View.VISIBLE else View.GONE

        val subtitle = topBarViewState.subtitleResolver.resolve(activity)
        topBarBinding.topBarSubtitle.text = subtitle
        topBarBinding.topBarSubtitle.visibility =
            if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE

        updateTopBarStyle(topBarViewState)
        updateStatusBar(topBarViewState)
        updateTopBarLeftButtonImage()
    }

    private fun updateTopBarLeftButtonImage() {
        // The back arrow shows when the back stack is non-empty or the type is BACK, unless the
        // type is IMPLICIT_CLOSE. Example: an empty stack with any other type gives the close
        // icon, and IMPLICIT_CLOSE gives it even with entries on the stack.
        val imageRes =
            if ((activity.supportFragmentManager.backStackEntryCount != 0 || topBarViewState.navigationType == TopBarNavigationType.BACK) && topBarViewState.navigationType != TopBarNavigationType.IMPLICIT_CLOSE) {
                R.drawable.ic_arrow_back_rounded
            } else {
                R.drawable.ic_close_rounded
            }
        topBarBinding.topBarLeft.setImageResource(imageRes)
    }

    private fun updateTopBarStyle(topBarViewState: TopBarViewState) {
        val backgroundColor =
            topBarViewState.style.backgroundColorResolver.resolve(activity)
        topBarBinding.root.setBackgroundColor(backgroundColor)

        val titleColor =
            topBarViewState.style.titleColorResolver.resolve(activity)
        topBarBinding.topBarTitle.setTextColor(titleColor)

        val itemColor = topBarViewState.style.itemColorResolver.resolve(activity)
        val itemBackground = topBarViewState.style.itemBackgroundResolver.resolve(activity)
        topBarBinding.topBarLeft.imageTintList = ColorStateList.valueOf(itemColor)
        topBarBinding.topBarLeft.setBackgroundResource(itemBackground)
        topBarBinding.topBarRight.setTextColor(itemColor)
        val actionRightBackground =
            topBarViewState.style.itemRightBackgroundResolver.resolve(activity)
        topBarBinding.topBarRight.setBackgroundResource(actionRightBackground)

        topBarBinding.topBarSubtitle.setTextColor(topBarViewState.subtitleTextColor)
        topBarBinding.topBarAdditionalText.isVisible = topBarViewState.additionalTextVisible
    }

    private fun updateStatusBar(topBarViewState: TopBarViewState) {
        // Status bar colour and the light-status-bar flag are set only on API 23 and above.
        // Assigning systemUiVisibility replaces any other flags set on the decor view.
        if (Build.VERSION.SDK_INT >= 23) {
            when (topBarViewState.style) {
                TopBarStyle.BlackAndWhite,
                TopBarStyle.White -> {
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    activity.window.statusBarColor = Color.WHITE
                }
                TopBarStyle.Brand -> {
                    val backgroundColor =
                        topBarViewState.style.backgroundColorResolver.resolve(activity)
                    activity.window.decorView.systemUiVisibility = 0
                    activity.window.statusBarColor = backgroundColor
                }
                TopBarStyle.BrandTransparent -> {
                    activity.window.decorView.systemUiVisibility = 0
                    activity.window.statusBarColor =
                        ContextCompat.getColor(activity, R.color.brand_secondary_color)
                }
            }
        }
    }

    /**
     * The simple class name serves as both the fragment tag and the back stack entry name, so two
     * fragments of the same class share one tag.
     */
    private val Fragment.backStackTag: String?
        get() = this::class.simpleName

    @JvmOverloads
    fun transitionToFragment(
        fragment: Fragment,
        animation: FragmentTransition.Animation = FragmentTransition.Animation.Slide,
    ) = transitionToFragment(FragmentTransition(fragment = fragment, animation = animation))

    fun transitionToFragmentImmediate(fragment: Fragment) =
        transitionToFragment(FragmentTransition(fragment = fragment, animation = FragmentTransition.Animation.None))

    /**
     * The order of steps matters: queue the transition when not resumed, then try popping to an
     * existing fragment of the same class, then optionally clear the back stack, and only then
     * replace.
     */
    override fun transitionToFragment(fragmentTransition: FragmentTransition) {
        val fragment = fragmentTransition.fragment
        if (!(fragment is TopBarDelegate || fragment is TopBarDelegateSupplier)) {
            CrashUtil.reportBadStateOrCrash("Only allowed to use fragments that use the TopBarContent or TopContentSupplier delegate. Fragment: ${fragment.javaClass.simpleName}")
        }

        // Transitions requested while not resumed are replayed in onResume
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentTransitionsInBackground.add(fragmentTransition)
            return
        }

        // With tryPopTo, a fragment of the same class already known to the manager is brought back
        // by popping, and the passed instance is not added.
        if (fragmentTransition.tryPopTo && tryPopToFragment(fragment)) {
            return
        }

        // Pops every back stack entry before the replace, so the new fragment becomes the only
        // screen.
        if (fragmentTransition.clearBackStack) {
            activity.supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        activity.supportFragmentManager.commit {
            // Animations and a back stack entry are added only when the container already holds a
            // fragment; the first fragment is placed without either, so back then finishes the
            // activity.
            this@TopBarHelper.currentFragment?.let {
                if (fragmentTransition.animation != FragmentTransition.Animation.None) {
                    setCustomAnimations(
                        fragmentTransition.animation.enter,
                        fragmentTransition.animation.exit,
                        fragmentTransition.animation.popEnter,
                        fragmentTransition.animation.popExit
                    )
                }
                // The entry is named after the outgoing fragment, so popping that name inclusively
                // undoes this replace and shows that fragment again.
                if (!fragmentTransition.clearBackStack) {
                    addToBackStack(it.backStackTag)
                }
            }
            setReorderingAllowed(true)
            replace(fragmentContainerId, fragment, fragment.backStackTag)
        }
    }

    /**
     * Example: after A is replaced by B (entry "A") and B by C (entry "B"), popping to a fragment
     * of A's class pops both entries and shows A again. The method returns false when no fragment
     * with that tag is found.
     */
    override fun tryPopToFragment(fragment: Fragment): Boolean {
        val tag = fragment.backStackTag

        return if (activity.supportFragmentManager.findFragmentByTag(tag) != null) {
            activity.supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            true
        } else {
            false
        }
    }

    val currentFragment: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(fragmentContainerId)

    fun <T : Fragment> isFragmentTopOfBackStack(clazz: KClass<T>): Boolean {
        if (activity.supportFragmentManager.backStackEntryCount == 0) return false
        // The top entry carries the class name of the fragment that the last back-stack transition
        // replaced, not of the fragment now in the container.
        return clazz.java.simpleName == activity.supportFragmentManager.getBackStackEntryAt(
            activity.supportFragmentManager.backStackEntryCount - 1
        ).name
    }
}
