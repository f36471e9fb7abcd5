/*
 * Shows the user's active and past trips in one paged list and acts as the view for the presenter.
 * Swipe-refresh, scrolling near the end, dialog callbacks and adapter events all go to the
 * presenter. The presenter calls the View methods here to update the adapter, the refresh spinner
 * and the empty state, to show booking and cancel screens, or to finish MenuActivity with an
 * output. Child dialogs get their callbacks wired on attach: GenericActionModalDialog reports to
 * this fragment and BookTripDialog reports to the presenter. The binding exists only after
 * onCreateView has run.
 */
package com.landavik.menu.trips

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.booking.BookingFlowActivity
import com.landavik.booking.PresetBookingData
import com.landavik.booking.trip.TripId
import com.landavik.cancellationreason.CancelTripActivity
import com.landavik.content.booking.dialog.BookTripDescription
import com.landavik.content.booking.dialog.BookTripDialog
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.GenericActionModalDialog
import com.landavik.databinding.MenuTripsFragmentBinding
import com.landavik.di.FragmentInjector
import com.landavik.menu.MenuActivity
import com.landavik.rating.RatingActivity
import com.landavik.util.EndlessRecyclerViewScrollListener
import com.landavik.util.SnackbarUtil
import com.landavik.util.Translate
import com.landavik.util.showIf
import javax.inject.Inject

