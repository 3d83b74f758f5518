/*
 * FrameLayout whose touches go to a ZoomTouchListener, which is given this view and a
 * ScaleGestureDetector reporting back to onScale. onScale multiplies a zoom scale that is clamped
 * to 1–4. The offset, touch-position, mode and limit fields are public and are not changed by the
 * code in this class.
 */
package ir.belmevik.smartphotoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import ir.belmevik.smartphotoeditor.photoeditor.ZoomTouchListener;

public class PinchZoomViewGroup extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public boolean zoomEnabled = true;
    public boolean scrollEnabled = true;
    public int touchMode = 1;
    public float scale = 1f;
    public float lastScaleFactor = 0;
    public float offsetX = 0;
    public float offsetY = 0;
    public float startX = 0;
    public float startY = 0;


    public float lastTouchX;
    public float lastTouchY;
    public boolean dragging;

    public float maxOffsetX = 0;
    public float maxOffsetY = 0;
    public PinchZoomViewGroup(Context context,AttributeSet attrs) {
        super(context,attrs);
        ScaleGestureDetector detector = new ScaleGestureDetector(context,this);
        // The detector is handed to the listener rather than fed here, so scale callbacks arrive
        // only through that listener.
        setOnTouchListener(new ZoomTouchListener(1,this,detector));

    }


    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor=detector.getScaleFactor();

        // If the factor's sign differs from the previous non-zero factor, this step is skipped and
        // lastScaleFactor is reset, so the next event is applied normally.
        if (!(lastScaleFactor == 0) && (Math.signum(scaleFactor) != Math.signum(lastScaleFactor))) {
            lastScaleFactor = 0;
            return true;
        }

        // Example: a scale of 3.5 times a factor of 1.5 gives 5.25, clamped to 4. A scale of 1
        // times 0.2 gives 0.2, raised to 1.
        scale *= scaleFactor;
        scale = Math.max(1, Math.min(scale, 4f));

        lastScaleFactor = scaleFactor;
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on delivering onScale for this gesture.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
