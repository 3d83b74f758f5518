/*
 * Smooth scroller for a RecyclerView that carries one of two layout managers and branches on mode
 * in each override. For mode 1 it takes the scroll direction from the PickerLayoutManager and
 * keeps LinearSmoothScroller's visibility and timing logic. It also replaces the speed with a
 * fixed rate scaled by screen density, so scroll duration follows distance and dpi.
 */
package app.picker;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.drasavio.commoncomponents.horizontalPicker.PickerLayoutManager;
import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

// mode 0 scrolls a DiscreteScrollLayoutManager, mode 1 a PickerLayoutManager.
public final class PickerSmoothScroller extends LinearSmoothScroller {
    public final int mode;
    public final LayoutManager layoutManager;

    public PickerSmoothScroller(DiscreteScrollLayoutManager layoutManager) {
        // No Context is passed here, while the mode 1 constructor passes one to
        // LinearSmoothScroller.
        super(null);
        mode = 0;
        this.layoutManager = layoutManager;
    }

    public PickerSmoothScroller(PickerLayoutManager layoutManager, Context context) {
        super(context);
        mode = 1;
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        switch (mode) {
            case 0:
                {
                    DiscreteScrollLayoutManager manager = (DiscreteScrollLayoutManager) this.layoutManager;
                    int value = manager.c;
                    throw null;
                }
            default:
                // The picker layout manager decides the direction toward targetPosition.
                return ((PickerLayoutManager) this.layoutManager).computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (mode) {
            case 0:
                {
                    int distance = Math.abs(dx);
                    DiscreteScrollLayoutManager manager = (DiscreteScrollLayoutManager) this.layoutManager;
                    float scrollDistance = Math.min(distance, 0);
                    float maxScroll = 0;
                    float ratio = Math.max(0.01F, scrollDistance / maxScroll);
                    return (int) (ratio * maxScroll);
                }
            default:
                // Mode 1 keeps LinearSmoothScroller's duration, which is derived from
                // calculateSpeedPerPixel below.
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 0:
                {
                    DiscreteScrollLayoutManager manager = (DiscreteScrollLayoutManager) this.layoutManager;
                    int value = manager.c;
                    throw null;
                }
            default:
                // Mode 1 uses the default vertical alignment of the target view for the given
                // snapPreference.
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 0:
                {
                    DiscreteScrollLayoutManager manager = (DiscreteScrollLayoutManager) this.layoutManager;
                    int value = manager.c;
                    throw null;
                }
            default:
                // Mode 1 uses the default horizontal alignment of the target view for the given
                // snapPreference.
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Milliseconds per pixel shrink as density grows. At 400 dpi this gives 0.125 ms
                // per pixel, so a 1000-pixel scroll takes about 125 ms before LinearSmoothScroller
                // rounds it up.
                return 50.0F / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
