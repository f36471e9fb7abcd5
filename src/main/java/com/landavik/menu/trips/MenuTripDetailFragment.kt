/*
 * Shows the detail screen for one trip: a map card that ignores touches, a header with the order
 * number and addresses, a list of detail rows, and a top bar whose subtitle reflects the trip
 * status. The fragment is a passive view for MenuTripDetailPresenter. It forwards clicks, map
 * readiness, top bar transition events and rating results to the presenter, and the presenter
 * calls back through the View methods to fill the UI or open dialogs. Child dialogs are linked to
 * the presenter as they attach, so their callbacks reach it too. The trip id travels in the
 * fragment arguments from create and is handed to the presenter in onCreate, before any view
 * exists.
 */
package com.landavik.menu.trips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.booking.PresetBookingData
import com.landavik.booking.models.Booking
import com.landavik.booking.trip.TripId
import com.landavik.booking.trip.TripStatus
import com.landavik.content.booking.dialog.BookTripDescription
import com.landavik.content.booking.dialog.BookTripDialog
import com.landavik.content.booking.dialog.BookingPriceDetailDialog
import com.landavik.content.booking.dialog.CallCustomerServiceDialog
import com.landavik.content.booking.dialog.DateTimePickerDialog
import com.landavik.content.booking.dialog.DetailAdapter
import com.landavik.content.booking.dialog.EmailReceiptDialog
import com.landavik.content.booking.dialog.TripDetailsDialog
import com.landavik.content.booking.dialog.TripDetailsPresenter
import com.landavik.content.booking.dialog.TripOptionsDialog
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.MenuTripDetailFragmentBinding
import com.landavik.di.FragmentInjector
import com.landavik.dialog.PlayReviewDialogHelper
import com.landavik.loader.LoaderViewManager
import com.landavik.map.FixedZoomMapFragment
import com.landavik.map.MapViewHolder
import com.landavik.menu.MenuActivity
import com.landavik.rating.RatingActivity
import com.landavik.util.Translate
import javax.inject.Inject

/**
 * Delegates TopBarDelegate to an implementation seeded with back navigation, an options icon on
 * the right and the black-and-white style; setTopBarContent later copies this state rather than
 * replacing it.
 */