class MenuTripsFragment : BaseFragment(), MenuTripsPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(TopBarViewState(style = TopBarStyle.BlackAndWhite)),
    TopBarTransitionListener, BaseDialogFragment.GenericDialogCallback {

    private val presenter by mvpPresenters<MenuTripsPresenter.View, MenuTripsPresenter> { this }

    private var _binding: MenuTripsFragmentBinding? = null
    /**
     * Reading this before onCreateView has assigned _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var translate: Translate

    /**
     * This is registered as a field initializer because the activity result API requires launchers
     * to exist before the fragment is started. Results are passed to onCancelResult.
     */
    private val cancelTripLauncher = registerForActivityResult(CancelTripActivity.ResultContract()) {
        onCancelResult(it)
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the listener is added in onCreate, dialogs that the child fragment manager
        // restores after recreation get their callbacks reattached, as well as dialogs shown
        // later.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            GenericActionModalDialog.attachCallbacks(fragment, this)
            BookTripDialog.attachCallbacks(fragment, presenter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuTripsFragmentBinding.inflate(inflater, container, false)
        // This is the first access to the lazy adapter, so it is built here. Building it needs
        // requireContext, the presenter and the injected translate, so onInject must already have
        // run.
        binding.menuTripsRv.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)

        // The same LinearLayoutManager is given to this listener and attached to the RecyclerView
        // below. The listener gets LOAD_MORE_ITEMS_THRESHOLD, which is 5.
        val endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, LOAD_MORE_ITEMS_THRESHOLD) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // loadMore is posted rather than called directly, so any adapter updates it causes
                // happen after the current scroll callback and not inside it.
                binding.menuTripsRv.post {
                    presenter.loadMore()
                }
            }
        }

        // Setup refresh listener which triggers new data loading
        binding.menuTripsSwipeRefresh.setOnRefreshListener {
            // The listener's paging state is reset before refreshing, so paging can start again
            // from the reloaded list instead of staying at its old count.
            endlessScrollListener.resetState()
            presenter.swipeRefresh()
        }

        binding.menuTripsRv.apply {
            this.layoutManager = layoutManager
            addOnScrollListener(endlessScrollListener)
        }

        // The book button only finishes the activity and passes no output.
        binding.bookButton.setOnClickListener {
            // Close the activity.
            requireActivity().finish()
        }
    }

    override fun tripHistoryChanged(historyTrips: List<MenuTripHistory>) {
        adapter.setHistoryTrips(historyTrips)
    }

    override fun activeTripsChanged(activeTrips: List<MenuTripActive>) {
        adapter.setActiveTrips(activeTrips)
    }

    override fun showHistoryProgress(show: Boolean) {
        adapter.setShowHistoryProgress(show)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.menuTripsSwipeRefresh.isRefreshing = refreshing
    }

    override fun showAPIErrorSnack() {
        SnackbarUtil.showRequestFailed(requireView())
    }

    override fun showBookTripAgainDialog(id: TripId) {
        BookTripDialog.newInstanceBookTripAgain(id)
            .show(childFragmentManager, null)
    }

    override fun showBookReturnTripDialog(id: TripId) {
        BookTripDialog.newInstanceBookReturnTrip(id)
            .show(childFragmentManager, null)
    }

    /**
     * Builds preset booking data from the dialog's description and finishes MenuActivity with a
     * BookTrip output. The cast throws if the host is not MenuActivity or the fragment is
     * detached.
     */
    override fun bookTripAgain(tripId: TripId, bookTripDescription: BookTripDescription) {
        val presetBookingData = PresetBookingData.create(bookTripDescription)
        val activity = this.activity as MenuActivity
        activity.finishWithOutput(MenuActivity.ResultContract.Output.BookTrip(presetBookingData))
    }

    override fun showNoTrips(show: Boolean) {
        // The empty view and the list always get opposite flags.
        binding.menuTripsNoHistory.showIf(show)
        binding.menuTripsRv.showIf(!show)
    }

    override fun navigateToTrip(tripId: TripId) {
        // The transition start and end are forwarded to the presenter through onTransitionStarted
        // and onTransitionEnded. The presenter can use enableInteraction to switch the list items
        // while the transition runs.
        transitionToFragment(MenuTripDetailFragment.create(tripId))
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    override fun enableInteraction(enable: Boolean) {
        // Enables or disables clicks on the list items through the adapter.
        adapter.enableItems(enable)
    }

    override fun openActiveTrip(tripId: TripId) {
        val activity = this.activity as MenuActivity
        // The output carries tripId.id, not the TripId itself.
        activity.finishWithOutput(MenuActivity.ResultContract.Output.OpenTrip(tripId.id))
    }

    /**
     * The rating screen's result is received and ignored.
     */
    private val openRateActivity = registerForActivityResult(
        RatingActivity.ResultContract()
    ) { output: RatingActivity.ResultContract.Output ->
        // Do nothing.
    }

    override fun rateTrip(tripId: TripId) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        // Opens the rating screen for this trip with a scene transition animation.
        openRateActivity.launch(RatingActivity.ResultContract.Input(tripId.id, 0), options)
    }

    private fun onCancelResult(output: CancelTripActivity.ResultContract.Output?) {
    }

    override fun showOptionsMenu(tripId: String, cancelable: Boolean) {
    }

    override fun showCancelTripConfirmDialog(tripId: String, cancelable: Boolean, isSearchingNewCar: Boolean) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        // Uses the launcher registered at construction, so the result comes back through
        // onCancelResult.
        cancelTripLauncher.launch(CancelTripActivity.ResultContract.Input(tripId, cancelable, isSearchingNewCar), options)
    }

    override fun navigateToCancelTrip(tripId: TripId) {
        val intent = Intent(context, BookingFlowActivity::class.java)
        // The extras use literal keys, so BookingFlowActivity must read exactly these names. The
        // cancel flag is always true here.
        intent.putExtra("INTENT_EXTRA_ORDER_ID", tripId.id)
        intent.putExtra("INTENT_EXTRA_CANCEL_TRIP", true)
        startActivity(intent)
    }

    override fun onGenericDialogButtonClicked(fragmentTag: String, view: View, index: Int) {
        // Only the dialog with CANCEL_TRIP_CONFIRM_DIALOG_TAG is handled, and only its positive
        // button reaches the presenter. Other tags and buttons do nothing.
        when (fragmentTag) {
            CANCEL_TRIP_CONFIRM_DIALOG_TAG -> {
                if (index == DialogInterface.BUTTON_POSITIVE) {
                    presenter.cancelTripConfirmClicked()
                }
            }
        }
    }

    override fun onGenericDialogCancelled(fragmentTag: String) { /* NO-OP */
    }

    override fun onGenericDialogDismissed(fragmentTag: String) { /* NO-OP */
    }

    /**
     * The adapter is created lazily on first use, from onCreateView or from a presenter callback,
     * because it needs a context.
     */
    private val adapter by lazy {
        MenuTripAdapter(
            presenter, translate,
            ContextCompat.getDrawable(requireContext(), R.drawable.rating_star_gray)!!.apply {
                // The dimension is truncated to an Int, and the drawable gets square bounds of
                // that size at the origin so it draws at a fixed size.
                val size = requireContext().resources.getDimension(R.dimen.grid_one_halfx).toInt()
                setBounds(0, 0, size, size)
            }
        )
    }

    companion object {
        /**
         * This is the threshold handed to EndlessRecyclerViewScrollListener for deciding when
         * onLoadMore fires.
         */
        private const val LOAD_MORE_ITEMS_THRESHOLD = 5
        private const val CANCEL_TRIP_CONFIRM_DIALOG_TAG = "CANCEL_TRIP_CONFIG_DIALOG"
    }
}
