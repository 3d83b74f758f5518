// Stand-in for PhotoView's attacher (not served): fits the picture in the view, zooms it with a
// pinch or a double tap (1x to 3x), pans it while zoomed, and tells the matrix listener.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView view;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    OnMatrixChangedListener matrixChangeListener;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    boolean allowParentInterceptOnEdge = true;

    public PhotoViewAttacher(ImageView view) {
        this.view = view;
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > MIN_SCALE) {
                    // PhotoView keeps the picture within the view while panning; this stub applies
                    // no bound.
                    suppMatrix.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (doubleTapListener != null && doubleTapListener.onSingleTapConfirmed(e)) {
                    return true;
                }
                return view.performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null) {
                    return doubleTapListener.onDoubleTap(e);
                }
                // PhotoView's default double tap steps minimum, medium (1.75 by default), maximum;
                // this stub toggles between 1x and 3x.
                float target = getScale() > MIN_SCALE ? MIN_SCALE : MAX_SCALE;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }
        });
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinimumScale() {
        return MIN_SCALE;
    }

    public float getMaximumScale() {
        return MAX_SCALE;
    }

    /** Zooms to scale (kept within 1x to 3x) around the point x, y; the change is not animated. */
    public void setScale(float scale, float x, float y, boolean animate) {
        // PhotoView throws IllegalArgumentException for a scale outside its limits; this stub
        // clamps instead, so 5 becomes 3, a factor of 3 from 1x.
        float factor = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale)) / getScale();
        suppMatrix.postScale(factor, factor, x, y);
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (view.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        // PhotoView lets the parent take a drag once the picture's edge is reached; this stub
        // ignores edges.
        if (parent != null) {
            // While zoomed the parent may not take the gesture, unless the app allows it.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || !allowParentInterceptOnEdge);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || handled;
    }

    /** Fits the picture to the view again and drops any zoom. */
    void update() {
        Drawable drawable = view.getDrawable();
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, width, height);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        view.setImageMatrix(drawMatrix);
        Drawable drawable = view.getDrawable();
        if (matrixChangeListener != null && drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            matrixChangeListener.onMatrixChanged(rect);
        }
    }
}
