package app.json;

import R0.J_2;

import kotlinx.coroutines.BuildersKt;

import Y0.m0_2;

import a1.E_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ClipData;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.core.view.d0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.m_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.storage.StorageReference;
import com.drasavio.android.R;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

import app.base.BaseViewModel;

import app.callbacks.ScopeCallback;

import app.lifecycle.ViewModelUtils;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ClickHandler2;
import app.ui.binding.CallbackAdapter;

import app.ui.binding.pc_2;

import app.videoeditor.VideoTrimmerDialogFragment;
import app.videoeditor.VideoTrimmerUpdateBlock;

import app.subscription.TicketTabFragment;
import app.subscription.MembershipPackagesFragment;
import app.subscription.SubscriptionListFragment;

import okhttp3.internal.Util;

import app.media.NativeAdCache;
import app.media.CachedNativeAd;
import app.media.RewardedAdHolder;

import qg.U_2;
import qg.w_2;
import qg.x_2;

import app.feed5.PostFeedViewModel;
import app.feed5.FeedScopeHandler;
import app.feed5.FeedScopeCallback;
import app.feed5.RefreshFeedBlock;

import app.feed6.PostViewModel;
import app.feed6.PostScopeHandler;
import app.feed6.PostScopeCallback;
import app.feed6.RefreshPostBlock;

import app.runnables.I_2;
import app.runnables.N_2;
import app.runnables.P_2;
import app.runnables.d1_2;
import app.runnables.l_2;

import u1.u_2;

import game.confetti.LoadStarTransactions;
import game.confetti.HandlePurchases;
import game.confetti.GameConfettiViewModel;

import app.post4.ReplyChildDialogFragment;
import app.post4.CreateReplyBottomSheet;

import app.confetti.PurchaseDialog;

/**
 * Dispatcher that packs many unrelated single-method callbacks into one class: each override casts
 * target to the type it expects, so an instance must only be registered for the callback matching
 * the type it was built with.
 */
