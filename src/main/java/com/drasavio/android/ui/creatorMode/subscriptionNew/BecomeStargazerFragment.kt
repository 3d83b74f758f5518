/*
 * Hosts a web page for buying and managing channel memberships inside a WebView, and gives that
 * page a native bridge for data and payments. initView reads the channel and package extras from
 * the launching intent. It then sets up the WebView, registers JsBridge under the name
 * "TeviJSInterface" and loads the root URL. The page calls jsCall with an action name and JSON
 * options, and the bridge routes each action to a StargazerViewModel call. Replies go back to the
 * page through dispatchToWeb, while checkout and payment outcomes are shown as toasts and may end
 * the activity with result code 100.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.drasavio.android.R
import com.drasavio.android.model.MemberShipCheckOutModel
import com.drasavio.android.model.MemberShipCheckOutResultModel
import com.drasavio.android.model.PaymentMethodID
import com.drasavio.android.model.StripeModelID
import com.drasavio.android.model.TierPriceModel
import com.drasavio.commoncomponents.utils.MoshiHelper

import ds.JsPayload

import gf.FragmentBecomeStagazerBinding

import jh.StargazerViewModel

import app.media.AppLogger
import app.subscription.successData

import kotlinx.coroutines.launch

import ve.BaseMvvmActivity
import ve.activityScope
import ve.launchUI
import ve.whenVisible

/**
 * An activity despite its name: BaseMvvmActivity supplies the binding, viewModel and layout wiring
 * that initView and the bridge rely on.
 */
class BecomeStargazerFragment : BaseMvvmActivity<FragmentBecomeStagazerBinding, StargazerViewModel>(){

    override val viewModel: StargazerViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_become_stagazer

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * channelId, channelSlug and requiredPackages are filled from intent extras in initView and
     * read later by JsBridge, so the page must not call the bridge before initView has run; a
     * missing extra leaves an empty string.
     */
    private var channelId : String = ""
    var channelSlug : String = ""
    /**
     * Null means the page receives every package; a non-null list limits it to these ids.
     */
    var requiredPackages: ArrayList<String>? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        setWhiteTheme()
        // May be null when the extra is absent; it is passed unchanged to loadWebViewUrl.
        val baseUrl = intent.extras?.getString("ROOT_URL")
        channelId = intent.extras?.getString("CHANNEL_ID") ?: ""
        channelSlug = intent.extras?.getString("CHANNEL_SLUG") ?: ""
        requiredPackages = intent.extras?.getStringArrayList("REQUIRE_PACKAGE")

