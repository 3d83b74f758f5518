/*
 * Handles a click by its kind. Kinds 6 and 7 both read the text typed into a search input and pass
 * it to the share sheet's view model as the message of a share. `target` is the `ShareBottomSheet`
 * and `extra` is the binding that holds `searchInput`. The two kinds differ in three ways: the
 * binding type each casts `extra` to, where the share model comes from (the sheet, or the view
 * model's `pendingShare`), and the index given to `ShareSelectionHandler`. Any other kind leaves
 * the click without effect.
 */
package app.post2;

import kotlin.collections.MapsKt;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;
import com.drasavio.android.R;
import com.drasavio.android.data.remote.body.CreateTierBody;
import com.drasavio.android.data.remote.body.EditPostBody;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.MiniAppContentCachedModel;
import com.drasavio.android.model.SessionModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SubMemberNewModel;
import com.drasavio.android.model.TierPriceModel;
import com.drasavio.android.model.WhoCanReplyModel;
import com.drasavio.android.ui.account.menu.privacy.password.ChangePasswordLoginFragment;
import com.drasavio.android.ui.account.menu.privacy.password.CreatePasswordLoginFragment;
import com.drasavio.android.ui.account.menu.privacy.password.ResetPasswordLoginFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFARecoveryEmailFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyPasscodeFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyRecoveryEmailFragment;
import com.drasavio.android.ui.account.menu.subscription.MySubscriptionFragment;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import app.account.tfa.ActionRecoveryEmailToVerifyRecoveryEmail;
import app.account.tfa.ActionVerifyPasscodeToVerifyRecoveryEmail;
import app.account.tfa.PasscodeViewModel;
import app.account.tfa.ResendCountdownJob;
import app.account.tfa.TfaRecoveryEmailFragmentArgs;
import app.adapter.MultiTypeAdapter2;
import app.base.BaseViewModel;
import app.base.dialog.BaseBindingFragment;
import app.campaign2.CampaignFragment;
import app.chat2.DeferredAction;
import app.chat2.MultiViewTypeAdapter;
import app.account.RedeemGiftStarTaskKt;
import app.actions.NotFoundErrorSuspendLambda;
import app.collections2.CollectionsAdapter;
import app.contest.SwitchAction;
import kotlinx.coroutines.BuildersKt;
import app.dialogs2.ScreenCallback;
import app.feed5.PlayerFragment;
import app.game.dialog.LiveRoomViewModel;
import app.icons.IconLookup;
import app.media.AppLogger;
import app.membership.FetchSubMemberDetailJob;
import app.post4.ResultHandler;
import app.membership.SubMemberDetailFragment;
import app.membership.SubMemberTabsFragment;
import app.password.ChangePasswordAction;
import app.password.ChangePasswordFragment;
import app.password.ChangePasswordLoginWatcher;
import app.password.ChangePasswordWatcher;
import app.password.ChildDialogAction;
import app.password.CreatePasswordAction;
import app.password.CreatePasswordFragment;
import app.password.ResetPasswordAction;
import app.password.ResetPasswordFragment;
import app.password.VideoTrimFragment;
import popup.option.OptionPopupView;
import app.prefs.SharedPrefsStore;
import app.privacy.ClickActionDispatcher;
import app.report.FormViewModel;
import app.report.ReportDialogFragment;
import app.report.SubmitReportActionKt;
import kotlinx.coroutines.CoroutineScope;
import app.share.ShareBottomSheet;
import app.share.ShareBottomSheet;
import app.share.ShareSelectionHandler;
import app.subscription.TierFormAction;
import app.subscription.CreateTierJobKt;
import app.subscription.CreatorSubscriptionFragment;
import app.subscription.MembershipPackagesFragment;
import app.subscription.SubscriptionViewModel;
import app.subscription.TicketTabFragment;
import app.ui.binding.CardBinding;
import app.ui.binding.EditAccountBinding;
import app.ui.binding.EditableFormBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.FormBinding5;
import app.ui.binding.InputFormBinding5;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.LottieCardBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.PinEntryBindingBase;
import app.ui.binding.PinVerifyBinding2;
import app.ui.binding.RadioFormBinding;
import app.ui.binding.SaveFormBinding;
import app.ui.binding.SearchBinding4;
import app.ui.binding.SearchScrollBinding;
import app.ui.binding.SearchTabsBinding2;
import app.ui.binding.SettingsFormBinding2;
import app.ui.binding.TabPagerBaseBinding;
import app.ui.dialog.CodeEntryFragment;
import app.ui.dialog.CoinPurchaseAction;
import app.ui.dialog.SubmitAction;
import app.lifecycle.ViewModelUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import login.AccountViewModel;

import miniapp.MiniAppHelper;

/**
 * The kinds of MultiClickListener that no code of the app constructs and that can't compile (6, 7:
 * a ShareViewModel.share whose callback takes a title and a count), moved out of it word for word.
 * This file stays out of the build.
 */
public final class MultiClickListenerLibraryKinds implements View.OnClickListener {
    /**
     * Selects the branch in `onClick`. Only 6 and 7 have cases, so any other value falls through
     * the switch and the click does nothing.
     */
    public final int kind;
    /**
     * Cast to `ShareBottomSheet` on every handled click. A different type is only found out at
     * click time, as a `ClassCastException`.
     */
    public final Object target;
    /**
     * The binding whose `searchInput` text is read. Its type must match the kind:
     * `SearchScrollBinding` for 6 and `SearchBinding4` for 7. A mismatch throws
     * `ClassCastException` on click.
     */
    public final Object extra;

    /**
     * Stores the three values unchanged. Nothing is checked here, so a wrong kind or type only
     * shows up when the view is clicked.
     */
    public MultiClickListenerLibraryKinds(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // `target` and `extra` are read into locals once, and both branches cast them from there.
        Object vmVal = this.target; Object bindingVal = this.extra;
        switch (kind) {
            case 6:
                ShareBottomSheet shareBottomSheet2 = (ShareBottomSheet) vmVal;
                // The share model is read once, so the null test and the share call below see the
                // same value.
                ShareModel shareModel = shareBottomSheet2.getShareModel();
                // With no share model set, the click does nothing.
                if (shareModel != null) {
                    // `String.valueOf` takes the `Object` overload here. A null text would
                    // therefore reach `share` as the string "null", not as null. The handler is
                    // built with index 0, where kind 7 uses 1; that index is the only difference
                    // in what the two paths hand to it.
                    shareBottomSheet2.getViewModel().share(String.valueOf(((SearchScrollBinding) bindingVal).searchInput.getText()), shareModel, new ShareSelectionHandler(shareBottomSheet2, 0));
                    // Returning right after `share` keeps this case from falling into kind 7.
                    return;
                }
                return;
            case 7:
                int i12 = ShareBottomSheet.DEFAULT_INDEX;
                // Unlike kind 6, this path uses the view model's `pendingShare` and never reads
                // the sheet's own share model.
                ShareBottomSheet shareBottomSheet = (ShareBottomSheet) vmVal;
                // Unlike the case above, the pending share is passed without a null check.
                shareBottomSheet.getViewModel().share(String.valueOf(((SearchBinding4) bindingVal).searchInput.getText()), shareBottomSheet.getViewModel().pendingShare, new ShareSelectionHandler(shareBottomSheet, 1));
                // Kind 7 gives the handler index 1 and reads the text from a `SearchBinding4`
                // input.
                return;
        }
    }
}
