/*
 * Shows a bottom sheet of actions for one trip, whose id newInstance stores in the arguments and
 * onCreate reads back. Its main actions row and the book-trip and email panes are states of one
 * MotionLayout: the book-again, book-return and send-details actions move to a pane and change the
 * title. backOrDismiss and the custom Dialog's dismiss step back to the start state before
 * closing. Routes come from the booking cached in TripUseCase, reversed for return trips. Results
 * go to the Delegate attached through attachCallback, after which the dialog dismisses itself.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.booking.BookingTime
import com.landavik.booking.ImmutableTripRoute
import com.landavik.booking.models.Booking
import com.landavik.booking.models.TripProduct
import com.landavik.booking.trip.TripId
import com.landavik.booking.trip.TripRoute
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogTripOptionsBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.models.address.StreetLocationAddress
import com.landavik.resource.StringKey
import com.landavik.trips.TripUseCase
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.util.StringUtil
import com.landavik.util.Translate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class TripOptionsDialog : StandardNewDialogFragment(), InjectableFragment {
    @Inject
    lateinit var userUseCase: UserUseCase

    @JvmField
    @Inject
    var translate: Translate? = null

    @Inject
    lateinit var tripUseCase: TripUseCase

    /**
     * Holds "0" until onCreate reads the real id; "0" also stays if the argument is missing.
     */
    private var currentTripId = TripId.create("0")
    /**
     * Set only by attachCallback; every use goes through ?., so taps silently do nothing when no
     * Delegate is attached.
     */
    private var delegate: Delegate? = null
    private var _binding: DialogTripOptionsBinding? = null
    private val binding get() = _binding!!

    /**
     * Rewritten on each getBookTripDescription call.
     */
    private var currentTripRoute: TripRoute? = null

    private var product: TripProduct? = null

    /**
     * Set by whichever book action was tapped; getBookTripDescription reads it to pick the route
     * and the analytics key.
     */
    private var bookTripType: BookTripDialog.BookTripType = BookTripDialog.BookTripType.SAME_TRIP

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun attachCallback(callback: Any): Boolean {
        // Any other object is refused with false, leaving an earlier delegate in place.
        if (callback !is Delegate) {
            return false
        }
        delegate = callback
        return true
    }

    override fun onCancel() {
        AnalyticsManager.track(AnalyticsKey.TRIP_DETAILS_CLOSE)
    }

    override fun onDismiss() {
        AnalyticsManager.track(AnalyticsKey.TRIP_DETAILS_CLOSE)
    }

    override fun getDialogTag(): String {
        return DIALOG_TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.TRIP_DETAILS_OPEN)
        // Needs arguments to be set, as newInstance does; requireArguments throws otherwise.
        currentTripId = TripId.create(requireArguments().getString(BUNDLE_KEY_TRIP_ID, "0"))
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogTripOptionsBinding.inflate(inflater, parent, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val optionsStringKey = StringKey.fromId(R.string.activetrip_action_options)
        // translate must be injected by now or the !! throws.
        setDialogTitle(optionsStringKey.toString(translate!!))

        // Listeners are set on every resume; each set replaces the previous one.
        binding.actionCall.setOnClickListener {
            delegate?.onCallSupportActionClicked()
        }
        binding.actionBookAgain.setOnClickListener { onBookAgainActionClicked() }
        binding.actionBookReturn.setOnClickListener { onBookReturnActionClicked() }
        binding.actionSendDetails.setOnClickListener { onEmailTripDetailsClicked() }
        binding.bookTripContainer.containerAsSoonAsPossible.setOnClickListener { onBookTripClicked() }
        binding.bookTripContainer.containerLater.setOnClickListener { onBookLaterClicked() }
        binding.emailContainer.sendButton.setOnClickListener { onSendEmailClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The description is built with the current bookTripType, passed with the trip id, then the
     * dialog is dismissed.
     */
    private fun onBookTripClicked() {
        delegate?.onBookTripDialogNextClicked(currentTripId, getBookTripDescription())
        dismiss()
    }

    private fun onBookLaterClicked() {
        delegate?.showDateTimePickerDialog(currentTripId, getBookTripDescription())
        dismiss()
    }

    /**
     * Reads the booking from the cache on every call and tracks a confirm event for the trip type.
     * Example: after Book return, RETURN_TRIP gives the reversed route and BOOK_RETURN_CONFIRM.
     * The time is always BookingTime.NOW, including when passed to showDateTimePickerDialog.
     */
    private fun getBookTripDescription(): BookTripDescription {
        val currentTripBooking: Booking = tripUseCase.getCachedBooking(currentTripId)
        product = currentTripBooking.product()

        if (bookTripType == BookTripDialog.BookTripType.RETURN_TRIP) {
            AnalyticsManager.track(AnalyticsKey.BOOK_RETURN_CONFIRM)
            currentTripRoute = ImmutableTripRoute.createReturnRoute(currentTripBooking.route())
        } else {
            AnalyticsManager.track(AnalyticsKey.BOOK_AGAIN_CONFIRM)
            currentTripRoute = currentTripBooking.route()
        }
        return BookTripDescription.builder()
            .setBookingTime(BookingTime.NOW)
            .setTripRoute(currentTripRoute!!)
            .setProduct(product)
            .build()
    }

    private fun onSendEmailClicked() {
        AnalyticsManager.track(AnalyticsKey.EMAIL_DETAILS_CONFIRM)

        // Sent exactly as typed; empty text is passed on as well.
        val email = binding.emailContainer.emailInputEditText.text.toString()
        delegate?.onEmailReceiptDialogSendButtonClicked(email)
        dismiss()
    }

    private fun onBookAgainActionClicked() {
        // The type is set before displayBookingData and before a later confirm reads it.
        bookTripType = BookTripDialog.BookTripType.SAME_TRIP
        setTitleAnimated(R.string.booking_active_booktripagain)
        displayBookingData(bookTripType)
        binding.motionLayout.transitionToState(R.id.bookTrip)
    }
    private fun onBookReturnActionClicked() {
        bookTripType = BookTripDialog.BookTripType.RETURN_TRIP
        setTitleAnimated(R.string.booking_active_bookreturntrip)
        displayBookingData(bookTripType)
        binding.motionLayout.transitionToState(R.id.bookTrip)
    }

    /**
     * Repeats the route choice of getBookTripDescription, without analytics, to fill the pane's
     * labels.
     */
    private fun displayBookingData(tripType: BookTripDialog.BookTripType) {
        val booking: Booking = tripUseCase.getCachedBooking(currentTripId)
        val tripRoute: TripRoute = if (tripType == BookTripDialog.BookTripType.RETURN_TRIP) {
            ImmutableTripRoute.createReturnRoute(booking.route())
        } else {
            booking.route()
        }

        // A via that is not a StreetLocationAddress gives an empty string, which hides both the
        // via row and its icon below.
        val via: CharSequence = if (tripRoute.via is StreetLocationAddress) {
            val viaAddress = tripRoute.via as StreetLocationAddress
            translate!!.fromId(R.string.via) + " " + viaAddress.address
        } else {
            ""
        }

        // from and to must both be StreetLocationAddress; the casts throw otherwise.
        val fromAddress = tripRoute.from as StreetLocationAddress
        val from = translate!!.fromId(R.string.from) + " " + fromAddress.address

        val toAddress = tripRoute.to as StreetLocationAddress
        val to = translate!!.fromId(R.string.to) + " " + toAddress.address

        binding.bookTripContainer.from.text = from
        binding.bookTripContainer.via.text = via
        binding.bookTripContainer.to.text = to
        binding.bookTripContainer.via.visibility = if (via.isNotEmpty()) View.VISIBLE else View.GONE
        binding.bookTripContainer.icVia.visibility = if (via.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun onEmailTripDetailsClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_EMAIL_TRIP)
        setTitleAnimated(R.string.send_details)
        binding.motionLayout.transitionToState(R.id.email)
        // The address field starts with the user's address, or empty text when it is null.
        binding.emailContainer.emailInputEditText.setText(StringUtil.emptyIfNull(user.emailAddress))
    }

    /**
     * Fetched from userUseCase on every read, not cached.
     */
    private val user: UserEntity
        get() = userUseCase.requireUser()

    /**
     * Routes cancel through dismiss rather than a separate cancel path.
     */
    override fun cancel() {
        dismiss()
    }

    /**
     * Acts as a two-level back. From the bookTrip or email pane it returns to start and restores
     * the options title; only from start does it dismiss.
     */
    fun backOrDismiss() {
        if (binding.motionLayout.currentState == R.id.start) {
            super.dismiss()
        } else {
            binding.motionLayout.transitionToState(R.id.start)
            setTitleAnimated(R.string.activetrip_action_options)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overrides dismiss so that, while a bottom-sheet behavior exists and is not hidden,
        // closing steps back through backOrDismiss. The dialog truly closes only when the behavior
        // is null or the sheet is hidden.
        val dialog = object : Dialog(requireActivity(), R.style.DialogTheme) {
            override fun dismiss() {
                // While the bottom sheet is not hidden, step back instead of dismissing
                if (bottomSheetBehavior != null && bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
                    backOrDismiss()
                } else {
                    super.dismiss()
                }
            }
        }
        dialog.setOnShowListener { // Expand the bottom sheet
            // Requires bottomSheetBehavior to be non-null when the dialog shows; the !! throws
            // otherwise.
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onButtonClicked(view: View, index: Int) {
        // no action
    }

    interface Delegate {
        fun onCallSupportActionClicked()
        fun onEmailReceiptDialogSendButtonClicked(email: String)
        fun showDateTimePickerDialog(tripId: TripId, selectedTripDescription: BookTripDescription)
        fun onBookTripDialogNextClicked(tripId: TripId, tripDescription: BookTripDescription)
    }

    companion object {
        private const val BUNDLE_KEY_TRIP_ID = "com.landavik.content.dialog.TRIP_ID"

        val DIALOG_TAG = TripOptionsDialog::class.java.name

        @JvmStatic
        fun newInstance(tripId: TripId): TripOptionsDialog {
            // The base builder's bundle gets the trip id as a string, which onCreate reads back.
            val args = StandardNewDialogFragment.BundleBuilder()
                .build()
            args.putString(BUNDLE_KEY_TRIP_ID, tripId.id)
            val fragment = TripOptionsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
