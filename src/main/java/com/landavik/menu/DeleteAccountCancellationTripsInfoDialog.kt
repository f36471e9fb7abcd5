/*
 * Shows an information sheet whose only button sends the user to the trips screen through the
 * hosting MenuActivity. The view binding exists only between onCreateCustomView and onDestroyView,
 * and the button listener is attached in onResume, inside that window. Full expansion is asked for
 * twice: in onCreate, and again from the show listener set in onCreateDialog. Cancelling simply
 * dismisses the dialog.
 */
package com.landavik.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landavik.R
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogDeleteAccountCancellationInfoBinding
import com.landavik.di.InjectableFragment
import com.landavik.menu.trips.MenuTripsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.jvm.JvmStatic

class DeleteAccountCancellationTripsInfoDialog : StandardNewDialogFragment(), InjectableFragment {

    /**
     * The cast throws ClassCastException if any other activity hosts this dialog, so MenuActivity
     * must be the host.
     */
    private val menuActivity: MenuActivity
        get() = activity as MenuActivity

    /**
     * Reading this outside the onCreateCustomView to onDestroyView window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: DialogDeleteAccountCancellationInfoBinding? = null

    override fun getDialogTag(): String = javaClass.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the behavior is still null this early, nothing happens here; the show listener sets
        // the state again later.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDeleteAccountCancellationInfoBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setDialogTitle("")
        hideLine()

        // Assigning in onResume replaces the earlier listener instead of adding a second one.
        binding.openTripsButton.setOnClickListener {
            onClickOpenTrips()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onClickOpenTrips() {
        menuActivity.hideCurtainAndNavigateToFragment(MenuTripsFragment())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), R.style.DialogTheme) {
        }.apply {
            setOnShowListener {
                // The non-null assertion throws if no behavior exists by the time the dialog is
                // shown.
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun cancel() {
        dismiss()
    }

    override fun onButtonClicked(view: View, index: Int) {
        /* Not Used */
    }

    /**
     * Reports success for any callback without keeping it.
     */
    override fun attachCallback(callback: Any): Boolean = true

    companion object {

        @JvmStatic
        fun newInstance(): DeleteAccountCancellationTripsInfoDialog = DeleteAccountCancellationTripsInfoDialog()

        /**
         * Holds the same value that getDialogTag returns, since both use the class's Java name.
         */
        val DIALOG_TAG: String = DeleteAccountCancellationTripsInfoDialog::class.java.name
    }
}
