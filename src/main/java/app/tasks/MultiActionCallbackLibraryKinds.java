/*
 * Sends many library callback interfaces through one object that holds an integer kind, a target
 * and a payload fixed at construction. Each interface method casts target and payload to the types
 * it needs, then either calls a helper or does the work itself. Methods that serve several callers
 * switch on kind, so the kind must match the interface the object is handed to. The largest path,
 * onEvents, turns one batch of player events into playback metrics. It updates session tracking,
 * classifies a pending error into an error code and a sub code, and posts format, network and
 * state changes through the callback's executor.
 */
package app.tasks;

import app.bitmap.BitmapUpdateTask;

import app.callback2.ChatCallback;
import app.callback2.EventBuilders;
import login.EventCollector;
import app.callback2.EventErrorCallback;
import app.callback2.EventSnapshot;
import app.callback2.PlaybackEventListener;
import app.callback2.Session;
import app.callback2.SessionTracker;

import app.camera2.AsyncFunctionWrapper;
import app.camera2.CameraProviderHolder;
import app.camera2.LambdaDispatcher;

import app.common.Holder;

import app.core.ObjectHolder;

import app.core2.ActionCallback2;
import app.core2.AudioSetupException;

import app.crash.ErrorReporter;

import app.decoder.DecoderInitException;
import app.decoder.DecodingException;

import app.ui.helpers.PostDispatchTask;

import app.dispatch2.ChatRequest;
import app.live.HostMessageHolder;
import app.live.create.LiveSettingsViewModel;

import app.download.FileCallback;

import app.drm.DeviceRevokedException;
import app.drm.DrmSessionException;
import app.drm.KeysExpiredException;

import app.files.FileRequest;
import download.cache.FileSource;

import app.indexing.AppIndexingManager;

import app.live.MetricsBuilders;

import app.login.LoginCallbackRegistry;
import app.login.LoginSettings;
import app.login.RequestCode;

import app.media.ActionDispatcher;
import app.media.ChatViewModel3;
import app.contest.ContestCreatorViewModel;
import app.media.FormatInfo;
import app.media.MalformedContentException;
import app.media.MediaConstants;
import app.media.MediaPlayer2;
import app.media.PinnedClickListener;
import app.media.SeatCallback;

import app.ui.binding.AvatarBinding;
import app.network.HttpStatusException;
import app.network.NetworkIoException;
import app.network.PendingAction;
import app.network.ReplyListener;

import app.platform.ApplicationContextHolder;
import app.platform.ResultHandler;
import earnings.ShareFragment;

import app.playback.PlayerControl;
import app.playback.PlayerError;

import app.preview.TextureViewImpl;

import app.renderer.AudioOutputStream;
import app.renderer.ClickHandler2;
import app.renderer.CodecScorer;
import app.renderer.PlaybackError;
import app.renderer.PostViewHolder;
import app.renderer.TrackOptions;

import app.result.ActivityLauncher;

import app.source.Event;
import app.source.EventArgs;

import app.event.jobs.ForceUpdateCoroutine;
import app.util.NetworkStateMonitor;
import app.util.PackageAdapter;
import app.util.SettingsDialogFragment;

import O0.T_2;

import android.app.Activity;
import android.content.Intent;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;

