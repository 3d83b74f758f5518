/*
 * Turns clicks in the share-link dialog into one of three actions picked by kind: closing the
 * dialog, or switching the setting on or off through the view model and reloading through
 * DialogCallback.
 */
package app.chat2;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 dismisses, 1 switches on and any other value switches off.
     */
    public final int kind;
    public final ShareLinkFragment fragment;

    public ActionClickListener(ShareLinkFragment shareLinkFragment, int kind) {
        this.kind = kind;
        this.fragment = shareLinkFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ShareLinkFragment shareLinkFragment = this.fragment;
        switch (kind) {
            case 0:
                int dismissFlag = ShareLinkFragment.DEFAULT_FLAG;
                shareLinkFragment.dismissAllowingStateLoss();
                return;
            case 1:
                int enableFlag = ShareLinkFragment.DEFAULT_FLAG;
                // The tab is marked before the view model call. The DialogCallback of kind 2 is
                // handed to applyChange and, when invoked, reloads the fragment's data.
                shareLinkFragment.setTabSelected(true);
                shareLinkFragment.getViewModel().applyChange(true, new DialogCallback(shareLinkFragment, 2));
                return;
            default:
                int disableFlag = ShareLinkFragment.DEFAULT_FLAG;
                // Mirror of case 1 with false, reporting back through DialogCallback kind 1.
                shareLinkFragment.setTabSelected(false);
                shareLinkFragment.getViewModel().applyChange(false, new DialogCallback(shareLinkFragment, 1));
                return;
        }
    }
}
