/*
 * Click listener for the share sheet's options, selected by kind. Most kinds request a short link
 * from the view model with a type and channel pair, plus the sheet's ShareModel. The
 * ShareActionHandler passed along has its own kind, which decides what is done with the link. Kind
 * 0 opens a share card sheet, kind 5 dismisses the sheet, and the default opens a send-to sheet.
 */
package app.share;

import android.view.View;

import app.prefs.SharedPrefsStore;

public final class ShareOptionClickHandler implements View.OnClickListener {
    public final int kind;
    public final ShareBottomSheet this$0;

    public ShareOptionClickHandler(ShareBottomSheet shareBottomSheet2, int i) {
        this.kind = i;
        this.this$0 = shareBottomSheet2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ShareBottomSheet.DEFAULT_FLAGS;
        ShareBottomSheet shareBottomSheet2 = this.this$0;
        switch (this.kind) {
            case 0:
                // The card sheet opens only when a ShareModel is present; otherwise the click does
                // nothing. Get-started step 4 is recorded only on this path.
                if (shareBottomSheet2.getShareModel() != null) {
                    new ShareCardSheet().showSheet(shareBottomSheet2.getChildFragmentManager(), "ShareContentQRCodeDialogFragment");
                    SharedPrefsStore.instance.addGetStartedStep(4);
                }
                break;
            case 1:
                // The option kind and the handler kind differ: 1→6, 2→2, 3→5, 4→4, 6→1, 7→3, 8→0,
                // 9→7. Kind 1 is the only request with channel "internal".
                shareBottomSheet2.getViewModel().fetchShortLink("direct_link", "internal", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 6));
                break;
            case 2:
                shareBottomSheet2.getViewModel().fetchShortLink("direct_link", "direct", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 2));
                break;
            case 3:
                // Kinds 2 and 3 send the same ("direct_link", "direct") request. They differ only
                // in the handler kind, 2 versus 5.
                shareBottomSheet2.getViewModel().fetchShortLink("direct_link", "direct", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 5));
                break;
            case 4:
                shareBottomSheet2.getViewModel().fetchShortLink("social", "telegram", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 4));
                break;
            case 5:
                shareBottomSheet2.dismissAllowingStateLoss();
                break;
            case 6:
                // Example: tapping kind 6 requests ("social", "x") and passes handler kind 1.
                shareBottomSheet2.getViewModel().fetchShortLink("social", "x", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 1));
                break;
            case 7:
                shareBottomSheet2.getViewModel().fetchShortLink("social", "facebook", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 3));
                break;
            case 8:
                shareBottomSheet2.getViewModel().fetchShortLink("social", "instagram", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 0));
                break;
            case 9:
                shareBottomSheet2.getViewModel().fetchShortLink("social", "snapchat", shareBottomSheet2.getShareModel(), new ShareActionHandler(shareBottomSheet2, 7));
                break;
            default:
                // The default builds a new ShareBottomSheet and shows it as a child of this sheet
                // under the tag "ShareSendToBottomSheet".
                new ShareBottomSheet().showSheet(shareBottomSheet2.getChildFragmentManager(), "ShareSendToBottomSheet");
                break;
        }
    }
}
