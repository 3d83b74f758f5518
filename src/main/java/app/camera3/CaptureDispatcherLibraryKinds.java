/*
 * Carries a kind and up to four values captured at construction and hands them on when a library
 * calls back, so one class serves as a track-selection factory, two live-player switch callbacks,
 * a Firestore value listener, a task continuation, a future resolver and an async function. Most
 * callbacks ignore the kind and pass the stored values, cast to what that callback needs, to a
 * static method of the owning library class along with the call's own argument. Only apply(Object)
 * switches on the kind: kind 5 initializes a processing capture session, and any other kind opens
 * a capture session through CaptureSessionOpener. That default branch builds a kind 6 instance
 * whose attachCompleter completes the open.
 */
package app.camera3;

import tracks.ContestOptionViewHolder;

import media.ForceUpdateCoroutine;

import session.ActionCallback2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Point;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.impl.OutputSurface;
import androidx.camera.core.impl.OutputSurfaceConfiguration;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ss.videoarch.liveplayer.abr.ABRSwitchController;
import com.ss.videoarch.liveplayer.smoothswitch.SmoothSwitchController;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ClickHandler1LibraryKinds;
import app.ui.binding.ClickHandler2;

import org.json.JSONObject;

import selection.ActionCallback;
import selection.ChatCallback;
import selection.ActionLambda;

import app.live.create.LiveSettingsFragment;
import app.runnables.CheckDisplayNameCoroutine;
import app.runnables.SignupCallback;
import app.runnables.SyncSession;
import app.runnables.CaptureSessionOpener;
import app.runnables.ActionRunnable;
import app.runnables.SwitchRunnable;

import app.util3.BindingAdapters;

import app.captcha.CardBinding;
import app.captcha.CaptchaManager2;

import config.PackageAdapter;

import compat.CaptureException;
import compat.SessionOpener;

/**
 * The kinds of CaptureDispatcher that no code of the app constructs, moved out of it: merged library
 * callbacks (ExoPlayer track selection, the live player's ABR and smooth-switch controllers,
 * Firestore's client listener, Remote Config's fetch continuation, and CameraX capture session
 * opening), over classes that exist nowhere in the tree, so this file stays out of the build.
 */
