/*
 * A RecyclerView scroll listener whose actionId picks what each scroll does. Kind 1 treats target
 * as a FastScroller: it decides from the list's scroll range and the view's size whether each
 * scrollbar is needed, sizes and places the thumbs, and moves the scroller's state to match.
 */
package app.feed2;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The kinds of FeedScrollListener that no code of the app constructs, moved out of it: merged
 * library callbacks (RecyclerView's FastScroller thumb update). They reach FastScroller's
 * package-private members, which no class outside the library can see, so this file stays out of
 * the build.
 */
public final class FeedScrollListenerLibraryKinds extends RecyclerView.OnScrollListener {
    /**
     * Chooses the branch of onScrolled; only 1 does anything, and any other value leaves the
     * scroll unhandled.
     */
    public final int actionId;
    public final Object target;

    public FeedScrollListenerLibraryKinds(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        boolean z2;
        int i3 = this.actionId;
        switch (i3) {
            case 1:
                // Recomputes which scrollbars are needed and the size and position of their thumbs.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller scroller = (FastScroller) this.target;
                int computeVerticalScrollRange = scroller.mRecyclerView.computeVerticalScrollRange();
                int i4 = scroller.mRecyclerViewHeight;
                // A vertical bar is needed when the content is taller than the view and the view
                // is at least the scroller's minimum range: range 4000 in a 1000 high view gives
                // true, while range 1000 gives false.
                scroller.mNeedVerticalScrollbar = computeVerticalScrollRange - i4 > 0 && i4 >= scroller.mScrollbarMinimumRange;
                int computeHorizontalScrollRange = scroller.mRecyclerView.computeHorizontalScrollRange();
                int i5 = scroller.mRecyclerViewWidth;
                // The horizontal test mirrors the vertical one with the width, and its result in
                // z2 also feeds the state check below.
                if (computeHorizontalScrollRange - i5 <= 0 || i5 < scroller.mScrollbarMinimumRange) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                scroller.mNeedHorizontalScrollbar = z2;
                boolean z4 = scroller.mNeedVerticalScrollbar;
                if (z4 || z2) {
                    if (z4) {
                        float f = (float) i4;
                        // A 1000 high view over range 4000 at offset 1000 gives a center of (500 +
                        // 1000) * 1000 / 4000 = 375 and a thumb of min(1000, 1000000 / 4000) =
                        // 250; the size uses integer division.
                        scroller.mVerticalThumbCenterY = (int) ((((f / 2.0f) + ((float) computeVerticalScrollOffset)) * f) / computeVerticalScrollRange);
                        scroller.mVerticalThumbHeight = Math.min(i4, (i4 * i4) / computeVerticalScrollRange);
                    }
                    if (scroller.mNeedHorizontalScrollbar) {
                        float f2 = (float) i5;
                        scroller.mHorizontalThumbCenterX = (int) ((((f2 / 2.0f) + ((float) computeHorizontalScrollOffset)) * f2) / computeHorizontalScrollRange);
                        scroller.mHorizontalThumbWidth = Math.min(i5, (i5 * i5) / computeHorizontalScrollRange);
                    }
                    // States 0 and 1 become 1, and any other state is kept, so a scroll does not
                    // replace it.
                    int i6 = scroller.mState;
                    if (i6 == 0 || i6 == 1) {
                        scroller.setState(1);
                        return;
                    }
                    return;
                }
                // With no bar needed, any state other than 0 is set back to 0, and a scroller
                // already at 0 gets no setState call.
                if (scroller.mState != 0) {
                    scroller.setState(0);
                    return;
                }
                return;
        }
    }
}
