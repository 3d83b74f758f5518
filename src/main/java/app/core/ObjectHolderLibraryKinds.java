/*
 * Holds an int kind and two untyped slots, payload and secondary, behind many callback interfaces;
 * each method casts the slots to the types its kind stored, so a method called on an instance of
 * another kind fails with ClassCastException. Constructors fill the slots for a kind: crypto info,
 * a text builder with render settings, a work database with a DAO proxy, a gesture detector,
 * atomic holders, or a digest cache with an object pool. The methods then handle recorder encoder
 * setup and audio buffer requests, dependency and tag queries, cached hex digests, node writing,
 * picker state, permission streams, spans, gestures and log filtering. Most mutable state lives in
 * the held objects, and several methods lock those objects.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.camera.core.CameraX;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.GestureDetectorCompat;
import androidx.work.Operation;

import app.audio.AudioInput;
import app.audio.AudioSourceImpl;
import app.audio.PrimaryAudioStream;
import app.audio.ReadResult;
import app.audio.SilentAudioStream;
import app.audio.StartFailedException;
import app.bytes.ByteBufferReader;
import app.bytes.ByteStringOptions;
import app.bytes.Constants;
import app.creator.earnings.EarningsFragment;
import app.cacheutil.DigestCache;
import app.subscription.EnableEchoTask;
import app.cacheutil.HexUtils;
import app.callback.PoolFactory;
import app.channel.ChannelController;
import app.channel.ChannelViewModel2;
import app.channel.ConnectivityState;
import app.channel.GiftHostHolder;
import app.channel.MessageLongClickWrapper;
import app.channel.PickerState;
import app.post3.PostDetailFragment;
import earnings.ShareFragment;
import app.clients.Client;
import app.clock.Clock;
import app.consumers.ConsumerWrapper;
import app.core3.MultiRoleHolder;
import app.dao.DaoProxy;
import app.db.QueryDatabase;
import app.db.RoomStatement;
import app.decode.PendingAction;
import app.decode.PinnedClickListener;
import app.digest.LinkType;
import kotlinx.coroutines.DisposableHandle;
import app.ui.binding.BaseViewModelFragment;
import app.emoji.EventAdapter;
import app.emoji.FeedCreatorFragment;
import app.emoji.PackageAdapter;
import app.errors.KronosException;
import app.frames.FrameSink;
import app.functions.Mapper;
import app.futures.WorkStateHandler;
import app.gestures.GestureTracker;
import app.helpers.FileUriHelper;
import app.holders.ActivityHolderUtils;
import app.html.ActionCallback2;
import app.html.RenderSettings;
import app.internal.HandleRefs;
import app.key.DigestUpdater;
import androidx.core.util.Pools;
import app.media.BufferProvider;
import app.media.BufferRequest;
import app.media.EncoderHandle;
import app.media.VideoEncoder;
import app.monitor.ActionType;
import app.monitor.Monitor;
import app.monitor.Monitors;
import app.observable.ClockObservable;
import app.params.LocalParamStore;
import app.picker.ChannelBalancer;
import app.picker.LiveStartLambda;
import app.picker.ReadyPicker;
import app.pools.ObjectPools;
import app.recorder.ChannelFragment2;
import app.recorder.DisclaimerHolder;
import app.recorder.PostHolderFactory;
import app.recorder.PostViewHolder;
import app.recorder.RecordingEntry;
import app.recorder.StateListener;
import app.requests.Request;
import app.rx.AudioCaptureTask;
import app.ui.binding.BaseBinding5;
import app.rx.BaseLiveFragment;
import app.rx.EventErrorCallback;
import app.sync.ValueSlot;
import app.tasks.TaskDispatcher;
import app.traversal.ActionLambda;
import app.util.Checks;
import app.widget.DispatchRunnable;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

import app.chat2.AudioSettingsState;
/**
 * The kinds of ObjectHolder that no code of the app constructs, moved out of it: merged library
 * callbacks and holders (CameraX recorder and audio source, WorkManager's dependency and tag
 * queries and work state, Glide's key digests, jsoup's node writers, gRPC's pick-first balancer,
 * RxJava observers, Datadog's gesture tracking and log filter, Guava futures, the permission
 * request stream and byte-string options) over classes that exist nowhere in the tree, so this
 * file stays out of the build.
 */