public final class CaptureDispatcherLibraryKinds implements ABRSwitchController.PermissionRequest, SmoothSwitchController.SwitchPerforming, Listener, Continuation, ChatCallback, AsyncFunction, CallbackToFutureAdapter.Resolver {
    // Selects which body apply(Object) runs
    public final int kind;
    /**
     * What each of the four values holds depends on which callback the instance serves; every
     * method casts them to its own types without checking, so a value of the wrong type fails with
     * a ClassCastException when the callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the values as given, with no null checks; a callback that does not use a slot can be
     * built with null there.
     */
    public CaptureDispatcherLibraryKinds(int kind, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Builds one track-info entry per format in the group, with first as the selection parameters,
     * second as the selected language, third as the per-renderer mixed MIME type support and
     * fourth as an optional viewport size that overrides the parameters' viewport.
     */
    @Override // selection.ChatCallback
    public final ImmutableList create(int rendererIndex, ContestOptionViewHolder group, int[] formatSupport) {
        // rendererIndex must be a valid index into the int array in third.
        int mixedMimeTypeSupport = ((int[]) this.third)[rendererIndex];
        ActionCallback parameters = (ActionCallback) this.first;
        Point viewportSize = (Point) this.fourth;
        // A null viewport Point falls back to the viewport width and height from the parameters.
        int viewportWidth = viewportSize != null ? viewportSize.x : parameters.viewportWidth;
        int viewportHeight = viewportSize != null ? viewportSize.y : parameters.viewportHeight;
        boolean orientationMayChange = parameters.viewportOrientationMayChange;
        // Stays at Integer.MAX_VALUE when the viewport is unbounded or no format qualifies, and in
        // that case every format counts as within the viewport.
        int maxPixelsToRetain = Integer.MAX_VALUE;
        // An Integer.MAX_VALUE width or height means no viewport limit, so the scan is skipped.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < group.length; i++) {
                Format format = group.formats[i];
                int width = format.width;
                int height;
                // Formats with no known width or height (zero or less) take no part in the limit.
                if (width > 0 && (height = format.height) > 0) {
                    int targetWidth = viewportWidth;
                    int targetHeight = viewportHeight;
                    // For example, with a 1080x1920 portrait viewport and a 1920x1080 landscape
                    // format, the orientations differ, so the target becomes 1920x1080.
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        // Rotate the viewport to match the video orientation
                        targetWidth = viewportHeight;
                        targetHeight = viewportWidth;
                    }
                    Point maxVideoSize;
                    // Fits the format's aspect ratio inside the target. Continuing the example,
                    // 1920*1080 >= 1080*1920 holds, so the maximum video size is 1920 by
                    // 1080*1920/1920 = 1080; for a 1280x720 format it is 1920 by 720*1920/1280 =
                    // 1080 as well.
                    if (width * targetHeight >= height * targetWidth) {
                        maxVideoSize = new Point(targetWidth, ForceUpdateCoroutine.ceilDivide(height * targetWidth, width));
                    } else {
                        maxVideoSize = new Point(ForceUpdateCoroutine.ceilDivide(width * targetHeight, height), targetHeight);
                    }
                    int videoWidth = format.width;
                    int pixelCount = videoWidth * height;
                    // A format counts as filling the viewport when both sides reach 98% of the
                    // fitted size (1881x1058 in the example), so the 1920x1080 format sets the
                    // limit to 2073600 pixels and the 1280x720 one does not; the smallest such
                    // format wins.
                    if (videoWidth >= ((int) (maxVideoSize.x * 0.98f)) && height >= ((int) (maxVideoSize.y * 0.98f)) && pixelCount < maxPixelsToRetain) {
                        maxPixelsToRetain = pixelCount;
                    }
                }
            }
        }
        String selectedLanguage = (String) this.second;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            int pixelCount = group.formats[i].getPixelCount();
            // The last argument marks a format as within the viewport when no limit was found, or
            // when its pixel count is known (not -1) and no larger than the limit.
            builder.add(new ActionLambda(rendererIndex, group, i, parameters, formatSupport[i], selectedLanguage, mixedMimeTypeSupport, maxPixelsToRetain == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixelsToRetain)));
        }
        return builder.build();
    }

    /**
     * Forwards the controller, two strings and the JSON object stored at construction, plus the
     * value passed in, to ABRSwitchController.b and returns its result.
     */
    @Override // com.ss.videoarch.liveplayer.abr.ABRSwitchController.PermissionRequest
    public final int apply(String value) {
        return ABRSwitchController.b((ABRSwitchController) this.first, (String) this.second, (String) this.third, (JSONObject) this.fourth, value);
    }

    /**
     * Resolver for a capture-session-open future; first is the session, second the surfaces to
     * hold, third the device wrapper and fourth the session configuration.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws DeferrableSurface.SurfaceClosedException, CaptureException {
        SyncSession syncSession = (SyncSession) this.first;
        List surfaces = (List) this.second;
        ClickHandler2 deviceCompat = (ClickHandler2) this.third;
        PackageAdapter sessionConfiguration = (PackageAdapter) this.fourth;
        String description;
        // Everything runs under the session's lock, so swapping held surfaces, storing the
        // completer and starting the session creation cannot interleave with other users of that
        // lock.
        synchronized (syncSession.lock) {
            synchronized (syncSession.lock) {
                synchronized (syncSession.lock) {
                    // Releases the use counts of surfaces held from an earlier open before taking
                    // counts on the new list, so each surface keeps at most one count from this
                    // session.
                    List heldSurfaces = syncSession.heldSurfaces;
                    if (heldSurfaces != null) {
                        DeferrableSurfaces.decrementAll(heldSurfaces);
                        syncSession.heldSurfaces = null;
                    }
                }
                DeferrableSurfaces.incrementAll(surfaces);
                syncSession.heldSurfaces = surfaces;
            }
            // The completer may be stored only once per session, as the checkState message states;
            // a second open is refused here before anything else happens.
            LiveSettingsFragment.checkState(syncSession.openCaptureSessionCompleter == null, "The openCaptureSessionCompleter can only set once!");
            syncSession.openCaptureSessionCompleter = completer;
            ((SessionOpener) deviceCompat.impl).createCaptureSession(sessionConfiguration);
            // CallbackToFutureAdapter uses the returned object as the future's debug description.
            description = "openCaptureSession[session=" + syncSession + "]";
        }
        return description;
    }

    /**
     * Passes the client, flag, completion source and queue from construction together with the
     * emitted User to FirestoreClient.a.
     */
    @Override // com.google.firebase.firestore.util.Listener
    public final void onValue(Object obj) {
        FirestoreClient.a((FirestoreClient) this.first, (AtomicBoolean) this.second, (TaskCompletionSource) this.third, (AsyncQueue) this.fourth, (User) obj);
    }

    /**
     * Passes the handler, the two stored tasks and the date, plus the finished task, to
     * ConfigFetchHandler.b, whose return value becomes the continuation's result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return ConfigFetchHandler.b((ConfigFetchHandler) first, (Task) second, (Task) third, (Date) fourth, task);
    }

    /**
     * Passes the controller, two strings and the counter from construction along with the call's
     * four arguments to SmoothSwitchController.a.
     */
    @Override // com.ss.videoarch.liveplayer.smoothswitch.SmoothSwitchController.SwitchPerforming
    public final void apply(long number, int code, String message, String extra) {
        SmoothSwitchController.a((SmoothSwitchController) this.first, (String) this.second, (String) this.third, (AtomicInteger) this.fourth, number, code, message, extra);
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        ListenableFuture result;
        SessionConfig sessionConfig;
        // Kind 5 takes the list of resolved surfaces; any other kind takes previous results and
        // opens a session through the stored CaptureSessionOpener.
        switch (kind) {
            default:
                List previousResults = (List) obj;
                CaptureSessionOpener opener = (CaptureSessionOpener) first;
                CameraDevice cameraDevice = (CameraDevice) second;
                PackageAdapter sessionConfiguration = (PackageAdapter) third;
                List surfaces = (List) fourth;
                // With the force-close quirk on, every session in the repository is force-closed
                // before a new one opens.
                if (opener.forceCloseQuirk.enabled) {
                    Iterator it = ((ArrayList) opener.sessionRepository.getSessions()).iterator();
                    while (it.hasNext()) {
                        ((CaptureSessionOpener) it.next()).forceClose();
                    }
                }
                opener.debugLog("start openCaptureSession");
                Object lock = opener.lock;
                synchronized (lock) {
                    // A disabled opener yields a failed future with a CancellationException
                    // instead of opening.
                    if (opener.openerDisabled) {
                        result = Futures.immediateFailedFuture(new CancellationException("Opener is disabled"));
                    } else {
                        ActionCallback2 repository = opener.sessionRepository;
                        // Registers the opener as a session being created before the open starts,
                        // under the repository's own lock.
                        synchronized (repository.lock) {
                            ((LinkedHashSet) repository.creatingSessions).add(opener);
                        }
                        Handler handler = opener.handler;
                        ClickHandler2 deviceCompat = new ClickHandler2(cameraDevice, handler);
                        // The created future is stored on the opener and gets a kind 15
                        // ClickHandler2 callback on the direct executor, so it runs on whichever
                        // thread completes the future.
                        Futures.addCallback(opener.openCaptureSessionFuture = BindingAdapters.createFuture(new CaptureDispatcherLibraryKinds(6, opener, surfaces, deviceCompat, sessionConfiguration)), new ClickHandler2(opener, 15), CameraXExecutors.directExecutor());
                        // Callers get a view whose cancellation does not cancel the stored open
                        // future.
                        result = Futures.nonCancellationPropagating(opener.openCaptureSessionFuture);
                    }
                }
                return result;
            case 5:
                List surfaceList = (List) obj;
                CheckDisplayNameCoroutine processingSession = (CheckDisplayNameCoroutine) this.first;
                int sessionId = processingSession.sessionId;
                Logger.d("ProcessingCaptureSession", "-- getSurfaces done, start init (id=" + sessionId + ")");
                // State 5 is reported as a closed session, so no initialization starts.
                if (processingSession.processorState == 5) {
                    result = Futures.immediateFailedFuture(new IllegalStateException("SessionProcessorCaptureSession is closed."));
                } else {
                    DeferrableSurface postviewSurface = null;
                    // A null entry in the resolved list marks a surface that closed before it
                    // resolved; the failure at the end names the SessionConfig surface at the
                    // first null index.
                    if (!surfaceList.contains(null)) {
                        OutputSurface previewOutput = null;
                        OutputSurface captureOutput = null;
                        OutputSurface analysisOutput = null;
                        // Sorts the config's surfaces into preview (including shared streams),
                        // capture and analysis outputs by their container class; a later surface
                        // of the same class replaces an earlier one, and other classes are
                        // skipped.
                        for (int i = 0; i < ((SessionConfig) this.second).getSurfaces().size(); i++) {
                            DeferrableSurface deferrableSurface = (DeferrableSurface) ((SessionConfig) this.second).getSurfaces().get(i);
                            if (Objects.equals(deferrableSurface.getContainerClass(), Preview.class) || Objects.equals(deferrableSurface.getContainerClass(), StreamSharing.class)) {
                                previewOutput = OutputSurface.create(deferrableSurface.getSurface().get(), deferrableSurface.getPrescribedSize(), deferrableSurface.getPrescribedStreamFormat());
                            } else if (Objects.equals(deferrableSurface.getContainerClass(), ImageCapture.class)) {
                                captureOutput = OutputSurface.create(deferrableSurface.getSurface().get(), deferrableSurface.getPrescribedSize(), deferrableSurface.getPrescribedStreamFormat());
                            } else if (Objects.equals(deferrableSurface.getContainerClass(), ImageAnalysis.class)) {
                                analysisOutput = OutputSurface.create(deferrableSurface.getSurface().get(), deferrableSurface.getPrescribedSize(), deferrableSurface.getPrescribedStreamFormat());
                            }
                        }
                        OutputSurface postviewOutput;
                        // A postview output exists only when the config has a postview output
                        // config.
                        if (((SessionConfig) this.second).getPostviewOutputConfig() != null) {
                            postviewSurface = ((SessionConfig) this.second).getPostviewOutputConfig().getSurface();
                            postviewOutput = OutputSurface.create(postviewSurface.getSurface().get(), postviewSurface.getPrescribedSize(), postviewSurface.getPrescribedStreamFormat());
                        } else {
                            postviewOutput = null;
                        }
                        processingSession.processorState = 2;
                        try {
                            // Takes use counts on the session's output surfaces and the postview
                            // surface so they stay open while the processor uses them; if any is
                            // already closed, a failed future is returned instead.
                            ArrayList arrayList = new ArrayList(processingSession.outputSurfaces);
                            if (postviewSurface != null) {
                                arrayList.add(postviewSurface);
                            }
                            DeferrableSurfaces.incrementAll(arrayList);
                        } catch (DeferrableSurface.SurfaceClosedException e) {
                            return Futures.immediateFailedFuture(e);
                        }
                        Logger.w("ProcessingCaptureSession", "== initSession (id=" + sessionId + ")");
                        try {
                            // If initSession throws, the use counts just taken are released and
                            // the throwable is rethrown to the caller.
                            sessionConfig = processingSession.processorSessionConfig = processingSession.sessionProcessor.initSession(processingSession.cameraInfo, OutputSurfaceConfiguration.create(previewOutput, captureOutput, analysisOutput, postviewOutput));
                        } catch (Throwable th) {
                            Logger.e("ProcessingCaptureSession", "initSession failed", th);
                            DeferrableSurfaces.decrementAll(processingSession.outputSurfaces);
                            if (postviewSurface != null) {
                                postviewSurface.decrementUseCount();
                            }
                            throw th;
                        }
                        ((DeferrableSurface) sessionConfig.getSurfaces().get(0)).getTerminationFuture().addListener(new SwitchRunnable(7, processingSession, postviewSurface), CameraXExecutors.directExecutor());
                        // Every processor surface is held in the shared static set, and each gets
                        // a termination listener on the session's executor.
                        for (DeferrableSurface processorSurface : processingSession.processorSessionConfig.getSurfaces()) {
                            CheckDisplayNameCoroutine.heldProcessorSurfaces.add(processorSurface);
                            processorSurface.getTerminationFuture().addListener(new ActionRunnable(processorSurface, 7), processingSession.executor);
                        }
                        // The final config keeps the original's settings but swaps in the
                        // processor's surfaces; an invalid merge is rejected by checkArgument.
                        SessionConfig.ValidatingBuilder validatingBuilder = new SessionConfig.ValidatingBuilder();
                        validatingBuilder.add((SessionConfig) this.second);
                        validatingBuilder.clearSurfaces();
                        validatingBuilder.add(processingSession.processorSessionConfig);
                        LiveSettingsFragment.checkArgument(validatingBuilder.isValid(), "Cannot transform the SessionConfig");
                        SessionConfig build = validatingBuilder.build();
                        CameraDevice captureDevice = (CameraDevice) this.third;
                        // Dereferences the device, so a null camera device fails here before the
                        // session opens.
                        captureDevice.getClass();
                        CaptureSessionOpener sessionOpener = (CaptureSessionOpener) (SignupCallback) this.fourth;
                        // The open future is returned as is, and a kind 11 callback on the
                        // session's executor follows its outcome.
                        ListenableFuture openFuture = processingSession.captureSession.open(build, captureDevice, sessionOpener);
                        Futures.addCallback(openFuture, new ClickHandler1LibraryKinds(processingSession, 11), processingSession.executor);
                        return openFuture;
                    }
                    DeferrableSurface closedSurface = (DeferrableSurface) ((SessionConfig) this.second).getSurfaces().get(surfaceList.indexOf(null));
                    result = Futures.immediateFailedFuture(new DeferrableSurface.SurfaceClosedException("Surface closed", closedSurface));
                }
                return result;
        }
    }
}
