/*
 * Item decoration that draws a 1 dp light grey line under each visible RecyclerView child except
 * the last. The line starts 30 dp in from the left padding and ends at the right padding. The
 * constructor converts dp to pixels once from the display density, and onDrawOver paints the lines
 * on top of the children after they are drawn.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int startInset;
    public final int endInset;
    public final float dividerHeight;

    public DividerDecoration(Context context) {
        String hexColor = "#F4F4F4";
        int color = Color.parseColor(hexColor);
        Resources resources = context.getResources();
        DisplayMetrics resourceProvider = resources.getDisplayMetrics();
        float density = resourceProvider.density;
        // The int cast truncates: at density 2.0 this is 60 px, while 30 × 1.33 = 39.9 becomes 39.
        this.startInset = (int) (30.0f * density);
        this.endInset = (int) (0 * density);
        // Kept as a float so the line is exactly one density unit tall, e.g. 2.75 px at density
        // 2.75.
        this.dividerHeight = 1.0f * density;
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView view, RecyclerView.State state) {
        int paddingLeft = view.getPaddingLeft() + this.startInset;
        int paddingRight = view.getWidth() - view.getPaddingRight() - this.endInset;
        // the last child gets no divider below it
        int childCount = view.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View childAt = view.getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            // Adding the bottom margin places the line below the child's margin rather than
            // against its bottom edge.
            float bottom = childAt.getBottom() + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            canvas.drawRect(paddingLeft, bottom, paddingRight, bottom + this.dividerHeight, this.paint);
        }
    }
}
