/*
 * Shows a full-screen result message, an icon plus a text, under a back-style top bar. newInstance
 * stores both values in the arguments, and onViewCreated reads them back. Both the on-screen back
 * button and system back pop to the profile edit screen, so the result screen is left behind
 * rather than kept on the stack.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.landavik.R
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.MenuResultFragmentBinding

class MenuResultFragment : BaseFragment(),
    BackPressedHandler,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite,
            titleResolver = StringResolver.Text(" ") // blank title
        )
    ),
    TopBarTransitionListener {

    private var _binding: MenuResultFragmentBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button goes through the same handler as system back, so both end on the profile edit
        // screen.
        binding.backButton.setOnClickListener { handleBackPressed() }

        // Throws if the fragment has no arguments, so create it only through newInstance.
        requireArguments().let { args ->
            binding.thanksImage.setImageResource(args.getInt(ARG_ICON_RES))
            binding.thanksLabel.text = args.getString(ARG_TEXT)
        }
    }

    override fun handleBackPressed(): Boolean {
        return tryPopToFragment(MenuProfileEditFragment())
    }

    companion object {
        /**
         * Keys are prefixed with the package name, unlike the plain keys used by the other
         * fragments here.
         */
        private const val ARG_ICON_RES = "com.landavik.menu.profile.ICON_RES"
        private const val ARG_TEXT = "com.landavik.menu.profile.TEXT"

        /**
         * With only text given, the default success icon is used, as the phone verification
         * success path does.
         */
        fun newInstance(@DrawableRes iconResId: Int = R.drawable.ic_success,
                        text: String = ""): MenuResultFragment {
            val fragment = MenuResultFragment()
            val args = Bundle()
            args.putInt(ARG_ICON_RES, iconResId)
            args.putString(ARG_TEXT, text)
            fragment.arguments = args
            return fragment
        }
    }
}
