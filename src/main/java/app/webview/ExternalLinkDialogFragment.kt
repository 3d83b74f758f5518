/*
 * Shows a web page inside a dialog, with a toolbar for going back and a popup menu that copies the
 * link or opens it in the browser. onCreate reads the full URL and the shortened URL from the
 * arguments. initViews configures the web view, registers JsBridge so the page's script can close
 * the dialog, and loads the short URL if one was given. Without one, it asks the view model for a
 * short form and falls back to the full URL, then to an empty string.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.contest.BackKeyListener
import app.minigame2.GameWebViewClient
import app.ui.binding.WebViewBinding13
import app.lifecycle.ViewModelUtils
import app.ui.helpers.AppUtils
import com.drasavio.commoncomponents.popup.PopupOptionModel
import popup.option.OptionPopupView
import viewutils.setOnBackListener

class ExternalLinkDialogFragment:
    BaseFragment2<WebViewBinding13, ExternalLinkViewModel>(){

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by viewModels<ExternalLinkViewModel>()
    override fun getLayoutId(): Int = R.layout.web_view_13
    override val screenTag: String = "ExternalLinkWebViewDialogFragment"
    var url: String?=null
    var shortenedUrl: String?=null

    /**
     * Ids 2 and 1 are matched in the click handler in initViews: 2 opens the browser, 1 copies the
     * link.
     */
    private val options = listOf(
        PopupOptionModel(
            2,
            R.drawable.ic_open_in_chrome,
            R.string.label_open_in_chrome
        ),
        PopupOptionModel(
            1,
            R.drawable.ic_copy_link,
            R.string.copy_link
        )
    )

    lateinit var adapter: OptionPopupView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate so both fields are set before the base class's
        // setup runs.
        url= arguments?.getString("KEY_URL")
        shortenedUrl = arguments?.getString("KEY_URL_SHORTEN")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnKeyListener(BackKeyListener(this, 12))
        }
    }

    /** Opens [url] in the browser app; a missing url or browser is only logged. */
    private fun openExternalBrowser(url: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Tears down the web view and closes the dialog, as the back key does. */
    private fun onBackPress() {
        ViewModelUtils.launchWhenStarted(this, WebViewDismissHandler(this, null))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        adapter = OptionPopupView(requireContext(), this) { option, _ ->
                when(option.id) {
                    1 -> {
                        // A missing url copies an empty string.
                        AppUtils.copyToClipboard(requireContext(), url ?: "")
                    }

                    2 -> {
                        openExternalBrowser(url)
                    }
                }
            }
        adapter.setItems(options)

        setupViews()
        with(binding) {
            toolbar.setOnBackListener {
                onBackPress()
            }
            toolbar.imgIconRight.setOnClickListener {
                adapter.showAt(toolbar.imgIconRight)
            }

            with(webView) {
                clearHistory()
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                // Page script reaches JsBridge.jsCall under the name TeviJSInterface, and the
                // action action.quitGame closes this dialog.
                addJavascriptInterface(JsBridge(this@ExternalLinkDialogFragment), "TeviJSInterface")
                webChromeClient = WebChromeClient()
                webViewClient = GameWebViewClient(this@ExternalLinkDialogFragment, 1)
                val shortUrl = shortenedUrl
                if(shortUrl == null) {
                    // When url is null, the view model is asked about an empty string, and if it
                    // answers null the web view loads an empty string.
                    viewModel.loadShortUrl(this@ExternalLinkDialogFragment.url ?: "") {
                        loadUrl(it ?: this@ExternalLinkDialogFragment.url ?: "")
                    }
                } else {
                    loadUrl(shortUrl)
                }
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
