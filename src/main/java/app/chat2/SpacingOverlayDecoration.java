/*
 * RecyclerView decoration with two behaviours chosen by constructor. Built with an
 * AdapterFragment, it sets left and right item offsets from dimension resources minus the
 * fragment's item padding, and draws nothing extra. Built with no argument, it leaves offsets at
 * the default. When target has been set to an ItemDecorator and the list can scroll, it inflates a
 * header for the section of the last visible item, binds it and draws it at the top.
 */
package app.chat2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;

import app.ui.tabs.AdapterFragment;

public final class SpacingOverlayDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0 from the no-argument constructor and 1 from the AdapterFragment one; any non-zero value
     * takes the spacing path.
     */
    public final int mode;
    /**
     * Holds the AdapterFragment in mode 1. In mode 0 the constructor leaves it null, and it must
     * be an ItemDecorator before a header is drawn.
     */
    public Object target;

    public SpacingOverlayDecoration() {
        super();
        mode = 0;
    }

    public SpacingOverlayDecoration(AdapterFragment target) {
        super();
        mode = 1;
        this.target = target;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0:
                super.getItemOffsets(outRect, view, parent, state);
                break;
            default:
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Index of the last item, not the count.
                int itemCount = parent.getAdapter().getItemCount() - 1;
                AdapterFragment fragment = (AdapterFragment) target;
                // Edge gap with the fragment's item padding taken off once. For example, a 16px
                // dimen with an item padding (initialPosition) of 4 leaves 12px.
                int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.rv_column_offset_padding) - fragment.initialPosition;
                // Gap between neighbouring items, split in half onto each side. Example: a 20px
                // dimen with initialPosition 4 gives 12, so each inner edge gets 6px.
                int dimensionPixelSize2 = fragment.getResources().getDimensionPixelSize(R.dimen.rv_horizontal_post_item) - 2 * fragment.initialPosition;
                // With a single item, position 0 equals itemCount 0 and this branch wins, giving
                // the left edge gap and half the inner gap on the right.
                if (childAdapterPosition == 0) {
                    outRect.left = dimensionPixelSize;
                    outRect.right = dimensionPixelSize2 / 2;
                    return;
                } else if (childAdapterPosition == itemCount) {
                    outRect.left = dimensionPixelSize2 / 2;
                    outRect.right = dimensionPixelSize;
                    return;
                } else {
                    outRect.left = dimensionPixelSize2 / 2;
                    outRect.right = dimensionPixelSize2 / 2;
                    return;
                }
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0:
                super.onDrawOver(canvas, parent, state);

                ItemDecorator decoration = (ItemDecorator) target;
                if (decoration == null)
                    return;

                LinearLayoutManager layoutManager = parent.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager) parent.getLayoutManager() : null;
                if (layoutManager == null) return;

                boolean isScrollAbleTop = parent.canScrollVertically(-1);
                boolean isScrollAbleBottom = parent.canScrollVertically(1);
                // A list that fits without scrolling gets no header.
                if (!isScrollAbleTop && !isScrollAbleBottom) {
                    return;
                }

                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == -1) return;

                int sectionPosition = decoration.getOffset(lastVisibleItemPosition);
                // A -1 offset for the last visible position skips drawing.
                if (sectionPosition == -1) return;

                // Inflate and bind the section header, then draw it pinned at the top
                ItemDecorator headerOffset = ((ItemDecorator) this.target);
                View stickyView = LayoutInflater.from(parent.getContext()).inflate(2131559086, parent, false);
                headerOffset.bindView(sectionPosition, stickyView);

                // The header is measured to the parent's exact width less horizontal padding and
                // to whatever height its layout params allow, then laid out at the origin.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), stickyView.getLayoutParams().width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), stickyView.getLayoutParams().height);
                stickyView.measure(childWidthSpec, childHeightSpec);
                int width = stickyView.getMeasuredWidth();
                int height = stickyView.getMeasuredHeight();
                stickyView.layout(0, 0, width, height);
                // save and restore keep the translation from affecting later drawing on the same
                // canvas.
                canvas.save();
                // Both operands are 0, so the header is drawn at the canvas top.
                float translationYDistance = Math.max(0.0F, 0.0F);

                canvas.translate(0, translationYDistance);
                stickyView.draw(canvas);
                canvas.restore();
                break;
            default:
                super.onDrawOver(canvas, parent, state);
        }
    }
}
