/*
 * Starts the SNSMobileSDK identity check for an activity with a given access token. It reads the
 * app locale from SharedPrefsStore, turns it into a country code and paints the window background
 * white. It then builds the SDK with the token, the locale, a complete handler wrapping onSuccess
 * and onDismiss, and a preferred ID_CARD definition for IDENTITY in that country, and launches it.
 */
package identification;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import com.ixrevan.sns.core.SNSMobileSDK;
import com.ixrevan.sns.core.data.model.SNSDocumentDefinition;

import java.util.Collections;
import java.util.Locale;
import java.util.MissingResourceException;

import kotlin.jvm.functions.Function0;

import app.core3.MultiRoleHolder;
import app.prefs.SharedPrefsStore;

public abstract class SumsubSdkLauncher {
    public static void launchSumsubSdk(FragmentActivity activity, String accessToken, Function0 onDismiss, Function0 onSuccess, Function0 onTokenExpired) {
        Locale locale = SharedPrefsStore.instance.getLocale();
        String iso3Country;
        try {
            // getISO3Country throws MissingResourceException when the locale has no three-letter
            // code, and the locale's own country code is used then. Normally a United States
            // locale gives "USA", while the fallback would pass "US".
            iso3Country = locale.getISO3Country();
        } catch (MissingResourceException unused) {
            iso3Country = locale.getCountry();
        }

        // onExpiration
        TokenExpirationDispatcher tokenExpirationDispatcher = new TokenExpirationDispatcher(onTokenExpired, 2);

        // This changes the caller's own window, and nothing here restores it after the SDK closes.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // launch Sumsub SDK
        SNSMobileSDK build = new SNSMobileSDK.Builder(activity).withDebug(false).withAccessToken(accessToken, tokenExpirationDispatcher).
                withLocale(locale).withCompleteHandler(new MultiRoleHolder(24, onSuccess, onDismiss)).
                withPreferredDocumentDefinitions(Collections.singletonMap("IDENTITY", new SNSDocumentDefinition("ID_CARD", iso3Country))).build();

        build.launch();
    }
}
