package login

import app.ui.binding.WebContentBinding

/** Posted once the Turnstile page's container is laid out: gives the challenge's WebView the focus. */
internal class TeviFragmentTaskHandler(private val binding: WebContentBinding) : Runnable {
    override fun run() {
        binding.webView.requestFocus()
    }
}
