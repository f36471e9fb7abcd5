/*
 * Builds its WebView in code. onCreate reads the url and title extras written by getLaunchIntent,
 * and ResultContract builds that same intent for the activity result API. The page history is
 * saved with the instance state, so a recreated activity restores it rather than reloading from
 * the url.
 */
package com.landavik.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a web page (terms, user agreement) inside the app, with the given title. Links stay in
 * the page; back goes back in the page's history first. It always finishes with RESULT_OK.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient makes the WebView load followed links itself instead of
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Set before any way out, so back, up and every other finish report RESULT_OK.
        setResult(RESULT_OK)
        // A fresh start loads the url, and a missing url extra leaves the page blank. After
        // recreation, the saved history is restored instead.
        if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
        } else {
            webView.restoreState(savedInstanceState)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Opens the page and reports when the user has closed it; the output tells whether it ended
     * normally.
     */
    class ResultContract : ActivityResultContract<ResultContract.Input, Boolean>() {

        data class Input(val title: String, val url: String)

        override fun createIntent(context: Context, input: Input): Intent =
            getLaunchIntent(context, input.url, input.title)

        /**
         * True only for RESULT_OK, which the activity sets for every finish it makes itself.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == RESULT_OK
    }

    companion object {
        /**
         * The keys carry the fully qualified class name, so they are unlikely to clash with other
         * extras on the intent.
         */
        private const val EXTRA_URL = "com.landavik.tools.WebViewActivity.URL"
        private const val EXTRA_TITLE = "com.landavik.tools.WebViewActivity.TITLE"

        @JvmStatic
        fun getLaunchIntent(context: Context?, url: String, title: String): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
    }
}
