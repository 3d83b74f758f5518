// Stand-in for SmartFileBrowser's MyBehavior (library not served): material's bottom sheet behaviour,
// plus the short names the tree reads, kept in step with the sheet on each layout and state change.
package ir.belmevik.smartfilebrowser.customClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyBehavior<V extends View> extends BottomSheetBehavior<V> {
    /** Told of each slide with the sheet and its offset (-1 hidden, 0 collapsed, 1 expanded). */
    public interface OnSlideListener {
        void onSlide(View sheet, float slideOffset);
    }

    // fitToContents, fitToContents offset, half-expanded offset, collapsed offset
    public boolean c;
    public int y;
    public int z;
    public int B;
    // hideable, draggable, state, parent height, drag locked, active pointer
    public boolean D;
    public boolean F;
    public int G;
    public int N;
    public boolean U;
    public int S = -1;
    // the sheet, and the scrolling child given by c(View)
    public WeakReference<V> O;
    public WeakReference<View> P;
    private List<OnSlideListener> slideListeners;

    public MyBehavior() {
        init();
    }

    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // The fields are read from the sheet here, as its constructor sets them before ours run.
    private void init() {
        slideListeners = new ArrayList<>();
        c = isFitToContents();
        D = isHideable();
        F = isDraggable();
        G = getState();
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                G = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (OnSlideListener listener : slideListeners) {
                    listener.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    /** The behaviour of a CoordinatorLayout child; throws when the view has none of this kind. */
    @SuppressWarnings("unchecked")
    public static <V extends View> MyBehavior<V> b(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MyBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MyBehavior");
        }
        return (MyBehavior<V>) behavior;
    }

    /** Makes view the child whose scrolling the sheet follows; the sheet lays out again to find it. */
    public void c(View view) {
        P = new WeakReference<>(view);
        V sheet = O == null ? null : O.get();
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    public void addOnSlideListener(OnSlideListener listener) {
        slideListeners.add(listener);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        O = new WeakReference<>(child);
        N = parent.getHeight();
        y = Math.max(0, N - child.getHeight());
        z = (int) (N * (1.0f - getHalfExpandedRatio()));
        int peek = getPeekHeight() == PEEK_HEIGHT_AUTO ? N * 9 / 16 : getPeekHeight();
        B = c ? Math.max(N - peek, y) : N - peek;
        return handled;
    }

    @Override
    public void setFitToContents(boolean fitToContents) {
        super.setFitToContents(fitToContents);
        c = fitToContents;
    }

    @Override
    public void setHideable(boolean hideable) {
        super.setHideable(hideable);
        D = hideable;
    }

    @Override
    public void setDraggable(boolean draggable) {
        super.setDraggable(draggable);
        F = draggable;
    }

    /** Records a state the sheet is passing through (dragging or settling) without moving it. */
    public void setStateInternal(int state) {
        G = state;
    }

    /** Whether a release at the sheet's position with this downward speed should hide it. */
    public boolean shouldHide(View child, float yvel) {
        if (!D) {
            return false;
        }
        if (child.getTop() < B) {
            return false;
        }
        float newTop = child.getTop() + yvel * 0.1f;
        return Math.abs(newTop - B) / (float) Math.max(1, N - B) > 0.5f;
    }

    /** Moves the sheet to state; top and animate are taken by the sheet's own settling. */
    public void f(View child, int state, int top, boolean animate) {
        setState(state);
    }

    /** Tells the slide listeners of the sheet's new top. */
    public void dispatchOnSlide(int top) {
        V sheet = O == null ? null : O.get();
        if (sheet == null) {
            return;
        }
        float offset = top > B || B == getExpandedOffset()
                ? (float) (B - top) / Math.max(1, N - B)
                : (float) (B - top) / (B - getExpandedOffset());
        for (OnSlideListener listener : slideListeners) {
            listener.onSlide(sheet, offset);
        }
    }
}
