/*
 * A Runnable carries a kind, a receiver and an argument, and when run it casts both objects to the
 * types its kind expects and performs one step. The steps include handing a value to a stored
 * consumer, matching or releasing surfaces, and removing observers and completers from
 * collections. Others act on codec format changes and errors according to a state ordinal, or run
 * a throttled task. Kinds 22 and 23 chain: 22 reads a callback and executor and posts a new
 * instance of kind 23, which dispatches the format. Any kind without its own case goes to the
 * default branch, which expects a DrawThrottleState receiver.
 */
package app.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import app.audio.AdmTask;
import app.audio.BuilderAppender;
import app.capture.ActivityHost;
import app.capture.ChannelFragment2;
import app.capture.ChatRequest;
import app.capture.DisclaimerHolder;
import app.capture.GameRankingAdapter;
import app.capture.HostMessageHolder;
import app.capture.HostMessageLegacyHolder;
import app.cards.CardBinding;
import app.channel.ChannelApi;
import app.codec.ActionCallback2;
import app.codec.ActionLambda;
import app.codec.AvatarBinding;
import app.codec.ChatCallback;
import app.codec.EventAdapter;
import app.codec.EventErrorCallback;
import app.codec.FeedCreatorFragment;
import app.codec.LiveDetailCreatorViewModel;
import app.items.BaseItemBinding;
import app.logcat.DrawThrottleState;
import app.link.LinkType;
import app.params.LocalParamStore;
import app.preview.PackageAdapter;
import app.preview.PreviewHolder;
import app.runnables.ToStringBuilder;
import app.strictmode.StrictModeViolation;
import app.tasks.TaskDispatcher;
import app.util.HashCombiner;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * The kinds of DispatchRunnable that no code of the app constructs, moved out of it: merged
 * library callbacks (CameraX surfaces and audio source, media codec, fragment strict mode) over
 * classes that exist nowhere in the tree (app.capture, app.codec, app.audio, app.link, ...), so
 * this file stays out of the build.
 */
public final class DispatchRunnableLibraryKinds implements Runnable {