import androidx.appcompat.app.TwoWayTextListener;
import androidx.appcompat.app.x_2;
import androidx.camera.core.CameraX;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.media3.common.DrmInitData;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * The kinds of MultiActionCallback that no code of the app constructs, moved out of it: merged library
 * callbacks (media3 analytics, playback statistics, track selection and codec scoring, CameraX
 * surfaces and video capture, Firebase in-app messaging, remote config and transport uploads, a
 * login SDK's activity result, crash reporting and app indexing start-up, file requests). Their
 * classes exist nowhere in the tree, so this file stays out of the build.
 */
public final class MultiActionCallbackLibraryKinds implements Config.OptionMatcher, Resolver, PackageAdapter, SettingsDialogFragment, AsyncFunction, g.a_2, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, FirebaseInAppMessagingDisplay, Continuation, CodecScorer, FileCallback {
    /**
     * Chooses the branch in the methods that switch: attachCompleter (1, 2, otherwise default),
     * create (22, otherwise default), execute (10, otherwise default) and invoke(Object) (6, 12,
     * 13 and 15 to 21, otherwise default). The other methods never read it.
     */
    public final int kind;
    /**
     * The object each method works on. Its type depends on the method called, and every method
     * casts it without a check, so a target of another type fails with ClassCastException at the
     * first cast.
     */
    public final Object target;
    /**
     * The second captured value, also cast per method. In invoke(Object) it is the event argument
     * the listener receives. In initCrashReporting it is the string handed to the start-up task.
     */
    public final Object payload;

    /**
     * Stores the three values as given and checks none of them. The caller must pair the kind with
     * values of the types the matching method casts to.
     */
    public MultiActionCallbackLibraryKinds(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void setFileAndRun(final File file) {
        // The request is filled in before its hook runs, so onReady sees both the source from
        // payload and the delivered file.
        final FileRequest request = (FileRequest) this.target;
        request.source = (FileSource) this.payload;
        request.file = file;
        final Runnable onReady = request.onReady;
        // A request without an onReady hook is only filled in; nothing else happens.
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public ListenableFuture apply(final Object o) {
        // Used as one step of a future chain. The Void result of the previous stage goes to the
        // VirtualCameraControl helper along with the captured list, and the returned future
        // becomes the next stage.
        return VirtualCameraControl.a((VirtualCameraControl) this.target, (List) this.payload, (Void) o);
    }

    @Override
    public Object attachCompleter(final Completer completer) {
        // As a CallbackToFutureAdapter resolver, each branch arranges for the completer to be used
        // later and returns a label string for the future.
        switch (this.kind) {
            default: {
                final TextureViewImpl textureViewImpl = (TextureViewImpl) this.target;
                // getClass() here and in the later lines like it only forces a
                // NullPointerException when the value is null; the result is unused.
                textureViewImpl.getClass();
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                final SurfaceRequest surfaceRequest = textureViewImpl.surfaceRequest;
                final Surface surface = (Surface) this.payload;
                // The direct executor runs the result callback on whatever thread finishes the
                // surface request. That callback object receives the completer, so the future
                // follows the surface's outcome.
                surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), new LiveSettingsViewModel(completer, 3));
                // The label includes the request and the surface, so two previews can be told
                // apart when the future is printed.
                return "provideSurface[request=" + textureViewImpl.surfaceRequest + " surface=" + surface + "]";
            }
            case 1: {
                final CameraProviderHolder holder = (CameraProviderHolder) this.target;
                final CameraX cameraX = (CameraX) this.payload;
                // Reading pendingFuture and chaining onto it happen under the holder's lock. Other
                // code that takes the same lock therefore sees one consistent step.
                synchronized (holder.lock) {
                    // Initialization is chained after whatever future the holder still has
                    // pending, so it starts only once that future succeeds. A failed pending
                    // future makes the whole chain fail without running the dispatcher.
                    final FutureChain chain = FutureChain.from(holder.pendingFuture);
                    final LambdaDispatcher dispatcher = new LambdaDispatcher(cameraX, 0);
                    // The final callback gets the completer and the CameraX instance, and runs on
                    // the direct executor as soon as the chain settles.
                    Futures.addCallback(chain.transformAsync(new AsyncFunctionWrapper(0, dispatcher), CameraXExecutors.directExecutor()),
                            new ObjectHolder(7, completer, cameraX), CameraXExecutors.directExecutor());
                    final Unit unit = Unit.INSTANCE;
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 2: {
                ((HostMessageHolder) this.target).getClass();
                // The completer's hash code serves as the tag value, so a capture tagged with it
                // can be matched to this request. For example, a hash of 255 yields the label
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                final int hashCode = completer.hashCode();
                final SessionConfig.Builder builder = (SessionConfig.Builder) this.payload;
                builder.addTag("androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(hashCode));
                // One flag is shared by the task registered on the completer and by the capture
                // callback. Both also get the builder, so each can see whether the other has
                // already acted.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                final ChatRequest chatRequest = new ChatRequest(atomicBoolean, completer, builder);
                // The task is registered on the completer before the repeating capture callback is
                // added to the builder.
                completer.a(new BitmapUpdateTask(atomicBoolean, 4, builder, chatRequest), CameraXExecutors.directExecutor());
                builder.addRepeatingCameraCaptureCallback(chatRequest);
                // The hash is computed again and is the same value as the tag above, so the label
                // and the tag match.
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode());
            }
        }
    }

    @Override
    public void onEvents(final Object o, final PinnedClickListener events) {
        // target holds the per-event snapshots recorded for this batch, and payload is the player
        // that is queried for tracks and state.
        final EventCollector collector = (EventCollector) this.target;
        final MediaPlayer2 player = (MediaPlayer2) this.payload;
        final PlaybackEventListener eventListener = (PlaybackEventListener) o;
        final SparseArray eventTimes = collector.eventTimes;
        // Every event's snapshot is copied before any processing, so each later step reads the
        // times recorded for this batch. An event flagged without a recorded snapshot throws a
        // NullPointerException at getClass().
        final SparseArray snapshots = new SparseArray(events.flags.size());
        for (int i = 0; i < events.flags.size(); ++i) {
            final int event = events.eventAt(i);
            final EventSnapshot snapshot = (EventSnapshot) eventTimes.get(event);
            snapshot.getClass();
            snapshots.append(event, snapshot);
        }
        final ChatCallback callback = (ChatCallback) eventListener;
        callback.getClass();
        // An empty batch changes nothing: no sessions, errors, formats, network type or state are
        // updated or reported.
        if (events.flags.size() == 0) {
            return;
        }
        // Each event goes to the session tracker in batch order: event 0 replaces the timeline,
        // event 11 drops finished sessions, and any other event only updates the tracker.
        for (int j = 0; j < events.flags.size(); ++j) {
            final int event = events.eventAt(j);
            final EventSnapshot snapshot = (EventSnapshot) snapshots.get(event);
            snapshot.getClass();
            if (event == 0) {
                final SessionTracker tracker = callback.tracker;
                synchronized (tracker) {
                    tracker.listener.getClass();
                    // The old timeline is kept so that each session can remap its position from
                    // the old timeline to the new one.
                    final ContestCreatorViewModel previousTimeline = tracker.timeline;
                    tracker.timeline = snapshot.timeline;
                    final Iterator iterator = tracker.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        final Session session = (Session) iterator.next();
                        // A session stays only when remapping succeeds and it is not finished at
                        // this snapshot. Otherwise it is removed. Sessions never created are
                        // dropped silently; created ones are reported finished, and the current
                        // one is closed before the report.
                        if (session.remapTimeline(previousTimeline, tracker.timeline) && !session.isFinishedAt(snapshot)) {
                            continue;
                        }
                        iterator.remove();
                        if (!session.created) {
                            continue;
                        }
                        if (session.id.equals(tracker.currentSessionId)) {
                            tracker.closeSession(session);
                        }
                        ((ChatCallback) tracker.listener).onSessionFinished(snapshot, session.id);
                    }
                    // The tracker refreshes from the snapshot only after the pruning, so the
                    // refresh works on surviving sessions only.
                    tracker.refresh(snapshot);
                }
            } else if (event == 11) {
                final SessionTracker tracker = callback.tracker;
                // The discontinuity reason is read once before the lock and applies to every
                // session in this event.
                final int reason = callback.discontinuityReason;
                synchronized (tracker) {
                    tracker.listener.getClass();
                    final boolean noDiscontinuity = reason == 0;
                    final Iterator iterator = tracker.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        final Session session = (Session) iterator.next();
                        // Here the timeline stays the same, and only sessions finished at this
                        // snapshot are removed and reported.
                        if (!session.isFinishedAt(snapshot)) {
                            continue;
                        }
                        iterator.remove();
                        if (!session.created) {
                            continue;
                        }
                        final boolean equals = session.id.equals(tracker.currentSessionId);
                        if (noDiscontinuity && equals) {
                            final boolean active = session.active;
                        }
                        if (equals) {
                            tracker.closeSession(session);
                        }
                        ((ChatCallback) tracker.listener).onSessionFinished(snapshot, session.id);
                    }
                    tracker.refresh(snapshot);
                }
            } else {
                // For any event other than 0 and 11, only the tracker's update runs; no sessions
                // are removed.
                callback.tracker.update(snapshot);
            }
        }
        // One timestamp serves the whole batch, so every event posted below carries the same time
        // since the callback's startTime.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // A timeline change reaches onTimelineUpdate only while a metrics builder exists.
        if (events.flags.get(0)) {
            final EventSnapshot snapshot = (EventSnapshot) snapshots.get(0);
            snapshot.getClass();
            if (callback.metricsBuilder != null) {
                callback.onTimelineUpdate(snapshot.timeline, snapshot.periodId);
            }
        }
        // When event 2 is in the batch and metrics are on, the tracks are searched for DRM data to
        // report its type.
        if (events.flags.get(2) && callback.metricsBuilder != null) {
            final Iterator iterator = ((PlayerControl) player).getTracks().groups.iterator();
            DrmInitData drmInitData;
            // The labelled break leaves both loops at the first selected format that carries DRM
            // init data. When no such format exists, drmInitData stays null and no DRM type is
            // reported.
            search:
            while (true) {
                if (!iterator.hasNext()) {
                    drmInitData = null;
                    break;
                }
                final SeatCallback seatCallback = (SeatCallback) iterator.next();
                for (int n = 0; n < seatCallback.length; n++) {
                    if (seatCallback.selected[n]) {
                        drmInitData = seatCallback.group.formats[n].s;
                        if (drmInitData != null) {
                            break search;
                        }
                    }
                }
            }
            if (drmInitData != null) {
                final PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) callback.metricsBuilder;
                // The scheme entries are checked in order, up to the bound d, and the first known
                // UUID wins: Widevine gives 3, PlayReady 2 and ClearKey 6. When no entry matches,
                // the value stays 1. For example, entries [unknown, PlayReady] give 2.
                int k = 0;
                int drmType;
                while (true) {
                    drmType = 1;
                    if (k >= drmInitData.d) {
                        break;
                    }
                    final UUID uuid = drmInitData.a[k].b;
                    if (uuid.equals(MediaConstants.WIDEVINE_UUID)) {
                        drmType = 3;
                        break;
                    }
                    if (uuid.equals(MediaConstants.PLAYREADY_UUID)) {
                        drmType = 2;
                        break;
                    }
                    if (uuid.equals(MediaConstants.CLEARKEY_UUID)) {
                        drmType = 6;
                        break;
                    }
                    ++k;
                }
                MetricsBuilders.applyDrmType(metricsBuilder, drmType);
            }
        }
        // underrunCount rises by one per batch that contains event 1011, however many such events
        // that batch held.
        if (events.flags.get(1011)) {
            ++callback.underrunCount;
        }
        // A pending error is turned into an error code and a sub code, posted once, then cleared,
        // so the next batch does not report it again.
        final T_2 error = callback.pendingError;
        if (error != null) {
            // Decides between codes 10 and 11 for the two manifest-type causes further down.
            final boolean manifestError = callback.ioErrorType == 4;
            final int errorCode = error.a;
            ActionDispatcher dispatcher;
            // Error code 1001 gives (20, 0) before the cause is looked at, so that error never
            // needs a cause.
            if (errorCode == 1001) {
                dispatcher = new ActionDispatcher(20, 0);
            } else {
                boolean isRenderer = false;
                int formatSupport = 0;
                // Renderer information exists only on a PlayerError. For any other error,
                // isRenderer stays false and the format support checks below never match.
                if (error instanceof PlayerError) {
                    final PlayerError playerError = (PlayerError) error;
                    isRenderer = playerError.type == 1;
                    formatSupport = playerError.formatSupport;
                }
                final Throwable cause = error.getCause();
                // Any error other than code 1001 must have a cause; a missing cause throws a
                // NullPointerException here.
                cause.getClass();
                // Sub error code used when the DRM error code has no specific mapping
                int drmErrorCode = 27;
                // IO causes are told apart by type, in a fixed order because the tests can
                // overlap. For example, an HttpStatusException with response code 404 gives error
                // code 5 and sub code 404.
                if (cause instanceof IOException) {
                    if (cause instanceof HttpStatusException) {
                        final HttpStatusException statusException = (HttpStatusException) cause;
                        dispatcher = new ActionDispatcher(5, statusException.responseCode);
                    } else if (cause instanceof AvatarBinding || cause instanceof MalformedContentException) {
                        dispatcher = new ActionDispatcher(manifestError ? 10 : 11, 0);
                    } else if (cause instanceof PendingAction || cause instanceof NetworkIoException) {
                        // When the monitor reports network type 1, the result is 3 whatever the
                        // inner cause is.
                        if (NetworkStateMonitor.get(callback.context).getNetworkType() == 1) {
                            dispatcher = new ActionDispatcher(3, 0);
                        } else {
                            final Throwable innerCause = cause.getCause();
                            if (innerCause instanceof UnknownHostException) {
                                dispatcher = new ActionDispatcher(6, 0);
                            } else if (innerCause instanceof SocketTimeoutException) {
                                dispatcher = new ActionDispatcher(7, 0);
                            } else if (cause instanceof PendingAction && ((PendingAction) cause).type == 1) {
                                dispatcher = new ActionDispatcher(4, 0);
                            } else {
                                dispatcher = new ActionDispatcher(8, 0);
                            }
                        }
                    } else if (errorCode == 1002) {
                        dispatcher = new ActionDispatcher(21, 0);
                    } else if (cause instanceof DrmSessionException) {
                        final Throwable innerCause = cause.getCause();
                        innerCause.getClass();
                        if (innerCause instanceof MediaDrm.MediaDrmStateException) {
                            // The diagnostic string becomes a number, which is mapped and then
                            // switched on. A mapped 6003 gives 28 and 6005 gives 26; any unlisted
                            // value keeps 27. The raw diagnostic number is used as the sub code.
                            final int diagnosticCode = ForceUpdateCoroutine.parseDiagnosticCode(((MediaDrm.MediaDrmStateException) innerCause).getDiagnosticInfo());
                            switch (ForceUpdateCoroutine.mapDrmErrorCode(diagnosticCode)) {
                                case 6002:
                                    drmErrorCode = 24;
                                    break;
                                case 6003:
                                    drmErrorCode = 28;
                                    break;
                                case 6004:
                                    drmErrorCode = 25;
                                    break;
                                case 6005:
                                    drmErrorCode = 26;
                                    break;
                                default:
                                    break;
                            }
                            dispatcher = new ActionDispatcher(drmErrorCode, diagnosticCode);
                        } else if (innerCause instanceof MediaDrmResetException) {
                            dispatcher = new ActionDispatcher(27, 0);
                        } else if (innerCause instanceof NotProvisionedException) {
                            dispatcher = new ActionDispatcher(24, 0);
                        } else if (innerCause instanceof DeniedByServerException) {
                            dispatcher = new ActionDispatcher(29, 0);
                        } else if (innerCause instanceof KeysExpiredException) {
                            dispatcher = new ActionDispatcher(23, 0);
                        } else if (innerCause instanceof DeviceRevokedException) {
                            dispatcher = new ActionDispatcher(28, 0);
                        } else {
                            dispatcher = new ActionDispatcher(30, 0);
                        }
                    } else if (cause instanceof ReplyListener && cause.getCause() instanceof FileNotFoundException) {
                        final Throwable innerCause = cause.getCause();
                        innerCause.getClass();
                        final Throwable rootCause = innerCause.getCause();
                        if (rootCause instanceof ErrnoException && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                            dispatcher = new ActionDispatcher(32, 0);
                        } else {
                            dispatcher = new ActionDispatcher(31, 0);
                        }
                    } else {
                        // Every IO cause not matched above gives 9.
                        dispatcher = new ActionDispatcher(9, 0);
                    }
                } else if (isRenderer && (formatSupport == 0 || formatSupport == 1)) {
                    dispatcher = new ActionDispatcher(35, 0);
                } else if (isRenderer && formatSupport == 3) {
                    dispatcher = new ActionDispatcher(15, 0);
                } else if (isRenderer && formatSupport == 2) {
                    dispatcher = new ActionDispatcher(23, 0);
                } else if (cause instanceof DecoderInitException) {
                    // The diagnostic string of a decoder init failure is parsed and used as the
                    // sub code of 13.
                    final int diagnosticCode = ForceUpdateCoroutine.parseDiagnosticCode(((DecoderInitException) cause).diagnosticInfo);
                    dispatcher = new ActionDispatcher(13, diagnosticCode);
                } else if (cause instanceof DecodingException) {
                    final DecodingException decodingException = (DecodingException) cause;
                    dispatcher = new ActionDispatcher(14, decodingException.errorCode);
                } else if (cause instanceof OutOfMemoryError) {
                    // Running out of memory gets the same code, 14, as a decoding failure, but
                    // with sub code 0.
                    dispatcher = new ActionDispatcher(14, 0);
                } else if (cause instanceof AudioSetupException) {
                    final AudioSetupException audioSetupException = (AudioSetupException) cause;
                    dispatcher = new ActionDispatcher(17, audioSetupException.errorCode);
                } else if (cause instanceof ActionCallback2) {
                    final ActionCallback2 actionCallback = (ActionCallback2) cause;
                    dispatcher = new ActionDispatcher(18, actionCallback.errorCode);
                } else if (cause instanceof MediaCodec.CryptoException) {
                    // The crypto error code is mapped through the same table as the DRM state path
                    // above, and the raw code is the sub code. For example, a code that maps to
                    // 6004 gives (25, raw code).
                    final int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                    switch (ForceUpdateCoroutine.mapDrmErrorCode(cryptoErrorCode)) {
                        case 6002:
                            drmErrorCode = 24;
                            break;
                        case 6003:
                            drmErrorCode = 28;
                            break;
                        case 6004:
                            drmErrorCode = 25;
                            break;
                        case 6005:
                            drmErrorCode = 26;
                            break;
                        default:
                            break;
                    }
                    dispatcher = new ActionDispatcher(drmErrorCode, cryptoErrorCode);
                } else {
                    // Any cause not matched above gives 22.
                    dispatcher = new ActionDispatcher(22, 0);
                }
            }
            // The event stores the error itself along with both codes, and its time is measured
            // from the callback's startTime.
            final PlaybackErrorEvent build = EventBuilders.errorBuilder().setTimeSinceCreatedMillis(elapsedRealtime - callback.startTime).setErrorCode(dispatcher.errorCode).setSubErrorCode(dispatcher.subErrorCode).setException(error).build();
            callback.executor.execute(new PostDispatchTask(21, callback, build));
            // metricsUpdated is set for the error posted here, and pendingError is cleared so that
            // the error is posted only once.
            callback.metricsUpdated = true;
            callback.pendingError = null;
        }
        if (events.flags.get(2)) {
            final ChatViewModel3 tracks = ((PlayerControl) player).getTracks();
            // Track types 2, 1 and 3 are read as video, audio and text. reportFormatChange takes
            // its own codes: 1 for video, 0 for audio and 2 for text.
            final boolean hasVideo = tracks.containsType(2);
            final boolean hasAudio = tracks.containsType(1);
            final boolean hasText = tracks.containsType(3);
            // A format is cleared, and a null format reported, only for a type missing from a
            // batch that has at least one of the three types. When none of the three is present,
            // nothing is cleared.
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !Objects.equals(callback.currentVideoFormat, null)) {
                    final int reason = (callback.currentVideoFormat == null) ? 1 : 0;
                    callback.currentVideoFormat = null;
                    callback.reportFormatChange(1, elapsedRealtime, null, reason);
                }
                if (!hasAudio && !Objects.equals(callback.currentAudioFormat, null)) {
                    final int reason = (callback.currentAudioFormat == null) ? 1 : 0;
                    callback.currentAudioFormat = null;
                    callback.reportFormatChange(0, elapsedRealtime, null, reason);
                }
                if (!hasText && !Objects.equals(callback.currentTextFormat, null)) {
                    final int reason = (callback.currentTextFormat == null) ? 1 : 0;
                    callback.currentTextFormat = null;
                    callback.reportFormatChange(2, elapsedRealtime, null, reason);
                }
            }
        }
        if (callback.canReport(callback.pendingVideoFormat)) {
            final Holder pending = callback.pendingVideoFormat;
            final androidx.media3.common.Format format = (androidx.media3.common.Format) pending.value;
            // A pending video format is used only when its w is not -1. Otherwise it stays pending
            // and is tried again in a later batch.
            if (format.w != -1) {
                final int reason = pending.number;
                if (!Objects.equals(callback.currentVideoFormat, format)) {
                    // A first format arriving with reason 0 is reported with reason 1. For
                    // example: current null and reason 0 gives 1; current set and reason 3 gives
                    // 3.
                    final int changeReason = (callback.currentVideoFormat == null && reason == 0) ? 1 : reason;
                    callback.currentVideoFormat = format;
                    callback.reportFormatChange(1, elapsedRealtime, format, changeReason);
                }
                // The pending slot is emptied only inside the w check, so a format that fails the
                // check is not lost.
                callback.pendingVideoFormat = null;
            }
        }
        // Pending audio and text formats have no w check: once canReport allows them, they are
        // compared, reported if they changed, and cleared.
        if (callback.canReport(callback.pendingAudioFormat)) {
            final Holder pending = callback.pendingAudioFormat;
            final androidx.media3.common.Format format = (androidx.media3.common.Format) pending.value;
            final int reason = pending.number;
            if (!Objects.equals(callback.currentAudioFormat, format)) {
                final int changeReason = (callback.currentAudioFormat == null && reason == 0) ? 1 : reason;
                callback.currentAudioFormat = format;
                callback.reportFormatChange(0, elapsedRealtime, format, changeReason);
            }
            callback.pendingAudioFormat = null;
        }
        if (callback.canReport(callback.pendingTextFormat)) {
            final Holder pending = callback.pendingTextFormat;
            final androidx.media3.common.Format format = (androidx.media3.common.Format) pending.value;
            final int reason = pending.number;
            if (!Objects.equals(callback.currentTextFormat, format)) {
                final int changeReason = (callback.currentTextFormat == null && reason == 0) ? 1 : reason;
                callback.currentTextFormat = format;
                callback.reportFormatChange(2, elapsedRealtime, format, changeReason);
            }
            callback.pendingTextFormat = null;
        }
        int networkType = 0;
        // Maps the monitor's network type to the reported one. For example, 1 gives 9, 7 gives 3
        // and 10 gives 7, and any value not listed, such as 6 or 8, gives 1.
        switch (NetworkStateMonitor.get(callback.context).getNetworkType()) {
            default: {
                networkType = 1;
                break;
            }
            case 0: {
                networkType = 0;
                break;
            }
            case 1: {
                networkType = 9;
                break;
            }
            case 2: {
                networkType = 2;
                break;
            }
            case 3: {
                networkType = 4;
                break;
            }
            case 4: {
                networkType = 5;
                break;
            }
            case 7: {
                networkType = 3;
                break;
            }
            case 9: {
                networkType = 8;
                break;
            }
            case 5: {
                networkType = 6;
                break;
            }
            case 10: {
                networkType = 7;
                break;
            }
        }
        // A network event is posted only when the mapped value changes, so repeated batches on the
        // same network post nothing.
        if (networkType != callback.networkType) {
            callback.networkType = networkType;
            callback.executor.execute(new PostDispatchTask(20, callback, EventBuilders.networkBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - callback.startTime).build()));
        }
        final PlayerControl playerControl = (PlayerControl) player;
        // seeking stays set only while the player is in state 2; any other state clears it before
        // the new state is chosen.
        if (playerControl.getPlaybackState() != 2) {
            callback.seeking = false;
        }
        playerControl.checkThread();
        // The fatal flag clears once the player has no error. It is set only when event 10 arrives
        // while an error is present, so an error with no event 10 leaves the flag as it was.
        if (playerControl.playbackInfo.error == null) {
            callback.hasFatalError = false;
        }
        else if (events.flags.get(10)) {
            callback.hasFatalError = true;
        }
        final int playbackState = playerControl.getPlaybackState();
        int newState;
        // Checked in order: seeking gives 5, a fatal error 13, and player state 4 gives 11. Player
        // state 3 gives 3 when playing, 9 when playback is suppressed and 4 when paused.
        if (callback.seeking) {
            newState = 5;
        } else if (callback.hasFatalError) {
            newState = 13;
        } else if (playbackState == 4) {
            newState = 11;
        } else {
            newState = 12;
            // In player state 2, coming from callback state 0, 2 or 12 gives 2. From any other
            // state the result is 7 when paused, 10 when suppressed and 6 when playing.
            if (playbackState == 2) {
                final int currentState = callback.state;
                if (currentState != 0 && currentState != 2 && currentState != 12) {
                    if (!playerControl.getPlayWhenReady()) {
                        newState = 7;
                    } else {
                        playerControl.checkThread();
                        if (playerControl.playbackInfo.suppressionReason != 0) {
                            newState = 10;
                        } else {
                            newState = 6;
                        }
                    }
                } else {
                    newState = 2;
                }
            } else if (playbackState == 3) {
                if (!playerControl.getPlayWhenReady()) {
                    newState = 4;
                } else {
                    playerControl.checkThread();
                    if (playerControl.playbackInfo.suppressionReason != 0) {
                        newState = 9;
                    } else {
                        newState = 3;
                    }
                }
            } else if (playbackState != 1 || callback.state == 0) {
                newState = callback.state;
            }
        }
        // A state event is posted only when the state changes, and metricsUpdated marks that
        // change.
        if (callback.state != newState) {
            callback.state = newState;
            callback.metricsUpdated = true;
            final PlaybackStateEvent stateEvent = EventBuilders.stateBuilder().setState(callback.state).setTimeSinceCreatedMillis(elapsedRealtime - callback.startTime).build();
            callback.executor.execute(new PostDispatchTask(23, callback, stateEvent));
        }
        // On event 1028 the current session is closed first, then every session is removed. Each
        // created session is reported finished, but only while the tracker has a listener.
        if (events.flags.get(1028)) {
            final SessionTracker tracker = callback.tracker;
            final EventSnapshot snapshot = (EventSnapshot) snapshots.get(1028);
            snapshot.getClass();
            synchronized (tracker) {
                final String currentSessionId = tracker.currentSessionId;
                // With no current session id, nothing is closed and the loop still empties the
                // map.
                if (currentSessionId != null) {
                    final Session current = (Session) tracker.sessions.get(currentSessionId);
                    current.getClass();
                    tracker.closeSession(current);
                }
                final Iterator iterator = tracker.sessions.values().iterator();
                while (iterator.hasNext()) {
                    final Session session = (Session) iterator.next();
                    iterator.remove();
                    if (session.created) {
                        final EventErrorCallback listener = tracker.listener;
                        if (listener == null) {
                            continue;
                        }
                        ((ChatCallback) listener).onSessionFinished(snapshot, session.id);
                    }
                }
            }
        }
    }

    @Override
    public int getCodecMatchScore(final MediaCodecInfo mediaCodecInfo) {
        final FormatInfo format = (FormatInfo) this.payload;
        format.getClass();
        // Scores 0 for a codec that supports the target string together with the payload format,
        // and Integer.MAX_VALUE for any other codec.
        return PostViewHolder.supportsCodec(mediaCodecInfo, (String) this.target, format) ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public List create(final int n, final TrackGroup trackGroup, final int[] array) {
        // The two branches differ in payload type: kind 22 passes an int array to one helper, and
        // any other kind passes a string to the other.
        switch (this.kind) {
            default: {
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters)this.target, (String)this.payload, n, trackGroup, array);
            }
            case 22: {
                return DefaultTrackSelector.a((DefaultTrackSelector.Parameters)this.target, (int[])this.payload, n, trackGroup, array);
            }
        }
    }

    @Override
    public void d(final Object o) {
        final Pair pair = (Pair) o;
        // The login result goes to the registry under the Login request code. The pair's first
        // value is the result code and its second is the returned Intent.
        final ResultHandler handler = (ResultHandler) ((x_2) this.target).c;
        ((LoginCallbackRegistry) handler).handleResult(RequestCode.Login.toRequestCode(), ((Number) pair.first).intValue(), (Intent) pair.second);
        // The launcher is released after the result has been handled. Its reference is then
        // cleared, so a later result finds null and releases nothing.
        final TwoWayTextListener launcherHolder = (TwoWayTextListener) this.payload;
        final ActivityLauncher launcher = (ActivityLauncher) launcherHolder.b;
        if (launcher != null) {
            launcher.release();
        }
        launcherHolder.b = null;
    }

    @Override
    public void displayMessage(final InAppMessage inAppMessage, final FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // The message is shown on the Activity captured as payload, through the display's static
        // helper.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay)this.target, (Activity)this.payload, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    public void initCrashReporting() {
        final String str = (String) this.payload;
        // Every step is guarded twice: first by the set of disabled features, then by a catch that
        // reports the failure under the feature that failed and stops the exception from going
        // further.
        final Set disabledFeatures = ErrorReporter.disabled;
        if (!disabledFeatures.contains(AppIndexingManager.class)) {
            final LoginSettings settings = (LoginSettings) this.target;
            try {
                boolean featureEnabled = false;
                // A null settings object counts as logging off, so the start-up task is skipped.
                final boolean loggingEnabled = settings != null && settings.enabled;
                final ApplicationContextHolder contextHolder = ApplicationContextHolder.INSTANCE;
                final ShareFragment shareFragment = ShareFragment.INSTANCE;
                // featureEnabled stays false when that feature is disabled or its loading throws,
                // and the task is then skipped.
                if (!disabledFeatures.contains(ShareFragment.class)) {
                    try {
                        ShareFragment.INSTANCE.load();
                        featureEnabled = ShareFragment.flags.isEnabled();
                    } catch (final Throwable t) {
                        ErrorReporter.report(t, ShareFragment.class);
                    }
                }
                if (loggingEnabled && featureEnabled) {
                    final AppIndexingManager manager = AppIndexingManager.INSTANCE;
                    if (!ErrorReporter.disabled.contains(manager)) {
                        try {
                            // started is set before the task is submitted. If submission throws,
                            // the error is reported and later calls still skip the start.
                            if (!AppIndexingManager.started) {
                                AppIndexingManager.started = true;
                                // The payload string goes to the task, which runs on the shared
                                // executor and not on the calling thread.
                                ApplicationContextHolder.getExecutor().execute(new com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.g_2(str, 4));
                            }
                        } catch (final Throwable t) {
                            ErrorReporter.report(t, manager);
                        }
                    }
                }
            } catch (final Throwable t) {
                ErrorReporter.report(t, AppIndexingManager.class);
            }
        }
    }

    @Override
    public Object execute() {
        // Runs as a synchronization guard's critical section. Kind 10 passes an Iterable to one
        // uploader helper; any other kind passes a HashMap to another.
        switch (this.kind) {
            default: {
                return Uploader.h((Uploader)this.target, (HashMap)this.payload);
            }
            case 10: {
                return Uploader.e((Uploader)this.target, (Iterable)this.payload);
            }
        }
    }

    @Override
    public void invoke(final Object o, final FlagSet set) {
        // Forwards the listener and the flags of the events just delivered, together with the
        // captured player, to the collector's helper.
        DefaultAnalyticsCollector.T((DefaultAnalyticsCollector)this.target, (Player)this.payload, (AnalyticsListener)o, set);
    }

    @Override
    public boolean onOptionMatched(final Config.Option option) {
        ((LiveSettingsFragment)this.target).config.insertOption(option, ((Config)this.payload).getOptionPriority(option), ((Config)this.payload).retrieveOption(option));
        return true;
    }

    @Override
    public Object then(final Task task) {
        // The captured Date goes to the fetch handler's helper together with the finished task,
        // and the helper's result is the continuation's result.
        return ConfigFetchHandler.a((ConfigFetchHandler)this.target, (Date)this.payload, task);
    }

    /**
     * Sets kind 28, which invoke(Object) handles in its default branch. The options argument is
     * not stored.
     */
    public MultiActionCallbackLibraryKinds(final AudioOutputStream target, final TrackOptions options, final PlaybackError payload) {
        this.kind = 28;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void invoke(final Object o) {
        // Each case passes the target and payload, cast for that event, to the listener given as
        // the argument.
        switch (this.kind) {
            default: {
                final ClickHandler2 clickHandler = (ClickHandler2) o;
                ((AudioOutputStream) this.target).handler.getClass();
                // The listener receives the playback error stored at construction; the handler
                // check only fails when the handler is null.
                clickHandler.onChanged((PlaybackError) this.payload);
                return;
            }
            case 13: {
                DefaultAnalyticsCollector.q0((AnalyticsListener.EventTime)this.target, (PlaybackParameters)this.payload, (AnalyticsListener)o);
                return;
            }
            case 12: {
                DefaultAnalyticsCollector.B((AnalyticsListener.EventTime)this.target, (AudioAttributes)this.payload, (AnalyticsListener)o);
                return;
            }
            case 6: {
                final ChatCallback chatCallback = (ChatCallback) (PlaybackEventListener) o;
                chatCallback.getClass();
                final EventSnapshot snapshot = (EventSnapshot) this.target;
                // A format change is recorded only when its snapshot names a period. Without one,
                // the change is dropped.
                if (snapshot.periodId != null) {
                    final EventArgs eventArgs = (EventArgs) this.payload;
                    final androidx.media3.common.Format format = eventArgs.format;
                    format.getClass();
                    final Event periodId = snapshot.periodId;
                    periodId.getClass();
                    final ContestCreatorViewModel timeline = snapshot.timeline;
                    // The session id is taken from the snapshot's timeline and period, and it is
                    // stored with the format in the pending holder.
                    final String sessionId = chatCallback.tracker.sessionIdFor(timeline, periodId);
                    final Holder holder = new Holder(eventArgs.selectionReason, 3, sessionId, format);
                    final int trackType = eventArgs.trackType;
                    // Track type 0 or 2 fills the pending video slot, 1 the audio slot and 3 the
                    // text slot; other types are ignored. onEvents consumes these slots in a later
                    // batch, and a newer change overwrites an unconsumed one.
                    if (trackType == 0 || trackType == 2) {
                        chatCallback.pendingVideoFormat = holder;
                    }
                    else if (trackType == 1) {
                        chatCallback.pendingAudioFormat = holder;
                    }
                    else if (trackType == 3) {
                        chatCallback.pendingTextFormat = holder;
                    }
                }
                return;
            }
            case 15: {
                // Like the other collector cases, this one forwards the captured event time and
                // payload to the helper for the listener given as the argument.
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime)this.target, (TracksInfo)this.payload, (AnalyticsListener)o);
                return;
            }
            case 18: {
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime)this.target, (List)this.payload, (AnalyticsListener)o);
                return;
            }
            case 17: {
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime)this.target, (TrackSelectionParameters)this.payload, (AnalyticsListener)o);
                return;
            }
            case 16: {
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime)this.target, (Player.Commands)this.payload, (AnalyticsListener)o);
                return;
            }
            case 20: {
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime)this.target, (Metadata)this.payload, (AnalyticsListener)o);
                return;
            }
            case 21: {
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime)this.target, (VideoSize)this.payload, (AnalyticsListener)o);
                return;
            }
            case 19: {
                DefaultAnalyticsCollector.G((AnalyticsListener.EventTime)this.target, (DeviceInfo)this.payload, (AnalyticsListener)o);
                return;
            }
        }
    }
}
