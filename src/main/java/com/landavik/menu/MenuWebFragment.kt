/*
 * Shows a web page whose title and URL come from the fragment's arguments. newInstance packs both
 * into a bundle, and the argTitle and argUrl getters read them back as empty strings when absent.
 * onCreate puts the title in the top bar. onViewCreated either shows the empty view or loads the
 * URL in a JavaScript-enabled WebView whose client decides, link by link, whether navigation stays
 * inside the view.
 */
package com.landavik.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf

import com.landavik.arch.BaseFragment
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.MenuWebFragmentBinding
import com.landavik.util.CrashUtil
import com.landavik.util.showIf

class MenuWebFragment : BaseFragment(), TopBarDelegate by TopBarDelegateImpl() {

    companion object {

        private const val ARG_MENU_WEB_TITLE = "ARG_MENU_WEB_TITLE"
        private const val ARG_MENU_WEB_URL = "ARG_MENU_WEB_URL"

        fun newInstance(title: String, url: String) =
                MenuWebFragment().apply { arguments = bundleOf(ARG_MENU_WEB_TITLE to title, ARG_MENU_WEB_URL to url) }
    }

    private var _binding: MenuWebFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * A missing bundle or key yields "" rather than null, so the single isEmpty check in
     * onViewCreated covers both cases.
     */
    private val argTitle get() = arguments?.getString(ARG_MENU_WEB_TITLE).orEmpty()
    private val argUrl get() = arguments?.getString(ARG_MENU_WEB_URL).orEmpty()

    // Pages under the menu URL stay in the web view; mail, phone and http links open in other apps.
    private val client = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning false lets the WebView load the page itself.
            val shouldOverride = if (isUnderMenuUrl(request.url)) {
                false
            } else {
                val scheme = request.url.scheme
                // Other schemes outside the menu URL fall through to the default handling.
                if (listOf("mailto", "tel", "http", "https").contains(scheme)) {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    // Returning true stops the WebView from loading a link that another app now
                    // handles.
                    true
                } else super.shouldOverrideUrlLoading(view, request)
            }
            return shouldOverride
        }
    }

    private fun isUnderMenuUrl(uri: Uri): Boolean {
        val base = Uri.parse(argUrl)
        return uri.scheme == base.scheme &&
                uri.authority == base.authority &&
                uri.path.orEmpty().startsWith(base.path.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is read from arguments once, at creation.
        topBarViewState = (
            TopBarViewState(
                style = TopBarStyle.BlackAndWhite,
                titleResolver = StringResolver.Text(argTitle)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MenuWebFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url: String = argUrl
        // Exactly one of the two views is visible, chosen by whether the URL is empty.
        binding.menuWebEmpty.showIf(url.isEmpty())
        binding.menuWebView.showIf(url.isNotEmpty())
        if (url.isEmpty())
            CrashUtil.reportBadStateOrCrash("Empty url not allowed")
        else {
            binding.menuWebView.apply {
                // The client is set before loadUrl so that links followed from the loaded page go
                // through shouldOverrideUrlLoading.
                webViewClient = client
                settings.javaScriptEnabled = true
                loadUrl(url)
            }
        }
    }
}
