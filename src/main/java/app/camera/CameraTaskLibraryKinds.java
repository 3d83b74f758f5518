package app.camera;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.StrictMode;

import androidx.work.Logger;

import app.runnables.ToStringBuilder;

import app.live.ActionDispatcher;
import calls.CallCanceller;
import calls.GiftHostHolder;
import calls.HostMessageHolder;
import calls.LinkType;
import calls.MessageSource;
import calls.TransactionAdapterListener;
import calls.TurnstileResultCallback;


import conditions.ConditionController;

import connectivity.DefaultNetworkCallback;

import delivery.Payload;
import delivery.Receiver;
import delivery.ReceiverImpl;

import events.EventForwarder;

import executor.NamedThreadFactory;

import glutil.GlConfig;

import gltexture.TextureHolder;

import app.holder.MultiTypeHolder;

import model.WorkEntry;

import network.ConnectivityReceiver;
import network.NetworkMonitor;

import render.FrameAvailableRelay;

import rpc.ActionLambda;
import rpc.ActionListener;
import app.ui.binding.AvatarBinding;
import rpc.CallStatus;
import rpc.FeedCreatorFragment;
import rpc.RemoteCall;

import rpcio.MessageInputStream;

import scheduling.DelayedScheduler;

import strings.StringUtils;

import app.ui.binding.BaseBinding5;
import subscriptions.ReplyListener;


import tracking.ConditionTracker;

import adapters.BindingAdapters;
import utils.SequentialRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The kinds of CameraTask that no code of the app constructs, moved out of it: the camera open
 * callback, merged library runnables (SVGA player caching, WorkManager scheduling and
 * constraint trackers, network monitor teardown, gRPC call and stream forwarding, event delivery)
 * over classes that exist nowhere in the tree, so this file stays out of the build.
 */
public final class CameraTaskLibraryKinds implements Runnable
{
    public final int kind;
    public final Object payload;
    public final Object extra;

