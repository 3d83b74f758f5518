/*
 * Callback that receives the text to share from ShareBottomSheet and acts on it according to the
 * type fixed at construction. Per-app sharing and copying go to coroutine blocks launched on the
 * sheet, and those blocks record the get-started step and dismiss the sheet themselves. For types
 * 5 and 6 the step and the dismissal happen here instead, right after the action starts.
 */
package app.share;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.post2.FeedCreatePostDialogFragment;
import app.prefs.SharedPrefsStore;
import app.lifecycle.ViewModelUtils;

public final class ShareActionHandler implements Function1 {
    public final int type;
    public final ShareBottomSheet fragment;

    public ShareActionHandler(ShareBottomSheet fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0, 1, 3, 4 and any other value each share to one app, 2 copies, 5 passes the text to
        // AppUtils.shareText, and 6 quotes it in a new post.
        switch (this.type) {
            case 0:
                int i = ShareBottomSheet.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new ShareToInstagramLambda(this.fragment, (String) obj, null));
                return Unit.INSTANCE;
            case 1:
                int i2 = ShareBottomSheet.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new ShareToTwitterLambda(this.fragment, (String) obj, null));
                return Unit.INSTANCE;
            case 2:
                int i3 = ShareBottomSheet.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new CopyTextLambda(this.fragment, (String) obj, null));
                return Unit.INSTANCE;
            case 3:
                int i4 = ShareBottomSheet.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new ShareToFacebookLambda(this.fragment, (String) obj, null));
                return Unit.INSTANCE;
            case 4:
                int i5 = ShareBottomSheet.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new ShareToTelegramLambda(this.fragment, (String) obj, null));
                return Unit.INSTANCE;
            case 5:
                int i6 = ShareBottomSheet.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new ShowTextToastLambda(this.fragment, (String) obj, null));
                SharedPrefsStore.instance.addGetStartedStep(4);
                this.fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 6:
                int i7 = ShareBottomSheet.DEFAULT_FLAGS;
                FeedCreatePostDialogFragment feedFragment = new FeedCreatePostDialogFragment();
                // The text reaches the post dialog under the KEY_TEXT_QUOTE argument key.
                feedFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_TEXT_QUOTE", (String) obj)));
                // Shown through the parent fragment manager, because this sheet is dismissed right
                // after and a dialog on its own child manager would be removed with it.
                feedFragment.showDialog(this.fragment.getParentFragmentManager());
                SharedPrefsStore.instance.addGetStartedStep(4);
                this.fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                int i8 = ShareBottomSheet.DEFAULT_FLAGS;
                ViewModelUtils.launch(this.fragment, new ShareToSnapchatLambda(this.fragment, (String) obj, null));
                return Unit.INSTANCE;
        }
    }
}