public final class SwitchingCallback implements xh.j, Continuation, m0_2, g.a_2, TabLayoutMediator.TabConfigurationStrategy, androidx.swiperefreshlayout.widget.j, OnUserEarnedRewardListener, NativeAd.OnNativeAdLoadedListener, w_2, Resolver, AsyncFunction, ImageReaderProxy.OnImageAvailableListener, m_2, u1.g_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    public final Object target;

    /**
     * The id must match target's type, since the switch-based overrides pick a branch by id and
     * cast target without checking.
     */
    public SwitchingCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Billing callback for the purchase dialog; the BillingResult is not consulted, only whether
     * the purchase list has entries.
     */
    @Override // com.android.billingclient.api.m_2
    public void a(com.android.billingclient.api.e_2 billingResult, List list) {
        int i = PurchaseDialog.DEFAULT_STATE;
        boolean hasItems = !list.isEmpty();
        PurchaseDialog dialog = (PurchaseDialog) this.target;
        // Purchases are handled only while the dialog still holds a billing client; with a
        // non-empty list and no client nothing happens.
        if (hasItems) {
            com.android.billingclient.api.a_2 billingClient = dialog.billingClient;
            if (billingClient != null) {
                GameConfettiViewModel viewModel = dialog.getViewModel();
                BaseViewModel.launchInScope(viewModel, BaseViewModel.createScope(viewModel, false, null, new ScopeCallback(24), 31), null, new HandlePurchases(list, viewModel, billingClient, null), 3);
            }
        } else {
            GameConfettiViewModel viewModel = dialog.getViewModel();
            BuildersKt.launch(BaseViewModel.createScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStarTransactions(viewModel, null));
        }
    }

    @Override // g.a_2
    public void d(Object obj) {
        // Ids 4, 7 and 22 select their branch; every other id falls through to the reply-child
        // picker, so an unlisted id with a different target fails with a ClassCastException.
        switch (this.id) {
            case 4: {
                ActivityResult result = (ActivityResult) obj;
                MembershipPackagesFragment fragment = (MembershipPackagesFragment) this.target;
                int i = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                Intent data;
                // Only result code 100 with a data intent is acted on; any other code or a missing
                // intent is ignored.
                if (result.a == 100 && (data = result.b) != null) {
                    String stringExtra = data.getStringExtra("result");
                    if (stringExtra != null) {
                        // The hash switch is a string switch over "failed", "processing" and
                        // "succeeded"; only "succeeded" does anything.
                        int hashCode = stringExtra.hashCode();
                        if (hashCode != -1281977283) {
                            if (hashCode != 422194963) {
                                if (hashCode == 945734241 && stringExtra.equals("succeeded")) {
                                    // Exceptions from the selection callback are swallowed so a
                                    // failing listener cannot crash the result delivery.
                                    try {
                                        Function1 function1 = fragment.onPackageSelected;
                                        if (function1 != null) {
                                            function1.invoke(fragment.selectedPackage);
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
                Boolean allowed = (Boolean) obj;
                SupportWebViewActivity activity = (SupportWebViewActivity) this.target;
                GeolocationPermissions.Callback callback = activity.permissionCallback;
                // The pending geolocation request is answered once, with retain set to false, and
                // both fields are cleared even when no callback was waiting so a later answer
                // cannot reach an old request.
                if (callback != null) {
                    callback.invoke(activity.pendingUrl, allowed.booleanValue(), false);
                }
                activity.permissionCallback = null;
                activity.pendingUrl = null;
                return;
            }
            case 22: {
                ActivityResult result = (ActivityResult) obj;
                int i = CreateReplyBottomSheet.DEFAULT_INDEX;
                int resultCode = result.a;
                CreateReplyBottomSheet sheet = (CreateReplyBottomSheet) this.target;
                FragmentActivity activity = sheet.requireActivity();
                Ob.b_2 mediaPicker = sheet.mediaPicker;
                if (mediaPicker != null) {
                    ClickHandler2 clickHandler2 = new ClickHandler2(sheet, 20);
                    // Request code 34963 is passed through to the media picker with the raw result
                    // code and intent; the same code is used in the default branch.
                    mediaPicker.d(34963, resultCode, result.b, activity, clickHandler2);
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int i = ReplyChildDialogFragment.INITIAL_STATE;
                int resultCode = result.a;
                ReplyChildDialogFragment replyChildDialogFragment = (ReplyChildDialogFragment) this.target;
                FragmentActivity activity = replyChildDialogFragment.requireActivity();
                Ob.b_2 mediaPickerDialog = replyChildDialogFragment.mediaPickerDialog;
                if (mediaPickerDialog != null) {
                    CallbackAdapter callbackAdapter = new CallbackAdapter(replyChildDialogFragment, 21);
                    mediaPickerDialog.d(34963, resultCode, result.b, activity, callbackAdapter);
                }
                return;
            }
        }
    }

    @Override // qg.w_2
    public x_2 e(qg.k_2 call) {
        return Util.b((x_2) this.target, call);
    }

    @Override // Y0.m0_2
    public void handleMessage(int i, Object obj) {
        int flag = VideoTrimmerDialogFragment.DEFAULT_FLAG;
        VideoTrimmerDialogFragment fragment = (VideoTrimmerDialogFragment) this.target;
        ViewModelUtils.launchInLifecycle(fragment, new VideoTrimmerUpdateBlock(fragment, null));
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Each branch stores or completes the completer and returns a label used to describe the
        // future.
        switch (this.id) {
            case 14: {
                u.n_2 control = (u.n_2) this.target;
                control.b.execute(new u.j(1, control, completer));
                return "updateSessionConfigAsync";
            }
            case 16: {
                I_2 capture = (I_2) this.target;
                capture.a_5.g.f(completer);
                // The flag is set only after the completer is registered.
                capture.b.b = true;
                return "AePreCapture";
            }
            case 17:
                ((app.runnables.K_2) this.target).b.i.c();
                completer.b(null);
                return "invokePostCaptureFuture";
            case 19:
                ((P_2) this.target).a_5 = completer;
                return "waitFor3AResult";
            default: {
                l_2 listener = (l_2) this.target;
                listener.c = completer;
                return "RequestCompleteListener[" + listener + ']';
            }
        }
    }

    public Object getCharacteristic(CameraCharacteristics.Key key) {
        return ((v.i_2) this.target).a(key);
    }

    /**
     * Returns true when the content was rejected, either because the permission request threw or
     * because the view consumed nothing.
     */
    public boolean commitContent(pc_2 contentInfo, int i, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean rejected = false;
        // Flag bit 1 asks for a URI permission grant; only from API 25 is the grant requested and
        // the content info passed along in the extras.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((v0.f_2) contentInfo.b).e();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return rejected;
            }
            Parcelable parcelable = (Parcelable) ((v0.f_2) contentInfo.b).c();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than modified.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        v0.f_2 content = (v0.f_2) contentInfo.b;
        ClipData data = new ClipData(content.getDescription(), new ClipData.Item(content.d()));
        androidx.core.view.c_2 builder;
        // API 31 and above use the platform-backed builder; older versions fill the compat builder
        // fields directly. Source 2 is used either way.
        if (sdkInt >= 31) {
            builder = new E_2(data, 2);
        } else {
            androidx.core.view.d_2 compatBuilder = new androidx.core.view.d_2();
            builder = compatBuilder;
            compatBuilder.b = data;
            compatBuilder.c = 2;
        }
        builder.g(content.g());
        builder.setExtras(bundle);
        androidx.core.view.g_2 info = builder.build();
        // A null result from the view means the payload was fully consumed, so only a non-null
        // remainder counts as rejected.
        if (d0_2.l((View) this.target, info) == null) {
            rejected = true;
        }
        return rejected;
    }

    @Override // xh.j
    public Object convert(Object obj) {
        U_2 body = (U_2) obj;
        // A zero-length body becomes null instead of reaching the delegate converter, which could
        // fail on empty input.
        if (body.contentLength() == 0) {
            return null;
        }
        return ((xh.j) this.target).convert(body);
    }

    @Override // androidx.swiperefreshlayout.widget.j
    public void r() {
        // Ids 6, 8 and 12 choose their branch; anything else is treated as the post photo screen.
        switch (this.id) {
            case 6: {
                int i = SubscriptionListFragment.INITIAL_VALUE;
                ((SubscriptionListFragment) this.target).getViewModel().refresh();
                return;
            }
            case 8: {
                int i = MediaViewActivity.DEFAULT_STATE;
                ((MediaViewActivity) this.target).getViewModel().refresh();
                return;
            }
            case 12: {
                int i = PlayerViewActivityV2.START_INDEX;
                PostFeedViewModel viewModel = ((PlayerViewActivityV2) this.target).getViewModel();
                MutableStateFlow refreshingState = viewModel.refreshingState;
                // The refreshing state and both flags are set before launching the reload so the
                // UI shows progress at once.
                refreshingState.setValue(Boolean.TRUE);
                viewModel.refreshRequested = true;
                viewModel.reloadPending = true;
                BuildersKt.launch(BaseViewModel.createScope(viewModel, false, new FeedScopeHandler(2, null), new FeedScopeCallback(viewModel, 0), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new RefreshFeedBlock(viewModel, null));
                return;
            }
            default: {
                int i = PostPhotoViewActivity.ZERO_VALUE;
                PostViewModel viewModel = ((PostPhotoViewActivity) this.target).getViewModel();
                MutableStateFlow refreshingState = viewModel.refreshingState;
                refreshingState.setValue(Boolean.TRUE);
                viewModel.refreshRequested = true;
                viewModel.reloadPending = true;
                BuildersKt.launch(BaseViewModel.createScope(viewModel, false, new PostScopeHandler(2, null), new PostScopeCallback(viewModel, 1), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new RefreshPostBlock(viewModel, null));
                return;
            }
        }
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public ListenableFuture apply(Object obj) {
        Boolean bool = (Boolean) obj;
        N_2 pipeline = (N_2) this.target;
        ListenableFuture future;
        // Only TRUE starts a wait; FALSE or null completes at once with null.
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = pipeline.g;
            com.google.firebase.remoteconfig.b_2 checker = new com.google.firebase.remoteconfig.b_2(17);
            // The pipeline holds the timeout in nanoseconds, while makeTimeoutFuture takes
            // milliseconds; for example 1,000,000,000 ns becomes 1000 ms.
            long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            P_2 waiter = new P_2(checker);
            u.n_2 control = pipeline.d;
            control.a(waiter);
            u.j removeListener = new u.j(6, control, waiter);
            Executor executor = control.b;
            androidx.concurrent.futures.m_2 resultFuture = waiter.b;
            // The waiter is removed from the control once its future finishes, whether it
            // succeeded, failed or timed out, so listeners do not pile up.
            resultFuture.addListener(removeListener, executor);
            future = Futures.makeTimeoutFuture(toMillis, pipeline.c, null, true, resultFuture);
        } else {
            future = Futures.immediateFuture(null);
        }
        return future;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = TicketTabFragment.INITIAL_VALUE;
        Fragment fragment = (TicketTabFragment) this.target;
        // Tab 0 shows available tickets; every other position shows used tickets.
        tab.setText(i == 0 ? fragment.getString(R.string.available_tickets) : fragment.getString(R.string.used_tickets));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task it) throws Exception {
        // A failed upload rethrows its exception; a failed task with no exception still goes on to
        // request the download URL.
        if (!it.isSuccessful()) {
            Exception exception = it.getException();
            if (exception != null) {
                throw exception;
            }
        }
        return ((StorageReference) this.target).getDownloadUrl();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        d1_2 zslControl = (d1_2) this.target;
        try {
            // acquireLatestImage drops older queued frames; an IllegalStateException is logged and
            // the frame skipped instead of crashing the reader thread.
            ImageProxy latestImage = imageReader.acquireLatestImage();
            if (latestImage != null) {
                zslControl.b.enqueue(latestImage);
            }
        } catch (IllegalStateException e) {
            Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdCache cache = (NativeAdCache) this.target;
        // Ads that arrive after the cache is destroyed are destroyed at once so they are not kept.
        if (cache.isDestroyed) {
            ad.destroy();
            return;
        }
        cache.ads.add(new CachedNativeAd(ad, System.currentTimeMillis()));
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem it) {
        // The reward item is forwarded through the onLoadFailure field, whatever that name
        // suggests.
        Function1 function1 = ((RewardedAdHolder) this.target).onLoadFailure;
        if (function1 != null) {
            function1.invoke(it);
        }
    }

    @Override // u1.g_2
    public long timeUsToTargetTime(long j) {
        u_2 seeker = (u_2) this.target;
        // Scales microseconds by the rate e and clamps to 0..j-1; with e = 48000 and j = 48000,
        // 500000 µs gives 24000.
        return J_2.j(j * seeker.e / 1000000L, 0L, seeker.j - 1L);
    }
}
