/*
 * Runs one of many unrelated screen actions from a single click listener, chosen by the int kind
 * fixed at construction. Each branch casts target and extra to the types its case needs, then
 * edits views, forwards a model to an adapter callback, or starts a view-model request with
 * callbacks built from those same objects. The roles of the two objects differ by case: in some
 * the first is the fragment and the second its binding, in others the order is reversed. A kind
 * that does not match the objects given only shows up as a ClassCastException on click. No state
 * is kept between clicks.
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

/** Shared click listener; {@code kind} selects which screen action runs. */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the values from 0 to 28 have their own case (but 6 and 7, in
     * MultiClickListenerLibraryKinds) and any other value falls to the default branch.
     */
    public final int kind;
    /**
     * First operand of every case; depending on kind it is a fragment, an adapter, a binding, a
     * view model, a LoginButton or a Function0.
     */
    public final Object target;
    /**
     * Second operand; depending on kind it is a binding, a view holder, a model, a fragment, a
     * click listener, an edit text or a Function1.
     */
    public final Object extra;

    /**
     * Stores the three values as given with no checks, so a target or extra of the wrong type for
     * kind is only found when onClick casts it.
     */
    public MultiClickListener(int kind, Object target, Object extra) {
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
                // Drops both the link preview and the mini app from the edit body and hides the
                // card that showed them; no other field of the body changes.
                EditPostBody editBody = ((EditPostFragment) vmVal).getViewModel().getEditBody();
                editBody.setLinks(null);
                editBody.setMiniApp(null);
                ((CardBinding) bindingVal).cardView.setVisibility(View.GONE);
                return;
            case 1:
                EditPostMultiAdapter editPostMultiAdapter = (EditPostMultiAdapter) vmVal;
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) bindingVal;
                // -1 is RecyclerView's NO_POSITION, returned once the holder is no longer bound to
                // an item; removing at that index from the ArrayList would throw, so the click is
                // ignored.
                if (photoViewHolder.getAbsoluteAdapterPosition() == -1) return;
                ((ArrayList) editPostMultiAdapter.items).remove(photoViewHolder.getAbsoluteAdapterPosition());
                // The position is read again after the list removal but before notifyItemRemoved,
                // so the adapter still reports the old index. With items A, B, C and the holder at
                // 1, B is removed, item 1 is announced as gone, and filter then receives the
                // shortened list A, C.
                editPostMultiAdapter.notifyItemRemoved(photoViewHolder.getAbsoluteAdapterPosition());
                ((Function1) editPostMultiAdapter.filter).invoke((ArrayList) editPostMultiAdapter.items);
                return;
            case 2:
                EditPostMultiAdapter editPostMultiAdapter2 = (EditPostMultiAdapter) vmVal;
                VideoViewHolder videoViewHolder = (VideoViewHolder) bindingVal;
                // Same steps as the photo case, for a video item: guard on NO_POSITION, remove,
                // notify, then hand the shortened list to filter.
                if (videoViewHolder.getAbsoluteAdapterPosition() == -1) return;
                ((ArrayList) editPostMultiAdapter2.items).remove(videoViewHolder.getAbsoluteAdapterPosition());
                editPostMultiAdapter2.notifyItemRemoved(videoViewHolder.getAbsoluteAdapterPosition());
                ((Function1) editPostMultiAdapter2.filter).invoke((ArrayList) editPostMultiAdapter2.items);
                return;
            // Forwards the clicked WhoCanReplyModel unchanged to the adapter's item-click
            // callback.
            case 3:
                ((CollectionsAdapter) vmVal).getOnItemClick().invoke((WhoCanReplyModel)bindingVal);
                return;
            case 4:

                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) vmVal;
                FormViewModel formViewModel = (FormViewModel) reportDialogFragment.viewModelOf();
                // The report text is read on the main thread, then submitted on a background
                // coroutine in the form view model's scope. ClickActionDispatcher kind 7 is passed
                // to the submit as its callback.
                String reportText = String.valueOf(((RadioFormBinding) bindingVal).inputField.getText());
                ClickActionDispatcher reportDispatcher = new ClickActionDispatcher(reportDialogFragment, 7);
                BaseViewModel.launchInBackground(formViewModel, BaseViewModel.createViewModelScope(formViewModel, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> SubmitReportActionKt.submitReport(formViewModel, reportText, (Function0) reportDispatcher, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            // Hands the session model to the adapter's callback, which is cast to Function1 at the
            // call.
            case 5:
                ((Function1) ((MultiViewTypeAdapter) vmVal).getCallback()).invoke(((SessionModel) bindingVal));
                return;
            case 8:
                int i13 = ChangePasswordFragment.PASSWORD_INIT_FLAG;

                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) vmVal;
                // Only secondInput and thirdInput are read and passed to changePassword.
                // ClickActionDispatcher kind 11 and ChangePasswordWatcher kind 3, over the same
                // binding and fragment, are its two callbacks.
                changePasswordFragment.getViewModel().changePassword(String.valueOf(((SettingsFormBinding2) bindingVal).secondInput.getText()), String.valueOf(((SettingsFormBinding2) bindingVal).thirdInput.getText()), new ClickActionDispatcher(changePasswordFragment, 11), new ChangePasswordWatcher((SettingsFormBinding2) bindingVal, changePasswordFragment, 3));
                return;
            case 9:

                ChangePasswordLoginFragment changePasswordLoginFragment = (ChangePasswordLoginFragment) vmVal;
                // Sends the text of emailInput and then phoneInput as the two values for
                // changePassword. ChangePasswordAction kind 1 and ChangePasswordLoginWatcher kind
                // 3, built from this fragment and binding, follow as callbacks.
                changePasswordLoginFragment.getViewModel().changePassword(String.valueOf(((EditAccountBinding) bindingVal).emailInput.getText()), String.valueOf(((EditAccountBinding) bindingVal).phoneInput.getText()), new ChangePasswordAction(changePasswordLoginFragment, 1), new ChangePasswordLoginWatcher((EditAccountBinding) bindingVal, changePasswordLoginFragment, 3));
                return;
            case 10:
                int i15 = ResetPasswordFragment.RESET_INIT_FLAG;

                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) vmVal;
                // The view model's own errorText is passed back into setPassword as its first
                // argument, with the typed password second and two callbacks after.
                resetPasswordFragment.getViewModel().setPassword(resetPasswordFragment.getViewModel().errorText, String.valueOf(((LoginFormBinding) bindingVal).passwordInput.getText()), new ClickActionDispatcher(resetPasswordFragment, 12), new CallbackDispatcher((LoginFormBinding) bindingVal, 6));
                return;
            case 11:

                CreatePasswordLoginFragment createPasswordLoginFragment = (CreatePasswordLoginFragment) vmVal;
                // Same call shape as the reset screen: errorText, passwordInput, then
                // CreatePasswordAction kind 1 and CallbackDispatcher kind 7.
                createPasswordLoginFragment.getViewModel().setPassword(createPasswordLoginFragment.getViewModel().errorText, String.valueOf(((FormBinding) bindingVal).passwordInput.getText()), new CreatePasswordAction(createPasswordLoginFragment, 1), new CallbackDispatcher((FormBinding) bindingVal, 7));
                return;
            case 12:
                int i17 = CreatePasswordFragment.CREATE_INIT_FLAG;

                CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) vmVal;
                // Unlike the reset and login-create cases, setPassword gets a single callback
                // here, ClickActionDispatcher kind 13.
                createPasswordFragment.getViewModel().setPassword(createPasswordFragment.getViewModel().errorText, String.valueOf(((LoginFormBinding) bindingVal).passwordInput.getText()), new ClickActionDispatcher(createPasswordFragment, 13));
                return;
            case 13:

                ResetPasswordLoginFragment resetPasswordLoginFragment = (ResetPasswordLoginFragment) vmVal;
                // As in the create case, setPassword gets a single callback, ResetPasswordAction
                // kind 1.
                resetPasswordLoginFragment.getViewModel().setPassword(resetPasswordLoginFragment.getViewModel().errorText, String.valueOf(((FormBinding) bindingVal).passwordInput.getText()), new ResetPasswordAction(resetPasswordLoginFragment, 1));
                return;
            case 14:
                int i19 = VideoTrimFragment.initialValue;

                EditableFormBinding editableFormBinding = (EditableFormBinding) vmVal;
                String string = String.valueOf(editableFormBinding.editText.getText());
                if (Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
                    ((VideoTrimFragment) bindingVal).getViewModel().sendVerification("email", "verify", string, new ChildDialogAction(((VideoTrimFragment) bindingVal), 0), new CallbackDispatcher(editableFormBinding, 8));
                    return;
                } else {
                    // Text that is not an address, such as abc, sends nothing and shows the
                    // invalid-email message in titleText instead.
                    MaterialTextView materialTextView = editableFormBinding.titleText;
                    materialTextView.setVisibility(View.VISIBLE);
                    materialTextView.setText(((VideoTrimFragment) bindingVal).getString(R.string.error_invalid_email));
                    return;
                }
            case 15:
                int i20 = CreatorSubscriptionFragment.FLAG_NONE;

                CreatorSubscriptionFragment creatorSubscriptionFragment = (CreatorSubscriptionFragment) vmVal;
                // When the pending flag is true the user is asked to confirm the change first, and
                // TierFormAction kind 0 runs on confirm; no tier body is built on that path.
                if ((Boolean) creatorSubscriptionFragment.getViewModel().pending.getValue()) {
                    BaseBindingFragment.showConfirmDialog(creatorSubscriptionFragment, creatorSubscriptionFragment.getString(R.string.app_change_subscription), creatorSubscriptionFragment.getString(R.string.app_change_confirm_message), creatorSubscriptionFragment.getString(R.string.app_change), new TierFormAction(creatorSubscriptionFragment, 0));
                    return;
                }

                SubscriptionViewModel sh = creatorSubscriptionFragment.getViewModel();
                // DeferredAction kind 15, wrapping the form binding and this fragment, is handed
                // to the create job as its completion step.
                DeferredAction action = new DeferredAction(15, (FormBinding5) bindingVal, creatorSubscriptionFragment);
                sh.getClass();
                // The request body comes from the view model's live values: the name is always
                // set, the description only when it is non-empty.
                CreateTierBody createTierBody = new CreateTierBody();
                String name = String.valueOf(sh.nameLive.getValue());
                createTierBody.setName(name);

                androidx.lifecycle.LiveData descriptionData = sh.descriptionLive;
                String desc = (String) descriptionData.getValue();
                if ((desc!=null) && desc.length() > 0) {
                    String value1 = String.valueOf(descriptionData.getValue());
                    createTierBody.setDescription(value1);

                }

                // The first price entry holds the typed price as text, labelled USD. A second
                // entry labelled TVS is added below only when the price is non-empty and parses.
                ArrayList<TierPriceModel> arr = new ArrayList<>();
                arr.add(new TierPriceModel(
                        null,
                        String.valueOf(sh.priceLive.getValue()),
                        "USD"
                ));
                final String value2 = (String) sh.priceLive.getValue();
                if ((value2!=null) &&  value2.length() > 0) {
                    // Commas become dots, as in the price checks, so "4,99" gives 499.0. Input that
                    // is still not a number ends the click here, before any request starts.
                    final double doubleUsd;
                    try {
                        doubleUsd = Double.parseDouble(value2.replace(",", "."));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The TVS amount is the parsed value times 100, sent as the double's string
                    // form: 2.5 becomes 250.0.
                    final double valueTve = doubleUsd * 100;
                    arr.add(new TierPriceModel(
                            null,
                            String.valueOf(valueTve),
                            "TVS"
                    ));

                }

                createTierBody.setPrices(arr);

                CoroutineScope scope = BaseViewModel.createViewModelScope(sh, false,  null, null, 63);

                // The create job is launched with default start on an empty extra context, and
                // onClick returns without waiting for the job.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope2, continuation) -> CreateTierJobKt.createTierJob(null, sh, createTierBody, action, continuation));
                return;
            case 16:
                TicketTabFragment ticketTabFragment = (TicketTabFragment) vmVal;
                // A verified ticket only swaps the visible layout: layoutRoot is hidden and the
                // coordinator shown.
                if (ticketTabFragment.isTicketVerified) {
                    MainScreenBinding mainScreenBinding = (MainScreenBinding) bindingVal;
                    mainScreenBinding.layoutRoot.setVisibility(View.GONE);
                    mainScreenBinding.coordinator.setVisibility(View.VISIBLE);
                    return;
                }

                // Otherwise the subscription flow opens as a child dialog under tag Q. Its
                // completion callback is SwitchAction kind 21 with the binding, the new dialog and
                // this fragment.
                CreatorSubscriptionFragment creatorSubscriptionFragment2 = new CreatorSubscriptionFragment(null);
                creatorSubscriptionFragment2.setOnCompleted((Function0) new SwitchAction(((MainScreenBinding) bindingVal), 21, creatorSubscriptionFragment2, ticketTabFragment));
                creatorSubscriptionFragment2.showSafely(ticketTabFragment.getChildFragmentManager(), "Q");
                return;
            case 17:

                InputFormBinding5 inputFormBinding5 = (InputFormBinding5) vmVal;
                EditText editText = inputFormBinding5.inputLayout.getEditText();
                // A missing EditText yields the string null, which fails the email pattern, so the
                // error is shown instead of a request being sent.
                String string2 = String.valueOf(editText != null ? editText.getText() : null);
                // On a valid address the recovery email is requested, and navigation to the verify
                // screen is called right after with typeScreen from this fragment's arguments. An
                // invalid one sets the error on the input layout.
                if (Patterns.EMAIL_ADDRESS.matcher(string2).matches()) {
                    ((TFARecoveryEmailFragment) bindingVal).getViewModel().sendRecoveryEmail(string2, new ScreenCallback(17));
                    ((TFARecoveryEmailFragment) bindingVal).handleDirectionNavigation(new ActionRecoveryEmailToVerifyRecoveryEmail(TfaRecoveryEmailFragmentArgs.fromBundle(((TFARecoveryEmailFragment) bindingVal).requireArguments()).typeScreen), false);
                    return;
                } else {
                    inputFormBinding5.inputLayout.setError(((TFARecoveryEmailFragment) bindingVal).getString(R.string.error_invalid_email));
                    return;
                }
            // Clears the passcode field, then moves to the recovery-email verify screen, passing
            // the recovery email held in the view model's passcodeBody.
            case 18:

                ((PinEntryBindingBase) vmVal).pinInput.setText((CharSequence)null);
                ((TFAVerifyPasscodeFragment) bindingVal).handleDirectionNavigation(new ActionVerifyPasscodeToVerifyRecoveryEmail(((TFAVerifyPasscodeFragment) bindingVal).getViewModel().passcodeBody.getRecoveryEmail()), false);
                return;
            case 19:

                PinVerifyBinding2 pinVerifyBinding2 = (PinVerifyBinding2) vmVal;
                // The button is disabled before either request is made.
                pinVerifyBinding2.submitButton.setEnabled(false);
                // typeScreen 3 resends a code through DeferredAction kind 18. Every other value
                // sends the recovery email again, to the address in passcodeBody, with
                // ScreenCallback kind 18.
                if (((TFAVerifyRecoveryEmailFragment) bindingVal).getNavArgs().getTypeScreen() == 3) {
                    ((TFAVerifyRecoveryEmailFragment) bindingVal).getViewModel().resendCode(new DeferredAction(18, pinVerifyBinding2, (TFAVerifyRecoveryEmailFragment) bindingVal));
                } else {
                    ((TFAVerifyRecoveryEmailFragment) bindingVal).getViewModel().sendRecoveryEmail(((TFAVerifyRecoveryEmailFragment) bindingVal).getViewModel().passcodeBody.getRecoveryEmail(), new ScreenCallback(18));
                }
                // The fragment's own binding is fetched, its message shown and its submit button
                // disabled. The countdown job is then started and its reference stored in
                // cancelJob.
                PinVerifyBinding2 pinVerifyBinding22 = (PinVerifyBinding2) ((TFAVerifyRecoveryEmailFragment) bindingVal).getBinding2();
                pinVerifyBinding22.messageText.setVisibility(View.VISIBLE);
                pinVerifyBinding22.submitButton.setEnabled(false);

                ((TFAVerifyRecoveryEmailFragment) bindingVal).cancelJob = ViewModelUtils.launch((TFAVerifyRecoveryEmailFragment) bindingVal, new ResendCountdownJob(pinVerifyBinding22, null));
                return;
            case 20:

                LottieCardBinding lottieCardBinding = (LottieCardBinding) vmVal;
                // The visibility changes are all made before loadCampaign is called: the third
                // container and third animation are hidden and the first animation is shown.
                lottieCardBinding.containerThird.setVisibility(View.GONE);
                lottieCardBinding.lottieFirst.setVisibility(View.VISIBLE);
                lottieCardBinding.lottieThird.setVisibility(View.GONE);
                ((CampaignFragment) bindingVal).loadCampaign();
                return;
            case 21:
                int i25 = CodeEntryFragment.NO_VALUE;

                CodeEntryFragment codeEntryFragment = (CodeEntryFragment) vmVal;
                codeEntryFragment.getViewModel().resetState();
                app.account.AccountViewModel codeEntryViewModel = codeEntryFragment.getViewModel();
                SaveFormBinding saveFormBinding = (SaveFormBinding) bindingVal;
                String code = String.valueOf(saveFormBinding.inputField.getText());
                // CoinPurchaseAction kinds 0 and 1 share this fragment and binding and are passed
                // to redeemGiftStar after the code, kind 1 first. SubmitAction kind 0 is wrapped
                // in the scope's NotFoundErrorSuspendLambda.
                CoinPurchaseAction firstAction = new CoinPurchaseAction(codeEntryFragment, saveFormBinding, 0);
                CoinPurchaseAction secondAction = new CoinPurchaseAction(codeEntryFragment, saveFormBinding, 1);
                SubmitAction submitAction = new SubmitAction(codeEntryFragment, 0);
                BuildersKt.launch(BaseViewModel.createViewModelScope(codeEntryViewModel, false, new NotFoundErrorSuspendLambda(submitAction, null), null, 47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope2, continuation) -> RedeemGiftStarTaskKt.redeemGiftStar(codeEntryViewModel, code, secondAction, firstAction, continuation));
                return;
            case 22:
                int i26 = MediaViewActivity.INDEX_UNSET;
                PagerBinding pagerBinding = (PagerBinding) vmVal;
                // The video guide is hidden, then KEY_USER_VIEW_VIDEO_GUIDE is stored as true with
                // apply, which writes to disk asynchronously.
                pagerBinding.rootLayout.setVisibility(View.GONE);
                SharedPrefsStore prefsStore = SharedPrefsStore.instance;
                try {
                    SharedPreferences.Editor eda = prefsStore.getPrefs().edit();
                    eda.putBoolean("KEY_USER_VIEW_VIDEO_GUIDE", true);
                    eda.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // ScreenCallback kind 21 is set as the sheet's destroy callback before the sheet
                // is shown on the activity's fragment manager.
                ScreenCallback callback = new ScreenCallback(21);
                PlayerFragment playerFragment = new PlayerFragment();
                playerFragment.onDestroyCallback = callback;
                playerFragment.showSheet(((MediaViewActivity) bindingVal).getSupportFragmentManager());
                return;
            case 23:
                LoginButton.e((LoginButton)vmVal, (View.OnClickListener)bindingVal, view);
                return;

            // Sets the amount to the fixed text 10, then moves focus to the amount input only if
            // it does not already have it.
            case 24:
                ((LiveRoomViewModel) vmVal).setAmount("10");
                AppCompatEditText amountInput = (AppCompatEditText) bindingVal;

                if (!amountInput.hasFocus()) amountInput.requestFocus();
                return;
            case 25:
                // The cached models are read into a new map with toMap before each check. With two
                // or more models the Function0 target runs. With exactly one, its Bundle argument
                // goes to the Function1 extra. With none, or a null argument, nothing happens.
                final java.util.Map linkedHashMap = MiniAppHelper.INSTANCE.getCachedModels();
                if (MapsKt.toMap(linkedHashMap).size() > 1) {
                    ((Function0)vmVal).invoke();
                } else {
                    Bundle argument = null;
                    MiniAppContentCachedModel miniAppContentCachedModel = (MiniAppContentCachedModel) CollectionsKt.lastOrNull(MapsKt.toMap(linkedHashMap).values());

                    if (miniAppContentCachedModel!=null) {
                        argument = miniAppContentCachedModel.getArgument();
                    }
                    if (argument!=null) {
                        ((Function1)bindingVal).invoke(argument);
                    }
                }
                return;
            case 26:

                SubMemberDetailFragment fragment = (SubMemberDetailFragment) vmVal;
                // While isRefreshing is true the click only starts a background fetch of the
                // member detail, with ResultHandler kind 4 on its scope, and returns.
                if (fragment.getViewModel().isRefreshing) {
                    app.membership.SubscriptionViewModel sh2 = fragment.getViewModel();
                    sh2.getClass();
                    BaseViewModel.launchInBackground(sh2, BaseViewModel.createViewModelScope(sh2, false, null, new ResultHandler(4), 31), null, (kotlin.jvm.functions.Function2) (scope2, continuation) -> new FetchSubMemberDetailJob(sh2).invoke((CoroutineScope) scope2, (kotlin.coroutines.Continuation) continuation), 3);
                    return;
                }


                // requireContext throws IllegalStateException when the fragment is not attached,
                // which ends the click before any dialog is built; its result is unused.
                fragment.requireContext();
                SubMemberNewModel channelProfile2 = (SubMemberNewModel) bindingVal;
                String empty =  "";
                // Each channel field has its own fallback for a null channel or value. Id, slug
                // and thumbnail become the empty string, verified becomes false and the name stays
                // null. A channel with id c1 and no images gives an empty image.
                String channelId = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().getId() : null;

                String channelId2 = channelId!=null ? channelId : empty;
                String idx2 = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().getSlug() : null;

                String channelSlug = idx2!=null ? idx2 : empty;
                String channelName = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().getName() : null;
                String channelThumbnail = channelProfile2.getChannel()!=null && channelProfile2.getChannel().getImages()!=null ? channelProfile2.getChannel().getImages().getThumb() : null;
                String channelImage = channelThumbnail!=null ? channelThumbnail : empty;
                Boolean veriresult = channelProfile2.getChannel()!=null ? channelProfile2.getChannel().isVerified() : null;

                // The first argument is the empty string and the last null. The dialog opens as a
                // child under tag r, and CallbackDispatcher kind 17 over this fragment receives
                // the selected package.
                MembershipPackagesFragment membershipPackagesFragment = IconLookup.newMembershipPackagesFragment(empty, channelId2, channelSlug, channelName, channelImage, Boolean.TRUE.equals(veriresult), null);
                membershipPackagesFragment.setOnPackageSelected((Function1) new CallbackDispatcher(fragment, 17));
                membershipPackagesFragment.showSafely(fragment.getChildFragmentManager(), "r");
                return;
            case 27:
                // Anchors the option popup to the app bar's right button; a null popup makes the
                // click do nothing.
                OptionPopupView chatPopup = ((SubMemberTabsFragment) vmVal).getOptionPopup();
                if (chatPopup != null) {
                    chatPopup.showAt(((SearchTabsBinding2) bindingVal).appBar.getBtnRight());
                    return;
                }
                return;
            case 28:
                // Same as the case above, for this screen's option popup and its tab pager app
                // bar.
                OptionPopupView chatPopup2 = ((MySubscriptionFragment) vmVal).getOptionAdapter();
                if (chatPopup2 != null) {
                    chatPopup2.showAt(((TabPagerBaseBinding) bindingVal).appBar.getBtnRight());
                    return;
                }
                return;
            // Covers every kind without its own case, including 6, 7 and negative values. The
            // extra is passed as a ChannelPostModel to the adapter's source callback.
            default:
                ((Function1)((MultiTypeAdapter2) vmVal).getSource()).invoke((ChannelPostModel)bindingVal);
                return;
        }
    }

}
