package app.feed;

import android.content.Intent;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import io.agora.rtc2.ScreenCaptureParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.action.ItemListFragment;
import app.action.MiniGameFragment;
import app.adapter.PinMessageDialog;
import app.auth.AppJwtManager;
import app.feature.helpers.AppHelpers;
import app.live.ChatVisibleContentFragment;
import app.prompts.SharedPromptsManager;

/**
 * Each instance runs one fixed branch chosen by action; unknown values fall to the default and
 * return Unit.
 */
public final class SwitchAction implements Function0 {
    public final int action;

    public SwitchAction(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke() {
        // Most branches only read a static field and return Unit, so reading the field is their
        // one observable effect; do not merge them without keeping that read.
        switch (this.action) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Branch 3 returns a fresh ScreenCaptureParameters instead of Unit, so callers
                // using action 3 must expect that type.
                return new ScreenCaptureParameters();
            case 4: {
                boolean showing = MiniGameFragment.isShowing;
                return Unit.INSTANCE;
            }
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7: {
                int type = ItemListFragment.DEFAULT_TYPE;
                // Tell listeners that the balance has changed
                Intent intent = new Intent("COMMOM_EVENT_FILTER");
                intent.putExtra("event", "balance_change");
                var companion = MainApplication.Companion;
                // The intent is sent through the broadcaster obtained for the application context,
                // not through the system-wide broadcast.
                M0.c_2.a(AppHelpers.getContext()).c(intent);
                return Unit.INSTANCE;
            }
            case 8: {
                int type = PinMessageDialog.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 9: {
                int type = ChatVisibleContentFragment.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 10: {
                int type = LiveInfoManageFragment.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 11: {
                int type = LiveInfoManageFragment.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                int type = NewGoLiveActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 14: {
                int type = NewGoLiveActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 15: {
                int type = NewGoLiveActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Branch 18 returns the current user uid rather than Unit.
                return SharedPromptsManager.INSTANCE.getUserUid();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22: {
                int type = AppJwtManager.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 23:
                return Unit.INSTANCE;
            case 24: {
                int type = MainActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 25: {
                int type = MainActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 26: {
                int type = MainActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 27: {
                int type = MainActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