public final class ObjectHolderLibraryKinds implements LogHandler, PackageAdapter, Mapper, AudioCaptureTask, FutureCallback, BaseLiveFragment, ActionLambda, PinnedClickListener, BaseBinding5, Operation, GiftHostHolder {

    // selects which of the merged behaviours this instance implements
    public final int kind;
    /**
     * What payload and secondary hold depends on kind, and only the constructor that set kind
     * tells which casts below are valid.
     */
    public Object payload;
    public Object secondary;

    /**
     * Kind 25 keeps the crypto info together with a fresh pattern of zero encrypted and zero
     * skipped blocks.
     */
    public ObjectHolderLibraryKinds(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 25;
        this.payload = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 10 writes nodes into the builder. The settings are reset here, before any node is
     * written with them.
     */
    public ObjectHolderLibraryKinds(StringBuilder sb2, RenderSettings outputSettings) {
        this.kind = 10;
        this.payload = sb2;
        this.secondary = outputSettings;
        outputSettings.reset();
    }

    /**
     * Kind 26 keeps the request, which toString shows, and wraps the client in a BaseItemBinding.
     */
    public ObjectHolderLibraryKinds(LocalParamStore params) {
        this.kind = 26;
        this.payload = (Request) params.request;
        Client client = (Client) params.client;
        this.secondary = new BaseItemBinding(client);
    }

    /**
     * Kind 15 records the value together with the thread that built this holder.
     */
    public ObjectHolderLibraryKinds(Object value) {
        this.kind = 15;
        this.payload = value;
        this.secondary = Thread.currentThread();
    }

    /**
     * Kind 18 builds the detector around the tracker, so events fed to onTouch reach the tracker's
     * gesture callbacks before the release is handled there.
     */
    public ObjectHolderLibraryKinds(Context context, GestureTracker tracker) {
        this.kind = 18;
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(context, tracker);
        this.payload = tracker;
        this.secondary = gestureDetector;
    }

    /**
     * Kind 19 checks both arguments up front: a null throws NullPointerException with the message
     * runnable or future, so cancelTask never meets a null.
     */
    public ObjectHolderLibraryKinds(ChannelViewModel2 channelViewModel2, ScheduledFuture scheduledFuture) {
        this.kind = 19;
        this.payload = (ChannelViewModel2) Preconditions.checkNotNull(channelViewModel2, "runnable");
        this.secondary = (ScheduledFuture) Preconditions.checkNotNull(scheduledFuture, "future");
    }

    /**
     * Kind 22 keeps an immutable copy of the list. The int array is kept as given, not copied.
     */
    public ObjectHolderLibraryKinds(ImmutableList immutableList, int[] values) {
        this.kind = 22;
        this.payload = ImmutableList.copyOf(immutableList);
        this.secondary = values;
    }

    /**
     * Either kind keeps the database. Kind 21 wraps it in a DaoProxy built with 6, and any other
     * kind in one built with 0.
     */
    public ObjectHolderLibraryKinds(QueryDatabase database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.payload = database;
                this.secondary = new DaoProxy(database, 6);
                return;
            default:
                this.payload = database;
                this.secondary = new DaoProxy(database, 0);
                return;
        }
    }