class MenuTripDetailFragment : BaseFragment(), MenuTripDetailPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            rightButtonImageResId = R.drawable.ic_options,
            style = TopBarStyle.BlackAndWhite
        )
    ),
    TopBarTransitionListener {

    /**
     * The presenter comes from mvpPresenters, with a lambda that supplies this fragment.
     */
    private val presenter: MenuTripDetailPresenter by mvpPresenters { this }

    private var _binding: MenuTripDetailFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated, so bookingListChanged must not run before the view is created.
     */
    private lateinit var adapter: DetailAdapter
    private var peekHeight = 0

    /**
     * Stays null until the asynchronous map callback in onViewCreated has run.
     */
    private var mapViewHolder: MapViewHolder? = null

    @Inject
    lateinit var translate: Translate

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val openRateActivity: ActivityResultLauncher<RatingActivity.ResultContract.Input> =
        registerForActivityResult(RatingActivity.ResultContract()) { output ->
            output ?: return@registerForActivityResult

            presenter.onFeedbackSent(output.showPayStoreRateDialog)
        }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Route callbacks of attached child dialogs to the presenter
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            BaseDialogFragment.attachCallbacks(fragment, presenter)
        }

        // An absent argument falls back to an empty string instead of null, so init always
        // receives a String.
        presenter.init(arguments?.getString(ARG_TRIP_ID) ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MenuTripDetailFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mapCardView.setOnClickListener {
            presenter.onMapClick()
        }

        // Unchecked cast: the layout must host a FixedZoomMapFragment in this container, or the
        // cast throws.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.menuTripDetailMapFragmentContainer) as FixedZoomMapFragment

        // Runs only after layout, so the presenter may receive the map after onCardReady has
        // already been called.
        mapFragment.getMapAsyncAfterLayout { googleMap ->
            mapViewHolder = MapViewHolder(requireContext(), googleMap, mapFragment, 0).also {
                // The map is display-only; taps reach the presenter through the card's click
                // listener instead.
                it.setEnableUserInteraction(enable = false)
            }

            mapViewHolder?.setSmallMapPadding()
            mapViewHolder?.let(presenter::setMap)
        }

        // The adapter's callback and the top bar's right button both open the same options menu
        // through the presenter.
        adapter = DetailAdapter(translate) {
            presenter.optionsMenuClicked()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        // Called last, once the adapter and click handlers exist, so the presenter can push items
        // and header data straight away.
        presenter.onCardReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance itself
        // may live on.
        _binding = null
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    override fun showToast(@StringRes stringRes: Int) {
        Toast.makeText(requireContext(), stringRes, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            LoaderViewManager.show(view)
        } else {
            LoaderViewManager.hide()
        }
    }

    override fun setTopBarContent(
        bookingStatus: TripStatus,
        rating: Int
    ) {
        // Maps status to label, colour and extra-text visibility. For example, NoShow gives the
        // driver-cancelled label in deep red with the extra text shown, Cancelled and Deleted
        // share the cancelled label without it, and any other status falls to the unknown label in
        // grey.
        val (statusTextString, statusTextColor, showRateButton) = when (bookingStatus) {
            TripStatus.Completed -> {
                val tripIsCompletedLabel = getString(R.string.summary_status_completed)

                Triple(
                    /* first */ tripIsCompletedLabel,
                    /* second */
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tree_green
                    ),
                    /* third */ false
                )
            }

            TripStatus.Cancelled,
            TripStatus.Deleted -> {
                val tripIsCanceledLabel = getString(R.string.summary_status_cancelled)

                Triple(
                    /* first */ tripIsCanceledLabel,
                    /* second */
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.deep_red
                    ),
                    /* third */ false
                )
            }

            TripStatus.NoShow -> {
                val tripIsCanceledLabel = getString(R.string.summary_status_canceled_driver)

                Triple(
                    /* first */ tripIsCanceledLabel,
                    /* second */
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.deep_red
                    ),
                    /* third */ true
                )
            }

            else -> {
                val tripUnknownLabel = getString(R.string.summary_status_unknown)

                Triple(
                    /* first */ tripUnknownLabel,
                    /* second */
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brownish_grey
                    ),
                    /* third */ false
                )
            }
        }

        // Copying keeps the navigation type, icon and style set at construction and changes only
        // the subtitle, its colour, the extra text and the right-button action.
        topBarViewState = (
            topBarViewState.copy(
                subtitleResolver = StringResolver.Text(statusTextString),
                subtitleTextColor = statusTextColor,
                additionalTextVisible = showRateButton,
                actionRightClickListener = {
                    presenter.optionsMenuClicked()
                }
            )
        )
    }

    override fun bookingListChanged(items: List<TripDetailsPresenter.Item>) {
        adapter.updateItems(items)
    }

    override fun showEmailReceiptDialog(email: String) {
        EmailReceiptDialog.newInstance(email).show(childFragmentManager, null)
    }

    override fun showBookAgainDialog(tripId: TripId) {
        BookTripDialog.newInstanceBookTripAgain(tripId).show(childFragmentManager, null)
    }

    override fun showOptionsMenu(tripId: TripId) {
        TripOptionsDialog.newInstance(tripId).show(childFragmentManager, null)
    }

    override fun updateHeader(
        orderId: String?,
        from: String?,
        to: String?,
        viaAddress: String?
    ) {
        binding.tripOrderId.text = getString(R.string.summary_order_number, orderId)

        // With no destination, the title shows the departure and the separate from-line is hidden;
        // otherwise the title shows the destination and the from-line shows the departure.
        if (to.isNullOrBlank()) {
            binding.tripTitle.text = getString(R.string.history_row_departure_format, from)
            binding.tripAddressFromInfo.visibility = View.GONE
        } else {
            binding.tripTitle.text =
                getString(R.string.booking_select_active_trip_dialog_destination, to)
            binding.tripAddressFromInfo.visibility = View.VISIBLE
            binding.tripAddressFromInfo.text = getString(R.string.summary_address_from, from)

        }

        // The via line is shown only when a non-blank via address exists.
        if (viaAddress.isNullOrBlank()) {
            binding.tripAddressViaInfo.visibility = View.GONE
        } else {
            binding.tripAddressViaInfo.visibility = View.VISIBLE
            binding.tripAddressViaInfo.text = getString(R.string.summary_address_via, viaAddress)
        }
    }

    override fun showBookReturnTripDialog(tripId: TripId) {
        BookTripDialog.newInstanceBookReturnTrip(tripId).show(childFragmentManager, null)
    }

    override fun showCallCustomerServiceDialog(
        companyPhoneNumber: String,
        publicOrderId: String
    ) {
        CallCustomerServiceDialog.newInstance(
            companyPhoneNumber,
            publicOrderId
        ).show(childFragmentManager, null)
    }

    override fun showTripDetailsDialog(tripId: TripId) {
        TripDetailsDialog.newInstance(tripId).show(childFragmentManager, null)
    }

    override fun showPriceDetailsDialog(tripId: TripId) {
        // This dialog takes the raw id string rather than the TripId wrapper.
        BookingPriceDetailDialog.newInstance(tripId.id).show(childFragmentManager, null)
    }

    override fun showDateTimePickerDialog() {
        DateTimePickerDialog.newInstance().show(childFragmentManager, null)
    }

    override fun openRateTrip(booking: Booking) {
        // Scene transition options are built from the host activity and passed along with the
        // launch.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

        openRateActivity.launch(
            RatingActivity.ResultContract.Input(
                booking.id().id,
                0
            ),
            options
        )
    }

    override fun showPlayStoreDialog() {
        PlayReviewDialogHelper.show(requireActivity())
    }

    override fun navigateToBookingFlow(bookTripDescription: BookTripDescription) {
        // The host must be MenuActivity; the screen finishes it with a BookTrip output that
        // carries the preset booking data, so booking continues in whichever screen receives that
        // result.
        val finishInput = PresetBookingData.create(bookTripDescription)
        (activity as MenuActivity).finishWithOutput(MenuActivity.ResultContract.Output.BookTrip(finishInput))
    }

    override fun openMap(tripId: TripId) {
        MenuMapDialog.create(tripId).show(childFragmentManager, null)
    }

    companion object {
        private const val ARG_TRIP_ID = "ARG_TRIP_ID"

        /**
         * Only the id string is stored in the arguments; onCreate reads it back under the same
         * key.
         */
        fun create(tripId: TripId) = MenuTripDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TRIP_ID, tripId.id)
            }
        }
    }

}
