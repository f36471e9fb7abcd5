/*
 * Checks the new password locally, then asks ChangePasswordPresenter to change it and reacts on
 * the main thread. Success shows a toast and dismisses the dialog, a wrong current password marks
 * the old-password field, and any other failure shows a toast. The presenter arrives through
 * onInject and the binding exists only between onCreateCustomView and onDestroyView. The pending
 * request is held in changeDisposable so it can be cancelled together with the view.
 */
package com.landavik.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landavik.R
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.databinding.DialogChangePasswordBinding
import com.landavik.di.FragmentInjector
import com.landavik.legacy.validators.PasswordValidator
import com.landavik.user.WrongCurrentPasswordException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Asks for the current and a new password and changes it.
 */
class ChangePasswordDialog : StandardDialogFragment() {

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    private var _binding: DialogChangePasswordBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before inflation and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private val passwordValidator = PasswordValidator(false)

    /**
     * Starts out disposed, so the guard in onButtonClicked lets the first save through. Afterwards
     * it is live only while a request is running.
     */
    private var changeDisposable: Disposable = Disposables.disposed()

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogChangePasswordBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onButtonClicked(view: View, index: Int) {
        if (index != BUTTON_SAVE) {
            dismiss()
            return
        }
        val oldPassword = binding.dialogChangePasswordOldText.text?.toString().orEmpty()
        val newPassword = binding.dialogChangePasswordNewText.text?.toString().orEmpty()
        // Cleared first, so an old mismatch message disappears even when the new password then
        // fails validation. Only the new password is checked locally, and an empty old password
        // still goes to the presenter.
        binding.dialogChangePasswordOldLayout.error = null
        if (!passwordValidator.textIsValid(newPassword)) {
            binding.dialogChangePasswordNewLayout.error = getString(R.string.password_character_validation_hint)
            return
        }
        binding.dialogChangePasswordNewLayout.error = null
        // Taps are ignored while a request is running, so at most one change is in flight at a
        // time.
        if (!changeDisposable.isDisposed) return
        // The button stays disabled until doFinally, which runs on success, on failure and on
        // disposal.
        view.isEnabled = false
        changeDisposable = presenter.changePassword(oldPassword, newPassword)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.isEnabled = true }
            .subscribe({
                Toast.makeText(requireContext(), R.string.password_updated, Toast.LENGTH_SHORT).show()
                dismiss()
            }, { throwable ->
                if (throwable is WrongCurrentPasswordException) {
                    binding.dialogChangePasswordOldLayout.error = getString(R.string.error_password_mismatch)
                } else {
                    Toast.makeText(requireContext(), R.string.password_updated_failed, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onDestroyView() {
        // Disposed before the binding is cleared, so no result callback can touch a null binding.
        changeDisposable.dispose()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DIALOG_TAG = "ChangePasswordDialog"

        /**
         * The index onButtonClicked receives for the save button; any other index only dismisses
         * the dialog.
         */
        private const val BUTTON_SAVE = 0

        @JvmStatic
        fun newInstance() = ChangePasswordDialog().apply {
            arguments = BundleBuilder()
                .addHeader(R.string.change_password_dialog_title)
                .addPositiveButton(R.string.save)
                .addPositiveButton(R.string.close)
                .build()
        }
    }
}
