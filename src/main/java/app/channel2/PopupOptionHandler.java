/*
 * Handles a chosen popup option for ChannelHomeFragment, branching first on kind and then on the
 * option id. Kind 0 opens SystemNotificationDialogFragment for id 2 or SearchFragment for id 3.
 * Any other kind treats the second argument as a possibly null GameSDKModel and shares its game
 * link, opens CampaignFragment, or copies the link. Unmatched ids do nothing, and every path
 * returns Unit.
 */
package app.channel2;

import android.content.Context;

import com.drasavio.android.game.game3rd.GameSDKModel;
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.campaign.CampaignFragment;
import app.channels.SearchFragment;
import app.ui.helpers.AppUtils;

public final class PopupOptionHandler implements Function2 {

    public final int kind;
    public final ChannelHomeFragment fragment;

    public PopupOptionHandler(ChannelHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ChannelHomeFragment channelFragment = this.fragment;
        final int i = this.kind;
        PopupOptionModel popupOptionModel = (PopupOptionModel) obj;
        switch(i) {
            case 0:
                int id = popupOptionModel.getId();
                if (id == 2) {
                    new SystemNotificationDialogFragment().show(channelFragment.getChildFragmentManager());
                }
                else if (id == 3) {
                    new SearchFragment().show(channelFragment.getChildFragmentManager());
                }
                return Unit.INSTANCE;

            default:
                // obj2 is cast but may be null; a null game model gives an empty link rather than
                // a crash.
                GameSDKModel gameSDKModel = (GameSDKModel) obj2;
                int id2 = popupOptionModel.getId();
                if (id2 != 1) {
                    if (id2 != 2) {
                        // Id 3 copies the link to the clipboard and passes DialogActionRunner kind
                        // 3 to the copy helper as its callback.
                        if (id2 == 3) {
                            Context context3 = channelFragment.getContext();
                            // A null context means the fragment is not attached, and then nothing
                            // is copied.
                            if (context3 != null) {
                                String gameLink2;
                                if (gameSDKModel != null) {
                                    gameLink2 = gameSDKModel.getGameLink();
                                } else {
                                    gameLink2 = null;
                                }
                                if (gameLink2 == null) {
                                    gameLink2 = "";
                                }
                                AppUtils.copyToClipboard(context3, gameLink2, new DialogActionRunner(channelFragment, 3));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    CampaignFragment campaignFragment = new CampaignFragment();
                    // Id 2: DialogActionRunner kind 2 is set as the campaign screen's dismiss
                    // callback before the screen is shown.
                    campaignFragment.onDismiss = new DialogActionRunner(channelFragment, 2);
                    campaignFragment.show(channelFragment.getChildFragmentManager());
                    return Unit.INSTANCE;
                }
                // Id 1 shares the game link as text; an empty string is shared when the model or
                // its link is null.
                Context context2 = channelFragment.getContext();
                if (context2 != null) {
                    String gameLink;
                    if (gameSDKModel != null) {
                        gameLink = gameSDKModel.getGameLink();
                    } else {
                        gameLink = null;
                    }
                    if (gameLink == null) {
                        gameLink = "";
                    }
                    AppUtils.shareText(context2, gameLink);
                }
                return Unit.INSTANCE;
        }
    }
}