    public CameraTaskLibraryKinds(int kind, Object payload, Object extra)
    {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
            case 0:
            com.bumptech.glide.EventBase.logDebug("onOpenSuccess");
                PreviewState previewState = (PreviewState) payload;
                // Opening is marked finished before the preview is started.
                previewState.opening = false;
                final CameraThread camera2Updater = previewState.cameraThread;
                com.bumptech.glide.EventBase.logDebug("startPreview");
                CameraThread updater = camera2Updater;
                final TextureHolder surfaceTextureHolder = (TextureHolder) updater.writer;
                // The external texture and its SurfaceTexture are made only once; later opens
                // reuse the same holder.
                if (surfaceTextureHolder.textureId == -1)
                {
                    int textureTarget = GlConfig.textureTarget;
                    int[] textureIds = new int[1];
                    GLES20.glGenTextures(1, textureIds, 0);
                    // 36197 is GL_TEXTURE_EXTERNAL_OES, the target camera frames must use;
                    // filtering is linear and wrapping clamps to the edge.
                    GLES20.glBindTexture(36197, textureIds[0]);
                    GLES20.glTexParameterf(36197, 10241, 9729.0f);
                    GLES20.glTexParameterf(36197, 10240, 9729.0f);
                    GLES20.glTexParameteri(36197, 10242, 33071);
                    GLES20.glTexParameteri(36197, 10243, 33071);
                    surfaceTextureHolder.textureId = textureIds[0];
                    // Must run on the thread owning the GL context that created the texture id.
                    SurfaceTexture surfaceTexture = new SurfaceTexture(surfaceTextureHolder.textureId);
                    surfaceTextureHolder.surfaceTexture = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(new FrameAvailableRelay(surfaceTextureHolder, (SurfaceTexture.OnFrameAvailableListener) extra));
                }
                Object cameraBridge = updater.handler;
                ((CameraApi) cameraBridge).setPreviewTexture((SurfaceTexture) surfaceTextureHolder.surfaceTexture);
                return;
            case 3:
                ((ReceiverImpl) ((Receiver) payload)).receive((Payload) extra);
                return;
            case 5:
                try {
                    String str = (String) ((svga.ActionLambda) payload).cacheKey;
                    File cacheFile = new File(ToStringBuilder.concat(new StringBuilder(), BindingAdapters.cachePath, str, ".svga"));
                    File file = null;
                    // Creates the file only when it is missing; the write below replaces any
                    // existing contents.
                    if (!cacheFile.exists()) {
                        file = cacheFile;
                    }
                    if (file != null) {
                        file.createNewFile();
                    }
                    byte[] bArr = (byte[]) extra;
                    try (FileOutputStream out = new FileOutputStream(cacheFile)) {
                        out.write(bArr);
                    }
                } catch (IOException e) {
                    // Passes the IOException through unchanged without wrapping it.
                    throw sneakyThrow(e);
                }
                return;
            case 7:
                ((EventForwarder) payload).listener.onEvent((events.PackageAdapter) extra);
                return;
            case 8:
                ((BaseBinding5) extra).cancelled = true;
                ((ReplyListener) payload).entries.remove((BaseBinding5) extra);
                return;
            case 9:
                Logger logger = Logger.get();
                String tag = DelayedScheduler.TAG;
                WorkEntry work = (WorkEntry) extra;
                String workSpecId = work.id;
                logger.debug(tag, StringUtils.concat("Scheduling work ", workSpecId));
                ((DelayedScheduler) payload).scheduler.schedule(new WorkEntry[]{(WorkEntry) extra});
                return;
            case 10:
                for (ConditionController controller : (List<ConditionController>) extra) {
                    // Every controller gets the tracker's current state, then its callback runs
                    // with it.
                    controller.currentValue = ((ConditionTracker) payload).currentState;
                    controller.updateCallback(controller.callback, controller.currentValue);
                }
                return;
            case 11:
                ((NetworkMonitor) payload).connectivityManager.unregisterNetworkCallback((DefaultNetworkCallback) extra);
                return;
            case 12:
                ((NetworkMonitor) payload).context.unregisterReceiver((ConnectivityReceiver) extra);
                return;
            case 13:
                SequentialRunner releasable = (SequentialRunner) extra;
                try {
                    ((Runnable) payload).run();
                    return;
                } finally {
                    // The next queued task runs even if this one throws.
                    releasable.runNext();
                }
            case 14:
                MultiTypeHolder game = (MultiTypeHolder) payload;
                try {
                    ((TurnstileResultCallback) game.target).process((transport.PackageAdapter) ((calls.AdmTask) extra));
                    return;
                } catch (Throwable th) {
                    ((LinkType) game.failureHandler).onFailure(th);
                    ((TurnstileResultCallback) game.target).close();
                    return;
                }
            case 15:
                ((LinkType) payload).delegate.onFailure((Throwable) extra);
                return;
            case 16:
                CallStatus status = CallStatus.TIMEOUT.withDescription(((StringBuilder) extra).toString());
                ((TransactionAdapterListener) payload).cancel(status, true);
                break;
            case 17:
                RemoteCall key = ((TransactionAdapterListener) payload).realCall;
                CallStatus target = (CallStatus) extra;
                key.cancel(target.description, target.cause);
                break;
            case 18:
                ((TransactionAdapterListener) payload).realCall.sendMessage(extra);
                break;
            case 19:
                ((ActionDispatcher) payload).realListener.onHeaders((ActionListener) extra);
                break;
            case 20:
                ((ActionDispatcher) payload).realListener.onMessage(extra);
                break;
            case 21:
                ((CallCanceller) payload).delegate.close((CallStatus) extra);
                break;
            case 22:
                ((HostMessageHolder) payload).realStream.setCompressor((ActionLambda) extra);
                break;
            case 23:
                ((HostMessageHolder) payload).realStream.setDeadline((FeedCreatorFragment) extra);
                break;
            case 24:
                ((HostMessageHolder) payload).realStream.setDecompressorRegistry((AvatarBinding) extra);
                break;
            case 25:
                ((HostMessageHolder) payload).realStream.setAuthority((String) extra);
                break;
            case 26:
                ((HostMessageHolder) payload).realStream.writeMessage((MessageInputStream) (InputStream) extra);
                break;
            case 27:
                ((HostMessageHolder) payload).realStream.cancel((CallStatus) extra);
                break;
            case 28:
                ((GiftHostHolder) payload).realListener.messagesAvailable((MessageSource) extra);
                break;
            default:
                ((GiftHostHolder) payload).realListener.headersRead((ActionListener) extra);
                break;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
