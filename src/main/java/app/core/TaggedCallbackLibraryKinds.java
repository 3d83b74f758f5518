/*
 * Bundles many unrelated callback behaviours into one class that holds a kind number and a target
 * object. The methods that do work cast the target to the type they need, so an instance only
 * works through the methods matching what its constructor stored; a mismatched call throws
 * ClassCastException. onSuccess, onFailure and perform pick their branch from kind, while the
 * other methods ignore it. Results leave through the target: a recorder is stopped, events are
 * posted to a bus or emitted by name, bytes go to a proto writer, text goes into a StringBuilder,
 * or tasks are handed to an executor.
 */
package app.core;

import action.ActionListener;
import action.ClickHandler2;

import adapter.DefaultPackageAdapter;

import args.Args;

import bus.EventBus;

import callback.ActionCallback;

import channel.ChannelFragment2;

import checks.Preconditions;

import click.PinnedClickListener;

import command.CommandArgs;
import command.ViewCommand;

import context.ApplicationContextHolder;

import delay.DelayedTask;

import dispatch.MenuRunnable;

import dom.ElementNode;
import dom.Node;
import dom.RawTextNode;
import dom.TextNode;

import entries.Entry;

import events.EventTask;

import fields.FieldInfo;

import format.Attributes;
import format.FormatBuilder;
import format.Item;
import format.PackageAdapter;

import app.core3.FragmentRef;

import gift.GiftHostHolder;
import gift.GiftMessageHolder;
import gift.MessageLongClickWrapper;

import headers.Header;

import helpers.TaggedIdRunnable;

import app.holder.MultiTypeHolder;

import html.HtmlEscaper;

import http.ApiConfig;
import http.DownloadedFile;
import http.HttpCall;
import http.HttpCallback;

import kronos.KronosHolder;

import logs.LogEvent;

import mapper.LogEventMapper;

import pattern.HashCombiner;
import pattern.Pattern;

import permission.PermissionCallback;

import popup.ChatPopup;

import post.BuilderAppender;

import proto.Payload;
import proto.ProtoWriter;

import render.Renderer;

import report.ErrorReporter;

import resolver.LiveDetailCreatorViewModel;
import resolver.MessageSyncWorker;
import resolver.ResolverState;
import resolver.UserInfoFetcher;

import app.live.create.LiveSettingsFragment;
import session.SessionHolder;

import app.post3.PostDetailFragment;
import share.RequestOptions;
import earnings.ShareFragment;
import sink.EventSink;

import tasks.TaggedRunnable;

import app.runnables.ToStringBuilder;