        whenVisible {
            binding.apply {
                webView.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    // JavaScript must be on for the page to reach the registered bridge object;
                    // DOM storage gives the page localStorage and sessionStorage.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webChromeClient = WebChromeClient()
                    webViewClient = TeviBrowserClient()
                    // Passing true also drops cached disk files, so each open fetches the page
                    // fresh.
                    clearCache(true)
                    // WebView exposes an added interface only from the next page load, so this
                    // must happen before loadWebViewUrl below.
                    addJavascriptInterface(
                        JsBridge(),
                        "TeviJSInterface"
                    )
                }
                activityScope.launch {
                    webView.loadWebViewUrl(baseUrl)
                }
                backButton.setOnClickListener {
                    finish()
                }
            }
        }
    }

    // Sends the payload back to the page on the main thread
    private fun dispatchToWeb(dispatchObject: JsPayload) {
        // The page's reply to a dispatch is ignored.
        val onDispatched: (String?) -> Unit = {}
        activityScope.launchUI {
            binding.webView.dispatchWebAction(dispatchObject, onDispatched)
        }
    }

    private fun confirmStripePayment(clientSecret: String?) {
        // A null secret is sent as an empty string. Only PaymeeStatus.SUBSCRIBED counts as success
        // and closes the screen with result 100. Any other status, or the confirmBlock error path,
        // only shows a failure toast and leaves the page open.
        viewModel.confirmStripePayment(clientSecret?:"", { _,_ , paymentStatus : PaymeeStatus ->
            if (paymentStatus == PaymeeStatus.SUBSCRIBED){
                this.launchBG {
                    this.showToast("Success Payment")
                    setResult(100, Intent())
                    finish()
                }
            }else{
                this.launchBG {
                    this.showToast("Payment failed Try again")
                }
            }
        }, confirmBlock = {
            this.launchBG {
                this.showToast("Payment failed Try again")
            }
        })
    }

    private fun openCheckout(channelSlug: String, packageId: String, priceInfo: TierPriceModel) {
        // The toast shows the flag and message as "status : paymentStatus", for example "false :
        // declined". Only status true sets result 100 and finishes.
        viewModel.openCheckout(channelSlug, packageId, priceInfo, openCheckoutSuccess = {paymentStatus: String, status: Boolean  ->
                this.launchBG {
                    this.showToast("$status : $paymentStatus")
                    if (status){
                        setResult(100, Intent())
                        finish()
                    }
                }
        }, { e, _ ->
                this.launchBG {

                        this.showToast(e)

                }
        })
    }

    private fun setDefaultPaymentMethod(paymentMethodID: String?) {
        // A true first argument means success; on failure a null message falls back to the text
        // "error".
        viewModel.setDefaultPaymentMethod(paymentMethodID?:""){applyLayout: Boolean, errorMessage: String? ->
            if (applyLayout){
                this.launchBG {
                    this.showToast("Set as default userMembership successfully")
                }
            }else{
                this.launchBG {
                    this.showToast(errorMessage?:"error")
                }
            }
        }
    }

    inner class JsBridge {
        @JavascriptInterface
        fun jsCall(action: String, options: String): String {
            try {
                when (action) {
                    "action.user.billy.membershipPackages" -> {
                        viewModel.packages(channelSlug) { packages ->
                            var filteredPackages = packages
                            // Only the packages the caller asked for, when such a list was given
                            if (requiredPackages != null) {
                                // Example: requiredPackages ["a","b"] and package ids a, c and
                                // null keep only a. A null id is compared as "", so it survives
                                // only if "" is in the list.
                                filteredPackages = packages?.filter {
                                    requiredPackages?.contains((it.id ?: "")) == true
                                }
                            }
                            var s = ""
                            try {
                                // The raw List adapter serializes elements by their runtime type.
                                // If it throws, s stays "" and the page still gets call "ok" with
                                // successData("").
                                s = MoshiHelper.moshiHelper.adapter(List::class.java).toJson(filteredPackages)
                            } catch (e: Exception) {
                                Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                            }
                            val data = successData(s)
                            dispatchToWeb(
                                JsPayload().apply {
                                    put("action", "action.user.billy.membershipPackages")
                                    put("call", "ok")
                                    put("data", data)
                                }
                            )
                        }
                    }
                    "action.user.billy.membershipMySubscriptions" -> {
                        // Queried by channelId, while packages and checkout use channelSlug.
                        viewModel.mySubscriptions(channelId){
                            val s = try {
                                MoshiHelper.moshiHelper.adapter(List::class.java).toJson(it)
                            } catch (e: Exception) {
                                Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                                ""
                            }
                            val data = successData(s)
                            dispatchToWeb(
                                JsPayload().apply {
                                    put("action", "action.user.billy.membershipMySubscriptions")
                                    put("call", "ok")
                                    put("data", data)
                                }
                            )
                        }
                    }
                    "action.user.billy.membershipCheckout" -> {
                        // If options do not parse, or packageId is null, nothing is sent back to
                        // the page and no checkout starts.
                        val checkoutModel: MemberShipCheckOutModel? = options.fromJson<MemberShipCheckOutModel?>(
                        )
                        if (checkoutModel != null) {
                            val packageId = checkoutModel.packageId
                            if (packageId != null) {
                                val priceInfo = checkoutModel.priceInfo
                                if (priceInfo == null) {
                                    // Without a price from the page, the tier price is fetched
                                    // first, and only its usdPricePackage is used. If that is
                                    // null, checkout silently does not start.
                                    viewModel.fetchTierPrice(packageId, channelSlug) {
                                        val usdPricePackage = it?.usdPricePackage
                                        if (usdPricePackage != null) {
                                            openCheckout(channelSlug, packageId, usdPricePackage)
                                        }
                                    }
                                } else {
                                    openCheckout(
                                        channelSlug,
                                        packageId,
                                        priceInfo
                                    )
                                }
                            }
                        }
                    }
                    "action.user.paymee.createMyPaymentMethod" -> {
                        viewModel.createPaymentMethod { createMethodId ->
                            val data = "{\"success\":true,\"message\":null,\"data\":{\"client_secret\":\"${createMethodId.clientSecret}\"}}"
                            dispatchToWeb(
                                JsPayload().apply {
                                    put("action", "action.user.paymee.createMyPaymentMethod")
                                    put("call", "ok")
                                    put("data", data)
                                }
                            )
                        }
                    }
                    "action.user.paymee.myPaymentMethods" -> {
                        viewModel.paymentMethods { paymentMethods ->
                            val s = try {
                                MoshiHelper.moshiHelper.adapter(List::class.java).toJson(paymentMethods)
                            } catch (e: Exception) {
                                Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                                ""
                            }
                            val data = successData(s)
                            dispatchToWeb(
                                JsPayload().apply {
                                    put("action", "action.user.paymee.myPaymentMethods")
                                    put("call", "ok")
                                    put("data", data)
                                }
                            )
                        }
                    }
                    "action.user.paymee.setAsDefaultMyPaymentMethod" -> {
                        // A missing body or a null id is ignored; the outcome is reported only as
                        // a toast, not dispatched to the page.
                        val paymentMethodId: PaymentMethodID? = options.fromJson<PaymentMethodID?>()
                        if (paymentMethodId != null) {
                            if (paymentMethodId.id != null) {
                                setDefaultPaymentMethod(paymentMethodId.id)
                            }
                        }
                    }
                    "action.user.paymee.createStripeCallback" -> {
                        // Only a parsed body with a non-null clientSecret starts confirmation.
                        val stripe: StripeModelID? = options.fromJson<StripeModelID?>()
                        if (stripe != null) {
                            if (stripe.clientSecret != null){
                                confirmStripePayment(stripe.clientSecret)
                            }
                        }

                    }
                    "action.quitMembership" -> {
                        // Closes without calling setResult here, so the caller sees
                        // RESULT_CANCELED unless an earlier step already set a result.
                        finish()
                    }
                    "action.user.billy.membershipResult" -> {
                        // If options do not parse, result is null and the "result" extra carries
                        // null, but the activity still closes with code 100.
                        val result: MemberShipCheckOutResultModel? = options.fromJson<MemberShipCheckOutResultModel?>()
                        val intent = Intent()
                        intent.putExtra("result", result?.status)
                        setResult(100, intent)
                        finish()
                        finish()
                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                // Any Exception thrown while routing is logged and swallowed, so the page still
                // receives the acknowledgement below.
                ex.printStackTrace()
                AppLogger.e(JsBridge::class.java.toString() + "-------"+ ex.toString())
            }
            return "receive action: $action"
        }

    }

    // Web Client
    inner class TeviBrowserClient : WebViewClient() {

        /**
         * The progress layout is shown when a load starts and hidden in onPageFinished. View
         * exceptions are logged so they do not break the load.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            AppLogger.d(TeviBrowserClient::class.simpleName + " onPageStarted")
            super.onPageStarted(view, url, favicon)
            try {
                binding.layoutProgress.setVisible()
            } catch (e: Exception) {
                AppLogger.e("onPageStarted " + e)


            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            AppLogger.d(TeviBrowserClient::class.simpleName + " onPageFinished")
            try {
                // Loading is cleared in two places, the view model's state and the progress
                // layout. The WebView itself is revealed only through whenVisible.
                viewModel.hideLoading()
                whenVisible {
                    binding.webView.setVisible()
                }
                binding.layoutProgress.setGone()

            } catch (e: Exception) {
                AppLogger.e("onPageFinished $e")

            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Defers to WebViewClient's default, so the progress state changes only through
            // onPageStarted and onPageFinished.
            super.onReceivedError(view, request, error)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // The default returns null, so WebView loads every request itself.
            return super.shouldInterceptRequest(view, request)
        }
    }
}
