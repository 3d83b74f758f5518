package app.home.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import com.drasavio.android.ui.home.ViewerMainFragment;
import com.drasavio.commoncomponents.textview.TeviReadMoreTextView;

import app.tasks2.TaskRunner;
import androidx.core.graphics.Insets;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * One listener type for three jobs chosen by action; the callback's type must match that action or
 * the cast throws. The default branch, the photo editor's text preview, which nothing of the app
 * constructs, is in LayoutChangeListenerLibraryKinds.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int action;
    public final Object callback;

    public LayoutChangeListener(Object obj, int i) {
        this.action = i;
        this.callback = obj;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.action) {
            case 0:
                // Removed first so it fires once, on the first layout, for actions 0 and 1.
                v.removeOnLayoutChangeListener(this);
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(v);
                // 16 requests system gesture insets; a null root (view not attached) skips the
                // exclusion.
                Insets insets = rootWindowInsets != null ? rootWindowInsets.getInsets(16) : null;
                // Only exclude the left edge from system gestures when gesture insets are present
                if ((insets != null ? insets.left : 0) > 0) {
                    ViewerMainFragment viewerMainFragment = (ViewerMainFragment) this.callback;
                    // 20dp in pixels, e.g. 60px at density 3.0.
                    int i = (int) (20 * viewerMainFragment.getResources().getDisplayMetrics().density);
                    // Excludes only the middle half of the left edge, e.g. 500 to 1500 on a 2000px
                    // view, because Android caps the total exclusion height.
                    v.setSystemGestureExclusionRects(Collections.singletonList(new Rect(0, v.getHeight() / 4, i, (v.getHeight() * 3) / 4)));
                    return;
                }
                return;
            case 1:
                v.removeOnLayoutChangeListener(this);
                TeviReadMoreTextView teviReadMoreTextView = (TeviReadMoreTextView) this.callback;
                // Posted so the text view runs its work after this layout pass has finished.
                teviReadMoreTextView.post(new TaskRunner(teviReadMoreTextView, 12));
                return;
        }
    }
}
