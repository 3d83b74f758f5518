/*
 * Draws horizontal divider lines between the visible rows of a RecyclerView, with a color and
 * stroke width taken from app resources. Both constructors set up the same Paint. They differ in
 * which context supplies the stroke width and in how mode is set.
 */
package app.luckywheel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final Paint dividerPaint;

    /**
     * The color uses requireContext, which throws if the fragment is not attached. The width falls
     * back to 2 px when no context or resources are available.
     */
    public DividerItemDecoration(BalanceFragment balanceFragment, int mode) {
        this.mode = mode;
        Paint paint = new Paint();
        this.dividerPaint = paint;
        paint.setColor(ContextCompat.getColor(balanceFragment.requireContext(), 2131100225));
        Context context = balanceFragment.getContext();
        Resources resources;
        paint.setStrokeWidth(context != null && (resources = context.getResources()) != null ? resources.getDimensionPixelSize(2131165397) : 2.0f);
    }

    /**
     * Fixes mode at 2 and reads the stroke width from the RecyclerView's context instead of the
     * fragment's.
     */
    public DividerItemDecoration(BalanceFragment balanceFragment, TeviRecyclerView recyclerView) {
        this.mode = 2;
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(ContextCompat.getColor(balanceFragment.requireContext(), 2131100225));
        Context context = recyclerView.getContext();
        Resources resources;
        this.dividerPaint.setStrokeWidth(context != null && (resources = context.getResources()) != null ? resources.getDimensionPixelSize(2131165397) : 2.0f);
    }

    // Draws a line under every child except the last one.
    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Each line runs from the left padding to the width minus the right padding, so it stays
        // inside the padded area.
        float paddingLeft = parent.getPaddingLeft();
        float width = (float) parent.getWidth() - parent.getPaddingRight();
        // With zero or one child the loop never runs.
        int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // Adding the translation keeps the line under an item while it moves in an animation.
            // The int cast drops the fraction, so a translation of 3.7 px adds 3.
            float bottom = childAt.getBottom() + ((int) childAt.getTranslationY());
            canvas.drawLine(paddingLeft, bottom, width, bottom, this.dividerPaint);
        }
    }
}