    /**
     * Kind 14 pairs LiveData with a state handler, 17 an atomic reference with a value slot, and
     * 28 two atomic longs. Any other kind gets the digest cache and the thread-safe pool that
     * computeHash uses.
     */
    public ObjectHolderLibraryKinds(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.payload = new androidx.lifecycle.MutableLiveData();
                this.secondary = new WorkStateHandler();
                // Both slots must be set before updateState runs, since it casts them; a kind 14
                // holder therefore starts out in progress.
                updateState(Operation.IN_PROGRESS);
                return;
            case 17:
                this.payload = new AtomicReference<>();
                this.secondary = new ValueSlot(0);
                return;
            case 28:
                this.payload = new AtomicLong();
                this.secondary = new AtomicLong();
                return;
            default:
                this.payload = new DigestCache(1000L);
                this.secondary = ObjectPools.threadSafe(10, new PoolFactory(2));
                return;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The unchecked cast to T makes the
     * compiler accept that, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Looks the permission up in the HashMap held in payload. A missing one gets a new
     * ClockObservable over a new Clock, which is not stored, so each call for an unknown
     * permission returns a fresh observable.
     */
    public static EventErrorCallback subjectFor(ObjectHolder objectHolder, String permission) {
        HashMap subjects = (HashMap) objectHolder.payload;
        EventErrorCallback observable;
        if (!subjects.containsKey(permission)) {
            Clock clock = new Clock();
            observable = new ClockObservable(clock, 0);
        } else {
            observable = (EventErrorCallback) subjects.get(permission);
        }
        return observable;
    }

    /**
     * True when the work spec has no prerequisite whose state is other than 2. COUNT(*)=0 yields 1
     * when no such row exists, and that 1 becomes true. A null id is bound as NULL, which matches
     * no row, so the answer is also true.
     */
    public boolean hasNoPendingPrerequisites(String str) {
        RoomStatement acquire = RoomStatement.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        QueryDatabase ref = (QueryDatabase) this.payload;
        ref.ensureOpen();
        boolean result = false;
        Cursor query = ref.query(acquire, null);
        // The cursor is closed and the statement released in finally, even when reading throws.
        try {
            // An empty cursor leaves the result false.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * SHUTDOWN is ignored entirely. Any other state makes a new picker and hands it to the
     * controller with the state.
     */
    @Override
    public void applyState(PickerState stateInfo) {
        ChannelBalancer balancer = (ChannelBalancer) this.secondary;
        ConnectivityState state = stateInfo.connectivityState;
        if (state != ConnectivityState.SHUTDOWN) {
            ChannelController balancingStateController = balancer.controller;
            // TRANSIENT_FAILURE and IDLE first ask the controller to reconnect, and then still
            // publish a picker below.
            if (state == ConnectivityState.TRANSIENT_FAILURE || state == ConnectivityState.IDLE) {
                balancingStateController.reconnect();
            }
            // Ordinal 0 gets the empty picker, 1 one built from the subchannel, 2 one built from
            // the status, and 3 a ReadyPicker over the balancer and subchannel. A higher ordinal
            // throws IllegalArgumentException naming the state.
            int ordinal = state.ordinal();
            ShareFragment currentPicker;
            if (ordinal != 0) {
                MessageLongClickWrapper subchannel = (MessageLongClickWrapper) this.payload;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new IllegalArgumentException("Unsupported state:" + state);
                        }
                        currentPicker = new ReadyPicker(balancer, subchannel);
                    } else {
                        currentPicker = new LiveStartLambda(PostDetailFragment.ofPicker(stateInfo.status));
                    }
                } else {
                    currentPicker = new LiveStartLambda(PostDetailFragment.ofHelper(subchannel, null));
                }
            } else {
                currentPicker = new LiveStartLambda(PostDetailFragment.EMPTY);
            }
            balancingStateController.updateBalancingState(state, currentPicker);
        }
    }

    /**
     * Kind 6 sets the handle once into the reference in payload, and kind 8 replaces the handle in
     * secondary's reference. Any other kind passes the handle on to the observer in payload.
     */
    @Override
    public void accept(DisposableHandle disposable) {
        switch (this.kind) {
            case 6:
                HandleRefs.setOnce((AtomicReference) this.payload, disposable);
                return;
            case 8:
                HandleRefs.replace((AtomicReference) this.secondary, disposable);
                return;
            default:
                ((BaseBinding5) this.payload).accept(disposable);
                return;
        }
    }

    /**
     * Text nodes are skipped here. Other nodes append themselves to payload with the settings, and
     * an IOException is rethrown as the unchecked KronosException.
     */
    @Override
    public void appendNode(ActionCallback2 node, int depth) {
        if (!node.nodeName().equals("#text")) {
            try {
                node.appendTo((Appendable) this.payload, depth, (RenderSettings) this.secondary);
            } catch (IOException e) {
                throw new KronosException(e);
            }
        }
    }

    /**
     * The list is copied into an array for the permission request on the holder in secondary. The
     * returned stream starts from the same list, mapped through a BaseItemBinding built with this
     * holder and 4.
     */
    @Override
    public Object apply(Object obj) {
        List permissions = (List) obj;
        String[] input = (String[]) permissions.toArray(new String[permissions.size()]);
        ((ObjectHolder) this.secondary).requestPermissions((Context) this.payload, input);
        return EventErrorCallback.of(permissions).map(new BaseItemBinding(this, 4));
    }

