/*
 * A single class plays many unrelated callback roles. The constructor that runs sets type and the
 * two untyped fields primary and secondary, and each method casts those fields to the types its
 * role stored. The roles include an AES-CBC string cipher with an HMAC-SHA256 tag over Android
 * Keystore keys (type 16: primary yields the KeyStore lazily, secondary caches the Mac), a Play
 * Billing telemetry logger (type 4) and an MPEG-PS seeker (type 1). Others cover Lottie keyframe
 * values (14), Kotlin metadata name resolution, HLS parser wrapping, media3 gap renderers, and
 * barcode, install-referrer, CameraX future, network and upload-scheduling callbacks. Calling a
 * method of a role other than the constructed one fails with ClassCastException.
 */
package app.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.v_2;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.login.StartActivityDelegate;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import animation.FrameInfo;

import app.base.ViewLifecycleObserver;

import app.core2.TaggedHolder;

import app.error.EncodeTransform;
import app.error.KeyStoreInitializer;
import app.error.WrappedRuntimeException;

import app.ui.binding.ClickHandler1;

import biometric.BiometricApi;

import camera.ActionListener;
import camera.LiveDetailCreatorViewModel;
import app.runnables.ToStringBuilder;

import kotlinx.coroutines.channels.Channel;
import channels.ChatCallback;

import chunk.GiftMessageHolder;

import codec.EventEncoder;
import codec.LinkType;

import common.BaseBinding5;
import common.LazyFactory;
import common.ValueTriple;

import composition.CompositionSettings;

import config.UploadConfig;

import convert.ValueConverter;

import crash.ErrorReporter;

import crypto.DialogArgs;

import extract.ActionCallback;
import extract.DiscardingOutput;
import extract.ExtractorInput;
import extract.PostHolderFactory;
import extract.SearchResult;

import extractor.AvatarBinding;
import extractor.ByteReader;

import fingerprint.FingerprintHelper;

import hls.MediaPlaylist;
import hls.MultivariantPlaylist;
import hls.SettingsDialogFragment;

import image.Dimension;

import logging.ItemCountListener;

import media.AudioRendererTask;
import media.MediaPeriodInfo;
import media.RendererListener;
import media.SampleRenderer;
import media.SampleRendererFactory;
import media.VideoRenderer;

import metadata.ChatFragment;
import metadata.ForceUpdateCoroutine;
import metadata.StringTable;

import names.EnableEchoTask;

import net.ApiResult;
import net.BaseLiveFragment;
import net.Call;
import net.ResponseCallback;

import referrer.ReferrerCallback;

import scanner.ScanCallback;
import scanner.ScanResult;

import scheduling.TaskScheduler;

import sdk.ApplicationContextHolder;

import storage.EventStorage;

import support.ByteArrays;
import support.Logger;
import support.ParsableBytes;
import support.TimestampAdjuster;

import system.info.SystemInfoProvider;

import tasks.ShareFragment;

import timing.TimeProvider;

import transport.Clock;

import upload.UploadScheduler;
import upload.UploadTask;

import upstream.PlaylistParser;

/**
 * The kinds of PostActionHandler that no code of the app constructs, moved out of it word for word:
 * merged library callbacks (a keystore-backed string cipher, Play Billing's telemetry logger, Lottie
 * keyframe values, media3's PS seeker, HLS parser factories, gap renderers and chunk outputs, Kotlin
 * metadata name tables, a barcode scanner callback, the install-referrer listener, CameraX future
 * callbacks, Datadog's upload scheduler, a biometric helper, Retrofit's callback executor) over
 * classes that exist nowhere in the tree. The app builds only kind 28 (the post list's actions of
 * PostCollectionsDetailViewerActivity), which stays in PostActionHandler. Kind 7's one caller,
 * app/cache/storage/CacheManager, is itself out of the build and passes arguments of other types.
 * This file stays out of the build.
 */
public final class PostActionHandlerLibraryKinds implements ActionCallback, v_2, StartActivityDelegate, ScanCallback, UploadScheduler, SampleRendererFactory, SettingsDialogFragment, EnableEchoTask, InstallReferrerStateListener, FutureCallback, LinkType, ResponseCallback {

    /**
     * Only the constructor switch, onFailure, onSuccess and toString branch on type; every other
     * method relies on which fields its role's constructor set.
     */
    public int type;
    /**
     * These hold role-dependent payloads. For example, the cipher role keeps the lazy KeyStore and
     * the cached Mac here, and the upload role keeps the executor and the UploadTask.
     */
    public Object primary, secondary;

