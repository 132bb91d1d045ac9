package com.torvenor.who.ui.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.torvenor.who.R

/**
 * The in-app web page that the web-view actions (title, url) and the links' in-app addresses (WebUrls) open:
 * the page at url in a WebView, under its title.
 */
class WebViewFragment : Fragment(R.layout.fragment_web_view) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.webViewTitle).text = arguments?.getString("title")
        view.findViewById<WebView>(R.id.webView).apply {
            // Links within the page open here, not in a browser.
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString("url").orEmpty())
        }
    }
}
