/*
 * Serves as one shared click handler for many screens, where kind picks the action and target and
 * payload hold the objects that action needs. Each case casts both values to the types it expects.
 * It then does one of four things: launches view-model coroutine work for creating collections,
 * picking donation amounts and appeals; opens a dialog or a fullscreen player; stores a preference
 * flag and swaps the visible panels; or forwards the click to an adapter callback. Kinds with no
 * case of their own, such as 10 to 22, reach the default appeal branch. The creator must therefore
 * pass objects matching the cast types for the chosen kind.
 */
package app.collections2;

import androidx.core.os.BundleKt;
import identification.DispatchingLambda;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import app.base.BaseViewModel;
import app.campaign.CampaignFragment;
import app.campaign.DeferredAction;
import app.cashout.ui.CashOutFragment;
import app.channel2.SpaceEditViewModel;
import app.contest.SwitchAction;
import app.contest.viewer.MixedListAdapter;
import app.donation.ui.DonationClearContinuation;
import app.donation.ui.DonationFormFragment2;
import app.donation.ui.DonationSubmitContinuation;
import app.donation.ui.DonationViewModel;
import app.event.bill.RevenueItemViewHolder;
import app.event.list.EventListFragment;
import app.events.LiveDetailViewerDialog;
import app.feed.UiCallbackDispatcher;
import app.media.AppLogger;
import app.payout.SpaceDonationSettingsFragment;
import app.post2.FeedCreatePostDialogFragment;
import app.prefs.SharedPrefsStore;
import app.ui.binding.DialogBinding;
import app.ui.binding.FeedLayoutBinding;
import app.ui.binding.FormBinding10;
import app.ui.binding.ProfileBinding;
import app.ui.binding.RecyclerBaseBinding;
import app.ui.binding.ScreenBaseBinding2;
import app.ui.binding.ScreenWithListBinding;
import app.ui.binding.ScrollableListBinding;
import app.ui.binding.SearchListBinding10;
import popup.ChatPopup;
import appeal.AppealNsfwDialogFragment;
import appeal.AppealViewModel;
import appeal.RunAfterCoroutineKt;

