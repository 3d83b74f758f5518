/*
 * A single class serves several callback interfaces, and the int kind picks the behaviour wherever
 * more than one exists, with owner and extra carrying that kind's arguments. accept forwards an
 * event to a sink. apply checks a resolved surface list, closes an output holder and its surface,
 * or bounds a future with a timeout. attachCompleter hooks a completer to a deferred job, a
 * still-capture config, a main-thread screen-flash step or a focus task. createExtractors returns
 * one extractor chosen by whether the format is supported.
 */
package camera.capture;

import app.dispatch.MultiplexLambda;

import callback.Callback;

import focus.FocusTask;

import listener.Listener2;

import kotlinx.coroutines.Deferred;
import coroutines.Job4;
import coroutines.Target;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import tuples.Pair2;

import media.Event;
import media.EventArgs;
import media.EventSink;
import media.MediaSource2;

import runnables.Dispatch;

import app.runnables.CaptureCallback;
import app.runnables.Session;
import app.runnables.SessionBase;
import app.runnables.SessionHolder;
import app.runnables.SurfaceHolder2;
import app.runnables.SyncSession;

import extractor.Extractor;
import extractor.Stream;

/**
 * The kinds of MatrixChangeListener that no code of the app constructs, moved out of it: merged
 * library callbacks (CameraX capture sessions, surfaces, focus and ZSL capture, media3 extractors
 * and event dispatch) over classes that exist nowhere in the tree, so this file stays out of the
 * build.
 */
public final class MatrixChangeListenerLibraryKinds implements CallbackToFutureAdapter.Resolver, Stream, Listener2, Callback, AsyncFunction {

    /**
     * Selects the branch in apply and attachCompleter; accept and createExtractors ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * Nothing is checked here; a wrong owner or extra type for a kind fails only at the cast
     * inside the callback.
     */
    public MatrixChangeListenerLibraryKinds(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void accept(Object obj) {
        // owner must be a Pair2 whose second element is an Event, and extra the EventArgs sent
        // with it.
        Pair2 pair = (Pair2) this.owner;
        ((EventSink) obj)
                .onEvent(
                        pair.first,
                        (Event) pair.second,
                        (EventArgs) this.extra);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object unused) {
        // Any kind other than 6 and 9 takes the surface-list branch.
        switch (this.kind) {
            default:
                // getSurfaces
                List list = (List) unused;
                SyncSession syncSession = (SyncSession) this.owner;
                // Calling getClass makes a null owner throw NullPointerException here rather than
                // later.
                syncSession.getClass();
                Logger.d(
                                "SyncCaptureSessionBase",
                                "["
                                        + syncSession
                                        + "] getSurface done with results: "
                                        + list);
                // An empty list fails the future at once, so a session is never opened with no
                // outputs.
                if (list.isEmpty()) {
                    return Futures.immediateFailedFuture(
                            new IllegalArgumentException(
                                    "Unable to open capture session without surfaces"));
                }
                if (list.contains(null)) {
                    // The null's position indexes extra, the requested surfaces in the same order:
                    // for [s0, null, s2] it is 1, so extra.get(1) is reported as the closed
                    // surface.
                    int index = list.indexOf(null);
                    DeferrableSurface deferrableSurface =
                            (DeferrableSurface)
                                    ((List) this.extra)
                                            .get(index);
                    return Futures
                            .immediateFailedFuture(
                                    new DeferrableSurface.SurfaceClosedException(
                                            "Surface closed",
                                            deferrableSurface));
                }
                // Only a non-empty list with no null entries succeeds, and it is passed on
                // unchanged.
                return Futures
                        .immediateFuture(list);
            case
                    6:
                Void done = (Void) unused;
                SurfaceHolder2
                        outputHolder =
                        (SurfaceHolder2) this.owner;
                // The holder is closed before the deferrable surface from extra, and the returned
                // future is the holder's release.
                outputHolder
                        .close();
                ((androidx.camera.core.impl
                        .DeferrableSurface)
                        this.extra)
                        .close();
                return outputHolder
                        .release();
            case
                    9:
                SessionBase sessionbase =
                        (SessionBase) this.owner;
                sessionbase.getClass();
                // The future in extra is given 3 seconds (3000 ms) on the session's scheduled
                // executor before the timeout future takes over.
                return Futures.makeTimeoutFuture(
                        TimeUnit.SECONDS.toMillis(3L),
                        sessionbase.scheduledExecutor,
                        null,
                        true,
                        (com.google.common.util.concurrent.ListenableFuture)
                                this.extra);
        }
    }

    @Override
    public Object attachCompleter(
            CallbackToFutureAdapter.Completer resolver) {
        // The returned string is the adapter's debug tag for the future.
        switch (this.kind) {
            case
                    0:
                Deferred deferred =
                        (Deferred) this.owner;

                ((Job4) deferred)
                        .invokeOnCompletion(
                                new MultiplexLambda(
                                        15,
                                        resolver,
                                        (Target) deferred));
                // For kind 0 the tag is whatever extra holds, and the completer is settled when
                // the deferred job finishes.
                return this.extra;
            case
                    7:
                Session session =
                        (Session) this.owner;
                session.getClass();
                // The completer is settled through a capture callback added to the still-capture
                // config builder held in extra.
                CaptureCallback captureCallback =
                        new CaptureCallback(resolver);
                ((androidx.camera.core.impl
                        .CaptureConfig.Builder)
                        this.extra)
                        .addCameraCaptureCallback(
                                captureCallback);
                return
                        "submitStillCapture";
            case
                    8:
                SessionBase sessionbase =
                        (SessionBase) this.owner;
                sessionbase.getClass();
                // This step is posted to the main thread, with the AtomicReference from extra
                // passed to Dispatch alongside the completer.
                Executor
                        mainThreadExecutor =
                        CameraXExecutors
                                .mainThreadExecutor();
                AtomicReference atomicReference =
                        (AtomicReference)
                                this.extra;
                mainThreadExecutor
                        .execute(
                                new Dispatch(
                                        sessionbase,
                                        2,
                                        atomicReference,
                                        resolver));
                return
                        "OnScreenFlashStart";
            // Any kind other than 0, 7 and 8 starts focus and metering with the
            // FocusMeteringAction in extra.
            default:
                SessionHolder sessionHolder =
                        (SessionHolder) this.owner;
                sessionHolder.getClass();
                FocusMeteringAction
                        focusMeteringAction =
                        (FocusMeteringAction)
                                this.extra;
                FocusTask focusTask =
                        new FocusTask(
                                sessionHolder,
                                resolver,
                                focusMeteringAction);
                // The focus task runs on the holder's own executor, not on the calling thread.
                sessionHolder.executor
                        .execute(
                                focusTask);
                return
                        "startFocusAndMetering";
        }
    }

    @Override
    public Extractor[] createExtractors() {
        MediaSource2 mediaSource =
                (MediaSource2) this.owner;
        // The array always has exactly one entry, a Sampler over the factory's parser when the
        // format is supported and a raw extractor of the format otherwise.
        Extractor[] extractors = {
            mediaSource.parserFactory.supportsFormat((androidx.media3.common.Format) this.extra)
                            ? new sampler.Sampler(
                                    mediaSource.parserFactory.create(
                                            (androidx.media3.common.Format)
                                                    this.extra),
                                    null)
                            :
                            new raw.RawExtractor(
                                    (androidx.media3.common.Format)
                                            this.extra)
        };
        return extractors;
    }
}
