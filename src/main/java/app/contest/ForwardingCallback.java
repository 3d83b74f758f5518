package app.contest;

import android.app.Activity;
import android.media.Image;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rive.runtime.kotlin.core.CDNAssetLoader;
import app.action.MiniGameFragment;
import app.activityresult.ActivityResultCallback;
import app.analytics.AnalyticsCollector;
import app.analytics.AnalyticsListener;
import app.analytics.StatsCollector;
import com.ss.avframework.engine.AudioSource;
import app.base.dialog.MediaPickerFragment;
import app.base.dialog.MediaResultCallback;
import app.callback.DialogFactory2;
import app.camera.PreviewHandler;
import app.camera.TextureViewImpl;
import app.captions.CaptionUtil;
import app.capture.ImageForwarder;
import app.core.ObjectHolder;
import app.core3.FragmentRef;
import app.cropper.CropResult;
import app.engine.FrameCounters;
import app.engine.PlayerHolder;
import app.event.editor.EventSettingsFragment;
import app.eventlist.MultiActionCallback;
import app.extractor.StreamExtractor;
import app.callbacks.FileUtils;
import app.flowables.EmitterImpl;
import app.frames.EncodedFrame;
import app.frames.VideoFrame;
import app.frames.VideoRenderer;
import app.functions.MediaDownloadCallback;
import app.listeners.ListenerEvent;
import app.media.AppLogger;
import app.mediaplayer.AudioFocusHelper;
import app.mediaplayer.BaseContestListBinding;
import app.mediautil.ParsableBytes;
import app.mediautil.TimedBytesConsumer;
import app.callback.ValueConsumer;
import app.playback.ActionListener;
import app.playback.MediaDetails;
import app.playback.PlaybackException;
import app.playback.PlaybackSettings;
import app.playback.PlayerEventListener;
import app.playback.TrackInfo;
import app.requests.EventErrorCallback;
import app.requests.RequestError;
import app.rx.ResultSubject;
import app.adapters.ToggleSettingsFragment;
import app.streams.Emitter;
import app.live.create.LiveSettingsFragment;
import app.tasks.TaskDispatcher;
import app.text.CueBatch;
import app.ui.helpers.ActionRunnable;
import app.widget.DispatchRunnable;
import identification.IdentificationCameraFragment;

import com.google.android.datatransport.Transport;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.drasavio.android.game.contest.creator.ContestCreatorSupporterListFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerSupporterListFragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationInformTakePhotoFragment;
import com.drasavio.android.utils.rxpermissions.ShadowActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Implements many single-method callbacks. target is the object each method forwards to, cast to
 * the type that method expects. A kind or target that does not match fails with
 * ClassCastException.
 */
public final class ForwardingCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, ImageReaderProxy.OnImageAvailableListener, CallbackToFutureAdapter.Resolver, ListenerEvent, AsyncFunction, ValueConsumer, TabLayoutMediator.TabConfigurationStrategy, BaseContestListBinding, EventErrorCallback, LiveSettingsFragment, ProgramaticContextualTriggers.Listener, MetricsLoggerClient.EngagementMetricsLoggerInterface, TimedBytesConsumer {

    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    public final Object target;

