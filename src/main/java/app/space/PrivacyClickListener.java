/*
 * Click handler for NsfwDialogFragment's two buttons, whose behavior depends on whether the dialog
 * came from live. Kind 0 finishes the host activity in the live case and otherwise only dismisses.
 * Any other kind runs the dismiss callback in the live case, or else marks an external link as
 * opened and opens a privacy settings page with a view intent; it then dismisses in both cases.
 */
package app.space;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavio.android.base.MainApplication;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final NsfwDialogFragment fragment;

    public PrivacyClickListener(NsfwDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NsfwDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                if (fragment.getFromLive()) {
                    // getActivity returns null once the fragment is detached; the click then does
                    // nothing in the live case.
                    Activity requireActivity = fragment.getActivity();
                    if (requireActivity != null) {
                        requireActivity.finish();
                    }
                } else {
                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
            default: {
                if (fragment.getFromLive()) {
                    // Invoked without a null check, so in the live case a dismiss callback must be
                    // set.
                    fragment.getOnDismissCallback().invoke();
                } else {
                    // Set before startActivity, so the flag already reads true once the external
                    // page opens.
                    MainApplication.openedExternalLink = true;
                    // requireActivity throws if the fragment is detached, unlike the getActivity
                    // check in kind 0.
                    Context requireContext = fragment.requireActivity();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/app/privacy-settings"));
                    requireContext.startActivity(intent);
                }
                fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
