/*
 * Builds a plain AlertDialog list holding at most one entry, the user read from UserUseCase once
 * when the dialog is created. With no user the list is empty and only the add and close buttons
 * remain. Choosing the entry posts that user's contact info on the parent FragmentManager, and the
 * list dialog closes itself after an item click. The add button opens EditTravellerDialog on the
 * parent manager as well, so it stays shown after the button press dismisses this dialog.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.di.FragmentInjector
import com.landavik.user.UserUseCase
import javax.inject.Inject

/**
 * Asks who travels: the logged-in user, whose contact info then goes back as a fragment result
 * under REQUEST_KEY, or someone else, entered in an EditTravellerDialog (which answers under its
 * own key).
 */
class SelectTravellerDialog : BaseDialogFragment() {

    @Inject
    lateinit var userUseCase: UserUseCase

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val user = userUseCase.user
        val names = if (user != null) arrayOf(user.fullName) else emptyArray()
        return AlertDialog.Builder(requireContext())
            .setItems(names) { _, _ ->
                if (user != null) {
                    parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_CONTACT_INFO to user.contactInfo))
                }
            }
            .setPositiveButton(R.string.add_button) { _, _ ->
                EditTravellerDialog().show(parentFragmentManager, EditTravellerDialog::class.java.simpleName)
            }
            .setNegativeButton(R.string.close, null)
            .create()
    }

    companion object {
        const val REQUEST_KEY = "SelectTravellerDialog"
        /** The ContactInfo of the traveller chosen. */
        const val RESULT_CONTACT_INFO = "RESULT_CONTACT_INFO"
    }
}
