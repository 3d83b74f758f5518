/*
 * Item decoration that draws a one-pixel horizontal line under each visible child of a
 * RecyclerView except the last. The constructor builds the shared Paint from a color resource of
 * the fragment's context, identically for every mode; the mode only changes where lines start in
 * onDraw. Modes 0 and 1 inset both ends by margin_common, while any other mode insets the start by
 * avatar_image_size_small and the end by margin_common.
 */
package app.chat2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import adapters.BindingAdapters;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read only by onDraw; the constructor treats all values the same.
     */
    public final int mode;
    /**
     * Used only to resolve dimension resources; drawing uses the RecyclerView passed to onDraw.
     */
    public final TeviRecyclerView recyclerView;
    public final Paint paint;

    public ListDividerDecoration(ChatSheetDialog fragment, TeviRecyclerView recyclerView, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.recyclerView = recyclerView;
                Paint paint2 = new Paint();
                this.paint = paint2;
                paint2.setColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131100225));
                paint2.setStrokeWidth(1.0f);
                return;
            case 2:
                this.recyclerView = recyclerView;
                Paint paint3 = new Paint();
                this.paint = paint3;
                paint3.setColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131100225));
                paint3.setStrokeWidth(1.0f);
                return;
            default:
                this.recyclerView = recyclerView;
                Paint paint4 = new Paint();
                this.paint = paint4;
                paint4.setColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131100225));
                paint4.setStrokeWidth(1.0f);
                return;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                super.onDraw(canvas, recyclerView, state);
                // Start x is the left padding plus the margin, e.g. 16 px padding plus a 24 px
                // margin starts the line at 40.
                float left = ((float) recyclerView.getPaddingLeft()) + BindingAdapters.getDimension((int) R.dimen.margin_common, this.recyclerView);
                // End x mirrors the start: width minus right padding minus the same margin, e.g.
                // 1080 - 16 - 24 = 1040.
                float width = ((float) (recyclerView.getWidth() - recyclerView.getPaddingRight())) - BindingAdapters.getDimension((int) R.dimen.margin_common, this.recyclerView);
                // Child count covers only attached views, not all adapter items, so dividers
                // follow what is laid out on screen.
                int it = recyclerView.getChildCount();
                // No divider below the last child
                for (int i = 0; i < it - 1; i++) {
                    View view = recyclerView.getChildAt(i);
                    // Adding the translation keeps the line with its child while it animates; the
                    // translation is cut to whole pixels first.
                    float y = ((float) view.getBottom()) + ((float) ((int) view.getTranslationY()));
                    canvas.drawLine(left, y, width, y, this.paint);
                }
                return;
            case 1:
                super.onDraw(canvas, recyclerView, state);
                float left2 = ((float) recyclerView.getPaddingLeft()) + BindingAdapters.getDimension((int) R.dimen.margin_common, this.recyclerView);
                float width2 = ((float) (recyclerView.getWidth() - recyclerView.getPaddingRight())) - BindingAdapters.getDimension((int) R.dimen.margin_common, this.recyclerView);
                // With zero or one child the loop bound is zero or less, so nothing is drawn.
                int it2 = recyclerView.getChildCount();
                for (int i2 = 0; i2 < it2 - 1; i2++) {
                    View view2 = recyclerView.getChildAt(i2);
                    float y2 = ((float) view2.getBottom()) + ((float) ((int) view2.getTranslationY()));
                    canvas.drawLine(left2, y2, width2, y2, this.paint);
                }
                return;
            default:
                super.onDraw(canvas, recyclerView, state);
                // Only this mode uses avatar_image_size_small for the start inset; the end inset
                // matches the other modes.
                float left3 = ((float) recyclerView.getPaddingLeft()) + BindingAdapters.getDimension((int) R.dimen.avatar_image_size_small, this.recyclerView);
                float width3 = ((float) (recyclerView.getWidth() - recyclerView.getPaddingRight())) - BindingAdapters.getDimension((int) R.dimen.margin_common, this.recyclerView);
                int it3 = recyclerView.getChildCount();
                for (int i3 = 0; i3 < it3 - 1; i3++) {
                    View view3 = recyclerView.getChildAt(i3);
                    float y3 = ((float) view3.getBottom()) + ((float) ((int) view3.getTranslationY()));
                    canvas.drawLine(left3, y3, width3, y3, this.paint);
                }
                return;
        }
    }
}