    /**
     * This is the biometric role. From API 29 primary holds a BiometricApi, and up to API 29
     * secondary holds a FingerprintHelper, so on API 29 both are set. On API 30 and higher
     * secondary stays null, and canAuthenticate2 then returns 1.
     */
    public PostActionHandlerLibraryKinds(FingerprintHelper source) {
        type = 17;
        primary = Build.VERSION.SDK_INT >= 29 ? BiometricApi.from(source.context) : null;
        secondary = Build.VERSION.SDK_INT <= 29 ? new FingerprintHelper(source.context, false) : null;
    }

    /**
     * Recomputes the tag over the cipher text followed by the IV, the same layout encrypt signs,
     * and compares it with MessageDigest.isEqual. For 32 cipher bytes and a 16-byte IV the MAC
     * input is 48 bytes. doFinal also resets the Mac, so the shared instance can be used again.
     */
    public static void verifyHmac(c_2 payload, Mac mac) {
        byte[] cipherText = (byte[]) payload.b;
        int length = cipherText.length;
        byte[] iv = (byte[]) payload.c;
        int ivLength = iv.length;
        byte[] bytes = Arrays.copyOf(cipherText, length + ivLength);
        System.arraycopy(iv, 0, bytes, length, ivLength);
        if (!MessageDigest.isEqual(mac.doFinal(bytes), (byte[]) payload.d)) {
            throw new SecurityException("Cipher text has been tampered with.");
        }
    }

    /**
     * In the type 5 role this returns the activity taken from the fragment at construction, or
     * null when the fragment was null or had no activity at that time.
     */
    @Override
    public Activity getActivityContext() {
        return (FragmentActivity) secondary;
    }

    /**
     * Reuses the keystore entry under the fixed alias, or generates a 256-bit AES key for CBC with
     * PKCS7 padding inside AndroidKeyStore, which stores it under that alias for later calls.
     * Randomized encryption stays at its default, so encryption must let the cipher choose the IV,
     * and decryption must pass it back.
     */
    public SecretKey getOrCreateAesKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
        SecretKey secretKey;
        BaseBinding5 lazy = (BaseBinding5) primary;
        if (((KeyStore) lazy.getValue()).containsAlias("com.linecorp.android.security.encryption.StringAesCipher")) {
            secretKey = ((KeyStore.SecretKeyEntry) ((KeyStore) lazy.getValue()).getEntry("com.linecorp.android.security.encryption.StringAesCipher", null)).getSecretKey();
        } else {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(
                            "com.linecorp.android.security.encryption.StringAesCipher",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setKeySize(256)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build();
            keyGenerator.init(keyGenParameterSpec);
            secretKey = keyGenerator.generateKey();
        }
        return secretKey;
    }

    @Override
    public void addListener(ScanResult listener) {
        ((ScanCallback) primary).addListener(listener);
    }

    /**
     * Follows the same lookup-or-generate steps under a separate alias, for an HMAC-SHA256 sign
     * and verify key, so the tag and the encryption never use the same key.
     */
    public SecretKey getOrCreateIntegrityKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
        SecretKey secretKey;
        BaseBinding5 lazy = (BaseBinding5) primary;
        String alias = "com.linecorp.android.security.encryption.StringAesCipher.INTEGRITY_KEY";
        if (((KeyStore) lazy.getValue()).containsAlias(alias)) {
            secretKey = ((KeyStore.SecretKeyEntry) ((KeyStore) lazy.getValue()).getEntry(alias, null)).getSecretKey();
        } else {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore");
            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(
                            alias,
                            KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                            .build();
            keyGenerator.init(keyGenParameterSpec);
            secretKey = keyGenerator.generateKey();
        }
        return secretKey;
    }