import com.google.android.material.chip.Chip;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.DonationListModel;
import com.drasavio.android.model.OrderPPPModel;
import com.drasavio.android.model.PPPOverviewModel;
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;
import com.drasavio.android.ui.eventdetail.viewer.PlayerVideoFullscreenActivity;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import popup.option.OptionAdapter;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 10 to 22 and anything above 28 are handled by the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; a mismatch surfaces as a ClassCastException only when the view is
     * clicked.
     */
    public final Object payload;
    /**
     * Usually the screen that owns the action; for kind 28 it may be null.
     */
    public final Object target;

    public ViewClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // kind selects the bound click action; target and payload are the two values it captured
    @Override
    public final void onClick(View view) {
        // Every case returns after its action.
        switch (this.kind) {
            case 0:
                CollectionsBottomSheet collectionsBottomSheet = (CollectionsBottomSheet) this.target;
                FormBinding10 formBinding10 = (FormBinding10) this.payload;
                int sheetFlag = CollectionsBottomSheet.DEFAULT_FLAG;
                CollectionsViewModel collectionsViewModel = collectionsBottomSheet.getViewModel();
                // String.valueOf on the input text avoids a throw on null, turning a null text
                // into the four-letter string "null".
                String collectionName = String.valueOf(formBinding10.inputField.getText());
                DispatchingLambda dispatchingLambda = new DispatchingLambda(collectionsBottomSheet, 10);
                collectionsViewModel.getClass();
                // Runs createCollection with the typed name and a DispatchingLambda of kind 10
                // bound to the bottom sheet as its callback. The scope is built with a
                // CallbackDispatchLambda of kind 5.
                BaseViewModel.launchInBackground(collectionsViewModel, BaseViewModel.createViewModelScope$default(collectionsViewModel, false, null, new CallbackDispatchLambda(5), 31), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> CreateCollectionContinuationKt.createCollection(collectionsViewModel, collectionName, (Function1) dispatchingLambda, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            case 1:
                PostCollectionsDetailActivity postCollectionsDetailActivity = (PostCollectionsDetailActivity) this.target;
                FeedLayoutBinding feedLayoutBinding = (FeedLayoutBinding) this.payload;
                List popupOptions = PostCollectionsDetailActivity.Companion.getPopupOptions();
                int createPostFlag = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                CollectionsPostModel collectionsPostModel = postCollectionsDetailActivity.collection;
                // With no loaded collection the id is null, and the bundle then carries null under
                // KEY_COLLECTION_CREATE.
                String collectionId = collectionsPostModel != null ? collectionsPostModel.getId() : null;
                FeedCreatePostDialogFragment feedCreatePostDialogFragment = new FeedCreatePostDialogFragment();
                feedCreatePostDialogFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_COLLECTION_CREATE", collectionId)));
                // When the create-post dialog completes it runs a SwitchAction of kind 7 that
                // holds the dialog, the activity and the feed binding.
                feedCreatePostDialogFragment.setOnCompleteCallback((Function0) new SwitchAction(feedCreatePostDialogFragment, 7, postCollectionsDetailActivity, feedLayoutBinding));
                feedCreatePostDialogFragment.showDialog(postCollectionsDetailActivity.getSupportFragmentManager());
                return;
            case 2:
                CollectionsEditFragment collectionsEditFragment = (CollectionsEditFragment) this.target;
                SearchListBinding10 searchListBinding2 = (SearchListBinding10) this.payload;
                int editFragmentFlag = CollectionsEditFragment.DEFAULT_FLAG;
                CollectionListViewModel viewModel = collectionsEditFragment.getViewModel();
                String newCollectionName = String.valueOf(searchListBinding2.inputField.getText());
                DispatchingLambda dispatchingLambda2 = new DispatchingLambda(collectionsEditFragment, 13);
                viewModel.getClass();
                // Same shape as case 0, but through CreateCollectionAction with a
                // DispatchingLambda of kind 13, and the scope gets no extra dispatcher.
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new CreateCollectionAction(viewModel, newCollectionName, (Function1) dispatchingLambda2).invoke((kotlin.coroutines.Continuation) continuation), 3);
                return;
            case 3:
                CampaignFragment campaignFragment = (CampaignFragment) this.target;
                ScreenWithListBinding screenWithListBinding = (ScreenWithListBinding) this.payload;
                SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
                String campaignFlagKey = (String) campaignFragment.getFlagKey().getValue();
                // SharedPreferences.apply writes asynchronously; if getting the editor or writing
                // fails, the error is logged and the panel switch below still happens.
                try {
                    SharedPreferences.Editor edit = sharedPrefsStore.getPrefs().edit();
                    edit.putBoolean(campaignFlagKey, true);
                    edit.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // Shows the coordinator, hides the left pane and retitles the app bar from a
                // string resource.
                screenWithListBinding.coordinator.setVisibility(View.VISIBLE);
                screenWithListBinding.leftPane.setVisibility(View.GONE);
                screenWithListBinding.appBar.getTvTitle().setText(campaignFragment.getString(2132019047));
                return;
            case 4:
                OptionAdapter optionAdapter = (OptionAdapter) this.target;
                PopupOptionModel popupOptionModel = (PopupOptionModel) this.payload;
                // Forwards the clicked option to the adapter's onClick function, so the adapter's
                // owner decides what the option does.
                optionAdapter.onClick.invoke(popupOptionModel);
                return;
            case 5:
                SpaceDonationSettingsFragment donationFragment = (SpaceDonationSettingsFragment) this.target;
                DialogBinding dialogBinding = (DialogBinding) this.payload;
                int donationFlag = SpaceDonationSettingsFragment.INITIAL_VALUE;
                // The loading state is shown before the availability check; UiCallbackDispatcher
                // of kind 24 receives the fragment and dialog binding to handle the result.
                donationFragment.showLoading();
                ((SpaceEditViewModel) donationFragment.revenueViewModel.getValue()).checkSpaceAvailable(new UiCallbackDispatcher(24, donationFragment, dialogBinding));
                return;
            case 6:
                ((Function1) ((MultiTypeAdapter2) this.target).getSource()).invoke(((RevenueItemViewHolder) this.payload).getAbsoluteAdapterPosition());
                return;
            case 7:
                EventListFragment eventListFragment = (EventListFragment) this.target;
                ChatPopup loadingDialog = eventListFragment.getLoadingDialog();
                // With no loading dialog the click is ignored; otherwise the popup is anchored to
                // the cover image at an offset taken from a dimension resource.
                if (loadingDialog != null) {
                    ProfileBinding profileBinding = (ProfileBinding) this.payload;
                    loadingDialog.showAt(eventListFragment.getResources().getDimensionPixelSize(2131165563), profileBinding.coverImage);
                    return;
                }
                return;
            case 8:
                DonationListModel donationListModel = (DonationListModel) this.target;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.payload;
                // Sets expand to TRUE and refreshes the whole list; nothing here collapses it
                // again, so later clicks keep the item expanded.
                donationListModel.setExpand(Boolean.TRUE);
                multiTypeAdapter.notifyDataSetChanged();
                return;
            case 9:
                Chip chip = (Chip) this.target;
                DonationFormFragment2 donationFormFragment2 = (DonationFormFragment2) this.payload;
                // A checked chip submits its tag through DonationSubmitContinuation; an unchecked
                // chip clears the selection through DonationClearContinuation. A tag that is not a
                // String throws on the cast.
                if (chip.isChecked()) {
                    DonationViewModel viewModel2 = donationFormFragment2.getViewModel();
                    String checkedTag = (String) chip.getTag();
                    viewModel2.getClass();
                    BaseViewModel.launchInLifecycleScope(viewModel2, viewModel2, new DonationSubmitContinuation(viewModel2, checkedTag, null));
                    return;
                }
                DonationViewModel viewModel3 = donationFormFragment2.getViewModel();
                String uncheckedTag = (String) chip.getTag();
                viewModel3.getClass();
                BaseViewModel.launchInLifecycleScope(viewModel3, viewModel3, new DonationClearContinuation(viewModel3, null));
                return;
            case 23:
                ((Function1) ((MultiTypeAdapter2) this.target).getSource()).invoke((PPPOverviewModel) this.payload);
                return;
            case 24:
                ((Function1) ((MixedListAdapter) this.target).getSource()).invoke((OrderPPPModel) this.payload);
                return;
            case 25:
                CashOutFragment cashOutFragment = (CashOutFragment) this.target;
                ScrollableListBinding scrollableListBinding = (ScrollableListBinding) this.payload;
                SharedPrefsStore sharedPrefsStore2 = SharedPrefsStore.instance;
                // This key comes from hideSummaryKey, while case 3 uses flagKey. The rest of
                // the flow matches case 3.
                String cashOutFlagKey = cashOutFragment.getHideSummaryKey();
                try {
                    SharedPreferences.Editor edit2 = sharedPrefsStore2.getPrefs().edit();
                    edit2.putBoolean(cashOutFlagKey, true);
                    edit2.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // Shows the coordinator and hides bodyContainer, where case 3 hides leftPane, then
                // sets a different title string.
                scrollableListBinding.coordinator.setVisibility(View.VISIBLE);
                scrollableListBinding.bodyContainer.setVisibility(View.GONE);
                scrollableListBinding.appBar.getTvTitle().setText(cashOutFragment.getString(2132021088));
                return;
            case 26:
                LiveDetailViewerActivity liveDetailViewerActivity = (LiveDetailViewerActivity) this.target;
                ScreenBaseBinding2 screenBaseBinding2 = (ScreenBaseBinding2) this.payload;
                // The stream URL and the player view's transition name go into the extras
                // SHARED_NAME and KEY_URL for the fullscreen player.
                String streamUrl = liveDetailViewerActivity.getStreamUrl();
                String transitionName = screenBaseBinding2.playerView.getTransitionName();
                Intent intent = new Intent(liveDetailViewerActivity, PlayerVideoFullscreenActivity.class);
                intent.putExtra("SHARED_NAME", transitionName);
                intent.putExtra("KEY_URL", streamUrl);
                liveDetailViewerActivity.startActivity(intent);
                return;
            case 27:
                LiveDetailViewerDialog liveDetailViewerDialog = (LiveDetailViewerDialog) this.target;
                ScreenBaseBinding2 screenBaseBinding22 = (ScreenBaseBinding2) this.payload;
                int viewerDialogFlag = LiveDetailViewerDialog.defaultFlag;
                int fullscreenFlag = PlayerVideoFullscreenActivity.DEFAULT_FLAG;
                // The intent uses the host activity as its context but is started through the
                // dialog fragment; requireActivity throws if the dialog is not attached.
                FragmentActivity requireActivity = liveDetailViewerDialog.requireActivity();
                String dialogStreamUrl = liveDetailViewerDialog.streamUrl;
                String transitionName2 = screenBaseBinding22.playerView.getTransitionName();
                Intent intent2 = new Intent(requireActivity, PlayerVideoFullscreenActivity.class);
                intent2.putExtra("SHARED_NAME", transitionName2);
                intent2.putExtra("KEY_URL", dialogStreamUrl);
                liveDetailViewerDialog.startActivity(intent2);
                return;
            case 28:
                int appealDialogFlag = AppealNsfwDialogFragment.DEFAULT_FLAG;
                DialogFragment parentDialog = (DialogFragment) this.target;
                // Dismisses the captured parent dialog when one exists; otherwise it dismisses the
                // appeal dialog held in payload. dismissAllowingStateLoss allows the dismiss even
                // after the host has saved its state.
                if (parentDialog != null) {
                    parentDialog.dismissAllowingStateLoss();
                    return;
                } else {
                    AppealNsfwDialogFragment appealNsfwDialogFragment = (AppealNsfwDialogFragment) this.payload;
                    appealNsfwDialogFragment.dismissAllowingStateLoss();
                    return;
                }
            default:
                int appealDialogFlag2 = AppealNsfwDialogFragment.DEFAULT_FLAG;
                AppealNsfwDialogFragment appealNsfwDialogFragment2 = (AppealNsfwDialogFragment) this.target;
                AppealViewModel appealViewModel = appealNsfwDialogFragment2.getViewModel();
                RecyclerBaseBinding recyclerBaseBinding = (RecyclerBaseBinding) this.payload;
                // DeferredAction of kind 7 holds the recycler binding and is passed to runAfter as
                // the work to run afterwards; the scope is built with a CallbackDispatchLambda of
                // kind 29.
                DeferredAction deferredAction = new DeferredAction(recyclerBaseBinding, 7);
                appealViewModel.getClass();
                BaseViewModel.launchInBackground(appealViewModel, BaseViewModel.createViewModelScope$default(appealViewModel, false, null, new CallbackDispatchLambda(29), 31), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> RunAfterCoroutineKt.runAfter(appealViewModel, (kotlin.jvm.functions.Function0) deferredAction, (kotlin.coroutines.Continuation) continuation), 3);
                return;
        }
    }
}
