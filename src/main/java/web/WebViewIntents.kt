package web

import adapters.BindingAdapters
import android.content.Context
import android.content.Intent

/** Intents that open the support and terms pages in the app's web view. */
object WebViewIntents {

    /** The support request page, as the sign-up screen's help links open it. */
    @JvmStatic
    fun supportIntent(context: Context): Intent =
        BindingAdapters.webViewIntent(context, "", "https://support.example/hc/en-us/requests/new")

    /** The page at url, as the sign-up screen's support buttons (login.SignupClickListener) open it. */
    @JvmStatic
    fun newIntent(context: Context, url: String): Intent = BindingAdapters.webViewIntent(context, "", url)

    /** The terms of service page, as the login screen's terms link opens it. */
    @JvmStatic
    fun termsIntent(context: Context): Intent =
        BindingAdapters.webViewIntent(context, "", "https://legal.example/terms-of-service.html")

    /** The privacy policy page, as the sign-in sheet's privacy link opens it. */
    @JvmStatic
    fun privacyPolicyIntent(context: Context): Intent =
        BindingAdapters.webViewIntent(context, "", "https://legal.example/privacy.html")
}
