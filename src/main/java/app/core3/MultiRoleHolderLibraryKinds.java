/*
 * Gives one class many unrelated roles, and the kind number chosen at construction decides which
 * pair of objects primary and secondary hold and so which methods apply. Roles include a grouped
 * least-recently-used store built from a circular node list and a key map, HTTP/2 frame logging
 * through a logger and level, key serialization through a reusable byte stream, WebVTT parsing
 * with a reusable reader and CSS parser, EGL context and surface creation, and metadata annotation
 * loading through extension keys and a resolver. Several roles keep state across calls and depend
 * on call order: contexts from createContext are released by releaseContexts, values from
 * addToLruList come back through removeLeastRecent or evictOldest, and putIdentity entries reach
 * the committed map only when getMergedMap runs. The stream callbacks onSubscribe, onError,
 * onSuccess and onComplete forward to the objects in the pair, with kind 3 taking its own branch.
 */
package app.core3;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import annotations.AnnotationLoader;
import annotations.BaseSocketClient;
import annotations.SettingsDialogFragment;

import attributes.GiftHostHolder;
import attributes.IdentityKey;
import attributes.IdentityMap;
import attributes.ScopeConfig;

import app.ui.binding.ActivityHost;
import bitmappool.LinkedNode;

import buffers.BaseLiveFragment;
import app.creator.earnings.EarningsFragment;
import checks.LinkType;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSSDKState;

import completables.ErrorHandlerHolder;

import config.ConfigHolder;

import constants.ResolvedAnnotation;

import cues.CueList;

import decoding.SizingListener;

import disklock.SafeKeyLock;

import disposables.Subscription;

import app.ui.binding.BaseViewModelFragment;
import encoders.EncoderHandle;
import encoders.VideoEncoder;

import app.runnables.ToStringBuilder;

import errors.ErrorCode;

import errorutil.ErrorReporter;

import framesettings.SettingsFrame;

import functions.ErrorPredicate;
import functions.ErrorSource;

import gl.ChatRequest;
import gl.GlFramebuffer;
import gl.PackageAdapter;

import helpers.SubscriptionHelper;

import http2.ActionCallback2;
import http2.LogCategory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinerrors.NoWhenBranchError;

import app.camera2.LambdaDispatcher;

import app.core2.ChangeListener;
import app.media.AppLogger;

import lottielog.LottieLog;

import metadata.KeyData;

import modules.ModuleContext;

import app.subscription.EnableEchoTask;
import options.DecodeOptions;

import output.CueOutput;

import permissions.ActivityPermissionHelper;
import app.live.create.LiveSettingsFragment;
import permissions.PermissionCallback;

import app.core.ObjectHolder;

import popup.ChatPopup;
import profile.UserInfoListener;

import proto.AnnotationProto;
import proto.ChatMessageHolder;
import proto.ConstantValueProto;
import proto.ConstructorProto;
import app.space2.ConversationCallback;
import proto.MessageLongClickWrapper;
import proto.PendingAction;
import proto.PostHolderFactory;
import proto.ValueParameterProto;

import protobuf.ExtensionKey;
import protobuf.ProtoMessage;

import protoext.BlurUtils;

import recorder.ChannelFragment2;
import recorder.DisclaimerHolder;

import registry.BuilderAppender;

import resolvers.LocalParamStore;

import room.RoomDatabase;
import room.RoomStatement;

import app.ui.binding.BaseBinding5;
import rx.EventErrorCallback;
import rx.Observer;

import rxerrors.CompositeError;

import scopes.ScopeState;

import serialization.ProtoAnnotations;

import app.remote.calls.ChannelViewModel3;
import shared.EventSettingsViewModel;
import shared.HashCombiner;

import slots.SlotArray;
import slots.SlotHolder;

import strings.NumberText;

import subtitles.ChatCallback;
import subtitles.OutputOptions;

import tasks.AdmTask;

import text.StringUtils;

import typekeys.TypeKey;

import users.UserInfo;

import util.ColorParser;
import util.CueSink;
import util.FeedCreatorFragment;
import util.ForceUpdateCoroutine;
import util.PinnedClickListener;
import util.Util;

import webvtt.CssParser;
import webvtt.CueInfo;
import webvtt.CueParser;
import webvtt.CueStyle;
import webvtt.HeaderValidator;

import workstore.WriteHelper;
import workstore.WriteStatement;

/**
 * The kinds of MultiRoleHolder that no code of the app constructs, moved out of it: merged library
 * code (OkHttp's HTTP/2 frame logger, Glide's bitmap pool and disk locks, Kotlin metadata
 * annotation loaders, WebVTT parsing, EGL helpers, CameraX and media3 callbacks, RxJava observers,
 * Room, Lottie ...). Their classes exist nowhere in the tree, so this file stays out of the build.
 *
 * Each instance takes one role picked by kind; primary and secondary hold role-specific state, so
 * every method casts them to the types its role set up and fails with ClassCastException if called
 * on a holder of another kind.
 */
public final class MultiRoleHolderLibraryKinds implements BaseBinding5, ErrorSource, Observer, ChangeListener, FutureCallback, OnApplyWindowInsetsListener, AnnotationLoader, AdmTask, PackageAdapter, GiftHostHolder, ChatCallback {
    /**
     * Fixed at construction. toString, onSubscribe, onError and onSuccess switch on it, and the
     * single-int constructor uses it to choose the starting pair.
     */
    public final int kind;
    /**
     * First piece of role state. getMergedMap and removeIdentity replace it with a new IdentityMap
     * after construction, and the kind 23 constructor leaves it null.
     */
    public Object primary;
    /**
     * Second piece of role state. getMergedMap resets it to null once pending entries are folded
     * in, putIdentity creates it again on demand, and updateWakeLock fills it with a wake lock the
     * first time it is enabled.
     */
    public Object secondary;

