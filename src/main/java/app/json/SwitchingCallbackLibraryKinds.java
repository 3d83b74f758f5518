/*
 * Gathers unrelated callbacks into one class that implements many listener interfaces at once: the
 * constructor pairs an arbitrary target object with an id, and each interface method casts target
 * to the one type it expects and forwards to it. Only attachCompleter branches on the id; every
 * other method ignores it. Whoever builds an instance must therefore give a target of the type
 * that the method they will call casts to. Nothing else is shared between the methods, and no call
 * order is needed.
 */
package app.json;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;

import R0.J_2;
import Y0.m0_2;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import android.content.ClipData;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.core.view.ViewCompat;
import com.android.billingclient.api.m_2;
import com.google.common.util.concurrent.ListenableFuture;
import app.callbacks.ScopeCallback;
import app.lifecycle.ViewModelUtils;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import app.ui.binding.pc_2;
import app.videoeditor.VideoTrimmerDialogFragment;
import app.videoeditor.VideoTrimmerUpdateBlock;
import okhttp3.internal.Util;
import qg.U_2;
import qg.w_2;
import qg.x_2;
import app.runnables.I_2;
import app.runnables.N_2;
import app.runnables.P_2;
import app.runnables.d1_2;
import app.runnables.l_2;
import u1.u_2;
import game.confetti.LoadStarTransactions;
import game.confetti.HandlePurchases;
import game.confetti.GameConfettiViewModel;
import app.confetti.PurchaseDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;
import app.feed6.PostViewModel;
import app.feed6.PostScopeHandler;
import app.feed6.PostScopeCallback;
import app.feed6.RefreshPostBlock;

/**
 * The kinds of SwitchingCallback that no code of the app constructs, moved out of it: merged
 * library callbacks (Retrofit's empty-body converter, OkHttp's call factory, CameraX's capture
 * completers, characteristics, pre-capture wait and ZSL image reader, core's IME content commit,
 * media3's seek time mapping, the video trimmer's obfuscated message handler and the confetti
 * purchase dialog's billing listener), and the post photo screen's refresh listener over view-model
 * members that exist nowhere (the screen refreshes through its own lambda). Their classes exist nowhere in the tree, so this file
 * stays out of the build.
 */
