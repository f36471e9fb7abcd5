/*
 * Shows the three car options as check boxes. Each box starts from the state the presenter keeps
 * and writes back on every change, so the dialog holds no choices of its own and OK only closes
 * it. When the dialog is dismissed, the generic dialog callback gets this dialog's tag.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.landavik.R
import com.landavik.booking.trip.TripAttribute
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogCaroptionsBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

/**
 * Lets the traveller tick the car options (environmental car, fossil free, station wagon). Each
 * tick goes to the presenter at once, which keeps the choice for the booking; closing the dialog
 * tells the booking screen.
 */
class CarOptionsDialog : BaseDialogFragment() {

    @Inject
    lateinit var presenter: CarOptionsPresenter

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCaroptionsBinding.inflate(layoutInflater)
        // Each option follows the same steps; a new option needs its row, its check box and one
        // more bindOption call.
        bindOption(TripAttribute.EnvironmentalCar, binding.carOptionEnvironmentalCar, binding.carOptionEnvironmentalCarCheckbox)
        bindOption(TripAttribute.FossilFree, binding.carOptionFossilFree, binding.carOptionFossilFreeCheckbox)
        bindOption(TripAttribute.StationWagon, binding.carOptionStationWagon, binding.carOptionStationWagonCheckbox)
        // OK has no listener, because the choices are already with the presenter when it is
        // pressed.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .create()
    }

    /** The booking screen's step is told, so it shows the options chosen. */
    override fun onDismiss() {
        // When no callback is attached, nobody is told.
        genericDialogCallback?.onGenericDialogDismissed(dialogTag)
    }

    /**
     * The whole row toggles its check box.
     */
    private fun bindOption(attribute: TripAttribute, row: LinearLayout, checkBox: CheckBox) {
        // The stored state is set before the listener is attached, so showing it does not call
        // setSelected.
        checkBox.isChecked = presenter.isSelected(attribute)
        checkBox.setOnCheckedChangeListener { _, isChecked -> presenter.setSelected(attribute, isChecked) }
        // toggle flips the box and fires its change listener, so tapping the row updates the
        // presenter just as tapping the box does.
        row.setOnClickListener { checkBox.toggle() }
    }
}
