package com.drasavio.android.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A dialog that shows one web page (terms, developer console) from the sign-up screen. */
class AuthWebViewDialog : DialogFragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            // Links open inside the dialog rather than in another app.
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString(KEY_URL).orEmpty())
        }

    fun show(manager: FragmentManager) = show(manager, TAG)

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val TAG = "AuthWebViewDialog"

        fun newInstance(url: String) = AuthWebViewDialog().apply { arguments = bundleOf(KEY_URL to url) }
    }
}
