/*
 * Lists the countries from the presenter as tappable rows and also takes a calling code typed into
 * a field; either way select reports the code to the delegate and closes. The delegate is either
 * passed to newInstance or handed over later through attachCallback. attachCallback takes it only
 * when the callback implements Delegate and otherwise lets the base class try. The delegate is a
 * plain field, not an argument, so a dialog rebuilt by the system has none until attachCallback
 * sets it again.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogCountryCodeItemBinding
import com.landavik.databinding.DialogCountrycodeBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

/**
 * Picks the country of a phone number: one of the supported countries, or a calling code typed in.
 */
class SelectCountryCodeDialog : BaseDialogFragment() {

    fun interface Delegate {
        fun onCountryCodeSelected(countryCode: Int)
    }

    @Inject
    lateinit var presenter: SelectCountryCodePresenter

    private var delegate: Delegate? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return super.attachCallback(callback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCountrycodeBinding.inflate(layoutInflater)
        presenter.countries.forEach { country ->
            val item = DialogCountryCodeItemBinding.inflate(layoutInflater, binding.dialogCountrycodeLayout, true)
            item.dialogCountrycodeItemCountry.text = country.name
            item.dialogCountrycodeItemCode.text = "+${country.countryCode}"
            item.dialogCountrycodeItemFlag.setImageResource(country.flagResKey)
            item.root.setOnClickListener { select(country.countryCode) }
        }
        binding.dialogCountrycodeConfirm.setOnClickListener {
            // Text that is no calling code gives null, so nothing happens and the dialog stays
            // open.
            presenter.parseCountryCode(binding.dialogCountrycodeText.text.toString())?.let { select(it) }
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    private fun select(countryCode: Int) {
        // With no delegate the code is dropped, but the dialog still closes.
        delegate?.onCountryCodeSelected(countryCode)
        dismiss()
    }

    companion object {
        fun attachCallbacks(fragment: Fragment, callback: Any) = BaseDialogFragment.attachCallbacks(fragment, callback)

        @JvmStatic
        fun newInstance(delegate: Delegate): SelectCountryCodeDialog =
            SelectCountryCodeDialog().apply { this.delegate = delegate }
    }
}
