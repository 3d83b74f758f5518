/*
 * Records the outcome of a rewarded ad load in the shared RewardedAdHolder, then reports it
 * through one of two callbacks. A failure clears the held ad and passes the error message to
 * onFailed. A success stores the ad and passes its ad unit id and ad source id to onLoaded.
 */
package app.media;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final Function2 onLoaded;
    public final Function1 onFailed;
    public final RewardedAdHolder state;

    public RewardedAdLoadListener(RewardedAdHolder rewardedAdHolder, Function2 multiCallback, Function1 luckyWheelResultFunction) {
        super();
        this.state = rewardedAdHolder;
        this.onLoaded = multiCallback;
        this.onFailed = luckyWheelResultFunction;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The holder is updated before either callback runs, so a callback that checks loading or
        // ad already sees the new state.
        this.state.loading = false;
        this.state.ad = null;
        this.onFailed.invoke(loadAdError.getMessage());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.state.ad = rewardedAd;
        this.state.loading = false;
        Function2 function2 = this.onLoaded;
        String adUnitId = rewardedAd.getAdUnitId();
        // Missing ids become empty strings, so onLoaded always gets two non-null strings.
        if (adUnitId == null) {
            adUnitId = "";
        }
        AdapterResponseInfo loadedAdapterResponseInfo = rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo();
        String adSourceId = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceId() : null;
        function2.invoke(adUnitId, adSourceId != null ? adSourceId : "");
    }
}