    /**
     * Stores the pair exactly as given, with no checks. The objects must match the types that the
     * kind's methods cast them to.
     */
    public MultiRoleHolderLibraryKinds(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Describes at most the first 64 bytes of a buffer for logging.
    public static String formatBytes(BaseLiveFragment baseLiveFragment) {
        // A buffer of 64 bytes or fewer prints in full. A 200-byte buffer prints only its first 64
        // bytes followed by "...", so a log line stays bounded whatever the payload size.
        long size = baseLiveFragment.size;
        if (size <= 64) {
            return baseLiveFragment.snapshot().toText();
        }
        // This path runs only when size is above 64, so the min always yields 64 and the int cast
        // sees only that value.
        return baseLiveFragment.prefix((int) Math.min(size, 64)).toText() + "...";
    }

    /**
     * An empty list gives the shared EMPTY instance instead of a new object, so every empty input
     * returns the same object.
     */
    public static ChannelViewModel3 fromList(List list) {
        return list.isEmpty() ? ChannelViewModel3.EMPTY : new ChannelViewModel3(list);
    }

    /**
     * Decodes through ImageDecoder with a SizingListener that receives the target width, height
     * and options. Only an AnimatedImageDrawable result is accepted.
     */
    public static BaseViewModelFragment decodeAnimated(ImageDecoder.Source source, int width, int height, DecodeOptions decodeOptions) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new SizingListener(width, height, decodeOptions));
        if (drawable instanceof AnimatedImageDrawable) {
            // The wrapper is built with kind 2 around the animated drawable.
            return new BaseViewModelFragment((AnimatedImageDrawable) drawable, 2);
        }
        // Any other drawable type is a failure. The drawable's own text goes into the message to
        // help diagnosis.
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // The new info is stored before the listener is told, so a listener that calls getUserInfo
        // during the callback already sees the new value.
        this.secondary = userInfo;
        ((UserInfoListener) this.primary).onUserInfoChanged(userInfo);
    }

    @Override
    public ArrayList mapAnnotations(SettingsDialogFragment settingsDialogFragment) {
        // Reads the map-annotation extension from the fragment's proto. A missing extension comes
        // back null, and the next lines turn that into an empty list, so the result is never null.
        List list = (List) settingsDialogFragment.proto.getExtension(((ProtoAnnotations) this.primary).mapAnnotation);
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        // collectionSizeOrDefault presizes the output to the source size, falling back to 10 when
        // the source is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            // Each AnnotationProto is resolved by the LocalParamStore in secondary, using the
            // fragment's context as the name resolver. The output keeps the order of the extension
            // list.
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), (EnableEchoTask) settingsDialogFragment.context));
        }
        return arrayList;
    }

    @Override
    public void releaseContexts(EGLDisplay eglDisplay) throws PinnedClickListener {
        // Releases each context that createContext recorded, in creation order. The list is left
        // as it is.
        for (int index = 0; index < ((ArrayList) this.secondary).size(); index++) {
            Util.releaseEglContext(eglDisplay, (EGLContext) ((ArrayList) this.secondary).get(index));
        }
    }

    @Override
    public int getVersion() {
        // Returns 1 for every kind.
        return 1;
    }

    /**
     * Finds or creates the group node for key, moves it to the front of the circular list, and
     * pops the last value stored in that group. A group with no values, including a new one, gives
     * null.
     */
    public Object removeLeastRecent(ActivityHost key) {
        HashMap map = (HashMap) this.secondary;
        LinkedNode linkedNode = (LinkedNode) map.get(key);
        if (linkedNode == null) {
            // A key not seen before gets a new node, registered in the map under that key.
            linkedNode = new LinkedNode(key);
            map.put(key, linkedNode);
        } else {
            // The stored node keeps the key it was created with, so the incoming equal key is
            // released instead of stored.
            key.release();
        }

        // unlink the node and move it to the front, right after the head
        LinkedNode previous = linkedNode.prev;
        previous.next = linkedNode.next;
        linkedNode.next.prev = previous;
        // The head sentinel lives in primary. Linking right after it puts this group at the
        // opposite end from head.prev, where evictOldest starts its walk.
        linkedNode.prev = (LinkedNode) this.primary;
        linkedNode.next = linkedNode.prev.next;
        linkedNode.next.prev = linkedNode;
        linkedNode.prev.next = linkedNode;

        // Values come off the end of the group's list, so within one group the last value added is
        // returned first. Add a, then b, and two calls return b and then a.
        int size = linkedNode.values != null ? linkedNode.values.size() : 0;
        return size > 0 ? linkedNode.values.remove(size - 1) : null;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Kind 3 hands the subscription to SubscriptionHelper.setOnce together with the
        // AtomicReference in primary. Every other kind forwards it to the Observer in primary.
        switch (this.kind) {
            case 3:
                SubscriptionHelper.setOnce((AtomicReference) this.primary, subscription);
                return;
            default:
                ((Observer) this.primary).onSubscribe(subscription);
                return;
        }
    }

    /**
     * Caches one object per class. A miss runs the factory in primary, and putIfAbsent then
     * decides which value is kept: if another thread stored a value first, that value is returned
     * and the new one is discarded. Every caller therefore gets the same instance per class, even
     * though the factory may run more than once.
     */
    public Object getOrCreate(Class cls) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
        Object obj = concurrentHashMap.get(cls);
        if (obj == null) {
            // Two threads missing at the same time may both run the factory for one class, so the
            // factory must tolerate duplicate calls.
            obj = ((Function1) this.primary).invoke(cls);
            Object existing = concurrentHashMap.putIfAbsent(cls, obj);
            if (existing != null) {
                return existing;
            }
        }
        return obj;
    }

    /**
     * Double-checked caching keyed by qualified name. A hit returns without locking. A miss locks
     * the map itself and looks again before computing, so this method runs the kind 8 dispatcher
     * bound to this holder at most once per name.
     */
    public int getCachedIndex(TypeKey commonKotlinMetadata) {
        ConcurrentHashMap<String, Integer> concurrentHashMap = (ConcurrentHashMap<String, Integer>) this.primary;
        String qualifiedName = commonKotlinMetadata.getQualifiedName();
        // The dispatcher object is created on every call, including calls that hit the cache.
        Function1 lambdaDispatcher = new LambdaDispatcher(this, 8);

        Integer cachedIndex = concurrentHashMap.get(qualifiedName);
        if (cachedIndex == null) {
            synchronized (concurrentHashMap) {
                cachedIndex = concurrentHashMap.get(qualifiedName);
                if (cachedIndex == null) {
                    Object computed = lambdaDispatcher.invoke(qualifiedName);
                    // The computed result is stored as its int value and returned after a cast to
                    // Integer, so the dispatcher must produce an Integer.
                    concurrentHashMap.putIfAbsent(qualifiedName, ((Number) computed).intValue());
                    cachedIndex = (Integer) computed;
                }
            }
        }
        return cachedIndex;
    }

    /**
     * Looks up long_value for one key using a bound parameter instead of string concatenation.
     * Returns null when no row matches or when the column is SQL NULL.
     */
    public Long readLongPreference(String key) {
        RoomStatement statement = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        statement.bindString(1, key);
        RoomDatabase roomDatabase = (RoomDatabase) this.primary;
        // The main-thread check runs before any statement executes or cursor opens.
        roomDatabase.checkNotMainThread();
        Long value = null;
        Cursor cursor = roomDatabase.query(statement, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            // The cursor is closed and the acquired statement released in finally, so both are
            // freed even when reading throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Adds name once to the ordered list in primary and returns that name's list from the map in
     * secondary, creating the list on first use. findAssignableValues reads these lists as
     * BuilderAppender entries. Synchronized on this holder, like findAssignableValues.
     */
    public synchronized List getOrAddList(String name) {
        // Checking contains first keeps each name once, in order of first registration, which is
        // the order findAssignableValues walks.
        if (!((ArrayList) this.primary).contains(name)) {
            ((ArrayList) this.primary).add(name);
        }
        List list = (List) ((HashMap) this.secondary).get(name);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(name, list);
        }
        return list;
    }

    /**
     * Walks names in registration order and collects each entry's value type when the entry's key
     * type is a supertype of cls and the value type is a subtype of cls2. Duplicates are skipped,
     * so a type keeps the position of its first match. Example: an entry with key Object and value
     * String, asked with cls Integer and cls2 CharSequence, matches on both checks.
     */
    public synchronized ArrayList findAssignableValues(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        for (String name : (ArrayList<String>) this.primary) {
            List list = (List) ((HashMap) this.secondary).get(name);
            if (list != null) {
                for (BuilderAppender entry : (List<BuilderAppender>) list) {
                    if (entry.keyType.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.valueType) && !arrayList.contains(entry.valueType)) {
                        arrayList.add(entry.valueType);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Runs the write inside a transaction. The transaction is marked successful only if write
     * returns normally, and endTransaction runs in finally, so an exception from write leaves the
     * transaction unmarked.
     */
    public void executeWrite(WriteStatement writeStatement) {
        ((RoomDatabase) this.primary).checkNotMainThread();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((WriteHelper) this.secondary).write(writeStatement);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    /**
     * Checked first by every frame-log method below, so message strings are built only when the
     * logger accepts the stored level.
     */
    public boolean isLoggable2() {
        return ((Logger) this.primary).isLoggable((Level) this.secondary);
    }

    /**
     * The message shows the direction, stream id, end-of-stream flag, the byteCount argument as
     * length, and a preview of at most 64 bytes of the buffer. The printed length comes from
     * byteCount, not from the buffer.
     */
    public void logData(int outbound, int streamId, BaseLiveFragment data, int byteCount, boolean endStream) {
        if (isLoggable2()) {
            String message = HashCombiner.directionLabel(outbound) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + byteCount + " bytes=" + formatBytes(data);
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * The debug data is copied into a fresh buffer so formatBytes can preview it without consuming
     * the original. The printed length is the size read before the copy.
     */
    public void logGoAway(int outbound, int lastStreamId, ErrorCode errorCode, EarningsFragment debugData) {
        if (isLoggable2()) {
            String direction = HashCombiner.directionLabel(outbound);
            String errorText = String.valueOf(errorCode);
            int length = debugData.size();
            // A new empty buffer, filled by writeTo below with the whole debug data.
            BaseLiveFragment buffer = new BaseLiveFragment();
            debugData.writeTo(debugData.size(), buffer);
            String message = direction + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorText + " length=" + length + " bytes=" + formatBytes(buffer);
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * ack always prints as false, and the payload prints as one decimal long.
     */
    public void logPing(int outbound, long payload) {
        if (isLoggable2()) {
            String message = HashCombiner.directionLabel(outbound) + " PING: ack=false bytes=" + payload;
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    public void logRstStream(int outbound, int streamId, ErrorCode errorCode) {
        if (isLoggable2()) {
            String message = HashCombiner.directionLabel(outbound) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode;
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * Builds an EnumMap holding only the settings the frame has, keyed by ActionCallback2 constant
     * and valued from the frame's int array at that constant's id. EnumMap prints in enum
     * declaration order, so the output order is fixed whatever order the settings arrived in.
     */
    public void logSettings(int outbound, SettingsFrame settingsFrame) {
        if (isLoggable2()) {
            StringBuilder builder = new StringBuilder();
            builder.append(HashCombiner.directionLabel(outbound));
            builder.append(" SETTINGS: ack=");
            // ack always prints as false here.
            builder.append(false);
            builder.append(" settings=");
            EnumMap settingsMap = new EnumMap(ActionCallback2.class);
            for (ActionCallback2 setting : ActionCallback2.values()) {
                if (settingsFrame.has(setting.id)) {
                    // The value array is indexed by each setting's id, so every id that has
                    // reports as present must lie inside that array.
                    settingsMap.put(setting, Integer.valueOf(((int[]) settingsFrame.values)[setting.id]));
                }
            }
            builder.append(settingsMap.toString());
            String message = builder.toString();
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * Logs the stream id and the window increment as a long, only when the level is loggable.
     */
    public void logWindowUpdate(int outbound, int streamId, long windowSizeIncrement) {
        if (isLoggable2()) {
            String message = HashCombiner.directionLabel(outbound) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement;
            ((Logger) this.primary).log((Level) this.secondary, message);
        }
    }

    /**
     * Appends value to key's group. A new group is spliced in just before the head sentinel, at
     * the end where evictOldest starts. For an existing group the incoming key is released,
     * because the node keeps its original key.
     */
    public void addToLruList(ActivityHost key, Object value) {
        HashMap map = (HashMap) this.secondary;
        LinkedNode entry = (LinkedNode) map.get(key);
        if (entry == null) {
            entry = new LinkedNode(key);
            // The new node first points at itself and is then spliced between head.prev and head.
            entry.next = entry;
            entry.prev = entry;
            // link the new node at the tail, just before the head
            LinkedNode head = (LinkedNode) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.release();
        }

        // The value list is created on first add. A node that has never held a value keeps a null
        // list, which the size checks elsewhere count as 0.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Lowers the holder count of safeKey's lock under this holder's monitor. When the count
     * reaches zero the lock leaves the map and is offered back to the pool in secondary. The lock
     * itself is unlocked after the monitor is released.
     */
    public void releaseLock(String safeKey) {
        SafeKeyLock safeKeyLock;
        synchronized (this) {
            Object lockObject = ((HashMap) this.primary).get(safeKey);
            // A key with no entry in the map fails here with the argument message.
            LinkType.requireNonNull(lockObject, "Argument must not be null");
            safeKeyLock = (SafeKeyLock) lockObject;
            int interestedThreads = safeKeyLock.interestedThreads;
            // Releasing more often than acquiring throws here instead of driving the count below
            // zero. For example, a count of 0 is rejected.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + safeKeyLock.interestedThreads);
            }
            int remaining = interestedThreads - 1;
            safeKeyLock.interestedThreads = remaining;
            if (remaining == 0) {
                SafeKeyLock removedLock = (SafeKeyLock) ((HashMap) this.primary).remove(safeKey);
                // Enforces the map invariant: the entry removed for safeKey must be the same lock
                // whose count just reached zero.
                if (!removedLock.equals(safeKeyLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + safeKeyLock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey);
                }
                AudioCaptureTask lockPool = (AudioCaptureTask) this.secondary;
                synchronized ((ArrayDeque) lockPool.pool) {
                    // The pool keeps at most 10 locks, and a lock returned when the pool is full
                    // is not kept. The pool is guarded by its own monitor, separate from this
                    // holder's.
                    if (((ArrayDeque) lockPool.pool).size() < 10) {
                        ((ArrayDeque) lockPool.pool).offer(removedLock);
                    }
                }
            }
        }
        // The reference was captured inside the synchronized block, so this unlocks the right lock
        // even after it has gone back to the pool.
        safeKeyLock.lock.unlock();
    }

    // Walks from the tail, dropping empty nodes, until a stored value can be taken.
    public Object evictOldest() {
        LinkedNode head = (LinkedNode) this.primary;
        // Starts at head.prev, the end opposite the one removeLeastRecent moves groups to, and
        // walks back toward the head.
        LinkedNode linkedNode = head.prev;
        while (!linkedNode.equals(head)) {
            int size = linkedNode.values != null ? linkedNode.values.size() : 0;
            // Takes the group's last value. A group that yields a value returns at once and stays
            // linked.
            Object removed = size > 0 ? linkedNode.values.remove(size - 1) : null;
            if (removed != null) {
                return removed;
            }
            // A group with nothing left is unlinked, removed from the map, and its key released,
            // so a later add for an equal key builds a new node.
            LinkedNode previous = linkedNode.prev;
            previous.next = linkedNode.next;
            linkedNode.next.prev = previous;
            Object key = linkedNode.key;
            ((HashMap) this.secondary).remove(key);
            ((ActivityHost) key).release();
            // The unlinked node still points at its predecessor, so the walk goes on from there.
            linkedNode = linkedNode.prev;
        }
        // Reached only when every group was empty. By then each of those groups has been unlinked,
        // leaving just the head.
        return null;
    }

    /**
     * Writes go to a pending IdentityHashMap in secondary, created on first use. They become
     * visible in primary's IdentityMap only after getMergedMap folds them in. Keys match by
     * reference, not by equals.
     */
    public void putIdentity(IdentityKey key, Object value) {
        if (((IdentityHashMap) this.secondary) == null) {
            this.secondary = new IdentityHashMap(1);
        }
        ((IdentityHashMap) this.secondary).put(key, value);
    }

    /**
     * The wake lock is created on the first enabled call and set to non-reference-counted, so one
     * release undoes any number of acquires. It is acquired only when both flags are true and
     * released in every other case.
     */
    public void updateWakeLock(boolean enabled, boolean stayAwake) {
        if (enabled && ((PowerManager.WakeLock) this.secondary) == null) {
            PowerManager powerManager = (PowerManager) ((Context) this.primary).getSystemService("power");
            // Without a PowerManager a warning is logged and nothing is created. secondary stays
            // null, so the next enabled call tries again.
            if (powerManager == null) {
                Util.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            } else {
                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                this.secondary = newWakeLock;
                newWakeLock.setReferenceCounted(false);
            }
        }
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.secondary;
        // A call that disables before any lock exists does nothing.
        if (wakeLock == null) {
            return;
        }
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    @Override
    public Object apply(Object obj) {
        // Turns the incoming list of permission names into an array, asks the helper in secondary
        // to request them using the Context in primary, then maps the list-based stream through a
        // kind 5 AudioCaptureTask bound to this holder.
        List list = (List) obj;
        String[] permissions = (String[]) list.toArray(new String[list.size()]);
        ((ObjectHolder) this.secondary).requestPermissions((Context) this.primary, permissions);
        return EventErrorCallback.fromList(list).map(new AudioCaptureTask(this, 5));
    }

    @Override
    public ArrayList getAnnotations(ConversationCallback conversationCallback, EnableEchoTask enableEchoTask) {
        // Reads the enum-annotation extension from the callback's message. A missing extension
        // gives an empty result, and each entry is resolved with the given name resolver, in
        // order.
        List list = (List) conversationCallback.getExtension(((ProtoAnnotations) this.primary).enumAnnotation);
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), enableEchoTask));
        }
        return arrayList;
    }

    @Override
    public void onReady() {
    }

    @Override
    public EGLSurface createWindowSurface(EGLDisplay eglDisplay, Object surface, int colorTransfer, boolean isEncoderInputSurface) throws PinnedClickListener {
        // Surface attributes start as the default list. Only some transfers on surfaces that are
        // not encoder inputs swap in an extended list.
        int[] surfaceAttributes = Util.DEFAULT_SURFACE;
        int[] configAttributes;
        // Each supported colorTransfer value picks its config attribute list. An unsupported value
        // throws IllegalArgumentException with the value in the message.
        if (colorTransfer == 3 || colorTransfer == 10) {
            configAttributes = Util.SRGB_CONFIG;
        } else if (colorTransfer == 7 || colorTransfer == 6) {
            configAttributes = Util.BT2020_CONFIG;
            // Encoder input surfaces skip the support checks and keep the default surface
            // attributes. Only other surfaces need the extended color-space attributes, and their
            // support is checked before use.
            if (!isEncoderInputSurface) {
                if (colorTransfer == 6) {
                    if (!Util.isBt2020PqSupported()) {
                        throw new PinnedClickListener("BT.2020 PQ OpenGL output isn't supported.");
                    }
                    surfaceAttributes = Util.BT2020_PQ_SURFACE;
                } else {
                    if (!Util.hasExtension("EGL_EXT_gl_colorspace_bt2020_hlg")) {
                        throw new PinnedClickListener("BT.2020 HLG OpenGL output isn't supported.");
                    }
                    surfaceAttributes = Util.BT2020_HLG_SURFACE;
                }
            }
        } else {
            throw new IllegalArgumentException(NumberText.withPrefix(colorTransfer, "Unsupported color transfer: "));
        }
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, Util.chooseEglConfig(eglDisplay, configAttributes), surface, surfaceAttributes, 0);
        // The create call reports failure through EGL's error state, so the check must come right
        // after it.
        Util.checkEglError("Error creating a new EGL surface");
        return eglSurface;
    }

    @Override
    public Object resolveExtension(BaseSocketClient context, PostHolderFactory proto, EventSettingsViewModel table) {
        // Looks up the class-annotation descriptor on proto. None gives null. Otherwise the
        // resolver in secondary builds the result from table, the descriptor and the context's
        // name resolver.
        ConstantValueProto valueProto = (ConstantValueProto) BlurUtils.findDescriptor(proto, ((ProtoAnnotations) this.primary).classAnnotation);
        ResolvedAnnotation resolvedAnnotation;
        if (valueProto == null) {
            resolvedAnnotation = null;
        } else {
            EnableEchoTask nameResolver = (EnableEchoTask) context.context;
            resolvedAnnotation = ((LocalParamStore) this.secondary).resolveDescriptor(table, valueProto, nameResolver);
        }
        return resolvedAnnotation;
    }

    @Override
    public void onStateChanged(String name, boolean enabled) {
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns what setUserInfo last stored, or the fresh UserInfo created by the ConfigHolder
        // constructor if setUserInfo has not been called.
        return (UserInfo) this.secondary;
    }

    @Override
    public List getParameterAnnotations(BaseSocketClient context, ProtoMessage proto, int callableKind) {
        // Receiver annotations. A PendingAction reads receiverAnnotation; a PostHolderFactory
        // reads receiverPropertyAnnotation, but only for kind indexes 1 to 3; any other message
        // type throws. A null extension key leaves the list null, which gives an empty result.
        List list = null;
        ProtoAnnotations protoAnnotations = (ProtoAnnotations) this.primary;
        if (proto instanceof PendingAction) {
            ExtensionKey receiverKey = protoAnnotations.receiverAnnotation;
            if (receiverKey != null) {
                list = (List) ((PendingAction) proto).getExtension(receiverKey);
            }
        } else if (proto instanceof PostHolderFactory) {
            int kindIndex = ToStringBuilder.kindOf(callableKind);
            if (kindIndex == 1 || kindIndex == 2 || kindIndex == 3) {
                ExtensionKey propertyKey = protoAnnotations.receiverPropertyAnnotation;
                if (propertyKey != null) {
                    list = (List) ((PostHolderFactory) proto).getExtension(propertyKey);
                }
            } else {
                // The message names callableKind values 1 to 4 and prints null for any other
                // value.
                throw new IllegalStateException(("Unsupported callable kind with property proto for receiver annotations: " + (callableKind != 1 ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY" : "FUNCTION")).toString());
            }
        } else {
            throw new IllegalStateException(("Unknown message: " + proto).toString());
        }
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), (EnableEchoTask) context.context));
        }
        return arrayList;
    }

    @Override
    public List getTypeAnnotations(BaseSocketClient context, ProtoMessage proto, int callableKind, int parameterIndex, ChatMessageHolder aType) {
        // Only aType's typeAnnotation extension is read. Of the other arguments, only context is
        // used, for its name resolver.
        List list = (List) aType.getExtension(((ProtoAnnotations) this.primary).typeAnnotation);
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), (EnableEchoTask) context.context));
        }
        return arrayList;
    }

    @Override
    public void onFailure(Throwable th) {
        // A failed release future is only logged. No recorder state changes on this path.
        androidx.camera.core.Logger.d("Recorder", "Error in ReadyToReleaseFuture: " + th);
    }

    @Override
    public GlFramebuffer createFramebuffer(int texId, int width, int height) {
        // Generates one framebuffer, binds it and attaches texId to it. A checkGlError follows
        // each GL call, so a failure is reported at the step that caused it. The framebuffer is
        // still bound when this returns.
        int[] framebuffers = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        Util.checkGlError();
        GLES20.glBindFramebuffer(36160, framebuffers[0]);
        Util.checkGlError();
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, texId, 0);
        Util.checkGlError();
        return new GlFramebuffer(texId, framebuffers[0], width, height);
    }

    @Override
    public List getConstructorAnnotations(BaseSocketClient baseSocketClient, PostHolderFactory postHolderFactory) {
        List list;
        // A null constructorAnnotation key skips the lookup and gives an empty result.
        ExtensionKey extensionKey = ((ProtoAnnotations) this.primary).constructorAnnotation;
        if (extensionKey != null) {
            list = (List) postHolderFactory.getExtension(extensionKey);
        } else {
            list = null;
        }
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), (EnableEchoTask) baseSocketClient.context));
        }
        return arrayList;
    }

    @Override
    public Object getDelegateAnnotations(BaseSocketClient baseSocketClient, PostHolderFactory postHolderFactory, EventSettingsViewModel eventSettingsViewModel) {
        // Returns null for every call.
        return null;
    }

    @Override
    public ArrayList getTypeParameterAnnotations(MessageLongClickWrapper kTypeParameterProto, EnableEchoTask enableEchoTaskContext) {
        // Reads the type-parameter extension from the proto and resolves each entry with the name
        // resolver passed in. A missing extension gives an empty list.
        List list = (List) kTypeParameterProto.getExtension(((ProtoAnnotations) this.primary).typeParameterAnnotation);
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), enableEchoTaskContext));
        }
        return arrayList;
    }

    // Folds pending entries into a new map; keys already pending win over the old ones.
    public IdentityMap getMergedMap() {
        // With nothing pending, the committed map is returned unchanged. Otherwise each committed
        // entry whose key is not pending is copied in, the pending map becomes the new committed
        // map, and pending is cleared, so the next putIdentity starts a fresh one. Example:
        // committed {a:1, b:2} with pending {b:9} gives {a:1, b:9}.
        if (((IdentityHashMap) this.secondary) != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((IdentityMap) this.primary).map.entrySet()) {
                if (!((IdentityHashMap) this.secondary).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.secondary).put((IdentityKey) entry.getKey(), entry.getValue());
                }
            }
            this.primary = new IdentityMap((IdentityHashMap) this.secondary);
            this.secondary = null;
        }
        return (IdentityMap) this.primary;
    }

    @Override
    public void setSource(ScopeConfig scopeConfig) {
        // The config is always recorded in the ScopeState. It reaches the delegate in primary only
        // while the state is not locked, so a locked state leaves the delegate on its previous
        // source.
        ScopeState scopeState = (ScopeState) this.secondary;
        scopeState.config = scopeConfig;
        if (!scopeState.locked) {
            ((GiftHostHolder) this.primary).setSource(scopeConfig);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // When applied.a.m() is true, applied is returned as is. Otherwise the Rect in primary is
        // loaded with the applied values and lowered side by side to the smallest value any pager
        // child reports. The returned insets carry those minimums. Example: applied left 24 with
        // children reporting 24 and 0 gives left 0.
        WindowInsetsCompat applied = ViewCompat.k(view, insets);
        if (applied.a.m()) {
            return applied;
        }
        int left = applied.b();
        // One Rect is reused and overwritten on every call, so it holds nothing between calls.
        Rect rect = (Rect) this.primary;
        rect.left = left;
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        int childCount = ((ViewPager) this.secondary).getChildCount();
        for (int index = 0; index < childCount; index++) {
            WindowInsetsCompat childInsets = ViewCompat.c(((ViewPager) this.secondary).getChildAt(index), applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void onError(Throwable th) {
        // Kind 3 forwards the error to the BaseBinding5 in secondary. Other kinds test it with the
        // predicate in secondary's holder: a match completes the Observer in primary, and a
        // non-match passes the error on. A predicate that throws is logged, and both errors go
        // downstream together in a CompositeError.
        switch (this.kind) {
            case 3:
                ((BaseBinding5) this.secondary).onError(th);
                return;
            default:
                Observer observer = (Observer) this.primary;
                boolean matches;
                try {
                    matches = ((ErrorPredicate) ((ErrorHandlerHolder) this.secondary).predicate).test(th);
                } catch (Throwable th2) {
                    ErrorReporter.logException(th2);
                    observer.onError(new CompositeError(th, th2));
                    return;
                }
                if (matches) {
                    observer.onComplete();
                } else {
                    observer.onError(th);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 3 forwards the value to the BaseBinding5 in secondary. Otherwise a non-null encoder
        // handle lets the recorder in secondary finish releasing, and a null handle is only
        // logged.
        switch (this.kind) {
            case 3:
                ((BaseBinding5) this.secondary).onSuccess(obj);
                return;
            default:
                EncoderHandle encoderHandle = (EncoderHandle) obj;
                androidx.camera.core.Logger.d("Recorder", "VideoEncoder can be released: " + encoderHandle);
                if (encoderHandle != null) {
                    ChannelFragment2 recorder = (ChannelFragment2) this.secondary;
                    Future future = recorder.releaseFuture;
                    // The encoder is released here only if the pending release future was
                    // successfully cancelled and the handle is the recorder's active encoder.
                    if (future != null && future.cancel(false)) {
                        VideoEncoder activeEncoder = recorder.activeSource;
                        if (activeEncoder != null && activeEncoder == encoderHandle) {
                            ChannelFragment2.releaseEncoder(activeEncoder);
                        }
                    }
                    // Then the holder from primary is set, the encoder cleared, and finishRelease
                    // run with the recorder's current state, in that order.
                    recorder.encoderHolder = (DisclaimerHolder) this.primary;
                    recorder.setEncoder(null);
                    recorder.finishRelease(recorder.getState());
                }
                return;
        }
    }

    // Parses a WebVTT document: header, then NOTE, STYLE and cue blocks until the input ends.
    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, CueSink output) {
        FeedCreatorFragment input = (FeedCreatorFragment) this.primary;
        // The reader's limit is offset plus length, so bytes past the slice are never read.
        // Reading starts at offset.
        input.reset(data, offset + length);
        input.setPosition(offset);
        ArrayList definedStyles = new ArrayList<>();
        try {
            // A rejected header surfaces as IllegalArgumentException wrapping the original
            // exception.
            HeaderValidator.validate(input);
        } catch (ChatRequest e) {
            throw new IllegalArgumentException(e);
        }
        // Skips the rest of the header, up to the first empty line or the end of input.
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
        // Cues collect in input order. Once one is present, a later STYLE block is rejected.
        ArrayList cueInfos = new ArrayList<>();
        while (true) {
            // block types: 0 end of input, 1 comment, 2 style, 3 cue
            int blockStart = 0;
            int blockType = -1;
            // A block is classified by its first line alone: null means end of input, exactly
            // STYLE means a style block, a line starting with NOTE means a comment, and anything
            // else is treated as a cue.
            while (blockType == -1) {
                blockStart = input.position;
                String line = input.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            // Rewinds to the block's start so each branch rereads the first line itself.
            input.setPosition(blockStart);
            if (blockType == 0) {
                // At end of input, all collected cues go to the sink as one CueList.
                CueOutput.emit(new CueList(cueInfos), outputOptions, output);
                return;
            }
            if (blockType == 1) {
                // A comment block is skipped up to its next empty line.
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (blockType == 2) {
                if (!cueInfos.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Discards the STYLE line. The style text is the lines up to the next empty line.
                input.readLine(StandardCharsets.UTF_8);
                CssParser cssParser = (CssParser) this.secondary;
                StringBuilder tokenBuilder = cssParser.builder;
                tokenBuilder.setLength(0);
                int styleStart = input.position;
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
                // The rules are reparsed through the CSS parser's own reader, over the same bytes
                // but with the limit at styleEnd, so no rule can read past its block.
                byte[] styleData = input.data;
                int styleEnd = input.position;
                FeedCreatorFragment styleInput = cssParser.buffer;
                styleInput.reset(styleData, styleEnd);
                styleInput.setPosition(styleStart);
                ArrayList parsedStyles = new ArrayList<>();
                while (true) {
                    // Each rule must begin with ::cue. Anything else ends this block's rule loop,
                    // keeping the rules parsed so far.
                    CssParser.skipWhitespace(styleInput);
                    String selector;
                    if (styleInput.bytesLeft() >= 5 && "::cue".equals(styleInput.readString(5, StandardCharsets.UTF_8))) {
                        int selectorStart = styleInput.position;
                        String selectorToken = CssParser.readToken(styleInput, tokenBuilder);
                        if (selectorToken != null) {
                            // ::cue followed directly by { applies to all cues, so the selector is
                            // empty. The position is restored so the check below reads the brace
                            // again.
                            if ("{".equals(selectorToken)) {
                                styleInput.setPosition(selectorStart);
                                selector = "";
                            } else {
                                // For ::cue(...) the selector is the text up to the first ) byte,
                                // trimmed. If the next token is not ), the selector becomes null.
                                // Example: "::cue(v) {" gives the selector "v".
                                if ("(".equals(selectorToken)) {
                                    int position = styleInput.position;
                                    int limit = styleInput.limit;
                                    byte[] bytes;
                                    int nextPosition;
                                    // The loop leaves position one past the ) it found, which is
                                    // why the read length subtracts one.
                                    for (int found = 0; position < limit && found == 0; found = (char) bytes[position] == ')' ? 1 : 0, position = nextPosition) {
                                        bytes = styleInput.data;
                                        nextPosition = position + 1;
                                    }
                                    selector = styleInput.readString(position - 1 - styleInput.position, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(CssParser.readToken(styleInput, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A rule with no valid selector, or without { after it, stops the rule loop.
                    if (selector == null || !"{".equals(CssParser.readToken(styleInput, tokenBuilder))) {
                        break;
                    }
                    // -1 marks the decoration, weight, style, size-unit and ruby fields as unset.
                    // Each becomes set only when a declaration names a recognized value.
                    CueStyle style = new CueStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.emptySet();
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.lineThrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    // An optional bracketed voice part is matched with SELECTOR_PATTERN and cut
                    // off. The rest splits on dots: the first part holds the tag and an optional
                    // id, split at the id marker, and the remaining parts become classes. Example:
                    // "c.yellow.big" gives tag c and classes yellow and big.
                    if (!selector.isEmpty()) {
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher matcher = CssParser.SELECTOR_PATTERN.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        String defaultText = ForceUpdateCoroutine.DEFAULT_TEXT;
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        int idStart = tagAndId.indexOf(35);
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart);
                            style.targetId = tagAndId.substring(idStart + 1);
                        } else {
                            style.targetTag = tagAndId;
                        }
                        if (parts.length > 1) {
                            int partCount = parts.length;
                            Util.checkArgument(partCount <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    int blockEnd = 0;
                    String lastToken = null;
                    // Reads declarations until a } token or the end of input. Each declaration is
                    // a property name, a colon, and value tokens ending at ; or }.
                    while (blockEnd == 0) {
                        int propertyStart = styleInput.position;
                        lastToken = CssParser.readToken(styleInput, tokenBuilder);
                        if (lastToken != null && !"}".equals(lastToken)) {
                            blockEnd = 0;
                        } else {
                            blockEnd = 1;
                        }
                        if (blockEnd == 0) {
                            // Rewinds so the token just peeked is read again as the property name.
                            styleInput.setPosition(propertyStart);
                            CssParser.skipWhitespace(styleInput);
                            String property = CssParser.readPropertyName(styleInput, tokenBuilder);
                            if (!property.isEmpty() && ":".equals(CssParser.readToken(styleInput, tokenBuilder))) {
                                CssParser.skipWhitespace(styleInput);
                                StringBuilder valueBuilder = new StringBuilder();
                                int valueEnd = 0;
                                while (true) {
                                    String value;
                                    if (valueEnd == 0) {
                                        int valuePosition = styleInput.position;
                                        String valueToken = CssParser.readToken(styleInput, tokenBuilder);
                                        if (valueToken != null) {
                                            // Value tokens are appended until ; or }. The position
                                            // of that terminator is restored so it is read again
                                            // as the declaration's end.
                                            if (!"}".equals(valueToken) && !";".equals(valueToken)) {
                                                valueBuilder.append(valueToken);
                                                continue;
                                            }
                                            styleInput.setPosition(valuePosition);
                                            valueEnd = 1;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    if (value != null && !value.isEmpty()) {
                                        int terminatorStart = styleInput.position;
                                        String terminator = CssParser.readToken(styleInput, tokenBuilder);
                                        // A declaration followed by neither ; nor } is dropped
                                        // without being applied.
                                        if (!";".equals(terminator)) {
                                            if (!"}".equals(terminator)) {
                                                break;
                                            }
                                            styleInput.setPosition(terminatorStart);
                                        }
                                        // Each recognized property sets its field. Unknown
                                        // properties and unrecognized values leave the defaults.
                                        // ruby-position over gives 1 and under gives 2.
                                        // text-combine-upright is true for "all" and for values
                                        // starting with "digits".
                                        if ("color".equals(property)) {
                                            style.fontColor = ColorParser.parseColor(value, true);
                                            style.hasFontColor = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.backgroundColor = ColorParser.parseColor(value, true);
                                            style.hasBackgroundColor = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.rubyPosition = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.underline = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.fontFamily = Ascii.toLowerCase(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                            break;
                                        }
                                        if ("font-size".equals(property)) {
                                            // font-size must fully match FONT_SIZE_PATTERN. Group
                                            // 2 gives the unit (% is 3, em is 2, px is 1) and
                                            // group 1 is parsed as the size. Example: group 1 "80"
                                            // with group 2 "%" gives size 80.0 and unit 3. A value
                                            // that does not match only logs a warning.
                                            Matcher matcher = CssParser.FONT_SIZE_PATTERN.matcher(Ascii.toLowerCase(value));
                                            if (!matcher.matches()) {
                                                Util.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            switch (unit) {
                                                case "%":
                                                    style.fontSizeUnit = 3;
                                                    break;
                                                case "em":
                                                    style.fontSizeUnit = 2;
                                                    break;
                                                case "px":
                                                    style.fontSizeUnit = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String size = matcher.group(1);
                                            style.fontSize = Float.parseFloat(size);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Only rules closed by } are kept, so a rule cut off by the end of input is
                    // dropped.
                    if ("}".equals(lastToken)) {
                        parsedStyles.add(style);
                    }
                }
                // This block's rules become available to every cue parsed after it.
                definedStyles.addAll(parsedStyles);
                continue;
            }
            if (blockType == 3) {
                Pattern cueHeaderPattern = CueParser.CUE_HEADER_PATTERN;
                Charset charset = StandardCharsets.UTF_8;
                // A cue block starts either with a timing line matching CUE_HEADER_PATTERN, or
                // with an id line followed by that timing line, in which case the id is trimmed. A
                // block matching neither yields no cue. parseCue receives only the styles defined
                // before it.
                String firstLine = input.readLine(charset);
                CueInfo cueInfo;
                if (firstLine == null) {
                    cueInfo = null;
                } else {
                    Pattern headerPattern = CueParser.CUE_HEADER_PATTERN;
                    Matcher matcher = headerPattern.matcher(firstLine);
                    if (matcher.matches()) {
                        cueInfo = CueParser.parseCue(null, matcher, input, definedStyles);
                    } else {
                        cueInfo = null;
                        String secondLine = input.readLine(charset);
                        if (secondLine != null) {
                            Matcher idMatcher = headerPattern.matcher(secondLine);
                            if (idMatcher.matches()) {
                                cueInfo = CueParser.parseCue(firstLine.trim(), idMatcher, input, definedStyles);
                            }
                        }
                    }
                }
                // Only parsed cues are kept. The loop then classifies the next block from the
                // current position.
                if (cueInfo != null) {
                    cueInfos.add(cueInfo);
                }
            }
        }
    }

    @Override
    public EGLSurface createSurfaceForContext(EGLDisplay eglDisplay, EGLContext eglContext) throws PinnedClickListener {
        return Util.createEglSurface(eglDisplay, eglContext);
    }

    @Override
    public EGLContext createContext(EGLDisplay eglDisplay, int configType, int[] attributes) throws PinnedClickListener {
        // Passes the context in primary (EGL_NO_CONTEXT for kind 25) to createEglContext, and
        // records each new context so releaseContexts can release it later.
        EGLContext eglContext = Util.createEglContext((EGLContext) this.primary, eglDisplay, configType, attributes);
        ((ArrayList) this.secondary).add(eglContext);
        return eglContext;
    }

    @Override
    public List getSetterAnnotations(BaseSocketClient context, PostHolderFactory proto) {
        List list;
        // A null propertySetterAnnotation key skips the lookup and gives an empty result.
        ExtensionKey extensionKey = ((ProtoAnnotations) this.primary).propertySetterAnnotation;
        if (extensionKey != null) {
            list = (List) proto.getExtension(extensionKey);
        } else {
            list = null;
        }
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), (EnableEchoTask) context.context));
        }
        return arrayList;
    }

    @Override
    public List getValueParameterAnnotations(BaseSocketClient context, ValueParameterProto proto) {
        // Reads the value-parameter extension. A missing extension gives an empty list, and each
        // entry is resolved with the context's name resolver.
        List list = (List) proto.getExtension(((ProtoAnnotations) this.primary).valueParameterAnnotation);
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            EnableEchoTask nameResolver = (EnableEchoTask) context.context;
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), nameResolver));
        }
        return arrayList;
    }

    @Override
    public String toString() {
        // Kind 1 prints each group from head.next onward as {key:count}, then deletes the final
        // comma and space. For example, two groups print as "GroupedLinkedMap( {a:2}, {b:0} )".
        // Kind 23 prints the first 9 slots of the SlotArray in primary, each followed by a space,
        // then the closing text and the array itself. Any other kind uses Object's toString.
        switch (this.kind) {
            case 1: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedNode head = (LinkedNode) this.primary;
                boolean hasEntries = false;
                for (LinkedNode linkedNode = head.next; !linkedNode.equals(head); linkedNode = linkedNode.next) {
                    builder.append('{');
                    builder.append(linkedNode.key);
                    builder.append(':');
                    builder.append(linkedNode.values != null ? linkedNode.values.size() : 0);
                    builder.append("}, ");
                    hasEntries = true;
                }
                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            }
            case 23: {
                SlotArray slotArray = (SlotArray) this.primary;
                String text = "[ ";
                if (slotArray != null) {
                    for (int index = 0; index < 9; index++) {
                        StringBuilder builder = StringUtils.builderOf(text);
                        builder.append(((SlotArray) this.primary).slots[index]);
                        builder.append(" ");
                        text = builder.toString();
                    }
                }
                StringBuilder builder = androidx.camera.core.CodeMessageFormatter.builderOf(text, "] ");
                builder.append((SlotArray) this.primary);
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public List getPropertyAnnotations(BaseSocketClient baseSocketClient, ProtoMessage message, int callableKind) {
        // Picks the extension by message type: constructor for ConstructorProto, function for
        // PendingAction, and for a PostHolderFactory, property, getter or setter by kind index 1,
        // 2 or 3. Any other index or message type throws.
        ProtoAnnotations protoAnnotations = (ProtoAnnotations) this.primary;
        List list;
        if (message instanceof ConstructorProto) {
            list = (List) ((ConstructorProto) message).getExtension(protoAnnotations.constructorProtoAnnotation);
        } else if (message instanceof PendingAction) {
            list = (List) ((PendingAction) message).getExtension(protoAnnotations.functionAnnotation);
        } else {
            if (!(message instanceof PostHolderFactory)) {
                throw new IllegalStateException(("Unknown message: " + message).toString());
            }
            int kindIndex = ToStringBuilder.kindOf(callableKind);
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    if (kindIndex != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto".toString());
                    }
                    list = (List) ((PostHolderFactory) message).getExtension(protoAnnotations.setterAnnotation);
                } else {
                    list = (List) ((PostHolderFactory) message).getExtension(protoAnnotations.getterAnnotation);
                }
            } else {
                list = (List) ((PostHolderFactory) message).getExtension(protoAnnotations.propertyAnnotation);
            }
        }
        Iterable annotations = list;
        if (list == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalParamStore) this.secondary).resolveAnnotation((AnnotationProto) it.next(), (EnableEchoTask) baseSocketClient.context));
        }
        return arrayList;
    }

    /**
     * The committed map is never changed in place. If it holds key, a copy without key replaces
     * it, so maps returned earlier by getMergedMap still contain the key. The pending map, if any,
     * is changed directly.
     */
    public void removeIdentity(IdentityKey key) {
        if (((IdentityMap) this.primary).map.containsKey(key)) {
            IdentityHashMap copy = new IdentityHashMap(((IdentityMap) this.primary).map);
            copy.remove(key);
            this.primary = new IdentityMap(copy);
        }
        IdentityHashMap pending = (IdentityHashMap) this.secondary;
        if (pending != null) {
            pending.remove(key);
        }
    }

    /**
     * Reuses the kind 9 stream pair and resets it on each call, so no bytes carry over. The name
     * and suffix are written one low byte per char, each followed by a zero byte, with a null
     * suffix written as empty. Then come the two longs, big-endian, and the payload. Example: name
     * "ab" with no suffix starts with bytes a, b, 0, 0.
     */
    public byte[] serializeKey(KeyData keyData) {
        ByteArrayOutputStream outputStream = (ByteArrayOutputStream) this.primary;
        outputStream.reset();
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        try {
            dataOutputStream.writeBytes(keyData.name);
            dataOutputStream.writeByte(0);
            String suffix = keyData.suffix;
            dataOutputStream.writeBytes(suffix == null ? "" : suffix);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(keyData.first);
            dataOutputStream.writeLong(keyData.second);
            dataOutputStream.write(keyData.payload);
            dataOutputStream.flush();
            // toByteArray returns a new array, so reusing the stream on the next call does not
            // change an earlier result.
            return outputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Picks zip or JSON from the content type, where null means application/json, or else from a
     * .lottie ending on the URL with its query removed. Without a cache key the stream is parsed
     * directly. With one, it is first written to a cache file through the provider in primary and
     * parsed from that file.
     */
    public LottieResult fetchComposition(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        BaseItemBinding extension;
        LottieResult result;
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");

        if (isZip || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed")) {
            isZip = true;
        } else {
            isZip = url.split("\\?")[0].endsWith(".lottie");
        }

        if (isZip) {
            LottieLog.beginSection();
            extension = BaseItemBinding.ZIP;
            if (cacheKey == null) {
                result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), null);
            } else {
                result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(
                        ((AudioCaptureTask) this.primary).writeCacheFile(url, inputStream, extension))), url);
            }
        } else {
            LottieLog.beginSection();
            extension = BaseItemBinding.JSON;
            if (cacheKey == null) {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(((AudioCaptureTask) this.primary)
                        .writeCacheFile(url, inputStream, extension).getAbsolutePath()), url);
            }
        }

        // once parsed, the temporary cache file is renamed to its final name
        if (cacheKey != null && result.a != null) {
            // Runs only when a cache key was given and parsing produced a result. The temporary
            // file is renamed by removing ".temp" from its path.
            AudioCaptureTask lottieNetworkCacheProvider = (AudioCaptureTask) this.primary;
            String fileName = AudioCaptureTask.cacheFileName(url, extension, true);
            File file = new File(lottieNetworkCacheProvider.getCacheDir(), fileName);
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file.renameTo(file2);
            file2.toString();
            LottieLog.beginSection();
            // A failed rename only logs a warning. The parsed result is returned either way.
            if (!renamed) {
                LottieLog.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Sets only primary. secondary stays null.
     */
    public MultiRoleHolderLibraryKinds(Object obj, int kind) {
        this.kind = kind;
        this.primary = obj;
    }

    /**
     * The argument order is reversed: obj goes to secondary and obj2 to primary.
     */
    public MultiRoleHolderLibraryKinds(Object obj, int kind, Object obj2, boolean z) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 18, the per-class cache used by getOrCreate, with the factory in primary and an empty
     * concurrent map in secondary.
     */
    public MultiRoleHolderLibraryKinds(Function1 factory) {
        this.kind = 18;
        this.primary = factory;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * Kind 7. Starts with an empty UserInfo, so getUserInfo has a value before setUserInfo is
     * called.
     */
    public MultiRoleHolderLibraryKinds(ConfigHolder configHolder) {
        this.kind = 7;
        this.primary = configHolder;
        this.secondary = new UserInfo();
    }

    public MultiRoleHolderLibraryKinds(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 2: the lock map read by releaseLock, and a kind 2 AudioCaptureTask whose pool
            // receives freed locks.
            case 2:
                this.primary = new HashMap();
                this.secondary = new AudioCaptureTask(2);
                return;
            // Kind 9: the DataOutputStream writes into the byte stream, so resetting the byte
            // stream in serializeKey clears all previous output.
            case 9: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            }
            // Kind 14: an empty concurrent map and a counter starting at 0.
            case 14:
                this.primary = new ConcurrentHashMap();
                this.secondary = new AtomicInteger(0);
                return;
            // Kind 15: the main looper and a Handler bound to it.
            case 15: {
                Looper mainLooper = Looper.getMainLooper();
                this.primary = mainLooper;
                this.secondary = new Handler(mainLooper);
                return;
            }
            // Kind 16: the ordered name list and the per-name lists used by getOrAddList and
            // findAssignableValues.
            case 16:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            // Kind 25: EGL_NO_CONTEXT is passed to createContext, and the list records created
            // contexts for releaseContexts.
            case 25:
                this.primary = EGL14.EGL_NO_CONTEXT;
                this.secondary = new ArrayList();
                return;
            // Kind 29: the reusable input reader and CSS parser that parse relies on.
            case 29:
                this.primary = new FeedCreatorFragment();
                this.secondary = new CssParser();
                return;
            // Every other kind, including kind 1 whose toString walks the list, gets a head
            // sentinel and a key map for the grouped list.
            default:
                this.primary = new LinkedNode(null);
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Forwards completion to the Observer in primary, whatever the kind.
     */
    @Override
    public void onComplete() {
        ((Observer) this.primary).onComplete();
    }

    /**
     * Kind 19: executeWrite uses a kind 1 WriteHelper built on the same database.
     */
    public MultiRoleHolderLibraryKinds(RoomDatabase roomDatabase) {
        this.kind = 19;
        this.primary = roomDatabase;
        this.secondary = new WriteHelper(roomDatabase, 1);
    }

    /**
     * Kind 11: the extension keys in primary and a kind 12 resolver built from the module context
     * and popup serve the annotation-loading methods.
     */
    public MultiRoleHolderLibraryKinds(ModuleContext moduleContext, ChatPopup chatPopup, ProtoAnnotations protoAnnotations) {
        this.kind = 11;
        this.primary = protoAnnotations;
        this.secondary = new LocalParamStore(12, moduleContext, chatPopup);
    }

    /**
     * Kind 22: the logger is named after LogCategory's class. Both values are checked for null,
     * and a null level throws NullPointerException with "level" as the message.
     */
    public MultiRoleHolderLibraryKinds(Level level) {
        this.kind = 22;
        Logger logger = Logger.getLogger(LogCategory.class.getName());
        this.secondary = (Level) Preconditions.checkNotNull(level, "level");
        this.primary = (Logger) Preconditions.checkNotNull(logger, "logger");
    }

    /**
     * Kind 23 sets only secondary. primary stays null, which kind 23's toString reads.
     */
    public MultiRoleHolderLibraryKinds(SlotHolder slotHolder) {
        this.kind = 23;
        this.secondary = slotHolder;
    }

    /**
     * Kind 21: the list is copied with ImmutableList.copyOf, and the int array is stored without
     * copying.
     */
    public MultiRoleHolderLibraryKinds(ImmutableList immutableList, int[] values) {
        this.kind = 21;
        this.primary = ImmutableList.copyOf(immutableList);
        this.secondary = values;
    }

    /**
     * Kind 10: onApplyWindowInsets reuses this Rect on every call, and the pager is the view whose
     * children it checks.
     */
    public MultiRoleHolderLibraryKinds(ViewPager viewPager) {
        this.kind = 10;
        this.secondary = viewPager;
        this.primary = new Rect();
    }
}
