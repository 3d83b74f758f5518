/*
 * Handles clicks in the chat photo viewer, with the action picked by the int kind given at
 * construction. Kind 0 closes the activity. Every other kind saves the image at the activity's
 * current position and then dismisses the chat popup. The save runs as an ImageSaveTask launched
 * in a scope built from the activity's PostViewModel, and it receives a ClickActionDispatcher and
 * a GameEventHandler as its two callbacks.
 */
package app.feed6;

import android.view.View;

import com.drasavio.android.model.Image;
import com.drasavio.android.ui.home.feed.viewer.ChatPhotoViewActivity;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.minigame2.GameEventHandler;
import popup.ChatPopup;
import app.privacy.ClickActionDispatcher;

public final class ChatPhotoClickListener implements View.OnClickListener {
    public final ChatPhotoViewActivity activity;
    public final int kind;

    public ChatPhotoClickListener(ChatPhotoViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultPosition = ChatPhotoViewActivity.DEFAULT_POSITION;
                this.activity.finish();
                return;
            default:
                ChatPhotoViewActivity activity2 = this.activity;
                // getImages().get(getPosition()) throws if the position is outside the image list,
                // so the position must point at a loaded image.
                Image img = (Image) activity2.getImages().get(activity2.getPosition());
                String url = img.getUrl();
                // A null or empty URL skips the save, but the popup below is still dismissed.
                if (url != null && url.length() > 0) {
                    PostViewModel vm = (PostViewModel) activity2.getViewModel();
                    ClickActionDispatcher dispatcher = new ClickActionDispatcher(activity2, 20);
                    GameEventHandler handler = new GameEventHandler(7);
                    // The file name is the current epoch milliseconds plus .jpg, so a clock
                    // reading of 1234 gives 1234.jpg.
                    String str = System.currentTimeMillis() + ".jpg";
                    BuildersKt.launch(BaseViewModel.createViewModelScope(vm, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageSaveTask(img.getUrl(), vm, activity2, str, "image/png", "Snapvault", (kotlin.jvm.functions.Function0) dispatcher, (kotlin.jvm.functions.Function1) handler));
                }
                // The popup is dismissed only when getBinding2 returns one, and a null result is
                // skipped.
                ChatPopup chatPopup = activity2.getBinding2();
                if (chatPopup != null) {
                    chatPopup.dismiss();
                }
                return;
        }
    }
}
