package app.util;

import android.os.Bundle;

import app.braladex.NewStarDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The buy-stars dialog factory that R8 merged under this name; NewStarDialogLauncher (which
 * com.bumptech.glide.LifecycleHelpers.showStarDialog starts) shows what it builds.
 */
public final class SwitchBindingAdapters {

    private SwitchBindingAdapters() {
    }

    /**
     * A NewStarDialog with the arguments it reads (the same ones miniapp's StarDialogLauncher puts):
     * null flags are false and a null dim amount is 0.7. onPurchased gets the purchase (the
     * dialog's upgrade callback: zeros and no package), onDismiss runs on a back press.
     */
    public static NewStarDialog createNewStarDialog(Boolean firstBonus, String targetCreatorId, Function3 onPurchased, Float dimAmount, Boolean cancelableOutside, Boolean showOopsTile, Function0 onDismiss) {
        NewStarDialog dialog = new NewStarDialog();
        Bundle bundle = new Bundle(6);
        bundle.putString("KEY_TRIGGER_SOURCE", "live_room");
        bundle.putString("KEY_TARGET_CREATOR_ID", targetCreatorId);
        bundle.putBoolean("KEY_FIRST_BONUS", Boolean.TRUE.equals(firstBonus));
        bundle.putBoolean("key_show_oops_tile", Boolean.TRUE.equals(showOopsTile));
        bundle.putFloat("KEY_DIM_AMOUNT", dimAmount != null ? dimAmount : 0.7f);
        bundle.putBoolean("KEY_CANCELABLE_OUTSIDE", Boolean.TRUE.equals(cancelableOutside));
        dialog.setArguments(bundle);
        dialog.onUpgradeClick = onPurchased;
        dialog.onDismissCallback = onDismiss;
        return dialog;
    }
}
