/*
 * Shows a trip's cost rows in a dialog. On create it asks the presenter for the rows of the trip
 * id in its arguments, passes them to a CostItemAdapter built with Translate, and sets the
 * presenter's title as the heading. Injection must run before onCreateDialog, because presenter
 * and translate are lateinit.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogBookingPriceDetailBinding
import com.landavik.di.FragmentInjector
import com.landavik.util.Translate
import javax.inject.Inject

/**
 * Shows how a booked trip's price is made up, one row per cost, the total in bold.
 */
class BookingPriceDetailDialog : BaseDialogFragment() {

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var presenter: BookingPriceDetailPresenter

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBookingPriceDetailBinding.inflate(layoutInflater)
        // A missing id becomes an empty string; a trip that is not cached, or has no price, gives
        // an empty list, so only the title shows.
        val items = presenter.getCostItems(requireArguments().getString(ARGUMENT_TRIP_ID).orEmpty())
        binding.paymentItemTitle.text = presenter.title()
        // The description is left empty; this dialog shows only the title above the rows.
        binding.paymentItemDescription.text = ""
        binding.costRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The rows are submitted once, when the dialog is created.
        binding.costRecyclerView.adapter = CostItemAdapter(translate).apply { submit(items) }
        // The close button has a null listener, so pressing it only closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.close, null)
            .create()
    }

    companion object {
        private const val ARGUMENT_TRIP_ID = "ARGUMENT_TRIP_ID"

        @JvmStatic
        fun newInstance(tripId: String): BookingPriceDetailDialog = BookingPriceDetailDialog().apply {
            // The trip id is kept in the arguments, where onCreateDialog reads it back.
            arguments = Bundle().apply { putString(ARGUMENT_TRIP_ID, tripId) }
        }
    }
}
