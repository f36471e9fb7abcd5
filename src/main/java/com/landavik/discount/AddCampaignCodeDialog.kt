/*
 * Clicking the add button validates the typed code, then runs one activation at a time through
 * Presenter, which passes the code to DiscountUseCase. The request's Disposable also serves as an
 * in-flight flag and is disposed in onDestroyView, so results never reach a destroyed view. On
 * success the discount goes to the Delegate attached through attachCallback and the dialog closes.
 * On failure the dialog stays open and shows an error.
 */
package com.landavik.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.api.entity.Discount
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.databinding.DialogAddCampaignCodeBinding
import com.landavik.di.FragmentInjector
import com.landavik.discount.usecase.DiscountUseCase
import com.landavik.util.Translate
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Lets the user type a campaign code and activates it; the discount it gives is handed to the
 * delegate.
 */
class AddCampaignCodeDialog : StandardDialogFragment() {

    interface Delegate {
        fun onDiscountActivated(discount: Discount)
    }

    /**
     * Activates campaign codes through the discount use case.
     */
    class Presenter(private val discountUseCase: DiscountUseCase) {
        fun activate(code: String): Single<Discount> = discountUseCase.activateDiscount(code)
    }

    @Inject
    lateinit var presenter: Presenter

    @Inject
    lateinit var translator: Translate

    private var delegate: Delegate? = null

    private var _binding: DialogAddCampaignCodeBinding? = null
    /**
     * Usable only between onCreateCustomView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Starts disposed so the first click passes the in-flight check in onButtonClicked.
     */
    private var activateDisposable: Disposable = Disposables.disposed()

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun attachCallback(callback: Any?): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return super.attachCallback(callback)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAddCampaignCodeBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onButtonClicked(view: View, index: Int) {
        // Any button other than add, which is index 0 because newInstance adds it first, just
        // closes the dialog.
        if (index != BUTTON_ADD) {
            dismiss()
            return
        }
        // Null text becomes empty and surrounding spaces are trimmed. So "  ABC1 " is sent as
        // "ABC1", and "   " counts as empty and shows the required error.
        val code = binding.dialogAddCampaignCodeText.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            binding.dialogAddCampaignCodeLayout.error = translator.fromId(R.string.required)
            return
        }
        // While a request is still running its disposable is not disposed, so repeated taps are
        // ignored instead of sending the code twice.
        if (!activateDisposable.isDisposed) return
        binding.dialogAddCampaignCodeLayout.error = null
        // The button stays disabled until doFinally re-enables it after success, error or
        // disposal.
        view.isEnabled = false
        // observeOn comes before doFinally and subscribe, so the button, the binding and the
        // delegate are touched only on the main thread.
        activateDisposable = presenter.activate(code)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.isEnabled = true }
            .subscribe({ discount ->
                delegate?.onDiscountActivated(discount)
                dismiss()
            }, { throwable ->
                when (throwable) {
                    is InvalidCampaignCodeException -> binding.dialogAddCampaignCodeLayout.error =
                        translator.fromId(R.string.error_code_invalid)
                    is NotEligibleForCampaignException -> binding.dialogAddCampaignCodeLayout.error =
                        translator.fromId(R.string.error_code_not_eligible)
                    else -> Toast.makeText(requireContext(), R.string.error_api_other, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onDestroyView() {
        // Disposed before the binding is cleared, so a late result cannot read the null binding.
        activateDisposable.dispose()
        super.onDestroyView()
        _binding = null
    }

    override fun getDialogTag(): String = DIALOG_TAG

    companion object {
        const val DIALOG_TAG = "AddCampaignCodeDialog"

        private const val BUTTON_ADD = 0

        @JvmStatic
        fun newInstance() = AddCampaignCodeDialog().apply {
            arguments = BundleBuilder()
                .addHeader(R.string.profile_settings_taxicard)
                .addPositiveButton(R.string.add_button)
                .addPositiveButton(R.string.close)
                .build()
        }
        fun attachCallbacks(fragment: Fragment, callback: Any) =
            BaseDialogFragment.attachCallbacks(fragment, callback)
    }
}
