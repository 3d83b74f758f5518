package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.media.AppLogger;
import app.media.PendingResultHolder;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.commoncomponents.toolbar.TeviToolBarGiftDialog;
import com.drasavio.commoncomponents.utils.MoshiHelper;

/**
 * The members that R8 merged under this name: the effect screens' log calls and debug flag, two
 * binding setters for the gift dialog toolbar, the media viewer's intent, and the base of the
 * tracking and player events (which name themselves through typeName()).
 */
public abstract class EventBase {

    /** Set once the effect screen has made its local parameter table; the effect code checks it. */
    public static boolean effectParamsReady;

    /** Debug log. */
    public static void logDebug(String message) {
        AppLogger.debug(message);
    }

    /** Error log. */
    public static void logError(String message) {
        AppLogger.error(message);
    }

    /**
     * Ends the trace section of a path trim or layer save. Tracing is never switched on in this
     * app, so no section is open and there is nothing to end.
     */
    public static void endTraceSection() {
    }

    /** The toolbar's own click (the bindings wire its action button apart). */
    public static void setToolbarClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** The toolbar's title text. */
    public static void setToolbarTitle(TeviToolBarGiftDialog toolbar, String text) {
        toolbar.getBinding().title.setText(text);
    }

    /** The first LifecycleOwner met when unwrapping the context, or null. */
    public static LifecycleOwner findLifecycleOwner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Opens the media viewer on a post with the extras that MediaViewActivity reads; the list goes
     * through PendingResultHolder, which the viewer takes once.
     */
    public static Intent mediaViewerIntent(Activity activity, String sharedName, List<PostModel> posts, PostModel post, String nextLink, String channelSlug, boolean enableSecurity, int position) {
        PendingResultHolder.pendingResult = posts;
        Intent intent = new Intent(activity, MediaViewActivity.class);
        intent.putExtra("KEY_POSITION", position);
        intent.putExtra("SHARED_NAME", sharedName);
        intent.putExtra("KEY_NEXT_LINK", nextLink);
        intent.putExtra("KEY_POST_DATA", MoshiHelper.toJson(post, PostModel.class));
        intent.putExtra("KEY_CHANNEL_SLUG", channelSlug);
        intent.putExtra("KEY_ENABLE_SECURITY", enableSecurity);
        return intent;
    }

    /** The event's type name. */
    public abstract String typeName();

    /** Whether this is a player event. */
    public boolean isPlayerEvent() {
        return false;
    }

    /** Whether this event is tracked with its sections. */
    public boolean hasSections() {
        return false;
    }
}
