/*
 * Builds the picker view, starts the wheels at the presenter's first time, and marks departure as
 * the chosen kind; tapping either row switches the kind kept in timeType. The OK button hands the
 * wheels' time and that kind to the Delegate. The close button and the cancel hook report a
 * cancel, and the dismiss hook reports a dismiss. With no Delegate attached, every button just
 * closes the dialog.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.landavik.R
import com.landavik.booking.BookingTimeType
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogDatetimePickerBinding
import com.landavik.di.FragmentInjector
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Picks when a trip should be: a departure (pickup) time or an arrival time, on the date and time
 * wheels. The choice goes to the Delegate the host attaches.
 */
class DateTimePickerDialog : BaseDialogFragment() {

    interface Delegate {
        fun onDateTimeDialogTimeSelected(selectedTime: DateTime, timeType: BookingTimeType)
        fun onDateTimeDialogCanceled()
        fun onDateTimeDialogDismissed()
    }

    @Inject
    lateinit var presenter: DateTimePickerPresenter

    /**
     * Stays null until attachCallback receives a Delegate; every use goes through ?., so nothing
     * is reported while it is null.
     */
    private var delegate: Delegate? = null
    /**
     * Read when OK is tapped. onCreateDialog resets it to Pickup each time the dialog view is
     * built.
     */
    private var timeType = BookingTimeType.Pickup

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        // Callbacks of any other type are left to the base class to handle.
        return super.attachCallback(callback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogDatetimePickerBinding.inflate(layoutInflater)
        binding.dialogDatetimePicker.dateTime = presenter.initialDateTime()
        binding.dialogDatetimeItemDeparture.setOnClickListener { selectType(binding, BookingTimeType.Pickup) }
        binding.dialogDatetimeItemArrival.setOnClickListener { selectType(binding, BookingTimeType.Arrival) }
        selectType(binding, BookingTimeType.Pickup)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                delegate?.onDateTimeDialogTimeSelected(binding.dialogDatetimePicker.dateTime, timeType)
            }
            .setNegativeButton(R.string.close) { _, _ -> delegate?.onDateTimeDialogCanceled() }
            .create()
    }

    private fun selectType(binding: DialogDatetimePickerBinding, type: BookingTimeType) {
        timeType = type
        binding.dialogDatetimeItemDeparture.isSelected = type == BookingTimeType.Pickup
        binding.dialogDatetimeItemArrival.isSelected = type == BookingTimeType.Arrival
        // The message view is hidden on every choice, including the first one made while the
        // dialog is built.
        binding.regionDataViewMessage.root.visibility = View.GONE
    }

    override fun onCancel() {
        delegate?.onDateTimeDialogCanceled()
    }

    override fun onDismiss() {
        delegate?.onDateTimeDialogDismissed()
    }

    companion object {
        @JvmStatic
        fun newInstance(): DateTimePickerDialog = DateTimePickerDialog()
    }
}