    /**
     * kind picks the case in run. receiver and argument have no fixed type, so a pair that does
     * not match the classes the kind casts to fails with ClassCastException only when run.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnableLibraryKinds(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                ActivityHost host = (ActivityHost) receiver;
                GameRankingAdapter adapter = (GameRankingAdapter) argument;
                host.consumer.accept(adapter);
                return;
            }
            case 3: {
                HostMessageHolder holder = (HostMessageHolder) receiver;
                DeferrableSurface surface = holder.surface;
                // The reset happens only when the argument is the same surface instance the holder
                // still keeps (reference equality), so a callback for an older surface does
                // nothing.
                if (((DeferrableSurface) argument) == surface) {
                    holder.reset();
                }
                return;
            }
            case 4: {
                ChatRequest fragment = (ChatRequest) receiver;
                SessionConfig.Builder builder = (SessionConfig.Builder) argument;
                builder.removeCameraCaptureCallback(fragment);
                return;
            }
            case 5: {
                DisclaimerHolder holder = (DisclaimerHolder) receiver;
                Surface surface = (Surface) argument;
                holder.surfaceConsumer.accept(surface);
                return;
            }
            case 6: {
                // The violation is logged and then thrown, so running kind 6 always ends in that
                // exception on the running thread.
                String message = "Policy violation with PENALTY_DEATH in " + (String) receiver;
                StrictModeViolation violation = (StrictModeViolation) argument;
                Log.e("FragmentStrictMode", message, violation);
                throw violation;
            }
            case 10: {
                LocalParamStore outputStatusListener = (LocalParamStore) receiver;
                Throwable error = (Throwable) argument;
                Logger.e("Recorder", "Error occurred after audio source started.", error);
                // Only BuilderAppender errors reach the listener's callback; any other error is
                // only logged.
                if (error instanceof BuilderAppender) {
                    BaseItemBinding binding = (BaseItemBinding) outputStatusListener.callback;
                    binding.accept(error);
                }
                return;
            }
            case 11: {
                AdmTask task = (AdmTask) receiver;
                // Ordinals 0 and 1 accept the new callback, which is set only if it differs by
                // reference from the current one. Ordinal 2 raises AssertionError, and any other
                // ordinal does nothing.
                int state = ToStringBuilder.ordinal(task.state);
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        throw new AssertionError("AudioSource is released");
                    }
                } else {
                    EventErrorCallback errorCallback = (EventErrorCallback) argument;
                    if (task.callback != errorCallback) {
                        task.setCallback(errorCallback);
                    }
                }
                return;
            }
            case 12: {
                Completer localObject = (Completer) argument;
                AdmTask task = (AdmTask) receiver;
                try {
                    int state = ToStringBuilder.ordinal(task.state);
                    // Teardown runs only from ordinal 0 or 1: it clears the callback, releases
                    // both streams, stops them and sets state 3. In any state the completer then
                    // gets b(null), and a throwable raised on the way is passed to d instead.
                    if (state == 0 || state == 1) {
                        task.setCallback(null);
                        task.mainStream.release();
                        task.auxStream.release();
                        task.stopStreams();
                        task.setState(3);
                    }
                    localObject.b(null);
                } catch (Throwable localObj) {
                    localObject.d(localObj);
                }
                return;
            }
            case 13: {
                // The task's audio level is copied onto the fragment reached through the
                // listener's owner.
                double time = ((AdmTask) receiver).audioLevel;
                LocalParamStore listener = (LocalParamStore) argument;
                ChannelFragment2 channelFragment = (ChannelFragment2) listener.owner;
                channelFragment.audioLevel = time;
                return;
            }
            case 15: {
                LiveDetailCreatorViewModel model = (LiveDetailCreatorViewModel) receiver;
                model.eventAdapters.remove((EventAdapter) argument);
                return;
            }
            case 16: {
                Executor executor = (Executor) receiver;
                FeedCreatorFragment fragment = (FeedCreatorFragment) argument;

                // The fragment is wrapped in a TaskDispatcher of kind 14, which runs on the given
                // executor rather than on this thread.
                TaskDispatcher dispatcher = new TaskDispatcher(fragment, 14);
                executor.execute(dispatcher);
                return;
            }
            case 17: {
                LiveDetailCreatorViewModel model = (LiveDetailCreatorViewModel) receiver;
                model.completers.remove((Completer) argument);
                return;
            }
            case 18: {
                // The receiver is a map entry whose key is the observer to notify.
                Map.Entry entry = (Map.Entry) receiver;
                Observable.Observer key = (Observable.Observer) entry.getKey();
                key.onNewData((CardBinding) argument);
                return;
            }
            case 19: {
                AvatarBinding binding = (AvatarBinding) receiver;
                Map map = binding.observers;
                Observable.Observer observer = (Observable.Observer) argument;
                map.remove(observer);
                return;
            }
            case 20: {
                Observable.Observer observer = (Observable.Observer) receiver;
                observer.onNewData((CardBinding) argument);
                return;
            }
            case 21: {
                FeedCreatorFragment fragment = (FeedCreatorFragment) receiver;
                LiveDetailCreatorViewModel viewModel = fragment.viewModel;
                int state = ToStringBuilder.ordinal(viewModel.state);
                // Ordinals 0, 7 and 8 ignore the error. Ordinals 1 to 6 pass it to handleError
                // with code 1 and its message; the argument must be a MediaCodec.CodecException,
                // since it is cast first. Any other ordinal throws IllegalStateException naming
                // the state.
                switch (state) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        Throwable throwable = (Throwable) argument;
                        MediaCodec.CodecException codecException = (MediaCodec.CodecException) throwable;
                        String message = codecException.getMessage();
                        viewModel.handleError(1, message, throwable);
                        break;
                    }
                    default: {
                        String stateName = HashCombiner.stateName(viewModel.state);
                        String message = "Unknown state: ".concat(stateName);
                        throw new IllegalStateException(message);
                    }
                }
                return;
            }
            case 22: {
                FeedCreatorFragment fragment = (FeedCreatorFragment) receiver;
                MediaFormat format = (MediaFormat) argument;
                // After a codec reset, a format change is only logged as a warning and goes no
                // further.
                boolean state = fragment.codecReset;
                if (state) {
                    Logger.w(fragment.viewModel.tag, "Receives onOutputFormatChanged after codec is reset.");
                } else {
                    int status = ToStringBuilder.ordinal(fragment.viewModel.state);
                    switch (status) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            Object lock = fragment.viewModel.lock;
                            ActionCallback2 callback;
                            Executor executor;
                            // The callback and executor are read together under the lock so they
                            // form one pair; the post itself happens outside the lock.
                            synchronized (lock) {
                                callback = fragment.viewModel.callback;
                                executor = fragment.viewModel.callbackExecutor;
                            }
                            try {
                                // If the executor refuses the task, the error is only logged and
                                // the format is not delivered.
                                DispatchRunnableLibraryKinds callbackRunnable = new DispatchRunnableLibraryKinds(23, callback, format);
                                executor.execute(callbackRunnable);
                            } catch (RejectedExecutionException e) {
                                Logger.e(fragment.viewModel.tag, "Unable to post to the supplied executor.", e);
                            }
                            break;
                        }
                        default: {
                            String stateString = HashCombiner.stateName(fragment.viewModel.state);
                            String message = "Unknown state: ".concat(stateString);
                            throw new IllegalStateException(message);
                        }
                    }
                }
                return;
            }
            case 23: {
                ActionCallback2 callback2 = (ActionCallback2) receiver;
                MediaFormat format = (MediaFormat) argument;
                // The format is wrapped in the app.contest class of that name with kind 7, not in
                // the app.codec view model imported above.
                app.contest.LiveDetailCreatorViewModel formatTask = new app.contest.LiveDetailCreatorViewModel(format, 7);
                callback2.dispatch(formatTask);
                return;
            }
            case 24: {
                ActionCallback2 callback2 = (ActionCallback2) receiver;
                ChatCallback callback = (ChatCallback) argument;
                callback2.deliver(callback);
                return;
            }
            case 25: {
                Surface surface = (Surface) argument;
                ActionLambda lambda = (ActionLambda) receiver;
                lambda.setSurface(surface);
                return;
            }
            case 26: {
                SurfaceRequest surfaceRequest = (SurfaceRequest) argument;
                PreviewHolder holder = (PreviewHolder) receiver;
                holder.owner.surfaceProvider.onSurfaceRequested(surfaceRequest);
                return;
            }
            case 27: {
                PackageAdapter adapter = (PackageAdapter) receiver;
                SurfaceRequest surfaceRequest = adapter.surfaceRequest;
                // The request and active surface are cleared only if the argument is the current
                // request. The legacy holder is closed and dropped in either case.
                if (surfaceRequest != null && surfaceRequest == (SurfaceRequest) argument) {
                    adapter.surfaceRequest = null;
                    adapter.activeSurface = null;
                }

                HostMessageLegacyHolder legacyHolder = adapter.legacyHolder;
                if (legacyHolder != null) {
                    legacyHolder.close();
                    adapter.legacyHolder = null;
                }
                break;
            }
            case 28: {
                Context context = (Context) receiver;
                // The context's audio service is stored in a static on ChannelApi before the link
                // type is refreshed.
                ChannelApi.audioManager = (AudioManager) context.getSystemService("audio");
                LinkType linkType = (LinkType) argument;
                linkType.refresh();
                return;
            }
            // Kind 29: ThrottledDrawListener's delayed run (nothing constructs that listener).
            default: {
                // The finally block clears the scheduled flag whether the task succeeds, throws,
                // or fails its cast. lastRunNanos is updated only after a successful run.
                DrawThrottleState throttleState = (DrawThrottleState) receiver;
                Runnable runnable = (Runnable) argument;
                try {
                    TaskDispatcher dispatcher = (TaskDispatcher) runnable;
                    dispatcher.run();
                    throttleState.lastRunNanos = System.nanoTime();
                    return;
                } finally {
                    throttleState.scheduled.set(false);
                }
            }
        }
    }
}
