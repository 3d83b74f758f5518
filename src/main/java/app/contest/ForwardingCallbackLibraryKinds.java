/*
 * One object, picked by kind, stands in for many callback interfaces: each interface method casts
 * target to the type its branch expects, then forwards the call or updates that object's state.
 * Only kind and target are shared; both are set once in a constructor and never change. Methods
 * with a switch choose by kind, while the others ignore it. An instance must therefore be built
 * with the kind that matches the interface it is registered as, or the cast in that method throws
 * a ClassCastException.
 */
package app.contest;

import android.media.Image;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.rive.runtime.kotlin.core.CDNAssetLoader;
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
import app.core3.FragmentRef;
import app.eventlist.MultiActionCallback;
import app.cropper.CropResult;
import app.engine.FrameCounters;
import app.engine.PlayerHolder;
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
import app.streams.Emitter;
import app.live.create.LiveSettingsFragment;
import app.text.CueBatch;
import app.ui.helpers.ActionRunnable;
import app.widget.DispatchRunnable;
import com.google.android.datatransport.Transport;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.drasavio.android.ui.account.menu.identification.IdentificationInformTakePhotoFragment;
import identification.IdentificationCameraFragment;
import kotlin.Pair;

/**
 * The kinds of ForwardingCallback that no code of the app constructs, moved out of it: merged library
 * callbacks (media3 audio focus, text and caption output, player events and analytics, CameraX
 * preview, image forwarding and texture view, the streaming SDK's audio source, Rive's CDN asset
 * loader, Firebase in-app messaging triggers and transport) and the old crop result of the media
 * picker. Their classes exist nowhere in the tree, so this file stays out of the build.
 * The default result branch (the camera permission of the identification photo screen's other version,
 * over an app-bar photo form) is here too: the only result kind built is 4 (ShadowActivity).
 */
public final class ForwardingCallbackLibraryKinds implements ActivityResultCallback, ImageReaderProxy.OnImageAvailableListener, CallbackToFutureAdapter.Resolver, ListenerEvent, AsyncFunction, ValueConsumer, BaseContestListBinding, EventErrorCallback, LiveSettingsFragment, ProgramaticContextualTriggers.Listener, MetricsLoggerClient.EngagementMetricsLoggerInterface, TimedBytesConsumer {

    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    /**
     * The object every branch acts on; its type depends on kind and on the method called, and it
     * is cast without a check on each use.
     */
    public final Object target;

