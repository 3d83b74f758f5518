/*
 * Function called with a resolved short-link model that records the deep link for analytics and
 * then routes the app to the link's original URL. Both kinds run the same steps. They store the
 * original URL in AnalyticsTracker.EMPTY and parse it. They pass the incoming uri, the link
 * parameters and the login state to captureDeeplink. Finally they route the parsed Uri through
 * MainActivity.routeUri.
 */
package app.actions;

import android.net.Uri;

import com.drasavio.android.model.ShortLinkDataModel;
import com.drasavio.android.ui.MainActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import analytics.AnalyticsTracker;

public final class ShortLinkHandler implements Function1<Object, Unit> {
    public final int kind;
    /**
     * The link as it arrived, before resolving. This is the one reported to captureDeeplink, while
     * routing uses the original URL from the model.
     */
    public final Uri uri;
    public final MainActivity activity;

    public ShortLinkHandler(Uri uri, MainActivity activity, int i) {
        this.kind = i;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Uri uri = this.uri;
        MainActivity mainActivity = this.activity;

        switch (this.kind) {
            case 0:
                ShortLinkDataModel it = (ShortLinkDataModel) obj;
                int i = MainActivity.DEFAULT_INT;
                String str = it.getOriginalUrl();
                Map params = AnalyticsTracker.utmParams;

                // A null original URL is stored as empty in the tracker, and the empty value is
                // passed to Uri.parse.
                AnalyticsTracker.EMPTY = str != null ? str : "";

                Uri parse = Uri.parse(str != null ? str : "");

                Map map = it.getParams();
                // A missing parameter map becomes an empty map, so captureDeeplink always receives
                // a map.
                if (map == null) {
                    map = MapsKt.emptyMap();
                }
                // The login state is read from the activity's view model at the moment the link
                // resolves, and capture happens before routing.
                AnalyticsTracker.INSTANCE.captureDeeplink(uri, map, mainActivity.getViewModel().isLoggedIn());
                MainActivity.routeUri(mainActivity, parse, false);
                return Unit.INSTANCE;
            default:
                ShortLinkDataModel it2 = (ShortLinkDataModel) obj;
                int i2 = MainActivity.DEFAULT_INT;
                String str2 = it2.getOriginalUrl();
                Map params2 = AnalyticsTracker.utmParams;
                // Same steps as kind 0; a null original URL is likewise stored and parsed as the
                // empty string.
                AnalyticsTracker.EMPTY = str2 != null ? str2 : "";
                Uri parse2 = Uri.parse(str2 != null ? str2 : "");

                Map map2 = it2.getParams();
                if (map2 == null) {
                    map2 = MapsKt.emptyMap();
                }
                AnalyticsTracker.INSTANCE.captureDeeplink(uri, map2, mainActivity.getViewModel().isLoggedIn());
                MainActivity.routeUri(mainActivity, parse2, false);
                return Unit.INSTANCE;
        }
    }
}
