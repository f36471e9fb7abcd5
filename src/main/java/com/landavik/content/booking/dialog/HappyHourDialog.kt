package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogHappyHourBinding
import com.landavik.di.FragmentInjector

/**
 * Tells about happy hour, the campaign hours with a lower price; its button closes it.
 */
class HappyHourDialog : BaseDialogFragment() {

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogHappyHourBinding.inflate(layoutInflater)
        binding.dialogHappyHourButton.setOnClickListener { dismiss() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }
}
