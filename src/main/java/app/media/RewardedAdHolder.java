/*
 * Keeps the state of one rewarded ad: the loaded ad, a loading flag and three optional callbacks,
 * with a label read from string resources at construction. reset returns everything to empty;
 * RewardedAdListener calls it after dismissal or a show failure.
 */
package app.media;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardedAdHolder {
    public final String label;
    public RewardedAd ad;
    public boolean loading;
    public final Context uiContext;
    public Function1<? super String, Unit> onLoadFailure;
    public Function0<Unit> onDismiss;
    public Function1<? super String, Unit> onShowFailure;

    public RewardedAdHolder(Context context) {
        this.uiContext = context;
        this.label = context.getString(R.string.ad_reward);
    }

    public void reset() {
        RewardedAd rewardedAd = this.ad;
        // Detaching the content callback stops the dropped ad from calling back into this holder.
        if (rewardedAd != null) rewardedAd.setFullScreenContentCallback(null);
        this.ad = null;
        this.loading = false;
        this.onLoadFailure = null;
        this.onDismiss = null;
        this.onShowFailure = null;
    }
}