    /**
     * The cancelled flag is set before the future is cancelled. cancel(false) does not interrupt a
     * run that is already under way.
     */
    public void cancelTask() {
        ((ChannelViewModel2) this.payload).cancelled = true;
        ((ScheduledFuture) this.secondary).cancel(false);
    }

    /**
     * Returns the hex digest cached for the key, or computes it with a pooled buffer reader. The
     * cache lock is held only while looking up and while storing, not during hashing, and the
     * result is stored on a hit as well as on a miss.
     */
    public String computeHash(DigestUpdater key) {
        String convertedToHex;
        synchronized ((DigestCache) this.payload) {
            convertedToHex = (String) ((DigestCache) this.payload).get(key);
        }
        if (convertedToHex == null) {
            // The pooled container goes back to the pool in finally, even when updating the digest
            // throws.
            LinkType container = (LinkType) ((Pools.Pool) this.secondary).acquire();
            try {
                key.updateDigest(container.bufferReader);
                byte[] digest = container.bufferReader.digest();
                char[] hexChars = HexUtils.hexBuffer;
                // The shared hex buffer is locked because every call writes into it. Each byte
                // gives two chars, high nibble first: byte 0x3F takes the digits at index 3 and
                // then 15.
                synchronized (hexChars) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        int index = i * 2;
                        char[] digits = HexUtils.HEX_DIGITS;
                        hexChars[index] = digits[(value & 0xff) >>> 4];
                        hexChars[index + 1] = digits[value & 0xf];
                    }
                    convertedToHex = new String(hexChars);
                }
            } finally {
                ((Pools.Pool) this.secondary).release(container);
            }
        }
        synchronized ((DigestCache) this.payload) {
            ((DigestCache) this.payload).update(key, convertedToHex);
        }
        return convertedToHex;
    }

    /**
     * Lists the ids of work specs that name the given id as a prerequisite, in cursor order, in a
     * list sized from the cursor count. A null id is bound as NULL and yields an empty list.
     */
    public ArrayList findDependents(String str) {
        String str2 = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
        RoomStatement acquire = RoomStatement.acquire(1, str2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        QueryDatabase database = (QueryDatabase) this.payload;
        database.ensureOpen();
        Cursor query = database.query(acquire, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Kind 7 fails the completer's future with the error, and kind 9 retries or gives up on
     * encoder setup. Any other kind handles a buffer request that failed for the audio source.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 7:
                ((CallbackToFutureAdapter.Completer) this.payload).setException(error);
                return;
            case 9: {
                Logger.w("Recorder", "VideoEncoder Setup error: " + error, error);
                PostHolderFactory setup = (PostHolderFactory) this.secondary;
                int retryCount = setup.retryCount;
                // Setup is retried while retryCount is below maxRetries: with maxRetries 3 and a
                // start at 0, three failures retry and the fourth gives up. Each retry is
                // scheduled on the main thread after RETRY_DELAY_MS milliseconds and then handed
                // to the recorder's executor.
                if (retryCount < setup.maxRetries) {
                    retryCount++;
                    setup.retryCount = retryCount;
                    TaskDispatcher retryTask = new TaskDispatcher(this, 7);
                    Executor executor = ((ChannelFragment2) setup.owner).executor;
                    long delay = ChannelFragment2.RETRY_DELAY_MS;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    setup.retryFuture = CameraXExecutors.mainThreadExecutor().schedule(new DispatchRunnable(1, executor, retryTask), delay, unit);
                } else {
                    ChannelFragment2 recorder = (ChannelFragment2) setup.owner;
                    RecordingEntry recording;
                    // Under the recorder lock, ordinals 1 and 2 first take the pending recording
                    // away. They then fall through to ordinal 0, which records error -1 and enters
                    // ERROR. Ordinals 3 to 7 throw AssertionError, and any higher ordinal does
                    // nothing.
                    synchronized (recorder.lock) {
                        int ordinal = recorder.state.ordinal();
                        recording = null;
                        switch (ordinal) {
                            case 1:
                            case 2:
                                recording = recorder.pendingRecording;
                                recorder.pendingRecording = null;
                                // fall through
                            case 0:
                                recorder.setError(-1);
                                recorder.setState(PostViewHolder.ERROR);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                throw new AssertionError("Encountered encoder setup error while in unexpected state " + recorder.state + ": " + error);
                            default:
                                break;
                        }
                    }
                    // The recording taken away above is stopped outside the lock, with code 7 and
                    // the setup error.
                    if (recording != null) {
                        recorder.stopRecording(recording, 7, error);
                    }
                }
                return;
            }
            default: {
                AudioSourceImpl source = (AudioSourceImpl) this.secondary;
                // The failure is handled only if this request's provider is still the source's
                // current one. An IllegalStateException is only logged; any other error goes to
                // the callback on the source's executor when both are set.
                if (source.bufferProvider == (BufferProvider) this.payload) {
                    Logger.d("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                    if (!(error instanceof IllegalStateException)) {
                        Executor executor = source.executor;
                        LocalParamStore callback = source.callback;
                        if (executor != null && callback != null) {
                            executor.execute(new DispatchRunnable(10, callback, error));
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 7 ignores the value and completes with the CameraX in secondary, and kind 8 forwards
     * the value to the observer. Kind 9 installs a new encoder, kind 12 feeds a consumer first,
     * and any other kind fills an audio buffer request.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 7:
                ((CallbackToFutureAdapter.Completer) this.payload).set((CameraX) this.secondary);
                return;
            case 8:
                ((BaseLiveFragment) this.payload).onSuccess(obj);
                return;
            case 9: {
                VideoEncoder videoEncoder = (VideoEncoder) obj;
                Logger.d("Recorder", "VideoEncoder is created. " + videoEncoder);
                // A null encoder is only logged. Otherwise the session must be the recorder's
                // current surface holder and no encoder may be installed yet, or checkState
                // throws.
                if (videoEncoder != null) {
                    ChannelFragment2 recorder = (ChannelFragment2) ((PostHolderFactory) this.secondary).owner;
                    DisclaimerHolder session = (DisclaimerHolder) this.payload;
                    Checks.checkState(recorder.surfaceHolder == session, null);
                    Checks.checkState(recorder.encoder == null, null);

                    recorder.encoder = session.encoder;
                    ((EncoderHandle) recorder.encoder.handle).prepare();
                    MediaFormat mediaFormat = recorder.encoder.format;
                    if (mediaFormat.containsKey("bitrate")) {
                        mediaFormat.getInteger("bitrate");
                    }
                    // Only a session whose surfaceType is 4 supplies an output surface. Any other
                    // session applies null.
                    Surface surface = session.surfaceType == 4 ? session.surface : null;
                    recorder.outputSurface = surface;
                    recorder.applyOutputSurface(surface);
                    StateListener stateListener = new StateListener(recorder);
                    Executor executor = recorder.executor;
                    session.executor = executor;
                    session.listener = stateListener;
                    // The callback watches a view of the session future that does not pass on
                    // cancellation, so cancelling that view leaves the session's own future
                    // running.
                    ListenableFuture nonCancellationPropagating = Futures.nonCancellationPropagating(session.future);
                    FutureCallback futureCallback = new MultiRoleHolder(recorder, 8, session, false);
                    Futures.addCallback(nonCancellationPropagating, futureCallback, executor);

                    // Under the lock, the code only decides what to do. Starting, finishing or
                    // stopping a recording happens after the lock is released.
                    boolean startNow = false;
                    boolean startPaused = false;
                    RecordingEntry recordingToStart = null;
                    RecordingEntry recordingToStop = null;
                    RuntimeException stopError = null;
                    int stopCode = 0;
                    synchronized (recorder.lock) {
                        int ordinal = recorder.state.ordinal();
                        // Ordinal 0 goes to IDLING. Ordinals 1 and 2 act only when no recording is
                        // active: pendingStopCode 3 stops the pending recording with code 4, and
                        // otherwise the pending state is resolved into a recording to start.
                        // Ordinals 2 and 5 mean start paused, and 4 and 5 need a persistent
                        // in-progress recording.
                        switch (ordinal) {
                            case 0:
                                recorder.setState(PostViewHolder.IDLING);
                                break;
                            case 1:
                            case 2:
                                startPaused = ordinal == 2;
                                if (recorder.activeRecording == null) {
                                    if (recorder.pendingStopCode == 3) {
                                        recordingToStop = recorder.pendingRecording;
                                        recorder.pendingRecording = null;
                                        recorder.finishStop();
                                        stopError = ChannelFragment2.STOP_ERROR;
                                        stopCode = 4;
                                    } else {
                                        recordingToStart = recorder.resolvePendingState(recorder.state);
                                    }
                                }
                                break;
                            case 3:
                            case 7:
                                throw new AssertionError("Incorrectly invoke onConfigured() in state " + recorder.state);
                            case 4:
                            case 5:
                                startPaused = ordinal == 5;
                                Checks.checkState(recorder.isInProgressRecordingPersistent(), "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording");
                                startNow = true;
                                break;
                            // Ordinal 6 is accepted only while the recorder waits for a new
                            // surface, and ordinal 8 just logs.
                            case 6:
                                if (!recorder.waitingForSurface) {
                                    throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                }
                                break;
                            case 8:
                                Logger.e("Recorder", "onConfigured() was invoked when the Recorder had encountered error");
                                break;
                            default:
                                break;
                        }
                    }
                    // At most one action runs, in this order: restart the encoder, finish a new
                    // recording, or stop the pending one.
                    if (startNow) {
                        recorder.setStatus(recorder.pendingStatus, true);
                        recorder.encoder.start();
                        if (startPaused) {
                            recorder.encoder.pause();
                        }
                    } else if (recordingToStart != null) {
                        recorder.finishRecording(recordingToStart, startPaused);
                    } else if (recordingToStop != null) {
                        recorder.stopRecording(recordingToStop, stopCode, stopError);
                    }
                }
                return;
            }
            // The consumer runs first. If it throws, the error is reported and sent to onError,
            // and onSuccess is skipped.
            case 12: {
                BaseBinding5 observer = (BaseBinding5) this.payload;
                try {
                    ((ConsumerWrapper) this.secondary).consumer.accept(obj);
                } catch (Throwable error) {
                    ActivityHolderUtils.report(error);
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(obj);
                return;
            }
            default: {
                BufferRequest request = (BufferRequest) obj;
                AudioSourceImpl audioBufferCallback = (AudioSourceImpl) this.secondary;
                // A request is filled only while the source is started and its provider is still
                // the current one. Otherwise the request is cancelled unread.
                if (audioBufferCallback.started && audioBufferCallback.bufferProvider == (BufferProvider) this.payload) {
                    boolean retrying = audioBufferCallback.retrying;
                    SilentAudioStream input = audioBufferCallback.input;
                    AudioInput reader = input;
                    PrimaryAudioStream stream = audioBufferCallback.stream;
                    // While retrying, the primary stream is started again once retryIntervalNanos
                    // have passed since retryStartNanos. Success stops the silent input and ends
                    // retrying, and failure restarts the wait.
                    if (retrying) {
                        Checks.checkState(audioBufferCallback.retryStartNanos > 0L, null);
                        if (System.nanoTime() - audioBufferCallback.retryStartNanos >= audioBufferCallback.retryIntervalNanos) {
                            Checks.checkState(audioBufferCallback.retrying, null);
                            try {
                                stream.start();
                                Logger.d("AudioSource", "Retry start AudioStream succeed");
                                input.stop();
                                audioBufferCallback.retrying = false;
                            } catch (StartFailedException startError) {
                                Logger.w("AudioSource", "Retry start AudioStream failed", startError);
                                audioBufferCallback.retryStartNanos = System.nanoTime();
                            }
                        }
                    }
                    // Reads come from the silent input until retrying has ended, and from the
                    // primary stream after that.
                    if (!audioBufferCallback.retrying) {
                        reader = stream;
                    }
                    // A request that has already been submitted or cancelled throws before
                    // anything is read into it.
                    if (request.cancelled.get()) {
                        throw new IllegalStateException("The buffer is submitted or canceled.");
                    }
                    ByteBuffer byteBuffer = request.buffer;
                    ReadResult readResult = reader.read(byteBuffer);
                    int size = readResult.size;
                    // A read of zero or fewer bytes cancels the request instead of submitting it.
                    if (size > 0) {
                        // When silenced, the bytes just read are overwritten from silenceBuffer.
                        // That buffer is allocated, zero-filled, only when missing or too short: a
                        // 4096-byte read after a 2048-byte buffer makes a new one of 4096.
                        // Position and limit then frame the written region again.
                        if (audioBufferCallback.silenced) {
                            byte[] silence = audioBufferCallback.silenceBuffer;
                            if (silence == null || silence.length < size) {
                                audioBufferCallback.silenceBuffer = new byte[size];
                            }
                            int position = byteBuffer.position();
                            byteBuffer.put(audioBufferCallback.silenceBuffer, 0, size);
                            ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                        }
                        Executor executor = audioBufferCallback.executor;
                        long timestamp = readResult.timestamp;
                        // The amplitude is refreshed only when an executor is set and the
                        // timestamp has moved at least 200 past the last report. It is computed
                        // only for two channels.
                        if (executor != null && timestamp - audioBufferCallback.lastCallbackTimestamp >= 200L) {
                            audioBufferCallback.lastCallbackTimestamp = timestamp;
                            LocalParamStore callback = audioBufferCallback.callback;
                            if (audioBufferCallback.channelCount == 2) {
                                ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
                                double max = 0.0d;
                                while (asShortBuffer.hasRemaining()) {
                                    max = Math.max(max, Math.abs(asShortBuffer.get()));
                                }
                                // The peak absolute 16-bit sample is divided by 32767, so a peak
                                // of 16384 gives about 0.5.
                                audioBufferCallback.normalizedAmplitude = max / 32767.0d;
                                if (callback != null) {
                                    executor.execute(new DispatchRunnable(13, audioBufferCallback, callback));
                                }
                            }
                        }
                        ((Buffer) byteBuffer).limit(byteBuffer.position() + size);
                        // The timestamp is converted from nanoseconds to microseconds, for example
                        // 1,500,000 to 1500. It must not be negative, or checkArgument throws.
                        long toMicros = TimeUnit.NANOSECONDS.toMicros(timestamp);
                        if (request.cancelled.get()) {
                            throw new IllegalStateException("The buffer is submitted or canceled.");
                        }
                        Checks.checkArgument(toMicros >= 0L);
                        request.timestampUs = toMicros;
                        request.submit();
                    } else {
                        Logger.w("AudioSource", "Unable to read data from AudioStream.");
                        request.cancel();
                    }
                    // postRead runs after each read attempt in this branch, whether the request
                    // was submitted or cancelled.
                    audioBufferCallback.postRead();
                } else {
                    request.cancel();
                }
                return;
            }
        }
    }

    /**
     * Flag bit 4 of the rasterizer skips spanning but still returns true. The span builder is made
     * on the first call from that call's text, and later calls add spans to it.
     */
    @Override
    public boolean spanText(CharSequence charSequence, int start, int end, FeedCreatorFragment rasterizer) {
        if ((rasterizer.flags & 4) > 0) {
            return true;
        }
        if (((EventAdapter) this.payload) == null) {
            // Text that is not already Spannable is wrapped in a SpannableString, so spans can be
            // set on it.
            if (charSequence instanceof Spannable) {
                this.payload = new EventAdapter((Spannable) charSequence);
            } else {
                this.payload = new EventAdapter(new SpannableString(charSequence));
            }
        }
        ((EventAdapter) this.payload).setSpan(new BaseViewModelFragment(rasterizer), start, end, 33);
        // Flags 33 are Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range does not join the span.
        return true;
    }

    /**
     * Does nothing while no error is recorded. Once one is, the bitmap (if any) is written to the
     * sink, and then the IOException is thrown unwrapped through rethrow.
     */
    @Override
    public void writeFrame(FrameSink sink, Bitmap bitmap) {
        try {
            IOException error = ((EnableEchoTask) this.secondary).error;
            if (error != null) {
                if (bitmap != null) {
                    sink.write(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike appendNode, this also writes text nodes, and it rethrows IOException the same way.
     */
    @Override
    public void writeNode(ActionCallback2 node, int depth) {
        try {
            node.writeTo((Appendable) this.payload, depth, (RenderSettings) this.secondary);
        } catch (IOException e) {
            throw new KronosException(e);
        }
    }

    /**
     * postValue delivers later on the main thread, so observers may see only the last of several
     * quick updates. Success and failure also reach the handler; other states only reach the
     * LiveData.
     */
    public void updateState(Operation.State newState) {
        ((androidx.lifecycle.MutableLiveData) this.payload).postValue(newState);
        boolean succeeded = newState instanceof Operation.State.SUCCESS;
        WorkStateHandler workStateHandler = (WorkStateHandler) this.secondary;
        if (succeeded) {
            workStateHandler.handleSuccess((Operation.State.SUCCESS) newState);
        } else if (newState instanceof Operation.State.FAILURE) {
            workStateHandler.handleFailure(((Operation.State.FAILURE) newState).getThrowable());
        }
    }

    /**
     * DISTINCT returns each tag once. A null id is bound as NULL and yields an empty list.
     */
    public ArrayList findTags(String str) {
        String str2 = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        RoomStatement acquire = RoomStatement.acquire(1, str2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        QueryDatabase database = (QueryDatabase) this.payload;
        database.ensureOpen();
        Cursor query = database.query(acquire, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Null until spanText has created the span builder.
     */
    @Override
    public Object getResult() {
        return (EventAdapter) this.payload;
    }

    @Override
    public void log(
            int priority,
            String message,
            Throwable throwable,
            LinkedHashMap attributes,
            Set tags,
            Long timestamp) {
        // The predicate in secondary gets the priority and the throwable. Only when it returns
        // true is the whole entry passed unchanged to the handler in payload.
        if (((Boolean) ((Function2) this.secondary).invoke(priority, throwable)).booleanValue()) {
            ((LogHandler) this.payload).log(priority, message, throwable, attributes, tags, timestamp);
        }
    }

    @Override
    public void onComplete() {
        // Kind 6 forwards completion to the task in secondary, and any other kind to the observer
        // in payload.
        switch (this.kind) {
            case 6:
                ((AudioCaptureTask) this.secondary).onComplete();
                return;
            default:
                ((BaseLiveFragment) this.payload).onComplete();
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        // Kind 6 forwards the error to the task in secondary, and kind 8 to the observer in
        // payload. Any other kind sends it to payload as a BaseBinding5.
        switch (this.kind) {
            case 6:
                ((AudioCaptureTask) this.secondary).onError(error);
                return;
            case 8:
                ((BaseLiveFragment) this.payload).onError(error);
                return;
            default:
                ((BaseBinding5) this.payload).onError(error);
                return;
        }
    }

    /**
     * Each permission is written into the reader, and readByte is called once. Then reader.size
     * bytes are taken as that permission's byte string.
     */
    public static ObjectHolder ofPermissions(String... permissions) {
        try {
            EarningsFragment[] encoded = new EarningsFragment[permissions.length];
            ByteBufferReader reader = new ByteBufferReader();
            for (int i = 0; i < permissions.length; i++) {
                AudioSettingsState.readFrom(reader, permissions[i]);
                reader.readByte();
                encoded[i] = reader.readByteString(reader.size);
            }
            // The holder of kind 24 gets a copy of the array, so later changes to the caller's
            // array do not reach it, plus options built from the byte strings. An IOException
            // becomes AssertionError.
            String[] copy = (String[]) permissions.clone();
            int seed = Constants.seed;
            return new ObjectHolder(24, copy, ByteStringOptions.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void resetCount() {
        // Under the action's lock, count is set back to the number of values: 3 for three values.
        PendingAction action = (PendingAction) this.payload;
        synchronized (action) {
            action.count = action.values.length;
        }
    }

    /**
     * Every event goes to the detector first. On ACTION_UP, which is masked action 1, a started
     * action is stopped with attributes of the target view, but only while both the window's decor
     * view and the target still exist.
     */
    public void onTouch(MotionEvent motionEvent) {
        ((GestureDetectorCompat) this.secondary).onTouchEvent(motionEvent);
        if (motionEvent.getActionMasked() == 1) {
            GestureTracker tracker = (GestureTracker) this.payload;
            Window window = (Window) tracker.windowRef.get();
            View decorView = window == null ? null : window.getDecorView();
            ActionType actionType = tracker.actionType;
            if (actionType != null) {
                Monitor monitor = Monitors.current;
                View target = (View) tracker.viewRef.get();
                if (decorView != null && target != null) {
                    LinkedHashMap attributes = tracker.buildAttributes(target, FileUriHelper.resourceName(target.getId()), motionEvent);
                    monitor.stopAction(actionType, attributes);
                }
            }
            // The tracked view, action and distances are cleared on every release, whether or not
            // an action was stopped.
            tracker.viewRef.clear();
            tracker.actionType = null;
            tracker.gestureDistanceY = 0.0F;
            tracker.gestureDistanceX = 0.0F;
        }
    }

    @Override
    public String toString() {
        // Kind 26 shows the held request. Every other kind uses Object's default text.
        switch (this.kind) {
            case 26:
                return "Request{url=" + ((Request) this.payload) + '}';
            default:
                return super.toString();
        }
    }
}
