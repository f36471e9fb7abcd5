/*
 * Asks the user to confirm account deletion, sends deleteUser to the core API, and on a successful
 * reply opens the pending-deletion activity. On failure it shows a snackbar and closes. While the
 * request runs, both buttons are disabled and a progress indicator replaces the delete label.
 * doFinally restores them however the request ends. The request's Disposable is the state that
 * onClickDelete and onDestroyView share. The view binding lives only between onCreateCustomView
 * and onDestroyView.
 */
package com.landavik.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogDeleteAccountBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.network.CoreApiClientInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class DeleteAccountDialog : StandardNewDialogFragment(), InjectableFragment {

    /**
     * Filled by fragmentInjector.inject in onInject. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var coreApiClientInterface: CoreApiClientInterface

    private val binding get() = _binding!!
    private var _binding: DialogDeleteAccountBinding? = null
    /**
     * Holds at most one delete request. A new request disposes the previous one first.
     */
    private var deleteDisposable: Disposable? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun getDialogTag(): String = javaClass.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDeleteAccountBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setDialogTitle("")
        hideLine()

        binding.deleteButton.setOnClickListener {
            onClickDelete()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing fires doFinally, which calls showLoader and reads binding. So this has to run
        // before _binding is cleared, or that read would throw.
        deleteDisposable?.dispose()
        deleteDisposable = null
        _binding = null
    }

    private fun onClickDelete() {
        AnalyticsManager.track(AnalyticsKey.DELETE_ACCOUNT_CONFIRM)

        // Disabling both buttons keeps a second tap from starting another request or closing the
        // dialog mid-request.
        showLoader(true)

        val observable =  coreApiClientInterface.deleteUser()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on success, on error and on dispose alike, so the buttons are always
                // re-enabled.
                showLoader(false)
            }

        // The subscription is kept and disposed in onDestroyView, so a late response never
        // reaches a null binding.
        // deleteUser answers a Response, which also carries an error reply: only a successful one
        // leads on to the pending screen.
        deleteDisposable?.dispose()
        // An error Response is wrapped in HttpException so it goes through the same handler as a
        // network failure.
        deleteDisposable = observable.subscribe(
            { if (it.isSuccessful) navigateToDeletionInProgressFlow() else onDeleteAccountFailure(HttpException(it)) },
            ::onDeleteAccountFailure
        )
    }

    /**
     * The throwable is not inspected.
     */
    private fun onDeleteAccountFailure(throwable: Throwable) {
        // The snackbar goes on the screen under the dialog (made on the dialog's own root it went
        // away with the dismiss), and every failure shows the same generic error text.
        Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.error_api_other), Snackbar.LENGTH_SHORT).show()
        dismiss()
    }

    private fun showLoader(show: Boolean) {
        // With show = true both buttons are disabled, the progress view appears and the delete
        // label is blanked; with false all three are reversed.
        binding.deleteButton.isEnabled = !show
        binding.cancelButton.isEnabled = !show
        binding.deleteButtonProgress.isVisible = show

        if (show)
            binding.deleteButton.text = ""
        else
            binding.deleteButton.setText(R.string.delete_account_modal_button_delete)
    }

    private fun navigateToDeletionInProgressFlow() {
        // The dialog is not dismissed here; only the new activity is started.
        startActivity(DeleteAccountInPendingActivity.createIntent(requireContext()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), R.style.DialogTheme) {
        }.apply {
            setOnShowListener {
                // The non-null assertion throws if no behavior exists when the dialog appears.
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

    override fun attachCallback(callback: Any): Boolean = true

    /**
     * Overridden with an empty body, so cancel events do nothing here.
     */
    override fun onCancel() {
        /* Not Used */
    }

    override fun onDismiss() {
        /* Not Used */
    }

    companion object {

        @JvmStatic
        fun newInstance(): DeleteAccountDialog = DeleteAccountDialog()

        /**
         * Holds the same value that getDialogTag returns.
         */
        val DIALOG_TAG: String = DeleteAccountDialog::class.java.name
    }
}
