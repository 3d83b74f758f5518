/*
 * Six-argument callback that turns a gift-send event into a "/give_gift" command message and hands
 * it to the live room view model. It wraps the sender fields in a MessageUser with a
 * VerifiedTickBadge and attaches the current game id from the view model's game info state. It
 * then launches a MessageSender through BaseViewModel.launchInLifecycleScope. Variant 0 and every
 * other variant take the same steps with the same constants.
 */
package app.pk;

import kotlin.jvm.functions.Function6;

import app.live.LiveRoomViewModel;
import app.live.MessageSender;

import com.drasavio.socket.model.GameInfo;
import com.drasavio.socket.model.GiftData;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.MessageUser;
import com.drasavio.socket.model.VerifiedTickBadge;

import app.base.BaseViewModel;

import kotlin.Unit;

public final class GiftSendHandler implements Function6 {
  // Selects which of the fragment's gift views this handler serves.
  public final int variant;
  public final PkGameManageFragment fragment;

  public GiftSendHandler(PkGameManageFragment pkGameManageFragment, int variant) {
    this.variant = variant;
    this.fragment = pkGameManageFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
    switch (this.variant) {
      case 0:
        // Arguments arrive untyped: each cast throws ClassCastException if a caller passes another
        // type, while null passes through as null.
        String str = (String) obj;
        String str2 = (String) obj2;
        Long userId = (Long) obj3;
        String str3 = (String) obj4;
        String str4 = (String) obj5;
        String str5 = (String) obj6;
        // The sixth argument becomes the badge's first field; the badge's second field is left
        // null.
        VerifiedTickBadge verifiedTickBadge = new VerifiedTickBadge(str5, null);
        // Mind the order: the second argument goes first into MessageUser and the first argument
        // second, with userId third and fixed false and FALSE flags after it.
        MessageUser user =
                new MessageUser(str2, str, userId, false, Boolean.FALSE, verifiedTickBadge,
                        null, null, Boolean.FALSE);
        GameInfo gameInfo = (GameInfo) this.fragment.getViewModel().getGameInfoState().getValue();
        // Null when the game info state holds no value yet, so the gift then carries no game id.
        String id = gameInfo != null ? gameInfo.getId() : null;
        // Built as a "cmd" message with command "/give_gift". The fourth argument fills the field
        // after the command, the fifth becomes GiftData's third field, and the game id goes in
        // GiftData's seventh slot.
        MessageDetailModel message =
                new MessageDetailModel(user, null, "cmd", "/give_gift", str3, new GiftData(
                        0, "", str4, "", "", "", id, null, false, ""),
                        0, null, 0L, "", null, true);
        LiveRoomViewModel viewModel = this.fragment.getViewModel();
        // The view model is passed both as receiver and as first argument, and the MessageSender
        // is built on that same view model with the prepared message.
        BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new MessageSender(viewModel, message, null));
        return Unit.INSTANCE;
      default:
        String str6 = (String) obj;
        String str7 = (String) obj2;
        Long userId2 = (Long) obj3;
        String str8 = (String) obj4;
        String str9 = (String) obj5;
        String str10 = (String) obj6;
        VerifiedTickBadge verifiedTickBadge2 = new VerifiedTickBadge(str10, null);
        MessageUser user2 =
                new MessageUser(str7, str6, userId2, false, Boolean.FALSE, verifiedTickBadge2,
                        null, null, Boolean.FALSE);
        GameInfo gameInfo2 = (GameInfo) this.fragment.getViewModel().getGameInfoState().getValue();
        String id2 = gameInfo2 != null ? gameInfo2.getId() : null;
        MessageDetailModel message2 =
                new MessageDetailModel(user2, null, "cmd", "/give_gift", str8, new GiftData(
                        0, "", str9, "", "", "", id2, null, false, ""),
                        0, null, 0L, "", null, true);
        LiveRoomViewModel viewModel2 = this.fragment.getViewModel();
        BaseViewModel.launchInLifecycleScope(viewModel2, viewModel2, new MessageSender(viewModel2, message2, null));
        return Unit.INSTANCE;
    }
  }
}
