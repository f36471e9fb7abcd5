/*
 * Shows a trip's route on a full-height map inside a dialog. The trip id travels in the arguments
 * bundle from create. The injected presenter gets that id in onCreate, and again once the map
 * fragment delivers its map and setMap has handed over the MapViewHolder. onViewCreated also
 * signals onCardReady, and dismissing the dialog calls stop on the presenter.
 */
package com.landavik.menu.trips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import com.landavik.R
import com.landavik.booking.trip.TripId
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.MenuMapFragmentBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.map.FixedZoomMapFragment
import com.landavik.map.MapViewHolder

import javax.inject.Inject

class MenuMapDialog : StandardNewDialogFragment(), InjectableFragment, MenuMapPresenter.View {

    @JvmField
    @Inject
    var presenter: MenuMapPresenter? = null

    private var _binding: MenuMapFragmentBinding? = null

    /**
     * Throws if read before onCreateCustomView has set the backing field.
     */
    private val binding get() = _binding!!

    private var mapViewHolder: MapViewHolder? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty trip id rather than null.
        presenter?.init(arguments?.getString(ARG_TRIP_ID) ?: "")
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuMapFragmentBinding.inflate(inflater, container, false)
        with(requireContext().resources.displayMetrics) {
            // Give the container the full screen height
            container?.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, heightPixels)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideHeader()
        hideLine()
        // The layout must hold a FixedZoomMapFragment at this id, otherwise the cast throws.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.menuMapFragmentContainer) as FixedZoomMapFragment)
        mapFragment.getMapAsyncAfterLayout { map ->
            mapViewHolder = MapViewHolder(requireContext(), map, mapFragment).apply {
                // Padding is set before the holder reaches the presenter, which sets it again
                // while drawing.
                setBigMapPadding()
            }.also { presenter?.setMap(it) }
            // The trip id is passed again only after the map is ready.
            presenter?.init(arguments?.getString(ARG_TRIP_ID) ?: "")
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // This does not wait for the map callback; if the map or booking is not there yet, the
        // presenter only records the flag and uses it when drawing later.
        presenter?.onCardReady()
    }

    override fun onDismiss() {
        presenter?.stop()
    }

    override fun attachCallback(callback: Any?) = false

    companion object {

        private const val ARG_TRIP_ID = "ARG_TRIP_ID"

        val DIALOG_TAG: String = MenuMapDialog::class.java.name

        /**
         * The trip id string is the dialog's only argument.
         */
        fun create(tripId: TripId): MenuMapDialog {
            return MenuMapDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TRIP_ID, tripId.id)
                }
            }
        }
    }
}