public final class SwitchingCallbackLibraryKinds implements xh.j, m0_2, w_2, Resolver, AsyncFunction, ImageReaderProxy.OnImageAvailableListener, m_2, u1.g_2, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by attachCompleter, where 14, 16, 17 and 19 pick their branches and any other
     * value takes the default one.
     */
    public final int id;
    /**
     * Cast anew by each method; a target of the wrong type fails there with a ClassCastException.
     */
    public final Object target;

    public SwitchingCallbackLibraryKinds(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Billing callback: a non-empty list goes to HandlePurchases in the dialog's view-model scope,
     * an empty list reloads the star transactions instead. With items but no billing client,
     * nothing is launched.
     */
    @Override // com.android.billingclient.api.m_2
    public void a(com.android.billingclient.api.e_2 billingResult, List list) {
        int i = PurchaseDialog.DEFAULT_STATE;
        // The list must be non-null, or isEmpty throws before anything runs.
        boolean hasItems = !list.isEmpty();
        PurchaseDialog dialog = (PurchaseDialog) this.target;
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

    @Override // qg.w_2
    public x_2 e(qg.k_2 call) {
        // Hands the work to Util.b with the target and the call, so the target must be an x_2.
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
        // The returned string is the debug tag the Resolver contract asks for. Id 17 completes the
        // future right away with null. Ids 19 and default only store the completer, so the future
        // completes when that holder later uses it.
        switch (this.id) {
            case 14: {
                u.n_2 control = (u.n_2) this.target;
                // The completer goes to a task run on the target's executor, not on the calling
                // thread.
                control.b.execute(new u.j(1, control, completer));
                return "updateSessionConfigAsync";
            }
            case 16: {
                I_2 capture = (I_2) this.target;
                capture.a_5.g.f(completer);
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
     * Returns true only when performReceiveContent returns null, meaning the view took all of the
     * content. It returns false when the permission request fails or when some content is handed
     * back.
     */
    public boolean commitContent(pc_2 contentInfo, int i, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean rejected = false;
        // Flag bit 1 asks for read permission on the content URI; it is requested only from API 25
        // on, where InputContentInfoCompat supports it.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfoCompat) contentInfo.b).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return rejected;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoCompat) contentInfo.b).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's extras are copied, so adding the content info never changes the
                // bundle that was passed in.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat content = (InputContentInfoCompat) contentInfo.b;
        ClipData data = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        // The builder is platform-backed from API 31 and a compat one before; source 2 either way.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(data, 2);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat info = builder.build();
        if (ViewCompat.performReceiveContent((View) this.target, info) == null) {
            rejected = true;
        }
        return rejected;
    }

    @Override // xh.j
    public Object convert(Object obj) {
        U_2 body = (U_2) obj;
        // An empty body (length 0) becomes null without calling the wrapped converter. An unknown
        // length (-1) is still converted.
        if (body.contentLength() == 0) {
            return null;
        }
        return ((xh.j) this.target).convert(body);
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public ListenableFuture apply(Object obj) {
        Boolean bool = (Boolean) obj;
        N_2 pipeline = (N_2) this.target;
        ListenableFuture future;
        // TRUE waits for the waiter's result under a timeout; false or null gives a future already
        // completed with null.
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = pipeline.g;
            com.google.firebase.remoteconfig.b_2 checker = new com.google.firebase.remoteconfig.b_2(17);
            // The timeout is held in nanoseconds but passed in milliseconds, e.g. 1,500,000,000 ns
            // becomes 1500 ms.
            long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            P_2 waiter = new P_2(checker);
            u.n_2 control = pipeline.d;
            control.a(waiter);
            u.j removeListener = new u.j(6, control, waiter);
            Executor executor = control.b;
            ListenableFuture resultFuture = waiter.b;
            // Once the result is in, the waiter is detached from the control on the control's
            // executor, whether or not the wait timed out.
            resultFuture.addListener(removeListener, executor);
            future = Futures.makeTimeoutFuture(toMillis, pipeline.c, null, true, resultFuture);
        } else {
            future = Futures.immediateFuture(null);
        }
        return future;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        d1_2 zslControl = (d1_2) this.target;
        try {
            // acquireLatestImage discards older queued frames and returns null when none is ready.
            // It throws IllegalStateException once the reader has too many images out; that case
            // is only logged, so the frame is lost.
            ImageProxy latestImage = imageReader.acquireLatestImage();
            if (latestImage != null) {
                zslControl.b.enqueue(latestImage);
            }
        } catch (IllegalStateException e) {
            Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override // u1.g_2
    public long timeUsToTargetTime(long j) {
        u_2 seeker = (u_2) this.target;
        // Multiplies before dividing so no precision is lost, e.g. 2,500,000 µs with e = 48,000
        // gives 120,000. That value is then passed to J_2.j together with 0 and seeker.j − 1.
        return J_2.j(j * seeker.e / 1000000L, 0L, seeker.j - 1L);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int i = PostPhotoViewActivity.ZERO_VALUE;
        PostViewModel viewModel = ((PostPhotoViewActivity) this.target).getViewModel();
        MutableStateFlow refreshingState = viewModel.refreshingState;
        // The refreshing state is set before the job starts, so collectors see it at once, even
        // before RefreshPostBlock runs.
        refreshingState.setValue(Boolean.TRUE);
        viewModel.refreshRequested = true;
        viewModel.reloadPending = true;
        // The job runs in the view model's scope, with PostScopeHandler and PostScopeCallback
        // passed to the scope builder.
        BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new PostScopeHandler(2, null), new PostScopeCallback(viewModel, 1), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new RefreshPostBlock(viewModel, null));
    }
}
