/*
 * Bundles a target, two arguments and a kind code into one Runnable, so that many unrelated
 * deferred calls share a single class. The run method casts the three stored objects to the types
 * the chosen case expects, then makes one call or a short sequence of calls. Most cases forward
 * straight to a static method on the target's class. The login cases, case 24, case 25, the
 * playback-error case 26, the surface-sync case 27 and the default case hold their own logic. The
 * creator must pair each kind with objects of the right types, because a mismatch only shows up as
 * a ClassCastException once run executes.
 */
package com.bytedance.realx.video;

import platform.PlatformApi;

import events.ActionListener;

import util.LogUtil;
import util.ReplyListener;

import errors.EventErrorCallback;
import errors.SettingsDialogFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.os.Bundle;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.window.SurfaceSyncGroup;

import androidx.appcompat.app.TwoWayTextListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.r_2;

import capture.EnableEchoTask;

import com.android.billingclient.api.c_2;
import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.h_2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.filter.video.VeLiveVideoFrameFilterManager;
import com.ss.avframework.livestreamv2.filter.BmfFilterManager;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.livestreamv2.filter.bmf.BmfColorHistFilter;
import com.ixrevan.sns.internal.core.presentation.camera.CameraX;
import com.drasavio.android.model.LocalChatMessageModel;

import live.BaseLiveFragment;
import live.ChatCallback;

import editing.FeedCreatorFragment;
import editing.BaseViewModelFragment;
import editing.PlaybackError;
import editing.ConversationCallback;
import editing.ResultData;
import editing.GiftHostHolder;
import editing.AudioOutputStream;
import editing.ErrorReporter;

import app.chat.listener.FeedClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import detail.LiveDetailCreatorViewModel;

import metrics.EditingMetrics;

import org.json.JSONObject;

import actions.ActionCallback;
import actions.ActionHandler;
import actions.ActionLambda;

import callbacks.RunnableCallback;

