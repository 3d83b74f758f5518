package app.wallet;

import android.view.View;
import android.view.ViewGroup;

import app.bookmark.PurchaseActions;
import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import ir.belmevik.smartphotoeditor.BrushButton;
import ir.belmevik.smartphotoeditor.EmojiButton;

/**
 * Posted or end-of-animation action chosen by kind; target must be of the class the kind casts to.
 * Kinds 5 and 6 hide a tool button's colour circle once it has shrunk (GONE, as the buttons start),
 * kind 7 hides a colour picker once it has slid out (INVISIBLE, as the editor starts it), kind 4
 * takes the post-progress bar off the parent it was shown in, kind 19 opens the star purchase sheet over the media viewer
 * whose paid like found too few stars (as the left-out DeferredActionLibraryKinds kind 19 shows it: its purchase loads
 * the balance again through PurchaseActions kind 2). Other kinds do nothing here.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                View view = (View) this.target;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            }
            case 5:
                ((BrushButton) this.target).colorCircle.setVisibility(View.GONE);
                return;
            case 6:
                ((EmojiButton) this.target).colorCircle.setVisibility(View.GONE);
                return;
            case 7:
                ((View) this.target).setVisibility(View.INVISIBLE);
                return;
            case 19: {
                MediaViewActivity activity = (MediaViewActivity) this.target;
                String balance = ((BalanceModel) activity.getPostViewModel().balanceFlow.getValue()).formatMoney();
                LifecycleHelpers.showStarDialog(activity, "video_fullscreen", balance, new PurchaseActions(activity, 2), null, null, null, null, null, 992);
                return;
            }
        }
    }
}
