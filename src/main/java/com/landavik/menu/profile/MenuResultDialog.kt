/*
 * Shows a modal result dialog with an icon, title, optional description and a single button that
 * dismisses it. newInstance stores every value in the arguments Bundle, and onViewCreated reads
 * them back. The binding exists only between onCreateCustomView and the view's teardown.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.landavik.R
import com.landavik.content.dialog.GenericModalDialog
import com.landavik.databinding.MenuResultDialogBinding

class MenuResultDialog : GenericModalDialog() {

    private var _binding: MenuResultDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with the activity's inflater, not the one passed in.
        _binding = MenuResultDialogBinding.inflate(requireActivity().layoutInflater, parent, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.LandavikTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            dismiss()
        }

        // Throws if the dialog was created without arguments, so build it through newInstance.
        val args = requireArguments()
        binding.image.setImageResource(args.getInt(ARG_ICON_RES))
        binding.title.text = args.getString(ARG_TITLE)
        binding.description.text = args.getString(ARG_DESCRIPTION)
        // A description that is missing, empty or only whitespace hides the text view, so "  "
        // hides it just as "" does.
        binding.description.visibility =
            if (args.getString(ARG_DESCRIPTION, "").isNotBlank()) View.VISIBLE else View.GONE
        binding.backButton.text = args.getString(ARG_BUTTON_TEXT)
    }

    companion object {
        /**
         * Tag for callers to pass when showing or finding this dialog in a FragmentManager.
         */
        const val DIALOG_TAG = "MenuResultDialog"

        private const val ARG_ICON_RES = "ARG_ICON_RES"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT"

        /**
         * Every parameter has a default: with no arguments you get the success icon and empty
         * texts, which hides the description.
         */
        fun newInstance(@DrawableRes iconResId: Int = R.drawable.ic_success,
                        title: String = "",
                        description: String = "",
                        buttonText: String = ""
        ) = MenuResultDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_ICON_RES, iconResId)
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
                putString(ARG_BUTTON_TEXT, buttonText)
            }
        }
    }
}
