/*
 * Runs one of several dialog actions against the owning PremiumDialogFragment when invoked as a
 * no-argument function, picked by the actionId fixed at construction. Ids 0 and 1 start a web view
 * activity on two fixed pages, id 2 closes the dialog, and every other id opens the app's own
 * store listing. Each path returns Unit, so callers get no result.
 */
package app.premium;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drasavio.android.ui.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import adapters.BindingAdapters;

public final class DialogClickAction implements Function0 {
    public final int actionId;
    public final PremiumDialogFragment owner;

    public DialogClickAction(PremiumDialogFragment premiumDialog, int i) {
        this.actionId = i;
        this.owner = premiumDialog;
    }

    @Override
    public final Object invoke() {
        PremiumDialogFragment premiumDialog = this.owner;
        switch (actionId) {
            case 0:
                {
                    int i = PremiumDialogFragment.DEFAULT_INDEX;
                    Context context = premiumDialog.requireActivity();
                    int flags = WebViewActivity.DEFAULT_FLAGS;
                    // The intent comes from BindingAdapters.webViewIntent and is started from the
                    // host activity, so requireActivity throws if the fragment is no longer
                    // attached.
                    context.startActivity(BindingAdapters.webViewIntent(premiumDialog.requireActivity(), "", "https://webview.example/terms/premium"));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int i = PremiumDialogFragment.DEFAULT_INDEX;
                    Context context = premiumDialog.requireActivity();
                    int flags = WebViewActivity.DEFAULT_FLAGS;
                    context.startActivity(BindingAdapters.webViewIntent(premiumDialog.requireActivity(), "", "https://webview.example/privacy/premium"));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int i = PremiumDialogFragment.DEFAULT_INDEX;
                    // Allowing state loss lets the dismiss go through even after the host has
                    // saved its instance state.
                    premiumDialog.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            default:
                try {
                    // The store URI scheme is tried first; if no installed app can handle it, the
                    // catch opens the same package id as a web page instead.
                    premiumDialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + premiumDialog.requireContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    premiumDialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + premiumDialog.requireContext().getPackageName())));
                }
                return Unit.INSTANCE;
        }
    }
}