import app.chat3.MessageViewHolder;
import app.chat3.MessageLongClickListener;
import tasks.EditTask;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Selects the case in run. Values 0 to 27 have their own cases, and every other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * The object the case acts on, stored untyped. Its required type depends on kind: in cases 13
     * and 14 it is the work itself (a Runnable or a Callable), not a receiver.
     */
    public final Object target;
    /**
     * First call argument. Case 8 passes it on without a cast, so any value, null included, is
     * accepted there.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the values without checks. Wrong types are only detected later, when run casts them.
     */
    public TaskDispatchRunnable(Object t, int kind, Object a1, Object a2) {
        this.kind = kind;
        this.target = t;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Cases 0 and 1 pass the renderer and both arguments to static EglRenderer helpers
                // in a fixed parameter order.
                EglBase.Context context = (EglBase.Context) this.arg1;
                int[] configAttributes = (int[]) this.arg2;
                EglRenderer.d((EglRenderer) this.target, context, configAttributes);
                return;
            }
            case 1: {
                CountDownLatch latch = (CountDownLatch) this.arg1;
                EglRenderer.FrameListener listener = (EglRenderer.FrameListener) this.arg2;
                EglRenderer.g((EglRenderer) this.target, latch, listener);
                return;
            }
            case 2: {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.arg1;
                Bundle extras = (Bundle) this.arg2;
                // The try covers both calls. If i succeeds, o gets the extras and a null error. An
                // EventErrorCallback thrown by i, or by that first o call, leads to a second call
                // of o with null extras and the exception. Other exception types escape run.
                try {
                    handler.i(request, extras);
                    handler.o(request, extras, null);
                } catch (EventErrorCallback exception) {
                    handler.o(request, null, exception);
                }
                return;
            }
            case 3: {
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.arg1;
                Bundle extras = (Bundle) this.arg2;
                // If i throws, p is skipped. Only SettingsDialogFragment and EventErrorCallback
                // are handled; anything else propagates out of run.
                try {
                    handler.i(request, extras);
                    handler.p(request, extras);
                } catch (SettingsDialogFragment exception) {
                    // The first catch reads the attached FacebookRequestError. If
                    // SettingsDialogFragment extends EventErrorCallback, this catch must come
                    // first, because Java rejects a subclass catch that follows its superclass.
                    FacebookRequestError serverError = exception.requestError;
                    handler.o(request, serverError.d, serverError.b(), String.valueOf(serverError.b));
                } catch (EventErrorCallback exception) {
                    // Without a request error, only the message is passed, with null in the other
                    // two optional slots.
                    handler.o(request, null, exception.getMessage(), null);
                }
                return;
            }
            case 4: {
                // Cases 4 to 7 forward to static helpers on the ExoPlayer event dispatcher
                // classes. Each passes the dispatcher first, then arg1 and arg2 in that order.
                Format format = (Format) this.arg1;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.arg2;
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.target, format, evaluation);
                return;
            }
            case 5: {
                DrmSessionEventListener listener = (DrmSessionEventListener) this.arg1;
                Exception exception = (Exception) this.arg2;
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.target, listener, exception);
                return;
            }
            case 6: {
                MediaSourceEventListener listener = (MediaSourceEventListener) this.arg1;
                MediaLoadData mediaLoadData = (MediaLoadData) this.arg2;
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.target, listener, mediaLoadData);
                return;
            }
            case 7: {
                Format format = (Format) this.arg1;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.arg2;
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.target, format, evaluation);
                return;
            }
            case 8: {
                // The value is forwarded uncast next to the error, so the listener call can
                // receive a value, an error, or both as null.
                Object value = this.arg1;
                FirebaseFirestoreException error = (FirebaseFirestoreException) this.arg2;
                AsyncEventListener.a((AsyncEventListener) this.target, value, error);
                return;
            }
            case 9: {
                // Cases 9 to 12 call static FirestoreClient helpers, each pairing a request value
                // from arg1 with the TaskCompletionSource or LoadBundleTask in arg2.
                List list = (List) this.arg1;
                TaskCompletionSource source = (TaskCompletionSource) this.arg2;
                FirestoreClient.e((FirestoreClient) this.target, list, source);
                return;
            }
            case 10: {
                String collectionId = (String) this.arg1;
                TaskCompletionSource source = (TaskCompletionSource) this.arg2;
                FirestoreClient.h((FirestoreClient) this.target, collectionId, source);
                return;
            }
            case 11: {
                Query query = (Query) this.arg1;
                TaskCompletionSource source = (TaskCompletionSource) this.arg2;
                FirestoreClient.s((FirestoreClient) this.target, query, source);
                return;
            }
            case 12: {
                BundleReader reader = (BundleReader) this.arg1;
                LoadBundleTask resultTask = (LoadBundleTask) this.arg2;
                FirestoreClient.c((FirestoreClient) this.target, reader, resultTask);
                return;
            }
            case 13: {
                // For cases 13 and 14 the target is cast to Runnable or Callable. It is the job
                // handed on, together with the two arguments.
                Throwable[] exceptionRef = (Throwable[]) this.arg1;
                Semaphore semaphore = (Semaphore) this.arg2;
                AsyncQueue.b((Runnable) this.target, exceptionRef, semaphore);
                return;
            }
            case 14: {
                Executor executor = (Executor) this.arg1;
                TaskCompletionSource tcs = (TaskCompletionSource) this.arg2;
                AsyncQueue.c((Callable) this.target, executor, tcs);
                return;
            }
            case 15: {
                // Cases 15 to 18 pass the session manager or transport manager as the first
                // parameter. Cases 16 to 18 differ only in the metric type and the helper called,
                // and all three carry the process state from arg2.
                Context context = (Context) this.arg1;
                PerfSession session = (PerfSession) this.arg2;
                SessionManager.b((SessionManager) this.target, context, session);
                return;
            }
            case 16: {
                GaugeMetric gaugeMetric = (GaugeMetric) this.arg1;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.arg2;
                TransportManager.f((TransportManager) this.target, gaugeMetric, applicationProcessState);
                return;
            }
            case 17: {
                TraceMetric traceMetric = (TraceMetric) this.arg1;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.arg2;
                TransportManager.c((TransportManager) this.target, traceMetric, applicationProcessState);
                return;
            }
            case 18: {
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.arg1;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.arg2;
                TransportManager.d((TransportManager) this.target, networkRequestMetric, applicationProcessState);
                return;
            }
            case 19: {
                String key = (String) this.arg1;
                ConfigContainer configContainer = (ConfigContainer) this.arg2;
                // The target is cast to BiConsumer here, not to ConfigGetParameterHandler, whose
                // static helper receives it along with the key and container.
                ConfigGetParameterHandler.a((BiConsumer) this.target, key, configContainer);
                return;
            }
            case 20: {
                // Cases 20 to 22 forward to static helpers of the video filter managers. Each
                // keeps the manager as the first parameter and passes the two arguments after it.
                VeLivePusherDef.VeLiveVideoFrameFilter filter = (VeLivePusherDef.VeLiveVideoFrameFilter) this.arg1;
                int[] directions = (int[]) this.arg2;
                VeLiveVideoFrameFilterManager.a((VeLiveVideoFrameFilterManager) this.target, filter, directions);
                return;
            }
            case 21: {
                JSONObject result = (JSONObject) this.arg1;
                BmfColorHistFilter.ResultCallback callback = (BmfColorHistFilter.ResultCallback) this.arg2;
                BmfFilterManager.e((BmfFilterManager) this.target, result, callback);
                return;
            }
            case 22: {
                VideoFrame.I420Buffer[] i420Buffers = (VideoFrame.I420Buffer[]) this.arg1;
                VideoFrame.TextureBuffer textureBuffer = (VideoFrame.TextureBuffer) this.arg2;
                FilterManager.d((FilterManager) this.target, i420Buffers, textureBuffer);
                return;
            }
            case 23: {
                CameraX cameraX = (CameraX) this.arg1;
                LifecycleOwner lifecycleValue = (LifecycleOwner) this.arg2;
                // The target is a ListenableFuture in this case. The CameraX instance and
                // lifecycle owner from the arguments follow it into CameraX.a.
                CameraX.a((ListenableFuture) this.target, cameraX, lifecycleValue);
                return;
            }
            case 24: {
                BaseLiveFragment baseLiveFragment = (BaseLiveFragment) this.target;
                // The index and model are read from the fragment when run executes, not when this
                // runnable was built. Any change made to them in between is what notifyError
                // receives.
                int index = baseLiveFragment.index;
                LiveDetailCreatorViewModel liveDetailCreatorViewModel = baseLiveFragment.model;
                ((ChatCallback) this.arg1).notifyError(index, liveDetailCreatorViewModel, (Exception) this.arg2);
                return;
            }
            case 25: {
                // The EnableEchoTask target's holder field must hold a GiftHostHolder. It receives
                // the bitmap with the media3 Format from arg2.
                Bitmap bitmap = (Bitmap) this.arg1;
                ((GiftHostHolder) ((EnableEchoTask) this.target).holder).onBitmapReady(bitmap, (androidx.media3.common.Format) this.arg2);
                return;
            }
            case 26: {
                ErrorReporter errorReporter = (ErrorReporter) this.target;
                // These getClass calls do nothing with their result; they only make a null
                // reference throw NullPointerException before any state is touched.
                errorReporter.getClass();
                ImmutableList.Builder builder = (ImmutableList.Builder) this.arg1;
                // The builder is built up front. Its entries reach the result only on the normal
                // path, because the early exit below discards them.
                ImmutableList items = builder.build();
                c_2 details = errorReporter.details;
                // Both details values are read before the state check. Later they overwrite the
                // result's fields only when non-null, so a null keeps whatever value the builder
                // already had.
                String primaryValue = (String) details.b;
                String secondaryValue = (String) details.d;
                TwoWayTextListener owner = errorReporter.owner;
                owner.getClass();
                PlaybackError playbackError = (PlaybackError) this.arg2;
                int errorCode = playbackError.errorCode;
                AudioOutputStream audioOutputStream = (AudioOutputStream) owner.b;
                // The state read here decides the early exit. That path leaves the state
                // unchanged, while the normal path sets it back to 0 at the end.
                int state = audioOutputStream.state;
                // Error 7003 in states 1 to 6 ends the session with status 6 and skips the report
                if (errorCode == 7003 && (state == 5 || state == 6 || state == 1 || state == 2 || state == 3 || state == 4)) {
                    // The early exit clears the pending data and task but neither releases
                    // resources nor queues an EditTask. It reports the end only through
                    // notifyEnded.
                    audioOutputStream.pendingData = null;
                    audioOutputStream.pendingTask = null;
                    ConversationCallback conversationCallback = audioOutputStream.resultBuilder;
                    conversationCallback.reset();
                    // The reset comes before the status assignment, so status 6 survives it.
                    conversationCallback.status = 6;
                    AudioOutputStream.notifyEnded(audioOutputStream);
                    return;
                }
                ConversationCallback conversationCallback = audioOutputStream.resultBuilder;
                // addAll appends, so entries already in the builder are kept ahead of the new
                // items.
                conversationCallback.entries.addAll(items);
                if (primaryValue != null) {
                    conversationCallback.primaryValue = primaryValue;
                }
                if (secondaryValue != null) {
                    conversationCallback.secondaryValue = secondaryValue;
                }
                conversationCallback.error = playbackError;
                // Resources are released before the result is built and queued, so listeners
                // receive the result after the release has run.
                audioOutputStream.releaseResources();
                ResultData result = conversationCallback.build();
                EditTask send = new EditTask(audioOutputStream, result, playbackError);
                ReplyListener replyListener = audioOutputStream.listeners;
                // The task is queued and the queue is flushed right away, before any metrics work
                // starts.
                replyListener.queue(-1, send);
                replyListener.flush();
                if (audioOutputStream.hasMetrics()) {
                    r_2 progressHolder = new r_2();
                    // Progress comes from progressHolder.a only when getProgress returns 2; any
                    // other return gives -1, which skips setProgress. For example, a return of 2
                    // with a set to 40 gives 40, and a return of 1 gives -1.
                    int progress = audioOutputStream.getProgress(progressHolder) == 2 ? progressHolder.a : -1;
                    BaseViewModelFragment baseViewModelFragment = audioOutputStream.metricsCollector;
                    baseViewModelFragment.getClass();
                    // The ended event starts from code 3. The playback error code is looked up in
                    // errorCodes, with 1 supplied as the fallback value.
                    EditingEndedEvent.Builder eventBuilder = baseViewModelFragment.createEventBuilder(3).setErrorCode(BaseViewModelFragment.errorCodes.get(playbackError.errorCode, 1));
                    if (progress != -1) {
                        EditingMetrics.setProgress(eventBuilder, progress);
                    }
                    // One input item is added for each media item of the result, in list order.
                    ArrayList mediaItemInfos = BaseViewModelFragment.toMediaItemInfos(result.mediaItems);
                    for (int i = 0; i < mediaItemInfos.size(); i++) {
                        EditingMetrics.addInputItem(eventBuilder, (MediaItemInfo) mediaItemInfos.get(i));
                    }
                    EditingMetrics.setOutputItem(eventBuilder, BaseViewModelFragment.createOutputInfo(result));
                    EditingEndedEvent editingEndedEvent = eventBuilder.build();
                    FeedCreatorFragment feedCreatorFragment = baseViewModelFragment.reporter;
                    // The reported flag keeps the ended event from being sent twice. With no
                    // session, the event is dropped and the flag stays false.
                    if (!feedCreatorFragment.reported) {
                        EditingSession session = feedCreatorFragment.session;
                        if (session != null) {
                            session.reportEditingEndedEvent(editingEndedEvent);
                            feedCreatorFragment.reported = true;
                        }
                    }
                    // The reporter is closed whether or not the event was sent. An Exception from
                    // close is logged and not rethrown, so the state reset below still runs.
                    try {
                        feedCreatorFragment.close();
                    } catch (Exception e) {
                        LogUtil.log("EditingMetricsCollector", "error while closing the metrics reporter", e);
                    }
                }
                // Reached only on the normal path. The state returns to 0 and the pending task is
                // cleared, while the pending data is left untouched.
                audioOutputStream.state = 0;
                audioOutputStream.pendingTask = null;
                return;
            }
            case 27: {
                TwoWayTextListener surfaceSyncHelper = (TwoWayTextListener) this.target;
                surfaceSyncHelper.getClass();
                // The first argument must be a SurfaceView. Without a root surface control,
                // nothing else runs, including the Runnable in arg2.
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.arg1).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup syncGroup = PlatformApi.createSurfaceSyncGroup();
                    // The new group is stored on the helper before the root control is added,
                    // replacing whatever that field held.
                    surfaceSyncHelper.b = syncGroup;
                    LogUtil.checkState(syncGroup.add(rootSurfaceControl, new RunnableCallback(14)));
                    ((Runnable) this.arg2).run();
                    com.google.android.exoplayer2.upstream.b_2.w(rootSurfaceControl, h_2.k());
                }
                return;
            }
            default: {
                // Every kind not matched above runs here. Unlike most cases, the handler comes
                // from arg1 and the listener from arg2, so the creator must keep that order.
                // mediaInfo goes through checkNotNull and is then wrapped with the listener in the
                // ActionCallback that is dispatched.
                ActionLambda actionLambda = (ActionLambda) this.target;
                actionLambda.getClass();
                androidx.media3.common.Format mediaInfo = actionLambda.mediaInfo;
                LogUtil.checkNotNull(mediaInfo);
                ActionListener actionListener = (ActionListener) this.arg2;
                ActionCallback actionCallback = new ActionCallback(actionListener, mediaInfo);
                ((ActionHandler) this.arg1).dispatch(actionCallback);
                return;
            }
        }
    }
}
