/*
 * Scroll listener for a linear list that requests older or newer pages when the visible range
 * nears either end. Settling or dragging checks both ends and calls onLoadPrev or onLoadNext at
 * once. Each scroll movement instead posts a delayed runnable on the main thread, replacing any
 * pending one. The loading flags and last-request times, shared by both paths, stop repeat
 * requests within delayMillis; resetState clears them and cancels pending runnables.
 * onScrolledCallback receives a Boolean and a delay in milliseconds on every state change and
 * every non-empty scroll.
 */
package app.chat2;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch2.ScrollRunnable;
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final Function0 onLoadNext;
    public final Function0 onLoadPrev;
    public final Function2 onScrolledCallback;
    public final LinearLayoutManager layoutManager;
    public final Handler handler;
    /**
     * Pending delayed runnables from onScrolled, kept so a newer scroll or resetState can remove
     * them from the handler.
     */
    public ActionRunnable prevCallback;
    public ScrollRunnable nextCallback;
    public final int prevThreshold = 10;
    /**
     * Example: with 100 items the bottom check passes once the last visible position reaches 100 -
     * 1 - 15 = 84.
     */
    public final int nextThreshold = 15;
    /**
     * Minimum gap between two requests in the same direction, also used as the posting delay.
     */
    public final long delayMillis = 1500L;
    public int lastVisiblePosition = 0;
    /**
     * Set when a load is requested here. Within this class only resetState clears them, so that
     * direction stays blocked until then.
     */
    public boolean isPrevLoading = false;
    public boolean isNextLoading = false;
    public boolean isEndReached = false;
    public long lastPrevTime = 0;
    public long lastNextTime = 0;

    public PaginationScrollListener(LinearLayoutManager layoutManager, Function0 onLoadNext, Function0 onLoadPrev, Function2 onScrolledCallback) {
        this.layoutManager = layoutManager;
        this.onLoadNext = onLoadNext;
        this.onLoadPrev = onLoadPrev;
        this.onScrolledCallback = onScrolledCallback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Hàm reset trạng thái
    public final void resetState() {
        isPrevLoading = false;
        isNextLoading = false;
        isEndReached = false;
        lastPrevTime = 0L;
        lastNextTime = 0L;

        if (prevCallback != null) {
            handler.removeCallbacks(prevCallback);
        }
        if (nextCallback != null) {
            handler.removeCallbacks(nextCallback);
        }

        prevCallback = null;
        nextCallback = null;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Sent with false and 3000 on every state change, before any load check.
        onScrolledCallback.invoke(false, 3000L);

        long now = System.currentTimeMillis();

        // SCROLL_STATE_SETTLING is skipped, so no immediate load is requested while a fling is
        // still moving.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Xử lý load dữ liệu nếu cuộn đến trên cùng
            if (!isPrevLoading && firstVisibleItem <= prevThreshold &&
                    (now - lastPrevTime >= delayMillis)) {
                lastPrevTime = now;
                isPrevLoading = true;
                onLoadPrev.invoke();
            }

            // Xử lý load dữ liệu nếu cuộn đến cuối cùng
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();


            // isEndReached blocks bottom loads only; top loads ignore it.
            if (!isEndReached && !isNextLoading && (lastVisibleItem >= totalItemCount - 1 - nextThreshold)
                    && (now - lastNextTime >= delayMillis)) {
                lastNextTime = now;
                isNextLoading = true;
                onLoadNext.invoke();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // An empty list returns before the callback and before both checks.
        if (totalItemCount == 0) return;

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // True only when dy is positive and the last visible position is past 20.
        if (lastVisiblePosition > 20 && dy > 0) {
            onScrolledCallback.invoke(true, 0L);
        } else {
            onScrolledCallback.invoke(false, 0L);
        }

        long now = System.currentTimeMillis();

        // Xử lý load dữ liệu nếu cuộn đến trên cùng
        if (!isPrevLoading && firstVisibleItem <= prevThreshold &&
                (now - lastPrevTime >= delayMillis)) {
            // Removing the earlier runnable first means a burst of scroll events leaves one posted
            // runnable, run delayMillis after the last qualifying event.
            if (prevCallback != null) {
                handler.removeCallbacks(prevCallback);
            }
            prevCallback = new ActionRunnable(this, 19);
            handler.postDelayed(prevCallback, delayMillis);
        }

        // Xử lý load dữ liệu nếu cuộn đến cuối cùng
        if (!isEndReached && !isNextLoading && lastVisiblePosition >= (totalItemCount - 1) - nextThreshold &&
                (now - lastNextTime >= delayMillis)) {
            if (nextCallback != null) {
                handler.removeCallbacks(nextCallback);
            }
            nextCallback = new ScrollRunnable(this, totalItemCount, 16);
            handler.postDelayed(nextCallback, delayMillis);
        }
    }
}
