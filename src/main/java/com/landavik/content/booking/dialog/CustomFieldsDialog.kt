/*
 * Builds one text row per custom field in a vertical layout, fills each row with the field's
 * current data, and checks the rows only when save is tapped. On save, the trimmed text of every
 * row is keyed by field id and checked by the presenter. Each row's error is then set or cleared,
 * and only a complete set of required values is sent back and closes the dialog.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.landavik.R
import com.landavik.booking.CustomField
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogCustomfieldsItemBinding
import com.landavik.di.FragmentInjector
import com.landavik.payment.CustomFieldsUseCase
import javax.inject.Inject

/**
 * Lets the traveller fill in the custom fields of the payment (such as a cost centre). The values
 * come in ARGUMENT_VALUES (field id to value); locked fields are shown but can't be edited, and
 * the dialog stays open until every required field has a value. The values go back as a fragment
 * result under REQUEST_KEY.
 */
class CustomFieldsDialog : BaseDialogFragment() {

    /**
     * Gives the fields for the values, with their labels and flags, and tells which required
     * fields are still empty.
     */
    class CustomFieldsPresenter(private val customFieldsUseCase: CustomFieldsUseCase) {

        fun getCustomFields(values: Map<Int, String>): List<CustomField> =
            customFieldsUseCase.getCustomFieldsFrom(values)

        /**
         * A required field counts as missing when its id has no value or only whitespace; fields
         * that aren't required never count as missing.
         */
        fun missingRequiredFields(fields: List<CustomField>, values: Map<Int, String>): List<CustomField> =
            fields.filter { it.isRequired && values[it.id].isNullOrBlank() }
    }

    @Inject
    lateinit var presenter: CustomFieldsPresenter

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val values = (arguments?.getSerializable(ARGUMENT_VALUES) as? Map<Int, String>).orEmpty()
        val fields = presenter.getCustomFields(values)
        val container = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Inflating with attach set to true adds each row to the container in field order, so
        // items[index] always belongs to fields[index].
        val items = fields.map { field ->
            DialogCustomfieldsItemBinding.inflate(layoutInflater, container, true).apply {
                dialogCustomFieldsItemLayout.hint = field.label
                dialogCustomFieldsItemText.setText(field.data)
                // A locked field is only disabled; its shown text is still read back on save.
                dialogCustomFieldsItemText.isEnabled = !field.isLocked
            }
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setView(container)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.close, null)
            .create()
        // The save button is wired after showing, so a missing required value keeps the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val entered = HashMap<Int, String>()
                fields.forEachIndexed { index, field ->
                    entered[field.id] = items[index].dialogCustomFieldsItemText.text?.toString()?.trim().orEmpty()
                }
                val missing = presenter.missingRequiredFields(fields, entered)
                // Every row's error is rewritten on each tap, so fixing a field clears its old
                // error.
                fields.forEachIndexed { index, field ->
                    items[index].dialogCustomFieldsItemLayout.error =
                        if (missing.any { it.id == field.id }) getString(R.string.required) else null
                }
                if (missing.isEmpty()) {
                    parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_VALUES to entered))
                    dismiss()
                }
            }
        }
        return dialog
    }

    companion object {
        const val REQUEST_KEY = "CustomFieldsDialog"
        /** A HashMap<Int, String> of field id to value. */
        const val ARGUMENT_VALUES = "ARGUMENT_VALUES"
        /** A HashMap<Int, String> of field id to value. */
        const val RESULT_VALUES = "RESULT_VALUES"
    }
}
