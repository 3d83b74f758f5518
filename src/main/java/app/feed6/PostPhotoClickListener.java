/*
 * Click listener for the photo viewer with two behaviours chosen by kind. Kind 0 opens the star
 * dialog with the current balance. Any other value points the options popup at the post on the
 * page the pager adapter has attached, then shows the popup anchored at the clicked view.
 */
package app.feed6;

import android.view.View;

import popup.option.OptionPopupView;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import popup.ChatPopup;

public final class PostPhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final PostPhotoViewActivity activity;

    public PostPhotoClickListener(PostPhotoViewActivity postPhotoViewActivity, int i) {
        this.kind = i;
        this.activity = postPhotoViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String formatMoney;
        PostViewHolder postViewHolder;
        PostModel selection;
        switch (this.kind) {
            case 0:
                int i = PostPhotoViewActivity.ZERO_VALUE;
                PostPhotoViewActivity postPhotoViewActivity = this.activity;
                // getValue is cast to BalanceModel and formatted straight away, so the shared
                // balance state must hold a non-null BalanceModel when this is clicked.
                formatMoney = ((BalanceModel) postPhotoViewActivity.getSharedViewModel().getBalanceState().getValue()).formatMoney();
                LifecycleHelpers.showStarDialog(postPhotoViewActivity, "image_fullscreen", formatMoney, null, null, null, null, null, null, 1020);
                break;
            default:
                PostPhotoViewActivity postPhotoViewActivity2 = this.activity;
                OptionPopupView optionPopupView = postPhotoViewActivity2.optionsPopup;
                if (optionPopupView != null) {
                    PostPhotoAdapter postPhotoAdapter = postPhotoViewActivity2.pagerAdapter;
                    // With no adapter or no attached holder, the selection is set to null rather
                    // than kept from an earlier click, so the popup does not act on a stale post.
                    if (postPhotoAdapter == null || (postViewHolder = postPhotoAdapter.attachedHolder) == null) {
                        selection = null;
                    } else {
                        selection = postViewHolder.getCurrentPost();
                    }
                    optionPopupView.selection = selection;
                }
                // The same optionsPopup field is read again as a ChatPopup to show it; if the
                // popup is null, nothing is shown.
                ChatPopup chatPopup = postPhotoViewActivity2.optionsPopup;
                if (chatPopup != null) {
                    chatPopup.showAt(view);
                    break;
                }
                break;
        }
    }
}
