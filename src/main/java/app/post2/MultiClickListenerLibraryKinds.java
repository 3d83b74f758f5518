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
 * The kinds of MultiClickListener that no code of the app constructs (0, 6, 7, 9, 11, 13, 14, 17,
 * 18, 25, 26), moved out of it word for word. This file stays out of the build.
 */
public final class MultiClickListenerLibraryKinds implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiClickListenerLibraryKinds(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object vmVal = this.target; Object bindingVal = this.extra;
        switch (kind) {
            case 0:
                int i = EditPostFragment.INITIAL_STATE;
                EditPostBody editBody = ((EditPostFragment) vmVal).getViewModel().editBody;
                editBody.setLinks(null);
                editBody.setMiniApp(null);
                ((CardBinding) bindingVal).cardView.setVisibility(8);
                return;
            case 6:
                ShareBottomSheet shareBottomSheet2 = (ShareBottomSheet) vmVal;
                ShareModel shareModel = shareBottomSheet2.getShareModel();
                // With no share model set, the click does nothing.
                if (shareModel != null) {
                    shareBottomSheet2.getViewModel().share(String.valueOf(((SearchScrollBinding) bindingVal).searchInput.getText()), shareModel, new ShareSelectionHandler(shareBottomSheet2, 0));
                    return;
                }
                return;
            case 7:
                int i12 = ShareBottomSheet.DEFAULT_INDEX;
                ShareBottomSheet shareBottomSheet = (ShareBottomSheet) vmVal;
                // Unlike the case above, the pending share is passed without a null check.
                shareBottomSheet.getViewModel().share(String.valueOf(((SearchBinding4) bindingVal).searchInput.getText()), shareBottomSheet.getViewModel().pendingShare, new ShareSelectionHandler(shareBottomSheet, 1));
                return;
            case 9:

                ChangePasswordLoginFragment changePasswordLoginFragment = (ChangePasswordLoginFragment) vmVal;
                ((AccountViewModel) changePasswordLoginFragment.viewModel.getValue()).changePassword(String.valueOf(((EditAccountBinding) bindingVal).emailInput.getText()), String.valueOf(((EditAccountBinding) bindingVal).phoneInput.getText()), new ChangePasswordAction(changePasswordLoginFragment, 1), new ChangePasswordLoginWatcher((EditAccountBinding) bindingVal, changePasswordLoginFragment, 3));
                return;
            case 11:

                CreatePasswordLoginFragment createPasswordLoginFragment = (CreatePasswordLoginFragment) vmVal;
                ((AccountViewModel) createPasswordLoginFragment.viewModel.getValue()).setPassword(((AccountViewModel) createPasswordLoginFragment.viewModel.getValue()).errorText, String.valueOf(((FormBinding) bindingVal).passwordInput.getText()), new CreatePasswordAction(createPasswordLoginFragment, 1), new CallbackDispatcher((FormBinding) bindingVal, 7));
                return;
            case 13:

                ResetPasswordLoginFragment resetPasswordLoginFragment = (ResetPasswordLoginFragment) vmVal;
                ((AccountViewModel) resetPasswordLoginFragment.viewModel.getValue()).setPassword(((AccountViewModel) resetPasswordLoginFragment.viewModel.getValue()).errorText, String.valueOf(((FormBinding) bindingVal).passwordInput.getText()), new ResetPasswordAction(resetPasswordLoginFragment, 1));
                return;
            case 14:
                int i19 = VideoTrimFragment.initialValue;

                EditableFormBinding editableFormBinding = (EditableFormBinding) vmVal;
                String string = String.valueOf(editableFormBinding.editText.getText());
                // Input that is not a well-formed email shows the error text instead of sending a
                // verification.
                if (Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
                    ((AccountViewModel) ((VideoTrimFragment) bindingVal).viewModel.getValue()).sendVerification("email", "verify", string, new ChildDialogAction(((VideoTrimFragment) bindingVal), 0), new CallbackDispatcher(editableFormBinding, 8));
                    return;
                } else {
                    MaterialTextView materialTextView = editableFormBinding.titleText;
                    materialTextView.setVisibility(0);
                    materialTextView.setText(((VideoTrimFragment) bindingVal).getString(R.string.error_invalid_email));
                    return;
                }
            case 17:

                InputFormBinding5 inputFormBinding5 = (InputFormBinding5) vmVal;
                EditText editText = inputFormBinding5.inputLayout.getEditText();
                // A missing EditText yields the text "null", which fails the email check.
                String string2 = String.valueOf(editText != null ? editText.getText() : null);
                // Navigation to verification happens only after a valid email is sent; an invalid
                // one sets the layout error and stays.
                if (Patterns.EMAIL_ADDRESS.matcher(string2).matches()) {
                    ((PasscodeViewModel) ((TFARecoveryEmailFragment) bindingVal).viewModelLazy.getValue()).sendRecoveryEmail(string2, new ScreenCallback(17));
                    ((TFARecoveryEmailFragment) bindingVal).navigateTo(new ActionRecoveryEmailToVerifyRecoveryEmail(((TfaRecoveryEmailFragmentArgs) ((TFARecoveryEmailFragment) bindingVal).navArgs.getValue()).typeScreen), false);
                    return;
                } else {
                    inputFormBinding5.inputLayout.setError(((TFARecoveryEmailFragment) bindingVal).getString(R.string.error_invalid_email));
                    return;
                }
            case 18:

                ((PinEntryBindingBase) vmVal).pinInput.setText((CharSequence)null);
                ((TFAVerifyPasscodeFragment) bindingVal).navigateTo(new ActionVerifyPasscodeToVerifyRecoveryEmail(((TFAVerifyPasscodeFragment) bindingVal).getViewModel().passcodeBody.getRecoveryEmail()), false);
                return;
            case 25:
                final LinkedHashMap linkedHashMap = MiniAppHelper.cachedModels;
                // With more than one cached model the first callback runs; otherwise the single
                // cached model's argument, if any, goes to the second callback.
                if (MapsKt.toMap(linkedHashMap).size() > 1) {
                    ((Function0)vmVal).invoke();
                } else {
                    Bundle argument = null;
                    MiniAppContentCachedModel miniAppContentCachedModel = (MiniAppContentCachedModel) CollectionsKt.lastOrNull(MapsKt.toMap(linkedHashMap).values());

                    if (miniAppContentCachedModel!=null) {
                        argument = miniAppContentCachedModel.getArgument();
                    }
                    // Nothing is invoked when the cache is empty or the model has no argument.
                    if (argument!=null) {
                        ((Function1)bindingVal).invoke(argument);
                    }
                }
                return;
            case 26:

                SubMemberDetailFragment fragment = (SubMemberDetailFragment) vmVal;
                // While refreshing, the click refetches details instead of opening the packages
                // sheet.
                if (fragment.getViewModel().isRefreshing) {
                    app.membership.SubscriptionViewModel sh2 = fragment.getViewModel();
                    sh2.getClass();
                    BaseViewModel.launchInBackground(sh2, BaseViewModel.createViewModelScope(sh2, false, null, new ResultHandler(4), 31), null, (kotlin.jvm.functions.Function2) (scope2, continuation) -> new FetchSubMemberDetailJob(sh2).invoke((CoroutineScope) scope2, (kotlin.coroutines.Continuation) continuation), 3);
                    return;
                }


                fragment.requireContext();
                SubMemberNewModel channelProfile2 = (SubMemberNewModel) bindingVal;
                String empty =  "";
                // Missing channel data falls back to an empty string for id, slug and image; name
                // and verified flag may stay null.
                String channelId = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().getId() : null;

                String channelId2 = channelId!=null ? channelId : empty;
                String idx2 = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().getSlug() : null;

                String channelSlug = idx2!=null ? idx2 : empty;
                String channelName = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().getName() : null;
                String channelThumbnail = channelProfile2.getChannel()!=null && channelProfile2.getChannel().getImages()!=null ? channelProfile2.getChannel().getImages().getThumb() : null;
                String channelImage = channelThumbnail!=null ? channelThumbnail : empty;
                Boolean veriresult = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().isVerified() : null;

                // The first argument is an empty string.
                MembershipPackagesFragment membershipPackagesFragment = IconLookup.newMembershipPackagesFragment(empty, channelId2, channelSlug, channelName, channelImage, Boolean.TRUE.equals(veriresult), null);
                membershipPackagesFragment.setOnPackageSelected(new CallbackDispatcher(fragment, 17));
                membershipPackagesFragment.showSafely(fragment.getChildFragmentManager(), "r");
                return;
        }
    }
}