    /**
     * Builds the Mac once. A non-null secondary returns at once. Otherwise it ensures that both
     * keys exist, initialises a Mac with the integrity key and stores it in secondary for encrypt,
     * decrypt and verifyHmac. Any exception, checked or not, leaves unchanged through
     * rethrowUnchecked.
     */
    public void initMac() {
        try {
            if (((Mac) this.secondary) != null) {
                return;
            }
            synchronized (this) {
                // This call is made only for its side effect: it creates the AES key now if it
                // does not exist yet.
                getOrCreateAesKey();
                SecretKey integrityKey = getOrCreateIntegrityKey();
                Mac newMac = Mac.getInstance("HmacSHA256");
                newMac.init(integrityKey);
                secondary = newMac;
                return;
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Keyframe role: writes the frame range, the start and end values and the three progress
     * values into the FrameInfo in primary, which every call reuses. It then returns getResult,
     * and getResult returns whatever secondary holds, whatever the frame data is.
     */
    public Object fillParams(float a, float b, Object objA, Object objB, float c, float fillAlpha, float d) {
        FrameInfo frameInfo = (FrameInfo) primary;
        frameInfo.startFrame = a;
        frameInfo.endFrame = b;
        frameInfo.startValue = objA;
        frameInfo.endValue = objB;
        frameInfo.linearProgress = c;
        frameInfo.interpolatedProgress = fillAlpha;
        frameInfo.overallProgress = d;
        return getResult(frameInfo);
    }

    public Object getResult(FrameInfo p0) {
        return secondary;
    }

    /**
     * Calls send with Unit.INSTANCE on secondary; the contents of the set are never read, so
     * receivers learn only that a change happened.
     */
    public void notifyChanged(Set set) {
        ((ChatCallback) secondary).send(Unit.INSTANCE);
    }

    /**
     * Searches the track types in primary in order and returns the output at the same index in
     * secondary. For example, primary {1, 2} and i = 2 returns secondary[1]. An unmatched type is
     * logged and gets a new DiscardingOutput instead of null.
     */
    public PostHolderFactory getTrackOutput(int i) {
        for (int i2 = 0; i2 < ((int[]) primary).length; i2++) {
            if (i == ((int[]) primary)[i2]) {
                return ((GiftMessageHolder[]) secondary)[i2];
            }
        }
        Logger.warn("BaseMediaChunkOutput", "Unmatched track of type: " + i);
        return new DiscardingOutput();
    }

    // Walks the qualified name chain from the given index up to its root.
    public ValueTriple collectTrackInfo(int collectionIndex) {
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        boolean z = false;
        // An index of -1 ends the walk. Each name is prepended, so both lists end up root-first.
        // Kind ordinal 1 goes to the first list, and ordinals 0 and 2 go to the second; any
        // ordinal 2 on the chain sets the flag. Example: index 5 (Inner, 0) has parent 3 (Outer,
        // 0), which has parent 1 (app, 1), which has parent -1. This gives [app], [Outer, Inner]
        // and false.
        while (collectionIndex != -1) {
            ForceUpdateCoroutine record = (ForceUpdateCoroutine) ((ChatFragment) this.secondary).names.get(collectionIndex);
            String str = (String) ((StringTable) this.primary).strings.get(record.nameIndex);
            int ordinal = record.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        linkedList2.addFirst(str);
                        z = true;
                    }
                } else {
                    linkedList.addFirst(str);
                }
            } else {
                linkedList2.addFirst(str);
            }
            collectionIndex = record.parentIndex;
        }
        return new ValueTriple(linkedList, linkedList2, z);
    }

    /**
     * Returns true when any link of the chain has kind ordinal 2. The whole chain is walked again
     * on every call.
     */
    @Override
    public boolean isTrackSelected(int i) {
        return ((Boolean) collectTrackInfo(i).third).booleanValue();
    }

    /**
     * Adds each point to the viewfinder's list only while it holds fewer than 20, so with 18 held
     * and 5 new points only 2 are added. The full list still goes on to the ScanCallback in
     * primary.
     */
    @Override
    public void onPossibleResultPoints(List list) {
        for (ResultPoint resultPoint : (List<ResultPoint>) list) {
            ViewfinderView viewfinderView = ((DecoratedBarcodeView) secondary).viewFinder;
            if (viewfinderView.possibleResultPoints.size() < 20) {
                viewfinderView.possibleResultPoints.add(resultPoint);
            }
        }
        ((ScanCallback) primary).onPossibleResultPoints(list);
    }

    /**
     * In the upload role (type 7) this removes the UploadTask from the executor's queue; remove
     * does not interrupt a run that is already executing.
     */
    @Override
    public void cancelUpload() {
        ((ScheduledThreadPoolExecutor) primary).remove((UploadTask) secondary);
    }

