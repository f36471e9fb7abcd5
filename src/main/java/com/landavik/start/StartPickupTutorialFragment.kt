/*
 * Shows a one-time pickup tutorial and forwards its button, back presses and top bar transition
 * events to StartPickupTutorialPresenter, which answers through the View methods here. Creating
 * the fragment marks the tutorial as seen in AppRepository, so shouldShow turns false from then
 * on. The fragment acts as its own top bar delegate with the navigation hidden. It relies on the
 * hosting StartActivity to continue the flow and to supply the subject that signals when an empty
 * user has been created.
 */
package com.landavik.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landavik.R
import com.landavik.application.AppRepository
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.FragmentStartPickupTutorialBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.util.setThrottledOnClickListener
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject

class StartPickupTutorialFragment : BaseFragment(),
    InjectableFragment,
    StartPickupTutorialPresenter.View,
    BackPressedHandler,
    TopBarDelegate by TopBarDelegateImpl(
        _topBarViewState = TopBarViewState(
            navigationState = ViewState.Invisible
        )
    ),
    TopBarTransitionListener {

    private val userRegistrationActivity: StartActivity
        get() = requireActivity() as StartActivity

    private var _binding: FragmentStartPickupTutorialBinding? = null
    private val binding: FragmentStartPickupTutorialBinding
        get() = _binding!!

    /**
     * init is called in onCreate, before the view exists, so the presenter is set up before any
     * click or transition reaches it.
     */
    private val presenter: StartPickupTutorialPresenter by mvpPresenters { this }

    @Inject
    lateinit var appRepository: AppRepository

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marks the tutorial seen as soon as the fragment is created, even if the user never
        // presses the button, so shouldShow returns false afterwards.
        appRepository.setHasSeenOnboardingPage(ONBOARDING_PAGE_NAME)

        // A missing argument bundle or key yields false, since only an explicit true passes the
        // comparison.
        val waitEmptyUserCreate = arguments?.getBoolean(ARG_WAIT_EMPTY_USER_CREATE) == true

        presenter.init(waitEmptyUserCreate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStartPickupTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startPickupTutorialButton.setThrottledOnClickListener {
            presenter.buttonClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Lets the state style both the button and its progress indicator. It touches binding, so it
     * only works while the view exists.
     */
    override fun setButtonState(viewState: ViewState) {
        viewState.decorate(binding.startPickupTutorialButton, binding.startPickupTutorialButtonProgress)
    }

    override fun startNextFlow() {
        userRegistrationActivity.startNextFlow()
    }

    override fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Hands the presenter the activity's subject, which it can observe to learn when creation of
     * an empty user completes or fails.
     */
    override fun waitEmptyUserCreate(): CompletableSubject = userRegistrationActivity.waitEmptyUserCreate()

    override fun showCreateEmptyUseFailedToast() {
        Toast.makeText(requireContext(), R.string.pickup_tutorial_failed_to_create_user_toast, Toast.LENGTH_SHORT).show()
    }

    /**
     * Always consumes the press. It continues to the next flow only when the presenter allows
     * dismissal; otherwise back does nothing.
     */
    override fun handleBackPressed(): Boolean {
        if (presenter.isDismissAllowed()) {
            startNextFlow()
        }
        return true
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // Forwards viewDestroyed unchanged, leaving the presenter to decide what to do when the
        // view is gone.
        presenter.onTransitionEnded(viewDestroyed)
    }

    companion object {

        private const val ONBOARDING_PAGE_NAME = "PICKUP_TUTORIAL"

        private const val ARG_WAIT_EMPTY_USER_CREATE = "WAIT_EMPTY_USER_CREATE"
        private const val ARG_FROM_INITIAL_FRAGMENT = "ARGUMENT_FROM_INITIAL_FRAGMENT"

        /**
         * True until some instance has run onCreate, because that call records
         * ONBOARDING_PAGE_NAME as seen.
         */
        fun shouldShow(appRepository: AppRepository): Boolean {
            return !appRepository.hasSeenOnBoardingPage(ONBOARDING_PAGE_NAME)
        }

        /**
         * Both flags go into the arguments bundle so they survive the fragment being recreated;
         * onCreate reads the wait flag back from there.
         */
        fun newInstance(waitEmptyUserCreate: Boolean, fromInitialFragment: Boolean): StartPickupTutorialFragment {
            return StartPickupTutorialFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_WAIT_EMPTY_USER_CREATE, waitEmptyUserCreate)
                    putBoolean(ARG_FROM_INITIAL_FRAGMENT, fromInitialFragment)
                }
            }
        }
    }
}