    public ForwardingCallback(AnalyticsCollector collector, Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    public ForwardingCallback(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public void post(ActionListener actionListener) {
        AudioFocusHelper audioFocusHelper = (AudioFocusHelper) ((FragmentRef) this.target).fragment;
        audioFocusHelper.getClass();
        // The listener runs on the helper's executor, not on the calling thread.
        ActionRunnable runnable = new ActionRunnable(14, audioFocusHelper, actionListener);
        audioFocusHelper.executor.execute(runnable);
    }

    @Override
    public void accept(Object obj) {
        switch(kind) {
            case 11: {
                VideoFrame videoFrame = (VideoFrame) obj;
                VideoRenderer videoRenderer = (VideoRenderer) this.target;
                videoRenderer.getClass();
                // Builds an encoded frame from the frame's duration and entries, keyed by its
                // start time.
                EncodedFrame videoFrame2 = new EncodedFrame(
                        videoFrame.timeUs,
                        DialogFactory2.toBytes(
                                videoFrame.durationUs,
                                videoFrame.entries
                        )
                );
                // The frame is always queued. -9223372036854775807 means no start time is set; in
                // that case every frame is also output. Otherwise frames ending before the start
                // time are held back.
                videoRenderer.pending.add(videoFrame2);
                if (videoRenderer.outputStartTimeUs != -9223372036854775807L && videoFrame.endTimeUs < videoRenderer.outputStartTimeUs) {
                    // Frames ending before the output start time are only queued.
                } else {
                    videoRenderer.output(videoFrame2);
                }
                return;
            }
            default: {
                ((ImmutableList.Builder) this.target).add((VideoFrame) obj);
                return;
            }
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        return ((PreviewHandler) target).delegate.nextFuture();
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            // Release runs on the audio source's executor, which completes the completer. The
            // returned string is only the future's debug label.
            case 6:
                AudioSource audioSource = (AudioSource) this.target;
                audioSource.getClass();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(12, audioSource, completer);
                audioSource.executor.execute(dispatchRunnable);
                return "AudioSource-release";
            default:
                ((TextureViewImpl) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public void onError(RequestError error) {
        CDNAssetLoader.d((CDNAssetLoader) this.target, error);
    }

    @Override
    public void consume(long timeUs, ParsableBytes bytes) {
        CaptionUtil.consume(timeUs, bytes, ((StreamExtractor) this.target).captionOutputs);
    }

    @Override
    public void onActivityResult(Object obj) {
        Object obj2 = this.target;
        switch (kind) {
            case 2: {
                CropResult cropResult = (CropResult) obj;
                AppLogger.debug("ActivityResultLauncher ---- " + cropResult.uri, "", new Object[0]);
                Exception exc = cropResult.error;
                MediaPickerFragment bindingFragment = (MediaPickerFragment) obj2;
                // On a crop error only onFailure runs. On success, downloadMedia and
                // resultCallback both run with the new uri, but only if its MIME type maps to a
                // supported extension. Otherwise they get the previous currentMedia values, which
                // are null when none is set.
                if (exc == null) {
                    Uri uri = cropResult.uri;
                    if (uri != null) {
                        String type = bindingFragment.requireContext().getContentResolver().getType(uri);
                        if (FileUtils.isSupportedExtension(type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null)) {
                            MediaDownloadCallback downloadMedia = bindingFragment.downloadMedia;
                            Object mediaTag = bindingFragment.mediaTag;
                            Pair currentMedia = bindingFragment.currentMedia;
                            downloadMedia.invoke(uri, mediaTag, currentMedia != null ? (String) currentMedia.getSecond() : null);
                            bindingFragment.resultCallback.invoke(uri, bindingFragment.mediaTag);
                        } else {
                            MediaDownloadCallback downloadMedia = bindingFragment.downloadMedia;
                            Pair currentMedia = bindingFragment.currentMedia;
                            downloadMedia.invoke(currentMedia != null ? (Uri) currentMedia.getFirst() : null, bindingFragment.mediaTag, currentMedia != null ? (String) currentMedia.getSecond() : null);
                            MediaResultCallback downloadMedia2 = bindingFragment.resultCallback;
                            Pair currentMedia2 = bindingFragment.currentMedia;
                            downloadMedia2.invoke(currentMedia2 != null ? (Uri) currentMedia2.getFirst() : null, bindingFragment.mediaTag);
                        }
                    } else {
                        MediaDownloadCallback downloadMedia3 = bindingFragment.downloadMedia;
                        Pair event = bindingFragment.currentMedia;
                        downloadMedia3.invoke(event != null ? (Uri) event.getFirst() : null, bindingFragment.mediaTag, event != null ? (String) event.getSecond() : null);
                        MediaResultCallback downloadMedia4 = bindingFragment.resultCallback;
                        Pair currentMedia = bindingFragment.currentMedia;
                        downloadMedia4.invoke(currentMedia != null ? (Uri) currentMedia.getFirst() : null, bindingFragment.mediaTag);
                    }
                } else {
                    bindingFragment.onFailure.invoke();
                }
                // Runs on every path, error or not, so the picker always closes after one result.
                bindingFragment.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                MiniGameFragment eventsFragment = (MiniGameFragment) obj2;
                GeolocationPermissions.Callback callback = eventsFragment.geoCallback;
                if (callback != null) {
                    callback.invoke(eventsFragment.geoOrigin, bool, false);
                }
                // Clears the callback and origin after one use, so a later result cannot answer an
                // old request.
                eventsFragment.geoCallback = null;
                eventsFragment.geoOrigin = null;
                return;
            }
            case 4: {
                ShadowActivity shadowActivity = (ShadowActivity) obj2;
                Map result = (Map) obj;

                int i = ShadowActivity.DEFAULT_REASON;

                String[] permissionArr = new String[0];
                int[] resultsArr = new int[0];

                Set<Map.Entry<String, Boolean>> set = result.entrySet();
                Iterator entryIter = set.iterator();
                while (entryIter.hasNext()) {
                    Map.Entry entry = (Map.Entry<?, ?>) entryIter.next();
                    Object key = entry.getKey();
                    // Both arrays grow by one for each entry, which keeps each permission and its
                    // result at the same index. The copying costs O(n²) for n entries.
                    permissionArr = (String[]) Arrays.copyOf((Object[]) permissionArr, permissionArr.length+1);
                    permissionArr[permissionArr.length-1] = (String) key;

                    Object value = entry.getValue();
                    // Granted maps to 0 and denied to -1, the values of
                    // PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
                    int permissonResult = (Boolean) value ? 0 : -1;
                    resultsArr = Arrays.copyOf(resultsArr, resultsArr.length+1);
                    resultsArr[resultsArr.length-1] = permissonResult;
                }

                try {
                    Activity activity = shadowActivity;

                    ObjectHolder.getInstance().handlePermissionResult(activity,
                            permissionArr, resultsArr);

                    // The subject, when present, receives the raw map and is then completed, so it
                    // emits exactly once.
                    ObjectHolder holder = ObjectHolder.getInstance();
                    if (holder.secondary != null) {
                        ResultSubject secondary = (ResultSubject) holder.secondary;
                        secondary.onNext(result);
                        ((ResultSubject) holder.secondary).onComplete();
                    }

                    // Reached only if nothing above threw. On an exception the error is logged and
                    // the activity is left open.
                    shadowActivity.finish();
                }
                catch (Exception ex) {
                    AppLogger.error("requestMultiplePermissions " + ex, new Object[0]);
                    ex.printStackTrace();
                    return;
                }
                return;
            }
            default: {
                Boolean bool2 = (Boolean) obj;
                IdentificationInformTakePhotoFragment identificationInformTakePhotoFragment = (IdentificationInformTakePhotoFragment) obj2;
                int i2 = IdentificationInformTakePhotoFragment.DEFAULT_VALUE;
                // Unboxing throws NullPointerException if the result is null.
                if (bool2) {
                    MultiActionCallback multiActionCallback = new MultiActionCallback(identificationInformTakePhotoFragment, 26);
                    IdentificationCameraFragment identificationCameraFragment = new IdentificationCameraFragment();
                    identificationCameraFragment.resultCallback = multiActionCallback;
                    identificationCameraFragment.showDialog(identificationInformTakePhotoFragment.getChildFragmentManager());
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(identificationInformTakePhotoFragment.requireContext(), "Camera permission is required", 0).show();
                }
                return;
            }
        }
    }

    @Override
    public void invoke(Object object) {
        // Kinds 22–26 forward player state to the listener. Kind 28 stores the error. All other
        // kinds add frame counters to the stats.
        switch (kind) {
            case 22:
                ((PlayerEventListener) object).onMediaDetailsChanged((MediaDetails) this.target);
                return;
            case 23:
                ((PlayerEventListener) object).onTracksChanged((TrackInfo) this.target);
                return;
            case 24:
                ((PlayerEventListener) object).onCues((CueBatch) this.target);
                return;
            case 25:
                ((PlayerEventListener) object).onMediaDetailsChanged(((PlayerHolder) this.target).player.mediaDetails);
                return;
            case 26:
                ((PlayerEventListener) object).onPlaybackSettingsChanged((PlaybackSettings) this.target);
                return;
            case 28:
                ((StatsCollector) (AnalyticsListener) object).error = (PlaybackException) this.target;
                return;
            default:
                StatsCollector playerMessage = (StatsCollector) (AnalyticsListener) object;
                int invoke = playerMessage.offset;
                FrameCounters counters = (FrameCounters) this.target;
                // Adds to the running totals rather than replacing them, so repeated events
                // accumulate.
                playerMessage.offset = invoke + counters.dropped;
                playerMessage.skipped += counters.skipped;
                return;
        }
    }

    @Override
    public void logEvent(byte[] bArr) {
        TransportClientModule.a((Transport) this.target, bArr);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // tabTitles holds string resource ids as Numbers, indexed by tab position.
        tab.setText(((Number) ((EventSettingsFragment) this.target).tabTitles.get(i)).intValue());
    }

    @Override
    public void onEventTrigger(String str) {
        ProgrammaticContextualTriggerFlowableModule.a((Emitter) this.target, str);
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        Object lock2;
        ImageForwarder forwarder = (ImageForwarder) this.target;
        // The same lock guards closed, so no image is queued after the forwarder is closed.
        lock2 = forwarder.lock;
        synchronized (lock2) {
            if (!forwarder.closed) {
                ImageProxy acquireNextImage = imageReaderProxy.acquireNextImage();
                // If no image is available, nothing is queued.
                if (acquireNextImage == null) {
                    return;
                }
                Image image = acquireNextImage.getImage();
                if (image == null) {
                    return;
                }
                if (forwarder.overrideTimestamp) {
                    long timestamp = forwarder.timestamp;
                    // -1 means no override timestamp; the image then keeps its own.
                    if (timestamp != -1) {
                        image.setTimestamp(timestamp);
                    }
                }
                forwarder.imageWriter.queueInputImage(image);
            }
        }
    }

    @Override
    public void onRefresh() {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ContestCreatorSupporterListFragment supporterListFragment = (ContestCreatorSupporterListFragment) obj;
                int i = ContestCreatorSupporterListFragment.DEFAULT_VALUE;
                supporterListFragment.getViewModel().refreshData();
                return;
            }
            case 1:
                ContestViewerSupporterListFragment supporterListFragment2 = (ContestViewerSupporterListFragment) obj;
                int i2 = ContestViewerSupporterListFragment.DEFAULT_VALUE;
                supporterListFragment2.getViewModel().refreshData();
                return;
            default: {
                ToggleSettingsFragment fragment = (ToggleSettingsFragment) obj;
                fragment.getViewModel().refreshData();
                try {
                    // Runs the follow-up task on the main thread 1000 ms after the refresh request
                    // is made.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(fragment, 28), 1000L);
                } catch (Exception e) {
                    // Scheduling failures are ignored.
                }
                return;
            }
        }
    }

    @Override
    public void subscribe(Emitter emitter) {
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, (EmitterImpl) emitter);
    }
}
