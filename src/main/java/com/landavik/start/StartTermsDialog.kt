/*
 * Shows a bottom-sheet terms prompt. Its message contains a bold, blue clickable phrase that opens
 * the client-configured terms URL in WebViewActivity. Pressing accept calls the delegate's accept
 * callback and dismisses the sheet, and every dismissal then calls onDialogDismissed, so an accept
 * produces both callbacks in that order. The delegate is set only through the companion
 * attachCallbacks, and the view binding is valid only between onCreateView and onDestroyView.
 */
package com.landavik.start

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.booking.ClientConfigUseCase
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.databinding.DialogStartTermsBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.resource.StringKey
import com.landavik.tools.WebViewActivity
import com.landavik.util.Translate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class StartTermsDialog : BottomSheetDialogFragment(), InjectableFragment {
    private var _binding: DialogStartTermsBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding: DialogStartTermsBinding
        get() = _binding!!

    private var delegate: Delegate? = null

    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    override fun accept(fragmentInjector: FragmentInjector) {
        fragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogStartTermsBinding.inflate(requireActivity().layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because the dialog is built later, so the style has to be in place
        // before that.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTermsAndConditionClickable()
        binding.startTermsDialogAcceptButton.setOnClickListener {
            // Requires a Delegate to have been attached through attachCallbacks; otherwise this
            // tap throws.
            delegate!!.didAcceptTermsAndConditions()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy isn't kept alive by the fragment.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nullable call, so a dismissal with no attached delegate is silent.
        delegate?.onDialogDismissed()
    }

    private fun setTermsAndConditionClickable() {
        // Read once when the view is set up; the click handler below uses this captured config's
        // termsUrl.
        val clientConfig = clientConfigUseCase.requireClientConfig()

        val appName = getString(R.string.app_name)
        val hyperlinkedTerms = StringKey.fromId(
            R.string.fullscreen_terms_button_hightlighted,
            StringKey.fromValue(appName)
        )

        val translator: Translate = AndroidTranslate(context)

        // The phrase is translated first, then inserted into the full sentence, so the exact
        // phrase text can be found in the result.
        val hyperlinkedTermsString = hyperlinkedTerms.toString(translator)
        val termsButton =
            StringKey.fromId(
                R.string.fullscreen_terms_button,
                StringKey.fromValue(hyperlinkedTermsString)
            )
                .toString(translator)

        val linkText = SpannableString(termsButton)

        // The phrase must appear verbatim in the sentence; for example, a 10-character phrase
        // found at index 11 gives a span of 11 to 21. If indexOf returns -1, setSpan rejects the
        // negative start.
        val startIndex = termsButton.indexOf(hyperlinkedTermsString)
        val endIndex = startIndex + hyperlinkedTermsString.length

        // Styles only the spanned phrase; the rest of the message keeps the TextView's normal
        // look.
        val termsClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(
                    resources,
                    R.color.hyperlink_blue,
                    null
                )
                ds.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onClick(widget: View) {
                AnalyticsManager.track(AnalyticsKey.TCS_TAP)

                val title = getString(R.string.about_end_user_agreement)

                val url = clientConfig.termsUrl
                val intent = WebViewActivity.getLaunchIntent(context, url, title)
                requireContext().startActivity(intent)
            }
        }
        // Exclusive-exclusive bounds keep the span from growing if text is inserted at either
        // edge.
        linkText.setSpan(
            termsClickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.startTermsDialogMessage.text = linkText

        // Without LinkMovementMethod the TextView wouldn't pass taps to the ClickableSpan.
        binding.startTermsDialogMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    interface Delegate {
        fun didAcceptTermsAndConditions()
        fun onDialogDismissed()
    }

    companion object {
        fun newInstance() =
            StartTermsDialog()

        /**
         * Does nothing unless the fragment is a StartTermsDialog and the callback implements
         * Delegate, so it can be called with any fragment.
         */
        fun attachCallbacks(fragment: Fragment, callback: Any) {
            if (fragment !is StartTermsDialog) return
            if (callback is Delegate) fragment.delegate = callback
        }
    }
}
