/*
 * Pauses and resumes the video previews of RecyclerView item holders as the list scrolls. Creating
 * the object is enough to start receiving callbacks, because the constructor registers it as both
 * scroll listener and child-attach listener. When a drag or settle begins, holders in boundHolders
 * that are not fully on screen are paused and handed to a coroutine. When scrolling goes idle or
 * an item view detaches, idleCheck is posted with a 500 ms debounce. pauseAll and resumeAll act on
 * every holder in boundHolders, skipping any without a video URL or player binding.
 */
package app.avatar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Rect;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import unnamed.ItemViewHolder;
import app.format.CodeMessageFormatter;
import app.media.AppLogger;
import app.runnables.ActionRunnable;
import app.strings.HashCombiner;
import app.ui.binding.PlayerBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.utils.player.TeviAvatarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AvatarVideoBinder extends OnScrollListener implements OnChildAttachStateChangeListener {
    public final RecyclerView recyclerView;
    public final int prefetchDistance;
    /**
     * Runs on Dispatchers.Default, so the job launched from the scroll handler runs off the main
     * thread.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Created unlocked by Mutex(false) and shared with the job launched while scrolling.
     */
    public final kotlinx.coroutines.sync.Mutex avatarLoader;
    /**
     * Insertion-ordered holders that pauseAll, resumeAll and the scroll handler walk; the scroll
     * handler copies matches into a separate list instead of removing inside its own loop.
     */
    public final LinkedHashSet<ItemViewHolder> boundHolders;
    /**
     * Posted with a 500 ms delay after scrolling goes idle or an item view detaches;
     * removeCallbacks before each post keeps at most one copy pending.
     */
    public final ActionRunnable idleCheck;

    public AvatarVideoBinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.prefetchDistance = 2;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.avatarLoader = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.boundHolders = new LinkedHashSet<>();
        // Callbacks start as soon as the object exists, and nothing in this class unregisters
        // them.
        recyclerView.addOnScrollListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
        this.idleCheck = new ActionRunnable(this, 19);
    }

    /**
     * Returns true only when the view's on-screen rectangle lies wholly inside the list's
     * on-screen rectangle. Example: a 300x200 item whose top 40 px are clipped by the list edge
     * intersects as 300x160; 160 differs from getHeight() 200, so the result is false.
     */
    public static boolean isFullyVisible(RecyclerView recyclerView, View view) {
        Rect rect = new Rect();
        recyclerView.getGlobalVisibleRect(rect);
        Rect rect2 = new Rect();
        // A view with no on-screen area, for example one hidden or scrolled fully away, reports no
        // visible rectangle and counts as not visible.
        if (!view.getGlobalVisibleRect(rect2)) {
            return false;
        }
        Rect intersection = new Rect();
        // setIntersect returns false when the two rectangles do not overlap, so there is nothing
        // to compare.
        if (!intersection.setIntersect(rect, rect2)) {
            return false;
        }
        return intersection.width() == view.getWidth() && intersection.height() == view.getHeight();
    }

    /**
     * Hands one holder's player view, logo image and URL to its binder's pause. Holders with no
     * videoUrl or no binding are skipped, and any Throwable is swallowed, so one failing holder
     * cannot stop the loops in pauseAll or the scroll handler.
     */
    public static void pauseHolder(ItemViewHolder itemViewHolder) {
        try {
            String str = itemViewHolder.videoUrl;
            if (str != null) {
                TeviAvatarView teviAvatarView = (TeviAvatarView) itemViewHolder.avatarView.getValue();
                PlayerBinding binding = teviAvatarView != null ? teviAvatarView.getBinding() : null;
                if (binding != null) {
                    PlayerView playerView = binding.playerView;
                    ShapeableImageView shapeableImageView = binding.logoImage;
                    itemViewHolder.binder.pause(playerView, shapeableImageView, str);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        RecyclerView recyclerView = this.recyclerView;
        ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        // Only children whose holder is an ItemViewHolder trigger the check. The remove-then-post
        // pair debounces it: five detaches within 500 ms give one run, 500 ms after the last.
        if ((childViewHolder instanceof ItemViewHolder ? (ItemViewHolder) childViewHolder : null) != null) {
            ActionRunnable runnable = this.idleCheck;
            recyclerView.removeCallbacks(runnable);
            recyclerView.postDelayed(runnable, 500L);
        }
    }

    public final void pauseAll() {
        AppLogger.debug("AvatarVideoBinder pauseAll", "", new Object[0]);
        Iterator<ItemViewHolder> it = this.boundHolders.iterator();
        while (it.hasNext()) {
            pauseHolder(it.next());
        }
    }

    public final void resumeAll() {
        LinkedHashSet<ItemViewHolder> linkedHashSet = this.boundHolders;
        AppLogger.debug(CodeMessageFormatter.format(linkedHashSet.size(), "AvatarVideoBinder controller resume "), "", new Object[0]);
        Iterator<ItemViewHolder> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            ItemViewHolder next = it.next();
            // Visibility is only logged here; every holder with a URL and a binding is resumed
            // whether or not it is fully visible.
            AppLogger.debug(HashCombiner.concat("AvatarVideoBinder controller isFullyVisible ", isFullyVisible(this.recyclerView, next.itemView)), "", new Object[0]);
            String str = next.videoUrl;
            if (str != null) {
                TeviAvatarView teviAvatarView = (TeviAvatarView) next.avatarView.getValue();
                PlayerBinding binding = teviAvatarView != null ? teviAvatarView.getBinding() : null;
                if (binding != null) {
                    next.binder.resume(binding.playerView, binding.logoImage, str);
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        ActionRunnable runnable = this.idleCheck;
        // 0 is SCROLL_STATE_IDLE: the runnable runs once the list has rested for 500 ms.
        if (state == 0) {
            AppLogger.debug("AvatarVideoBinder onScrollStateChanged: SCROLL_STATE_IDLE", "", new Object[0]);
            recyclerView.removeCallbacks(runnable);
            recyclerView.postDelayed(runnable, 500L);
        } else if (state == 1 || state == 2) {
            AppLogger.debug(CodeMessageFormatter.format(state, "AvatarVideoBinder onScrollStateChanged: SCROLL_STATE_DRAGGING "), "", new Object[0]);
            Iterable<ItemViewHolder> iterable = this.boundHolders;
            // Matching holders go into their own list first, so boundHolders is not changed while
            // it is iterated, and the same list can be passed to the launched job.
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (!isFullyVisible(this.recyclerView, ((ItemViewHolder) obj).itemView)) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AppLogger.debug("AvatarVideoBinder pauseCurrentPlayer", "", new Object[0]);
                pauseHolder((ItemViewHolder) it.next());
            }
            // Off-screen holders are also dropped from the bound set, under the loader lock, on the binder's scope.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> new RemoveLockedItemsJob(this, arrayList).removeItems((kotlin.coroutines.Continuation) continuation));
            // Cancels any idle check still pending from an earlier stop, since the list is moving
            // again.
            recyclerView.removeCallbacks(runnable);
        }
    }
}