    /**
     * In the billing-logger role (type 4) this puts the event and the log context from primary
     * into one zzhe record and sends it through the ItemCountListener. A null event is ignored,
     * and any throwable is logged rather than passed to the caller.
     */
    public void logPurchaseEvent(zzga event) {
        if (event == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) primary);
            builder.zzl(event);
            ((ItemCountListener) this.secondary).send((zzhe) builder.zzf());
        } catch (Throwable th2) {
            zzb.zzl("BillingLogger", "Unable to log.", th2);
        }
    }

    /**
     * Starts the UploadTask repeating on the executor, with its intervalMs as the period in
     * milliseconds.
     */
    @Override
    public void scheduleUpload() {
        UploadTask uploadTask = (UploadTask) this.secondary;
        TaskScheduler.scheduleRepeating((ScheduledThreadPoolExecutor) this.primary, "Data upload", uploadTask.intervalMs, TimeUnit.MILLISECONDS, uploadTask);
    }

    /**
     * Works like logPurchaseEvent, but sets a status through zzm where logPurchaseEvent sets an
     * event through zzl.
     */
    public void logBillingStatus(zzge status) {
        if (status == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.primary);
            builder.zzm(status);
            ((ItemCountListener) this.secondary).send((zzhe) builder.zzf());
        } catch (Throwable th2) {
            zzb.zzl("BillingLogger", "Unable to log.", th2);
        }
    }

    /**
     * As a CameraX future callback, type 22 ignores a failure; every other type throws
     * IllegalStateException carrying the cause.
     */
    @Override
    public void onFailure(Throwable th2) {
        switch (this.type) {
            case 22:
                return;
            default:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th2);
        }
    }

    /**
     * Launches through the fragment held by the ClickHandler1, so the result comes back to that
     * fragment; it does nothing when the fragment is null.
     */
    @Override
    public void startActivityForResult(Intent intent, int i) {
        Fragment fragment = (Fragment) ((ClickHandler1) primary).fragment;
        if (fragment != null) {
            fragment.startActivityForResult(intent, i);
        }
    }

    /**
     * Returns the entry at index i of the string table in primary; the nameIndex values of the
     * metadata records index this same table.
     */
    @Override
    public String getString(int i) {
        return (String) ((StringTable) this.primary).strings.get(i);
    }

    /**
     * The output is three parts joined by ';': the cipher text, the IV, and an HMAC-SHA256 over
     * the cipher text followed by the IV, each encoded by EncodeTransform. decrypt reads the same
     * layout through DialogArgs.parse. The method runs under the object lock, and calling initMac
     * first makes secondary hold the Mac.
     */
    public String encrypt(Context context, String input) {
        String encrypt;
        synchronized (this) {
            initMac();
            try {
                SecretKey orCreateAesKey = getOrCreateAesKey();
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider picks a new
                // random one on each call, and getIV reads it back.
                cipher.init(1, orCreateAesKey);
                byte[] doFinal = cipher.doFinal(input.getBytes(Charsets.UTF_8));
                byte[] iv = cipher.getIV();
                Mac currentMac = (Mac) secondary;
                Mac mac = currentMac == null ? null : currentMac;
                byte[][] parts = new byte[3][];
                byte[] iv2 = cipher.getIV();
                int length = doFinal.length;
                parts[0] = doFinal;
                parts[1] = iv;
                int ivLength = iv2.length;
                // The MAC input is the cipher text followed by the IV, matching verifyHmac: 32
                // cipher bytes and a 16-byte IV give 48 bytes.
                byte[] bytes = Arrays.copyOf(doFinal, length + ivLength);
                System.arraycopy(iv2, 0, bytes, length, ivLength);
                parts[2] = mac.doFinal(bytes);
                // The limit of -1 means the list is never cut short, so the "..." marker never
                // appears.
                encrypt = CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(parts), ";", "", "", -1, "...", EncodeTransform.INSTANCE);
            } catch (Exception e) {
                throw new WrappedRuntimeException("Failed to encrypt", e);
            }
        }
        return encrypt;
    }

    /**
     * In the HLS role this wraps the delegate's parser in a TaggedHolder of kind 14 together with
     * the list in secondary.
     */
    @Override
    public PlaylistParser createPlaylistParser() {
        return new TaggedHolder(14, ((SettingsDialogFragment) this.primary).createPlaylistParser(), (List) this.secondary);
    }

    /**
     * Wraps the same way as createPlaylistParser, passing both playlists on to the delegate.
     */
    @Override
    public PlaylistParser createParser(MultivariantPlaylist playlistListener, MediaPlaylist masterListener) {
        return new TaggedHolder(14, ((SettingsDialogFragment) this.primary).createParser(playlistListener, masterListener), (List) this.secondary);
    }

    /**
     * An item whose mediaId is media3's gap marker gets an AudioRendererTask lasting durationUs
     * over the VideoRenderer in secondary; every other item goes to the factory in primary.
     */
    @Override
    public SampleRenderer createSampleRenderer(MediaPeriodInfo info, Looper looper, RendererListener listener, CompositionSettings downloadHelper) {
        if (Objects.equals(info.mediaItem.mediaId, "androidx-media3-GapMediaItem")) {
            long durationUs = info.durationUs;
            VideoRenderer videoRenderer = (VideoRenderer) this.secondary;
            return new AudioRendererTask(videoRenderer, durationUs);
        } else {
            SampleRendererFactory delegateFactory = (SampleRendererFactory) this.primary;
            return delegateFactory.createSampleRenderer(info, looper, listener, downloadHelper);
        }
    }

    /**
     * For type 22, the finished session is first removed from releasedSessions. For state ordinal
     * 1 or 4, the method goes straight to the close check. For 5, or for 6 with a non-zero
     * errorCode, it first logs that a reopen is required. Any other state returns, so 6 with
     * errorCode 0 closes nothing.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 22: {
                Void result = (Void) obj;
                ((LiveDetailCreatorViewModel) this.secondary).releasedSessions.remove((ActionListener) this.primary);
                int state = ToStringBuilder.ordinal(((LiveDetailCreatorViewModel) this.secondary).state);
                if (state != 1 && state != 4) {
                    if (state != 5 && (state != 6 || ((LiveDetailCreatorViewModel) this.secondary).errorCode == 0)) {
                        return;
                    }
                    ((LiveDetailCreatorViewModel) this.secondary).debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null);
                }
                // The camera is closed only once no released sessions remain, and cameraDevice is
                // cleared so that a later call does not close it again.
                if (((LiveDetailCreatorViewModel) this.secondary).releasedSessions.isEmpty()) {
                    LiveDetailCreatorViewModel liveDetailCreatorViewModel = (LiveDetailCreatorViewModel) this.secondary;
                    if (liveDetailCreatorViewModel.cameraDevice != null) {
                        liveDetailCreatorViewModel.debugLog("closing camera", null);
                        ((LiveDetailCreatorViewModel) this.secondary).cameraDevice.close();
                        ((LiveDetailCreatorViewModel) this.secondary).cameraDevice = null;
                    }
                }
                return;
            }
            // Other types release the Surface in primary and then the SurfaceTexture in secondary
            // when the future completes.
            default: {
                Void result = (Void) obj;
                ((Surface) primary).release();
                ((SurfaceTexture) this.secondary).release();
                return;
            }
        }
    }

    /**
     * The tag is checked before decryption, so a tampered message throws SecurityException,
     * wrapped as "Failed to decrypt", without reaching the cipher. Mode 2 is Cipher.DECRYPT_MODE.
     * initMac runs first, as in encrypt, so the MAC is set up even when nothing has been encrypted.
     */
    public String decrypt(String message) {
        String decrypt;
        synchronized (this) {
            initMac();
            try {
                SecretKey orCreateAesKey = getOrCreateAesKey();
                // Splits the message into cipher text (b), IV (c) and tag (d), the layout encrypt
                // writes.
                c_2 cipherTextIvMac = DialogArgs.parse(message);
                Mac mac = (Mac) this.secondary;
                if (mac == null) {
                    mac = null;
                }
                verifyHmac(cipherTextIvMac, mac);
                // The IV from the message must be passed back here, because the cipher cannot
                // choose one for decryption.
                IvParameterSpec ivParameterSpec = new IvParameterSpec((byte[]) cipherTextIvMac.c);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(2, orCreateAesKey, ivParameterSpec);
                byte[] doFinal = cipher.doFinal((byte[]) cipherTextIvMac.b);
                decrypt = new String(doFinal, Charsets.UTF_8);
            } catch (Exception e) {
                throw new WrappedRuntimeException("Failed to decrypt", e);
            }
        }
        return decrypt;
    }

    /**
     * A lost connection is ignored, and no reconnect is attempted.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Posts the failure to the callback executor wrapped in a ShareFragment of kind 5, so the
     * ResponseCallback in primary is called on that executor.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        ((BaseLiveFragment) this.secondary).callbackExecutor.execute(new ShareFragment(this, 5, (ResponseCallback) primary, th));
    }

    /**
     * Posts the response the same way, using ShareFragment kind 4.
     */
    @Override
    public void onResponse(Call call, ApiResult res) {
        ((BaseLiveFragment) this.secondary).callbackExecutor.execute(new ShareFragment(this, 4, (ResponseCallback) primary, res));
    }

    /**
     * Returns at once if ErrorReporter has marked this object as crashed. Code 0 reads the
     * referrer, saves it when it matches, and sets is_referrer_updated. Code 2 sets only the flag.
     * Any other code returns without setting the flag. A RemoteException also returns without
     * setting it, and other throwables go to ErrorReporter.report.
     */
    @Override
    public void onInstallReferrerSetupFinished(int i) {
        if (ErrorReporter.crashedObjects.contains(this)) {
            return;
        }
        Throwable error;
        if (i == 0) {
            try {
                ReferrerDetails response;
                try {
                    response = ((InstallReferrerClient) primary).getInstallReferrer();
                } catch (RemoteException unused) {
                    return;
                }
                String installReferrer = response.getInstallReferrer();
                // The match is case-sensitive (ignoreCase is false), so a referrer containing only
                // "FB" is not saved.
                if (installReferrer != null && (StringsKt.contains(installReferrer, "fb", false) || StringsKt.contains(installReferrer, "facebook", false))) {
                    ((ReferrerCallback) secondary).getClass();
                    ApplicationContextHolder.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", installReferrer).apply();
                }
                ApplicationContextHolder.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                return;
            } catch (Throwable th) {
                error = th;
            }
        } else {
            if (i != 2) {
                return;
            }
            try {
                ApplicationContextHolder.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                return;
            } catch (Throwable th) {
                error = th;
            }
        }
        ErrorReporter.report(error, this);
    }

    /**
     * Converts with the ValueConverter in primary and returns null, without calling the delegate,
     * when that gives null; otherwise the LinkType in secondary serializes the converted value.
     */
    @Override
    public String serialize(Object obj) {
        Object postActionHandler = ((ValueConverter) this.primary).convert(obj);
        if (postActionHandler == null) {
            return null;
        }
        return ((LinkType) this.secondary).serialize(postActionHandler);
    }

    // Scans pack headers in a window around the position for the SCR closest to the target time.
    @Override
    public SearchResult seekTo(ExtractorInput input, long seekPosition) {
        long inputFirstPos = input.position;
        // Peeks at most 20000 bytes from the current position without consuming them, and fewer
        // near the end of the input.
        int bytesToSearch = (int) Math.min(20000L, input.length - inputFirstPos);
        ParsableBytes dataSource = (ParsableBytes) secondary;
        dataSource.reset(bytesToSearch);
        input.peekFully(dataSource.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // Long.MIN_VALUE + 1 is media3's C.TIME_UNSET; here it means no SCR has been seen yet.
        long lastScrTime = -9223372036854775807L;
        while (dataSource.bytesLeft() >= 4) {
            // 442 is 0x000001BA, the pack start code; at any other position the scan moves on one
            // byte at a time.
            if (ByteReader.peekInt(dataSource.data, dataSource.position) != 442) {
                dataSource.skipBytes(1);
                continue;
            }
            dataSource.skipBytes(4);
            long scrTimeUs = AvatarBinding.readScrValue(dataSource);
            if (scrTimeUs != -9223372036854775807L) {
                long adjustedScrTime = ((TimestampAdjuster) primary).adjust(scrTimeUs);
                // This is the first SCR past the target. If no earlier SCR was seen, the target
                // lies before the window, so the result is type -1 with this time. Otherwise the
                // result points at the remembered earlier pack.
                if (adjustedScrTime > seekPosition) {
                    return lastScrTime == -9223372036854775807L ? new SearchResult(-1, adjustedScrTime, inputFirstPos)
                            : new SearchResult(0, -9223372036854775807L, inputFirstPos + lastPackStart);
                }
                // An SCR up to 100000 us below the target counts as a hit. For example, a target
                // of 5,000,000 and an SCR of 4,950,000 return the position just after this SCR.
                if (100000L + adjustedScrTime > seekPosition) {
                    long nextPosition = inputFirstPos + dataSource.position;
                    return new SearchResult(0, -9223372036854775807L, nextPosition);
                }
                // Remembers the position just after this SCR as the best earlier candidate.
                lastPackStart = dataSource.position;
                lastScrTime = adjustedScrTime;
            }
            // Skips the rest of the pack: 9 header bytes, then 0 to 7 stuffing bytes given by the
            // low 3 bits, then an optional system header, then packets, until the next pack.
            // Whenever the window is too short for a field, the position jumps to the limit, which
            // ends the outer loop.
            int limit = dataSource.limit;
            skipToEndOfPack: {
                if (dataSource.bytesLeft() < 10) {
                    dataSource.setPosition(limit);
                } else {
                    dataSource.skipBytes(9);
                    int stuffingLength = dataSource.readUnsignedByte() & 7;
                    if (dataSource.bytesLeft() < stuffingLength) {
                        dataSource.setPosition(limit);
                    } else {
                        dataSource.skipBytes(stuffingLength);
                        if (dataSource.bytesLeft() >= 4) {
                            // 443 is 0x000001BB, the system header start code; it is followed by a
                            // 2-byte length.
                            if (ByteReader.peekInt(dataSource.data, dataSource.position) == 443) {
                                dataSource.skipBytes(4);
                                int systemHeaderLength = dataSource.readUnsignedShort();
                                if (dataSource.bytesLeft() < systemHeaderLength) {
                                    dataSource.setPosition(limit);
                                    break skipToEndOfPack;
                                }
                                dataSource.skipBytes(systemHeaderLength);
                            }
                            while (dataSource.bytesLeft() >= 4) {
                                int startCode = ByteReader.peekInt(dataSource.data, dataSource.position);
                                // The loop stops at the next pack (442), at the end code 441, or
                                // at any four bytes that do not begin with 00 00 01.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                dataSource.skipBytes(4);
                                if (dataSource.bytesLeft() < 2) {
                                    dataSource.setPosition(limit);
                                    break;
                                }
                                int packetLength = dataSource.readUnsignedShort();
                                // The position is clamped to the limit, so a packet length that
                                // runs past the peeked window stops at its end.
                                dataSource.setPosition(Math.min(dataSource.limit, dataSource.position + packetLength));
                            }
                        } else {
                            dataSource.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEnd = dataSource.position;
        }
        // When every SCR found was more than 100000 us below the target, the result is type -2
        // with the last SCR and the end of the last pack. When no SCR was found at all, it is
        // NO_RESULT.
        return lastScrTime != -9223372036854775807L ? new SearchResult(-2, lastScrTime, inputFirstPos + lastPackEnd) : SearchResult.NO_RESULT;
    }

    @Override
    public void onSeekFinished() {
        // Resets the buffer to an empty array, so the peek buffer of up to 20000 bytes is not kept
        // between seeks.
        byte[] bArr = ByteArrays.EMPTY;
        ParsableBytes dataSource = (ParsableBytes) secondary;
        dataSource.getClass();
        dataSource.reset(bArr, bArr.length);
    }

    @Override
    public String getTrackName(int i) {
        // The chain from the example above gives "app/Outer.Inner". When the first list is empty,
        // only the dotted part is returned, such as "Outer.Inner".
        ValueTriple info = collectTrackInfo(i);
        List listTracks = (List) info.first;
        String joinedNames = CollectionsKt.joinToString((Iterable) (List) info.second, ".", "", "", -1, "...", null);
        if (listTracks.isEmpty()) {
            return joinedNames;
        }
        return CollectionsKt.joinToString((Iterable) listTracks, "/", "", "", -1, "...", null) + "/" + joinedNames;
    }

    /**
     * Checks only the fingerprint path. It returns 1 when no helper is held, 12 when there is no
     * manager or no hardware, 11 when hardware exists but no fingerprint is enrolled, and 0 when
     * one is enrolled; these match BiometricManager's result codes.
     */
    public int canAuthenticate2() {
        FingerprintHelper helper = (FingerprintHelper) this.secondary;
        if (helper == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return 1;
        }
        Context context = helper.context;
        FingerprintManager fingerprintManager = SystemInfoProvider.getFingerprintManager(context);
        if (fingerprintManager != null && SystemInfoProvider.isHardwareDetected(fingerprintManager)) {
            FingerprintManager fingerprintManager2 = SystemInfoProvider.getFingerprintManager(context);
            if (fingerprintManager2 != null && SystemInfoProvider.hasEnrolledFingerprints(fingerprintManager2)) {
                return 0;
            }
            return 11;
        }
        return 12;
    }

    @Override
    public String toString() {
        // Type 2 prints "primary, secondary", and type 13 prints ImageSize{width=..., height=...};
        // every other type falls back to Object.toString.
        switch (this.type) {
            case 2:
                return (String) primary + ", " + (String) secondary;
            case 13:
                return "ImageSize{width=" + (Dimension) primary + ", height=" + (Dimension) secondary + "}";
            default:
                return super.toString();
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast is erased at runtime, so initMac can throw checked exceptions unchanged
        // although it declares none.
        throw (T) e;
    }

    /**
     * This is the keyframe role (type 14). One FrameInfo is reused by every fillParams call, so
     * its values hold only for the call in progress.
     */
    public PostActionHandlerLibraryKinds(com.airbnb.lottie.G_2 g22) {
        type = 14;
        this.primary = new FrameInfo();
        secondary = g22;
    }

    /**
     * This is the seeker role (type 1). secondary is the scratch buffer that seekTo refills and
     * onSeekFinished empties.
     */
    public PostActionHandlerLibraryKinds(TimestampAdjuster timestampAdjuster) {
        type = 1;
        primary = timestampAdjuster;
        secondary = new ParsableBytes();
    }

    public PostActionHandlerLibraryKinds(String[] channels, Channel channel) {
        this.type = 20;
        secondary = channel;
        this.type = 20;
        primary = channels;
    }

    public PostActionHandlerLibraryKinds(Fragment fragment) {
        type = 8;
        primary = fragment;
        // Hands a ViewLifecycleObserver over this object to the fragment lifecycle's a method
        // while the object is being built.
        fragment.getLifecycle().a(new ViewLifecycleObserver(this));
    }

    public PostActionHandlerLibraryKinds(ClickHandler1 clickHandler1) {
        type = 5;
        primary = clickHandler1;
        Fragment fragment = (Fragment) clickHandler1.fragment;
        // getActivity is read once, here, so getActivityContext returns this snapshot even if the
        // fragment attaches later.
        this.secondary = fragment != null ? fragment.getActivity() : null;
    }

    public PostActionHandlerLibraryKinds(int i10) {
        type = i10;
        // Type 16 builds the cipher role: primary lazily provides the KeyStore, and secondary
        // stays null until initMac. Type 29 gets two empty maps. Any other value gets a new
        // FrameInfo and a null secondary.
        switch (i10) {
            case 16:
                primary = LazyFactory.create(KeyStoreInitializer.INSTANCE);
                return;
            case 29:
                primary = new HashMap();
                secondary = new HashMap();
                return;
            default:
                primary = new FrameInfo();
                secondary = null;
                return;
        }
    }

    /**
     * Fills parallel arrays, where primary[i] pairs with secondary[i]. arrayList2 must have at
     * least as many elements as arrayList, or get throws IndexOutOfBoundsException.
     */
    public PostActionHandlerLibraryKinds(ArrayList arrayList, ArrayList arrayList2) {
        type = 9;
        int size = arrayList.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * The two values are placed at positions 0 and 1.
     */
    public PostActionHandlerLibraryKinds(int i, int i2) {
        type = 9;
        primary = new int[]{i, i2};
        secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * The three values are placed at positions 0, 0.5 and 1.
     */
    public PostActionHandlerLibraryKinds(int i, int i2, int i3) {
        type = 9;
        primary = new int[]{i, i2, i3};
        secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public PostActionHandlerLibraryKinds(int type, boolean z) {
        // Sets only type, so primary and secondary stay null.
        this.type = type;
    }

    public PostActionHandlerLibraryKinds(Object secondary, int type, Object primary, boolean z) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Billing-logger role: sets up a datatransport to the CCT destination under the
     * PLAY_BILLING_LIBRARY source with proto encoding. If any step throws, the logger is marked
     * disabled rather than construction failing.
     */
    public PostActionHandlerLibraryKinds(Context context, zzgu logContext) {
        type = 4;
        ItemCountListener logger = new ItemCountListener(5, false);
        try {
            TransportRuntime.initialize(context);
            logger.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                    .getTransport("PLAY_BILLING_LIBRARY", zzhe.class, Encoding.of("proto"), new Clock());
        } catch (Throwable e) {
            logger.disabled = true;
        }
        secondary = logger;
        primary = logContext;
    }

    /**
     * This is the upload role (type 7). The UploadTask is given the same executor that
     * scheduleUpload and cancelUpload later use to run it and remove it.
     */
    public PostActionHandlerLibraryKinds(int i, UploadConfig config, EventStorage storage, EventEncoder encoder, ScheduledThreadPoolExecutor executor, TimeProvider timeProvider) {
        type = 7;
        primary = executor;
        secondary = new UploadTask(i, config, storage, encoder, executor, timeProvider);
    }
}
