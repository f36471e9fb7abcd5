/*
 * A GenericModalDialog that swaps in the DialogModalNewBinding layout. Button, cancel and dismiss
 * reporting are unchanged, and the companion builds instances from BundleBuilder arguments.
 */
package com.landavik.content.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landavik.databinding.DialogModalNewBinding

/**
 * GenericActionModalDialog in the newer modal layout.
 */
class GenericActionModalDialogNew : GenericModalDialog() {

    override fun createModalViews(inflater: LayoutInflater, container: ViewGroup?): ModalViews {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        val binding = DialogModalNewBinding.inflate(inflater, container, false)
        // The header texts come straight from the binding, not from a nested header layout as in
        // the default modal layout; the order must match the ModalViews constructor.
        return ModalViews(
            binding.root,
            binding.dialogHeaderText,
            binding.dialogSubheaderText,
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
        fun newInstance(bundle: Bundle) = GenericActionModalDialogNew().apply { arguments = bundle }
    }
}
