/*
 * A GenericModalDialog drawn with DialogModalErrorBinding. Only the views change; texts, buttons
 * and callback reporting stay as in ModalDialogFragment.
 */
package com.landavik.content.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landavik.databinding.DialogModalErrorBinding

/**
 * A GenericModalDialog in the error layout.
 */
class GenericErrorModalDialog : GenericModalDialog() {

    override fun createModalViews(inflater: LayoutInflater, container: ViewGroup?): ModalViews {
        // attachToParent is false; onCreateView returns the root, and the framework places it in
        // the container.
        val binding = DialogModalErrorBinding.inflate(inflater, container, false)
        // Arguments go in ModalViews order, so the nested header layout's two texts fill header
        // and subHeader, and the buttons follow as primary, secondary and tertiary.
        return ModalViews(
            binding.root,
            binding.dialogHeaderLayout.dialogHeaderText,
            binding.dialogHeaderLayout.dialogSubheaderText,
            binding.dialogCustomLayout,
            binding.dialogPrimaryButton,
            binding.dialogSecondaryButton,
            binding.dialogTertiaryButton
        )
    }

    companion object {
        /**
         * @param bundle built with ModalDialogFragment.BundleBuilder.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle) = GenericErrorModalDialog().apply { arguments = bundle }
    }
}
