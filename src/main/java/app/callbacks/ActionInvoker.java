/*
 * A no-argument Kotlin callback whose invoke picks one of 29 numbered branches (0 to 28), or a
 * default, by the kind fixed at construction, and always returns Unit.INSTANCE. Kind 13 is the
 * only branch that sends anything: it posts an in-process broadcast announcing a balance change.
 * Every other listed kind either reads a static int from one of several other classes or does
 * nothing. Any kind without a case, such as 29 or -1, falls to the default read.
 */
package app.callbacks;

import android.content.Intent;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.game.confetti.GameConfettiButtonAnswerView;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.feature.helpers.AppHelpers;
import app.feed5.PlayerFragment;
import app.feed7.ViewerHomeFragment;
import app.talralin.GiftDialogFragment;
import app.membership.SubMemberDetailFragment;
import app.minigame2.FeedConstants;
import app.post3.PostDetailFragment;

public final class ActionInvoker implements Function0<Unit> {
    /**
     * Set once at construction and final, so a given instance runs the same branch on every invoke
     * call.
     */
    public final int kind;

    public ActionInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The result never depends on kind; the switch matters only for what each branch reads or
        // sends.
        Unit result = Unit.INSTANCE;
        // The unused static reads below still load the owning classes.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5: {
                int value = PlayerFragment.sharedValue;
                break;
            }
            case 6:
                break;
            case 7: {
                int value = FeedConstants.DEFAULT_INDEX;
                break;
            }
            case 8:
                break;
            case 9: {
                int value = PlayerViewActivityV2.sharedValue;
                break;
            }
            case 10: {
                int value = PlayerViewActivityV2.sharedValue;
                break;
            }
            case 11:
                break;
            case 12: {
                int value = SubMemberDetailFragment.sharedValue;
                break;
            }
            case 13: {
                int value = SubMemberDetailFragment.sharedValue;
                // Receivers match on this exact action string and read the "event" extra, so both
                // literals must stay in step with the registered filter and with the code that
                // reads the extra.
                Intent intent = new Intent("COMMOM_EVENT_FILTER");
                intent.putExtra("event", "balance_change");
                var appScope = MainApplication.appScope;
                // LocalBroadcastManager delivers only within this app process, and sendBroadcast
                // returns before receivers run; they are called later on the main thread, so
                // invoke does not wait for them.
                LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent);
                break;
            }
            case 14: {
                int value = PostPhotoViewActivity.sharedValue;
                break;
            }
            case 15: {
                int value = GiftDialogFragment.sharedValue;
                break;
            }
            case 16:
                break;
            case 17: {
                int value = GiftDialogFragment.sharedValue;
                break;
            }
            case 18:
                break;
            case 19: {
                int value = PostDetailFragment.sharedValue;
                break;
            }
            case 20: {
                int value = PostDetailFragment.sharedValue;
                break;
            }
            case 21:
                break;
            case 22: {
                int value = ViewerHomeFragment.sharedValue;
                break;
            }
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                break;
            case 28:
                break;
            // Catches every kind not listed above, e.g. 29, 100 or -1, so an out-of-range kind
            // still returns normally instead of failing.
            default: {
                int value = GameConfettiButtonAnswerView.sharedValue;
                break;
            }
        }
        return result;
    }
}
