/*
 * Bundles unrelated Android, Firebase and ads callbacks in one class whose id picks the behavior
 * and whose target is the object that behavior acts on, cast to the type it expects.
 * onActivityResult and onRefresh switch on id, while onConfigureTab, then, onNativeAdLoaded and
 * onUserEarnedReward ignore it and rely only on the target's type. An id paired with the wrong
 * target type ends in a ClassCastException when the callback fires, since nothing checks the
 * pairing at construction.
 */
package app.json;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Intent;
import android.webkit.GeolocationPermissions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.photopicker.EasyImage;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.storage.StorageReference;
import com.drasavio.android.R;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

import app.base.BaseViewModel;

import kotlin.jvm.functions.Function1;

import app.ui.binding.CallbackAdapter;

import app.subscription.TicketTabFragment;
import app.subscription.MembershipPackagesFragment;
import app.subscription.SubscriptionListFragment;

import app.media.NativeAdCache;
import app.media.CachedAd;
import app.media.RewardedAdHolder;

import app.feed5.PostFeedViewModel;
import app.feed5.PostFeedLoaderKt;
import app.feed5.SilentLoadCoroutine;
import app.feed5.StateResetCallback;

import app.post4.ReplyChildDialogFragment;
import app.post4.CreateReplyBottomSheet;

public final class SwitchingCallback implements Continuation, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, OnUserEarnedRewardListener, NativeAd.OnNativeAdLoadedListener {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    /**
     * Receiver of the callback, held as a plain Object and cast only inside the branch that runs.
     */
    public final Object target;

