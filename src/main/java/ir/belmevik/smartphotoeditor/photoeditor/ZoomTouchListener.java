package ir.belmevik.smartphotoeditor.photoeditor;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import ir.belmevik.smartphotoeditor.PinchZoomViewGroup;

/**
 * The touch listener that PinchZoomViewGroup sets on itself (kind 1, the only one built). Its
 * touchMode is 1 at rest, 2 while one finger drags and 3 while a second finger zooms; the group's
 * scale detector sees every event while zooming is enabled. The group's first child takes the
 * group's scale and offset, the offset kept within the edges of the scaled child.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final int kind;
    public final PinchZoomViewGroup group;
    public final ScaleGestureDetector detector;

    public ZoomTouchListener(int kind, PinchZoomViewGroup group, ScaleGestureDetector detector) {
        this.kind = kind;
        this.group = group;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PinchZoomViewGroup group = this.group;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only on zoomed content; it goes on from the offset the last one left.
                if (group.scrollEnabled && group.scale > 1f) {
                    group.touchMode = 2;
                    group.dragging = true;
                    group.startX = event.getX() - group.lastTouchX;
                    group.startY = event.getY() - group.lastTouchY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (group.touchMode == 2) {
                    group.offsetX = event.getX() - group.startX;
                    group.offsetY = event.getY() - group.startY;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (group.zoomEnabled) {
                    group.touchMode = 3;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                group.touchMode = group.dragging ? 2 : 1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                group.touchMode = 1;
                group.dragging = false;
                group.lastTouchX = group.offsetX;
                group.lastTouchY = group.offsetY;
                break;
        }
        if (group.zoomEnabled) {
            this.detector.onTouchEvent(event);
        }
        View child = group.getChildAt(0);
        if (child != null && (group.touchMode == 2 || group.touchMode == 3)) {
            group.getParent().requestDisallowInterceptTouchEvent(true);
            // The scaled child overhangs the group by (width * scale - width) / 2 on each side.
            group.maxOffsetX = (child.getWidth() * group.scale - child.getWidth()) / 2;
            group.maxOffsetY = (child.getHeight() * group.scale - child.getHeight()) / 2;
            group.offsetX = Math.min(Math.max(group.offsetX, -group.maxOffsetX), group.maxOffsetX);
            group.offsetY = Math.min(Math.max(group.offsetY, -group.maxOffsetY), group.maxOffsetY);
            child.setScaleX(group.scale);
            child.setScaleY(group.scale);
            child.setTranslationX(group.offsetX);
            child.setTranslationY(group.offsetY);
        }
        return true;
    }
}