    /**
     * The collector argument is not stored; only kind and target are kept, exactly as in the
     * two-argument constructor.
     */
    public ForwardingCallbackLibraryKinds(AnalyticsCollector collector, Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    public ForwardingCallbackLibraryKinds(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public void onActivityResult(Object obj) {
        Object obj2 = this.target;
        switch (kind) {
            // Case 2 handles a crop result for the media picker: a supported new uri is reported,
            // and otherwise both callbacks still fire with the media held in currentMedia.
            case 2: {
                CropResult cropResult = (CropResult) obj;
                AppLogger.debug("ActivityResultLauncher ---- " + cropResult.uri, "", new Object[0]);
                Exception exc = cropResult.error;
                MediaPickerFragment bindingFragment = (MediaPickerFragment) obj2;
                if (exc == null) {
                    Uri uri = cropResult.uri;
                    if (uri != null) {
                        // The MIME type from the content resolver is mapped to an extension; a
                        // null type passes a null extension to isSupportedExtension.
                        String type = bindingFragment.requireContext().getContentResolver().getType(uri);
                        if (FileUtils.isSupportedExtension(type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null)) {
                            MediaDownloadCallback downloadMedia = bindingFragment.downloadMedia;
                            Object mediaTag = bindingFragment.mediaTag;
                            Pair currentMedia = bindingFragment.currentMedia;
                            // The new uri is paired with the string kept as the second element of
                            // currentMedia, or null when no media is current.
                            downloadMedia.invoke(uri, mediaTag, currentMedia != null ? (String) currentMedia.getSecond() : null);
                            bindingFragment.resultCallback.invoke(uri, bindingFragment.mediaTag);
                        } else {
                            // Unsupported type: both callbacks get the previous uri from
                            // currentMedia instead of the cropped one, and both get null when
                            // currentMedia is null.
                            MediaDownloadCallback downloadMedia = bindingFragment.downloadMedia;
                            Pair currentMedia = bindingFragment.currentMedia;
                            downloadMedia.invoke(currentMedia != null ? (Uri) currentMedia.getFirst() : null, bindingFragment.mediaTag, currentMedia != null ? (String) currentMedia.getSecond() : null);
                            MediaResultCallback downloadMedia2 = bindingFragment.resultCallback;
                            Pair currentMedia2 = bindingFragment.currentMedia;
                            downloadMedia2.invoke(currentMedia2 != null ? (Uri) currentMedia2.getFirst() : null, bindingFragment.mediaTag);
                        }
                    } else {
                        // A result without a uri is treated like an unsupported type: the previous
                        // media is reported again.
                        MediaDownloadCallback downloadMedia3 = bindingFragment.downloadMedia;
                        Pair event = bindingFragment.currentMedia;
                        downloadMedia3.invoke(event != null ? (Uri) event.getFirst() : null, bindingFragment.mediaTag, event != null ? (String) event.getSecond() : null);
                        MediaResultCallback downloadMedia4 = bindingFragment.resultCallback;
                        Pair currentMedia = bindingFragment.currentMedia;
                        downloadMedia4.invoke(currentMedia != null ? (Uri) currentMedia.getFirst() : null, bindingFragment.mediaTag);
                    }
                } else {
                    // On a crop error only onFailure runs; neither media callback is invoked.
                    bindingFragment.onFailure.invoke();
                }
                // Runs after every outcome of case 2; the state-loss variant lets the dismiss go
                // through even after the fragment's state has been saved.
                bindingFragment.dismissAllowingStateLoss();
                return;
            }
            // Every other kind reads the result as a camera permission answer: true opens the
            // camera dialog with a MultiActionCallback of kind 26 as its result callback, and
            // false shows a toast.
            default: {
                Boolean bool2 = (Boolean) obj;
                IdentificationInformTakePhotoFragment identificationInformTakePhotoFragment = (IdentificationInformTakePhotoFragment) obj2;
                int i2 = IdentificationInformTakePhotoFragment.DEFAULT_VALUE;
                if (bool2) {
                    MultiActionCallback multiActionCallback = new MultiActionCallback(identificationInformTakePhotoFragment, 26);
                    IdentificationCameraFragment identificationCameraFragment = new IdentificationCameraFragment();
                    identificationCameraFragment.setResultCallback(multiActionCallback);
                    identificationCameraFragment.showDialog(identificationInformTakePhotoFragment.getChildFragmentManager());
                } else {
                    // The duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(identificationInformTakePhotoFragment.requireContext(), "Camera permission is required", 0).show();
                }
                return;
            }
        }
    }

    /**
     * Ignores kind; target is a FragmentRef whose fragment is cast to AudioFocusHelper, and the
     * listener is wrapped in an ActionRunnable of kind 14 and run on that helper's executor, not
     * inline.
     */
    @Override
    public void post(ActionListener actionListener) {
        AudioFocusHelper audioFocusHelper = (AudioFocusHelper) ((FragmentRef) this.target).fragment;
        // Dereferences the helper so that a null fragment fails here, before the runnable is
        // built.
        audioFocusHelper.getClass();
        ActionRunnable runnable = new ActionRunnable(14, audioFocusHelper, actionListener);
        audioFocusHelper.executor.execute(runnable);
    }

    @Override
    public void accept(Object obj) {
        switch(kind) {
            // The frame becomes an EncodedFrame of its start time and the bytes built from its
            // duration and entries, and it is always appended to pending.
            case 11: {
                VideoFrame videoFrame = (VideoFrame) obj;
                VideoRenderer videoRenderer = (VideoRenderer) this.target;
                videoRenderer.getClass();
                EncodedFrame videoFrame2 = new EncodedFrame(
                        videoFrame.timeUs,
                        DialogFactory2.toBytes(
                                videoFrame.durationUs,
                                videoFrame.entries
                        )
                );
                videoRenderer.pending.add(videoFrame2);
                // The frame is output at once unless outputStartTimeUs differs from the constant
                // compared against and the frame ends before it. Example: with outputStartTimeUs
                // 5000, a frame ending at 4000 is only queued, while one ending at 6000 is queued
                // and output.
                if (videoRenderer.outputStartTimeUs != -9223372036854775807L && videoFrame.endTimeUs < videoRenderer.outputStartTimeUs) {
                    // Frames ending before the output start time are only queued.
                } else {
                    videoRenderer.output(videoFrame2);
                }
                return;
            }
            // Any other kind collects the frame into the ImmutableList.Builder held as target.
            default: {
                ((ImmutableList.Builder) this.target).add((VideoFrame) obj);
                return;
            }
        }
    }

    /**
     * Ignores both kind and its input; the returned future is the next one from the preview
     * handler's delegate, so the async chain waits on that.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        return ((PreviewHandler) target).delegate.nextFuture();
    }

    /**
     * The returned string serves as the debug tag of the future being built.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            // Kind 6 passes the completer to a DispatchRunnable of kind 12 run on the audio
            // source's executor, so the release is completed there.
            case 6:
                AudioSource audioSource = (AudioSource) this.target;
                audioSource.getClass();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(12, audioSource, completer);
                audioSource.executor.execute(dispatchRunnable);
                return "AudioSource-release";
            // Any other kind gives the completer to the texture view by setting its
            // nextFrameCompleter.
            default:
                ((TextureViewImpl) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Forwards the request error, with the loader as first argument; kind is ignored.
     */
    @Override
    public void onError(RequestError error) {
        CDNAssetLoader.d((CDNAssetLoader) this.target, error);
    }

    /**
     * Passes the timestamp and bytes, together with the extractor's captionOutputs, on to
     * CaptionUtil.consume.
     */
    @Override
    public void consume(long timeUs, ParsableBytes bytes) {
        CaptionUtil.consume(timeUs, bytes, ((StreamExtractor) this.target).captionOutputs);
    }

    /**
     * Called once per listener: kinds 22 to 26 replay a stored value into a PlayerEventListener;
     * 25 reads the media details from the player at call time instead of from target.
     */
    @Override
    public void invoke(Object object) {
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
            // Kind 28 stores the playback error on the StatsCollector, replacing any earlier one.
            case 28:
                ((StatsCollector) (AnalyticsListener) object).error = (PlaybackException) this.target;
                return;
            // Adds the dropped and skipped counts to the collector's running offset and skipped
            // totals. Example: offset 3 and skipped 1 with counters of dropped 2 and skipped 4
            // become offset 5 and skipped 5.
            default:
                StatsCollector playerMessage = (StatsCollector) (AnalyticsListener) object;
                int invoke = playerMessage.offset;
                FrameCounters counters = (FrameCounters) this.target;
                playerMessage.offset = invoke + counters.dropped;
                playerMessage.skipped += counters.skipped;
                return;
        }
    }

    /**
     * Forwards the event bytes, together with the transport held as target.
     */
    @Override
    public void logEvent(byte[] bArr) {
        TransportClientModule.a((Transport) this.target, bArr);
    }

    /**
     * Forwards the trigger name to the emitter held as target.
     */
    @Override
    public void onEventTrigger(String str) {
        ProgrammaticContextualTriggerFlowableModule.a((Emitter) this.target, str);
    }

    /**
     * Holds the forwarder's lock while checking closed and queueing the image, so this step is
     * serialized with any other code that locks the same object; once closed, nothing is acquired
     * from the reader.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        Object lock2;
        ImageForwarder forwarder = (ImageForwarder) this.target;
        lock2 = forwarder.lock;
        synchronized (lock2) {
            if (!forwarder.closed) {
                ImageProxy acquireNextImage = imageReaderProxy.acquireNextImage();
                // No proxy, or no underlying Image: return without queueing anything.
                if (acquireNextImage == null) {
                    return;
                }
                Image image = acquireNextImage.getImage();
                if (image == null) {
                    return;
                }
                // The timestamp is replaced only when overriding is enabled and a value other than
                // -1 is set; -1 keeps the image's own timestamp.
                if (forwarder.overrideTimestamp) {
                    long timestamp = forwarder.timestamp;
                    if (timestamp != -1) {
                        image.setTimestamp(timestamp);
                    }
                }
                forwarder.imageWriter.queueInputImage(image);
            }
        }
    }

    /**
     * The emitter is cast to EmitterImpl and passed to the module's b method along with the module
     * itself.
     */
    @Override
    public void subscribe(Emitter emitter) {
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, (EmitterImpl) emitter);
    }
}