import voice.VoiceLoudnessTask;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.view.menu.g_2;
import androidx.appcompat.view.menu.m_2;
import androidx.appcompat.view.menu.o_2;
import androidx.appcompat.widget.E0_2;
import androidx.appcompat.widget.f0_2;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavio.android.utils.rxpermissions.PermissionActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The kinds of TaggedCallback that no code of the app constructs, moved out of it: merged library
 * callbacks (CameraX recorder results, jsoup text visitors, Wire's proto writer, OkHttp's socket
 * response, Datadog's log mapper, the menu hover delay, drawer and pager accessibility commands,
 * voice-engine events, RxPermissions' subject lookup, Facebook token storage, scheme ports) over
 * classes that exist nowhere in the tree, so this file stays out of the build.
 */
public final class TaggedCallbackLibraryKinds implements ViewCommand, LogEventMapper, PermissionCallback, EventSink, FutureCallback, Renderer, FormatBuilder, HttpCallback, ClickHandler2, f0_2, E0_2 {

    // Selects which of the callback behaviours this instance performs.
    public final int kind;
    /**
     * The object every behaviour acts on. It is set once by a constructor and never replaced, so
     * its runtime type decides which methods can be called without a cast failure.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing checks that the kind and the target's type belong
     * together.
     */
    public TaggedCallbackLibraryKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Records nothing and returns this. Every with* method here does the same, so a chain of them
     * cannot change what build returns.
     */
    @Override
    public FormatBuilder withHeader(Header header) {
        return this;
    }

    @Override
    public void onBack() {
        ((PermissionActivity) this.target).onBackPressed();
    }

    /**
     * Does not retry inline: it queues a TaggedRunnable tagged 6, carrying this instance, on the
     * holder's executor.
     */
    @Override
    public void onRetry() {
        ((GiftMessageHolder) this.target).executor.execute(new TaggedRunnable(this, 6));
    }

    @Override
    public PackageAdapter build() {
        // Returns the target itself, so the result is that same adapter whatever with* calls came
        // before.
        return (DefaultPackageAdapter) this.target;
    }

    @Override
    public void onSuccess(Object obj) {
        // Only kind 7 reacts. The result list is not inspected; the fragment is stopped with the
        // result code and data it already holds. Every other kind ignores success.
        switch (this.kind) {
            case 7:
                List list = (List) obj;
                Logger.d("Recorder", "Encodings end successfully.");
                ChannelFragment2 channelFragment2 = (ChannelFragment2) this.target;
                channelFragment2.stop(channelFragment2.resultCode, channelFragment2.resultData);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDenied(HashMap hashMap) {
        // Settings are opened only for an empty map; a non-empty map leads to no action here.
        if (hashMap.isEmpty()) {
            PermissionActivity.openAppSettings((PermissionActivity) this.target);
        }
    }

    /**
     * Posts one EventTask per String or byte[] element and skips elements of any other type, then
     * clears busy and starts the head of the pending list. Example: ["a", 5, bytes] posts two
     * tasks and ignores 5.
     */
    public void sendChunks(Object[] objArr) {
        int length = objArr.length;
        int i = 0;
        while (true) {
            SessionHolder sessionHolder = (SessionHolder) this.target;
            if (i >= length) {
                // busy is cleared just before the check below, so on this path only an empty
                // pending list stops startNext from running.
                sessionHolder.busy = false;
                ArrayList list = sessionHolder.pending;
                if (list.isEmpty() || sessionHolder.busy) {
                    return;
                }
                sessionHolder.startNext((BuilderAppender) list.remove(0));
                return;
            }
            Object obj = objArr[i];
            if (obj instanceof String) {
                LiveSettingsFragment settings = sessionHolder.settings;
                String str = (String) obj;
                // getClass throws NullPointerException here if settings is null, before any event
                // for this element is posted.
                settings.getClass();
                EventBus.post(new EventTask(settings, str));
            } else if (obj instanceof byte[]) {
                LiveSettingsFragment settings2 = sessionHolder.settings;
                byte[] bArr = (byte[]) obj;
                settings2.getClass();
                EventBus.post(new EventTask(settings2, bArr));
            }
            i++;
        }
    }

    @Override
    public void addListener(ActionListener actionListener) {
        GiftMessageHolder giftMessageHolder = (GiftMessageHolder) this.target;
        giftMessageHolder.getClass();
        // Registration is deferred to the holder's executor through a TaggedIdRunnable tagged 14,
        // like the other GiftMessageHolder calls in this class.
        giftMessageHolder.executor
                .execute(new TaggedIdRunnable(14, giftMessageHolder, actionListener));
    }

    @Override
    public void refresh() {
        ((GiftMessageHolder) this.target).reload();
    }

    @Override
    public Object apply(Object obj) {
        // A non-String input throws ClassCastException. The lookup goes through the target's
        // secondary field, not the target itself.
        String str = (String) obj;
        return ObjectHolderLibraryKinds.subjectFor((ObjectHolder) ((ObjectHolder) this.target).secondary, str);
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 7 requires an in-progress recording, which the precondition enforces, and ignores
        // failures once that recording has finished. Every other kind reports through the
        // fragment's reporter: code 1 for a MediaCodec.CodecException and code 0 for anything
        // else, each with the message and throwable.
        switch (this.kind) {
            case 7:
                ChannelFragment2 channelFragment2 = (ChannelFragment2) this.target;
                Preconditions.checkState(channelFragment2.recording != null, "In-progress recording shouldn't be null");
                if (!channelFragment2.recording.finished) {
                    Logger.d("Recorder", "Encodings end with error: " + th);
                    // Example: with no pending error stored this calls stop(8, th); with an
                    // earlier error stored it calls stop(6, th).
                    channelFragment2.stop(channelFragment2.pendingError == null ? 8 : 6, th);
                }
                return;
            default:
                boolean z = th instanceof MediaCodec.CodecException;
                FragmentRef fragmentRef = (FragmentRef) this.target;
                if (z) {
                    ErrorReporter errorReporter = (ErrorReporter) fragmentRef.reporter;
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    errorReporter.getClass();
                    errorReporter.report(1, codecException.getMessage(), codecException);
                    return;
                }
                ErrorReporter errorReporter2 = (ErrorReporter) fragmentRef.reporter;
                errorReporter2.report(0, th.getMessage(), th);
                return;
        }
    }

    @Override
    public void onSeek(long j, boolean z) {
        // Only a seek to 0 sets started. Nothing here sets it back to false, so later seeks leave
        // it true.
        if (j == 0) {
            ((GiftMessageHolder) this.target).started = true;
        }
        GiftMessageHolder giftMessageHolder = (GiftMessageHolder) this.target;
        // startTime is written on the calling thread before the task is queued, so it already
        // holds the new position when the task runs.
        giftMessageHolder.startTime = j;
        giftMessageHolder.executor.execute(new GiftHostHolder(this, j, z, 0));
    }

    @Override
    public void onSize(int i, int i2) {
        ((GiftMessageHolder) this.target).executor.execute(new MessageLongClickWrapper(i, i2, 0, this));
    }

    @Override
    public void onVolume(float f) {
        ((GiftMessageHolder) this.target).executor.execute(new VoiceLoudnessTask(this, f, 1));
    }

    @Override
    public void i(m_2 menuItem, o_2 menuPresenter) {
        g_2 menuDispatcher = (g_2) this.target;
        // Passing null drops everything queued on g, not only runnables for this item.
        menuDispatcher.g.removeCallbacksAndMessages(null);
        ArrayList arrayList = menuDispatcher.i;
        int size = arrayList.size();
        int i = -1;
        int i2 = 0;
        // Linear search that compares by reference against each entry's b field, so an equal but
        // distinct item is not matched.
        while (true) {
            if (i2 >= size) {
                break;
            }
            if (menuItem == ((f_2) arrayList.get(i2)).b) {
                i = i2;
                break;
            }
            i2++;
        }
        // An unknown item schedules nothing, but the callbacks queued earlier have already been
        // cleared.
        if (i == -1) {
            return;
        }
        int i3 = i + 1;
        // Example: an item at index 2 of 3 entries gives i3 = 3, so the following holder is null.
        f_2 menuItemHolder = i3 < arrayList.size() ? (f_2) arrayList.get(i3) : null;
        MenuRunnable runnable3 = new MenuRunnable(this, menuItemHolder, menuPresenter, menuItem, 7, false);
        // postAtTime uses the uptime clock, so the runnable fires about 200 ms after this call
        // unless s cancels it first.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // The menu item is the token, which lets s remove only this item's runnable.
        menuDispatcher.g.postAtTime(runnable3, menuItem, uptimeMillis);
    }

    /**
     * Cancels only the callbacks posted with this menu item as token, such as the delayed runnable
     * from i.
     */
    @Override
    public void s(m_2 menuItem, o_2 menuPresenter) {
        ((g_2) this.target).g.removeCallbacksAndMessages(menuItem);
    }

    @Override
    public boolean perform(View view, CommandArgs commandArgs) {
        // Kind 1 returns false without acting when DrawerLayout.l(view) is false or h(view)
        // returns 2. Otherwise it calls c(view, true) and reports the command handled.
        switch (this.kind) {
            case 1:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                drawerLayout.getClass();
                if (!DrawerLayout.l(view) || drawerLayout.h(view) == 2) {
                    return false;
                }
                drawerLayout.c(view, true);
                return true;
            default:
                // The index comes from the view passed in, but the pager moved is the popup's
                // viewPager. Example: current item 3 gives 2; at item 0 it passes -1 to d.
                int i = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 viewPager = (ViewPager2) ((ChatPopup) this.target).viewPager;
                if (viewPager.r) {
                    viewPager.d(i, true);
                }
                // Returns true even when r is false and nothing moved.
                return true;
        }
    }

    @Override
    public FormatBuilder withFooter() {
        return this;
    }

    /**
     * The wrapped mapper may only change the event in place. A null result or a different object
     * is logged and dropped by returning null, so only the original instance passes through.
     */
    @Override
    public Object map(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        LogEvent logEvent2 = (LogEvent) ((LogEventMapper) this.target).map(logEvent);
        if (logEvent2 == null) {
            MultiTypeHolder.logIllegalArgument(KronosHolder.logger,
                    String.format(Locale.US,
                            "LogEventMapper: the returned mapped object was null. "
                                    + "This event will be dropped: %s",
                            Arrays.copyOf(new Object[] {logEvent}, 1)),
                    null, 6);
        } else {
            if (logEvent2 == logEvent) {
                return logEvent2;
            }
            MultiTypeHolder.logIllegalArgument(KronosHolder.logger,
                    String.format(Locale.US,
                            "LogEventMapper: the returned mapped object was not the same instance as the "
                                    + "original object. This event will be dropped: %s",
                            Arrays.copyOf(new Object[] {logEvent}, 1)),
                    null, 6);
        }
        return null;
    }

    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        Object[] objArr = {iOException};
        ((ResponseDispatcher) this.target).emit("error", objArr);
    }

    @Override
    public void onResponse(HttpCall call, ApiConfig response) {
        // The response is stored before any emit, so listeners can read it from the dispatcher.
        // Headers are emitted first, whatever the outcome.
        ResponseDispatcher responseDispatcher = (ResponseDispatcher) this.target;
        responseDispatcher.response = response;
        responseDispatcher.emit("responseHeaders", response.headers.toMap());
        try {
            // A successful response emits the body string as "data" and then "success". An
            // unsuccessful one emits "error" with an IOException whose message is the code, for
            // example "404".
            if (response.isSuccessful()) {
                DownloadedFile downloadedFile = responseDispatcher.response.body;
                try {
                    responseDispatcher.emit("data", downloadedFile.string());
                    responseDispatcher.emit("success");
                } catch (IOException e) {
                    // A failed body read emits "error" instead of "success".
                    responseDispatcher.emit("error", e);
                }
            } else {
                responseDispatcher.emit("error", new IOException(Integer.toString(response.code)));
            }
        } finally {
            // finally closes the response on every path, including when an emit throws.
            response.close();
        }
    }

    @Override
    public FormatBuilder withTail2() {
        return this;
    }

    @Override
    public FormatBuilder withNone() {
        return this;
    }

    @Override
    public FormatBuilder withMode() {
        return this;
    }

    @Override
    public FormatBuilder withFlags(int i) {
        return this;
    }

    @Override
    public FormatBuilder withFieldInfo(FieldInfo fieldInfo) {
        return this;
    }

    @Override
    public FormatBuilder withPattern(Pattern pattern) {
        return this;
    }

    @Override
    public FormatBuilder withItems(List list) {
        return this;
    }

    /**
     * The target is built from the kind. Kind 23 opens the named SharedPreferences in private mode
     * (0), kind 6 gets an empty Bundle, and any other kind gets a PinnedClickListener made with
     * 500.
     */
    public TaggedCallbackLibraryKinds(int i) {
        this.kind = i;
        switch (i) {
            case 23:
                this.target =
                        ApplicationContextHolder.get()
                                .getSharedPreferences(
                                        "com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
                break;
            case 6:
                this.target = new Bundle();
                break;
            default:
                this.target = new PinnedClickListener(500L);
                break;
        }
    }

    @Override
    public FormatBuilder withAttributes(Attributes attributes) {
        return this;
    }

    @Override
    public FormatBuilder withList(List list) {
        return this;
    }

    @Override
    public FormatBuilder withEntry(Entry entry) {
        return this;
    }

    @Override
    public FormatBuilder withItem(Item item) {
        return this;
    }

    @Override
    public FormatBuilder withDefaults() {
        return this;
    }

    @Override
    public FormatBuilder withDefault() {
        return this;
    }

    public void writeMessage(Payload payload) {
        ((ProtoWriter) this.target).write(payload);
    }

    // 7 bits per byte, the high bit marks that more bytes follow
    public void writeVarint32(int i) {
        // Example: 300 writes (300 & 127) | 128 = 0xAC, then 300 >>> 7 = 2 fits in seven bits and
        // is written as 0x02. The unsigned shift lets negative values end: -1 takes five bytes,
        // the last being 0x0F.
        while (true) {
            ProtoWriter protoWriter = (ProtoWriter) this.target;
            if ((i & (-128)) == 0) {
                protoWriter.writeByte(i);
                return;
            } else {
                protoWriter.writeByte((i & 127) | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Same seven-bit scheme over 64 bits. -1L takes ten bytes. The (int) cast keeps the low 32
     * bits, which is enough because only the low seven are used.
     */
    public void writeVarint64(long j) {
        while (true) {
            ProtoWriter protoWriter = (ProtoWriter) this.target;
            if (((-128) & j) == 0) {
                protoWriter.writeByte((int) j);
                return;
            } else {
                protoWriter.writeByte(((int) j & 127) | 128);
                j >>>= 7;
            }
        }
    }

    /**
     * A text node is appended verbatim when ElementNode.isPreserved(raw) holds or it is a
     * RawTextNode; otherwise it is escaped into the builder, with TextNode.endsWithSpace(sb)
     * passed along. An element adds one space only if the builder is non-empty, the element is
     * block or br, and endsWithSpace(sb) is false. Example: "Hello" then a br gives "Hello "; an
     * empty builder stays empty.
     */
    @Override
    public void appendText(Node node, int i) {
        boolean z = node instanceof TextNode;
        StringBuilder sb = (StringBuilder) this.target;
        if (z) {
            TextNode textNode = (TextNode) node;
            String text = textNode.text();
            if (ElementNode.isPreserved(textNode.raw)
                    || (textNode instanceof RawTextNode)) {
                sb.append(text);
                return;
            }
            HtmlEscaper.escape(text, sb, TextNode.endsWithSpace(sb));
        } else if (node instanceof ElementNode) {
            ElementNode elementNode = (ElementNode) node;
            if (sb.length() <= 0 || (!elementNode.props.block && !elementNode.tagName().equals("br"))) {
                return;
            }
            if (TextNode.endsWithSpace(sb)) {
                return;
            }
            sb.append(' ');
        }
    }

    /**
     * Adds one space before a block element whose parent is a TextNode or a non-void ElementNode,
     * unless endsWithSpace(sb) holds. Unlike appendText, it makes no length check of its own.
     */
    @Override
    public void visitBefore(Node node, int i) {
        if (node instanceof ElementNode) {
            ElementNode elementNode = (ElementNode) node;
            Node parent = node.parent();
            if (elementNode.props.block) {
                if (parent instanceof TextNode
                        || ((parent instanceof ElementNode)
                                && !((ElementNode) parent).props.voidElement)) {
                    StringBuilder sb = (StringBuilder) this.target;
                    if (TextNode.endsWithSpace(sb)) {
                        return;
                    }
                    sb.append(' ');
                }
            }
        }
    }

    @Override
    public FormatBuilder withTail(int i) {
        return this;
    }

    /**
     * Fixes kind at 19 and stores the values as an exactly sized String[], which is a new array
     * separate from the list. toArray throws ArrayStoreException if any value is not a String.
     */
    public TaggedCallbackLibraryKinds(Args args) {
        this.kind = 19;
        ArrayList arrayList = args.values;
        this.target = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Returns the fallback when cancelled, or when there is no share fragment, in which case it
     * first queues a DelayedTask tagged 9. Otherwise it resolves through the fragment and falls
     * back when fromResolved returns null.
     */
    public LiveDetailCreatorViewModel resolveFallback(UserInfoFetcher userInfoFetcher) {
        ResolverState resolverState = (ResolverState) this.target;
        ShareFragment shareFragment = resolverState.shareFragment;
        if (resolverState.cancelled.get()) {
            return resolverState.fallback;
        }
        if (shareFragment == null) {
            resolverState.executor.execute(new DelayedTask(this, 9));
            return resolverState.fallback;
        }
        PostDetailFragment resolve = shareFragment.resolve(userInfoFetcher);
        RequestOptions options = userInfoFetcher.options;
        LiveDetailCreatorViewModel fromResolved =
                MessageSyncWorker.fromResolved(resolve, Boolean.TRUE.equals(options.forceRefresh));
        return fromResolved != null ? fromResolved : resolverState.fallback;
    }

    /**
     * Scheme kind 0 gives 443 and kind 1 gives 80. Any other kind throws AssertionError with the
     * described scheme followed by " not handled".
     */
    public int defaultPort() {
        ActionCallback callback = (ActionCallback) this.target;
        int kindOf = ToStringBuilder.kindOf(callback.scheme);
        if (kindOf == 0) {
            return 443;
        }
        if (kindOf == 1) {
            return 80;
        }
        throw new AssertionError(HashCombiner.describe(callback.scheme).concat(" not handled"));
    }
}
