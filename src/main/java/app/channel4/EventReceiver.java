/*
 * Broadcast receiver whose behaviour is chosen by the kind given at construction, with the owner
 * being the screen it acts on. Every kind reads the "event" string extra. Kinds 0, 4 and the
 * default handle "balance_change" by parsing the "data" extra into a BalanceSocketResponse and
 * handing it to that owner's view model. Kinds 2 and 3 close an activity or dismiss a dialog on
 * home or logout events, and kind 1 refreshes a game screen's balance. The owner must be of the
 * type its kind casts it to, or onReceive throws ClassCastException.
 */
package app.channel4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.BaseViewModel;
import app.feed7.BalanceSyncTask;
import app.feed7.PostFeedViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import resources.ResourceUtils;
import app.space.BalanceDifferenceCoroutineKt;
import app.space.DetailChannelDialog;
import app.space.SpaceFragment;
import app.space.SpaceViewModel;
import app.space2.HomeFragment;

import com.drasavio.android.game.confetti.GameConfettiFragment;
import com.drasavio.android.model.BalanceSocketResponse;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

public final class EventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 for ChannelDetailFragment, 1 for GameConfettiFragment, 2
     * for DetailChannelV2Activity, 3 for DetailChannelDialog, 4 for SpaceFragment, and any other
     * value for HomeFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind inside onReceive.
     */
    public final Object owner;

    public EventReceiver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                String event = intent.getStringExtra("event");
                // The hash comparison is only a quick pre-test. equals still makes the final
                // decision, so only the exact event name passes.
                if (event != null && event.hashCode() == 441021043 && event.equals("balance_change")) {
                    String data = intent.getStringExtra("data");
                    MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
                    BalanceSocketResponse response = null;
                    // A null or empty data extra skips parsing, so no update is launched.
                    if (data != null && data.length() != 0) {
                        try {
                            response = (BalanceSocketResponse) moshiHelper.getMoshiHelper().adapter(BalanceSocketResponse.class).fromJson(data);
                        } catch (Exception e) {
                            // A parse failure is only logged, and response stays null, so
                            // malformed data is dropped without any update.
                            ResourceUtils.logError("toObject: ", e.getLocalizedMessage(), "MoshiHelper");
                        }
                    }
                    if (response != null) {
                        ScreenViewModel screenViewModel = ((ChannelDetailFragment) this.owner).getViewModel();
                        // getClass throws if the fragment returns a null view model, which stops
                        // the receiver before any coroutine is launched.
                        screenViewModel.getClass();
                        // Applies the balance change in the lifecycle scope, then separately
                        // reloads the channel balance (loadChannel) in the view-model scope.
                        final BalanceSocketResponse change = response;
                        BaseViewModel.launchInLifecycleScope(screenViewModel, screenViewModel, (Function2<Object, Object, Object>) (scope, continuation) -> BalanceSyncKt.applyBalanceChange(screenViewModel, change, (Continuation) continuation));
                        // This second coroutine runs on its own scope, so reloading the channel
                        // does not wait for the balance change to be applied.
                        BuildersKt.launch(BaseViewModel.createViewModelScope$default(screenViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ChannelLoadKt.loadChannel(screenViewModel, continuation));
                    }
                }
                break;
            case 1:
                String confettiEvent = intent.getStringExtra("event");
                if (confettiEvent != null && confettiEvent.hashCode() == 441021043 && confettiEvent.equals("balance_change")) {
                    ((GameConfettiFragment) this.owner).getViewModel().refreshBalance();
                }
                break;
            case 2:
                String activityEvent = intent.getStringExtra("event");
                if (activityEvent != null) {
                    int activityHash = activityEvent.hashCode();
                    Object activityHost = this.owner;
                    // Two event names are recognised. Any other hash, or a hash match whose equals
                    // check fails, breaks out with no effect.
                    if (activityHash != 674171826) {
                        if (activityHash != 1161061760) {
                            break;
                        } else {
                            if (!activityEvent.equals("INTENT_TO_HOME")) {
                                break;
                            }
                            ((DetailChannelV2Activity) activityHost).closeWithResult();
                        }
                    } else if (activityEvent.equals("INTENT_EVENT_LOGOUT")) {
                        ((DetailChannelV2Activity) activityHost).closeWithResult();
                    }
                }
                break;
            case 3:
                String dialogEvent = intent.getStringExtra("event");
                if (dialogEvent != null) {
                    int dialogHash = dialogEvent.hashCode();
                    Object dialogHost = this.owner;
                    // Same dispatch as kind 2, but it dismisses the dialog instead of closing an
                    // activity.
                    if (dialogHash != 674171826) {
                        if (dialogHash != 1161061760) {
                            break;
                        } else {
                            if (!dialogEvent.equals("INTENT_TO_HOME")) {
                                break;
                            }
                            ((DetailChannelDialog) dialogHost).dismissDialog();
                        }
                    } else if (dialogEvent.equals("INTENT_EVENT_LOGOUT")) {
                        ((DetailChannelDialog) dialogHost).dismissDialog();
                    }
                }
                break;
            case 4:
                String spaceEvent = intent.getStringExtra("event");
                if (spaceEvent != null) {
                    int spaceHash = spaceEvent.hashCode();
                    if (spaceHash != 441021043) {
                        if (spaceHash != 445292013) {
                            break;
                        } else {
                            spaceEvent.equals("user_info_change");
                        }
                    } else if (spaceEvent.equals("balance_change")) {
                        // Parsing follows the same rules as in kind 0: empty or unparseable data
                        // leads to no update.
                        String spaceData = intent.getStringExtra("data");
                        MoshiHelper spaceMoshiHelper = MoshiHelper.INSTANCE;
                        BalanceSocketResponse spaceResponse = null;
                        if (spaceData != null && spaceData.length() != 0) {
                            try {
                                spaceResponse = (BalanceSocketResponse) spaceMoshiHelper.getMoshiHelper().adapter(BalanceSocketResponse.class).fromJson(spaceData);
                            } catch (Exception e) {
                                ResourceUtils.logError("toObject: ", e.getLocalizedMessage(), "MoshiHelper");
                            }
                        }
                        if (spaceResponse != null) {
                            SpaceViewModel viewModel = ((SpaceFragment) this.owner).getViewModel();
                            viewModel.getClass();
                            final BalanceSocketResponse spaceChange = spaceResponse;
                            // Only the balance difference coroutine is launched here, with no
                            // channel reload like the one in kind 0.
                            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, (Function2<Object, Object, Object>) (scope, continuation) -> BalanceDifferenceCoroutineKt.balanceDifferenceCoroutine(viewModel, spaceChange, (Continuation) continuation));
                        }
                    }
                }
                break;
            default:
                String homeEvent = intent.getStringExtra("event");
                if (homeEvent != null) {
                    int homeHash = homeEvent.hashCode();
                    Object homeHost = this.owner;
                    // The default kind reacts to two events: "balance_change" updates the campaign
                    // view model, and "live_change" loads more posts.
                    if (homeHash != -1505509789) {
                        if (homeHash == 441021043 && homeEvent.equals("balance_change")) {
                            String homeData = intent.getStringExtra("data");
                            MoshiHelper homeMoshiHelper = MoshiHelper.INSTANCE;
                            BalanceSocketResponse homeResponse = null;
                            if (homeData != null && homeData.length() != 0) {
                                try {
                                    homeResponse = (BalanceSocketResponse) homeMoshiHelper.getMoshiHelper().adapter(BalanceSocketResponse.class).fromJson(homeData);
                                } catch (Exception e) {
                                    ResourceUtils.logError("toObject: ", e.getLocalizedMessage(), "MoshiHelper");
                                }
                            }
                            if (homeResponse != null) {
                                int i = HomeFragment.DEFAULT_FLAG;
                                PostFeedViewModel campaignViewModel = ((HomeFragment) homeHost).getCampaignViewModel();
                                campaignViewModel.getClass();
                                final BalanceSocketResponse homeChange = homeResponse;
                                // A new BalanceSyncTask is built for each broadcast and run inside
                                // the lifecycle-scoped coroutine.
                                BaseViewModel.launchInLifecycleScope(campaignViewModel, campaignViewModel, (Function2<Object, Object, Object>) (scope, continuation) -> new BalanceSyncTask(campaignViewModel, homeChange).run((Continuation) continuation));
                            }
                        }
                    } else if (homeEvent.equals("live_change")) {
                        int i2 = HomeFragment.DEFAULT_FLAG;
                        ((HomeFragment) homeHost).getCampaignViewModel().loadMorePosts();
                    }
                }
                break;
        }
    }
}
