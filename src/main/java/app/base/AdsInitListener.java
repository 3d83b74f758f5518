/*
 * Reports each ads adapter that did not reach the READY state as its own "ads_init_failed"
 * Firebase Analytics event; READY adapters produce no event. A failure while building or sending
 * one event is logged, and the loop still goes on to the remaining adapters.
 */
package app.base;

import android.os.Bundle;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.base.MainApplication;

import java.util.Map;

import app.media.AppLogger;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Supplies the application context that FirebaseAnalytics.getInstance needs when an event is
     * logged.
     */
    public final MainApplication application;

    public AdsInitListener(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        var companion = MainApplication.companion;
        for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet()) {
            String key = entry.getKey();
            AdapterStatus value = entry.getValue();
            if (value.getInitializationState() != AdapterStatus.State.READY) {
                MainApplication mainApplication = this.application;
                try {
                    Bundle bundle = new Bundle();
                    // The event carries the adapter's map key, its description, the state's enum
                    // name (for example NOT_READY) and its latency in milliseconds, so each
                    // failing adapter can be told apart in analytics.
                    bundle.putString("adapter_class", key);
                    bundle.putString("description", value.getDescription());
                    bundle.putString("init_state", value.getInitializationState().name());
                    bundle.putInt("latency_ms", value.getLatency());
                    FirebaseAnalytics.getInstance(mainApplication.getApplicationContext()).logEvent("ads_init_failed", bundle);
                } catch (Exception e) {
                    AppLogger.error("MainApplication", "logAdsInitFailed", e);
                }
            }
        }
    }
}