    public SwitchingCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Ids 4, 7 and 22 have their own branches; every other id runs the default branch, which
     * expects an ActivityResult and a ReplyChildDialogFragment target.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.id) {
            case 4: {
                ActivityResult result = (ActivityResult) obj;
                MembershipPackagesFragment fragment = (MembershipPackagesFragment) this.target;
                int i = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                Intent data;
                // Acts only when the result code is 100 and an Intent came back; any other code,
                // or a missing result extra, ends the callback with nothing done.
                if (result.getResultCode() == 100 && (data = result.getData()) != null) {
                    String stringExtra = data.getStringExtra("result");
                    if (stringExtra != null) {
                        // Only the text succeeded leads to an action; processing, failed and any
                        // other text fall through to the final return.
                        int hashCode = stringExtra.hashCode();
                        if (hashCode != -1281977283) {
                            if (hashCode != 422194963) {
                                if (hashCode == 945734241 && stringExtra.equals("succeeded")) {
                                    // Passes the fragment's selected package to its
                                    // onPackageSelected function when one is set; any exception
                                    // from that function is swallowed, so a failing handler cannot
                                    // crash the result callback.
                                    try {
                                        Function1 function1 = fragment.getOnPackageSelected();
                                        if (function1 != null) {
                                            function1.invoke(fragment.getSelectedPackage());
                                            return;
                                        }
                                        return;
                                    } catch (Exception unused) {
                                        return;
                                    }
                                }
                            } else if (stringExtra.equals("processing")) {
                            }
                        } else if (stringExtra.equals("failed")) {
                        }
                    }
                }
                return;
            }
            case 7: {
                // Here the launcher result is the granted flag of a permission request, not an
                // ActivityResult.
                Boolean allowed = (Boolean) obj;
                SupportWebViewActivity activity = (SupportWebViewActivity) this.target;
                GeolocationPermissions.Callback callback = activity.permissionCallback;
                if (callback != null) {
                    // Answers the WebView geolocation prompt for the stored origin; the false
                    // retain argument means the choice is not remembered for later prompts.
                    callback.invoke(activity.pendingUrl, allowed.booleanValue(), false);
                }
                // Both fields are cleared even when no callback was pending, so a later result
                // cannot answer an old prompt or reuse its origin.
                activity.permissionCallback = null;
                activity.pendingUrl = null;
                return;
            }
            case 22: {
                ActivityResult result = (ActivityResult) obj;
                int i = CreateReplyBottomSheet.DEFAULT_INDEX;
                int resultCode = result.getResultCode();
                CreateReplyBottomSheet sheet = (CreateReplyBottomSheet) this.target;
                EasyImage mediaPicker = sheet.getMediaPicker();
                // With no picker the result is dropped.
                if (mediaPicker != null) {
                    // Request code 34963 is passed through to the media picker with the raw result
                    // code and intent; the same code is used in the default branch. The sheet's
                    // own result handler gives the picked files to its media list.
                    sheet.onActivityResult(34963, resultCode, result.getData());
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int i = ReplyChildDialogFragment.INITIAL_STATE;
                int resultCode = result.getResultCode();
                ReplyChildDialogFragment replyChildDialogFragment = (ReplyChildDialogFragment) this.target;
                FragmentActivity activity = replyChildDialogFragment.requireActivity();
                EasyImage mediaPickerDialog = replyChildDialogFragment.getMediaPickerDialog();
                if (mediaPickerDialog != null) {
                    // Unlike the id 22 branch, this goes straight to the picker, adding the host
                    // activity and a CallbackAdapter built with id 21 around this fragment; with
                    // no picker the result is dropped.
                    CallbackAdapter callbackAdapter = new CallbackAdapter(replyChildDialogFragment, 21);
                    mediaPickerDialog.onActivityResult(34963, resultCode, result.getData(), activity, callbackAdapter);
                }
                return;
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Ids 6, 8 and 12 choose their branch; the post photo screen's branch, which nothing builds,
        // is in SwitchingCallbackLibraryKinds.
        switch (this.id) {
            case 6: {
                int i = SubscriptionListFragment.INITIAL_VALUE;
                ((SubscriptionListFragment) this.target).getViewModel().refresh();
                return;
            }
            case 8: {
                int i = MediaViewActivity.DEFAULT_STATE;
                ((MediaViewActivity) this.target).getViewModel().resetAndLoad();
                return;
            }
            case 12: {
                int i = PlayerViewActivityV2.START_INDEX;
                PostFeedViewModel viewModel = ((PlayerViewActivityV2) this.target).getViewModel();
                // The loading flow and the loading and refreshing flags are set before the
                // coroutine starts, so observers see the refresh under way as soon as this call
                // returns.
                MutableStateFlow refreshingState = viewModel.loadingFlow;
                refreshingState.setValue(Boolean.TRUE);
                viewModel.loading = true;
                viewModel.refreshing = true;
                // loadPosts runs in a scope from createViewModelScope given a SilentLoadCoroutine
                // and a StateResetCallback for this view model; launch returns at once and its Job
                // is not kept.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new SilentLoadCoroutine(2, null), new StateResetCallback(viewModel, 0), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> PostFeedLoaderKt.loadPosts(viewModel, (kotlin.coroutines.Continuation) continuation));
                return;
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = TicketTabFragment.INITIAL_VALUE;
        Fragment fragment = (TicketTabFragment) this.target;
        // Position 0 gets the available-tickets label and every other position the used-tickets
        // label, so any third tab would also read as used.
        tab.setText(i == 0 ? fragment.getString(R.string.available_tickets) : fragment.getString(R.string.used_tickets));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task it) throws Exception {
        if (!it.isSuccessful()) {
            Exception exception = it.getException();
            if (exception != null) {
                throw exception;
            }
        }
        return ((StorageReference) this.target).getDownloadUrl();
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdCache cache = (NativeAdCache) this.target;
        // Once the cache's lifecycle is destroyed, a late ad is destroyed at once instead of
        // stored, so its resources are freed.
        if (cache.getLifeCycleDestroyed()) {
            ad.destroy();
            return;
        }
        // Stores the ad together with its load time in epoch milliseconds.
        cache.ads.add(new CachedAd(ad, System.currentTimeMillis()));
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem it) {
        // The reward item goes to the function held in onLoadFailure; when that is null, the
        // reward is delivered nowhere.
        Function1 function1 = ((RewardedAdHolder) this.target).onLoadFailure;
        if (function1 != null) {
            function1.invoke(it);
        }
    }

}
