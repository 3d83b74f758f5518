/*
 * Full-screen callback bound to a RewardedAdHolder: dismissal runs onDismiss and a show failure
 * passes a formatted error to onShowFailure; each then resets the holder.
 */
package app.media;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardedAdListener extends FullScreenContentCallback {
    public final RewardedAdHolder holder;

    public RewardedAdListener(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Function0<Unit> function0 = this.holder.onDismiss;
        if (function0 != null) function0.invoke();
        // reset clears the callbacks, so it must run after they are invoked.
        this.holder.reset();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // E.g. code 3 with message "timeout" gives "Error 3: timeout".
        String message = "Error " + adError.getCode() + ": " + adError.getMessage();
        Function1<? super String, Unit> function1 = this.holder.onShowFailure;
        if (function1 != null) function1.invoke(message);
        this.holder.reset();
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
