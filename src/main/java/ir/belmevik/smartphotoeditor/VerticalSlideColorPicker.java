/*
 * Vertical colour slider: the gradient runs top to bottom between a circle cap at each end, and
 * the selection is sampled from the cached bitmap along the view's centre column. Besides
 * reporting colours to an EditorListener, it forwards drag gestures. Lifting calls
 * onDismissRequested, every move calls onReset, and once a drag leaves the enlarged hit area the
 * finger's horizontal screen position becomes a size ratio. As with any sampling from the cache, a
 * layout pass and a draw must come before touches.
 */
package ir.belmevik.smartphotoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.photoeditor.ui.PickerStyleable;
import app.photoeditor.ui.EditorListener;

public class VerticalSlideColorPicker extends View {
  public int width;
  public int height;
  public int centerX;
  public float radius;
  public int[] colors;
  public float borderWidth;
  public int borderColor;
  /**
   * Initial selection when styleable index 3 is absent.
   */
  public final static int defaultColor = Color.parseColor("#1E88E5");

  public static final int []defaultColors;
  public final Paint fillPaint;
  public final Path path;
  public final Paint borderPaint;
  public boolean needsCache = true;
  public Bitmap drawingCache;
  public int selectedColor;
  public RectF trackRect;
  public EditorListener listener;
  public final Rect hitRect = new Rect();
  public boolean dragging = false;
  /**
   * Read once from the display metrics at construction; divides rawX when deriving the size ratio.
   */
  public final int screenWidth;
  static {
      defaultColors=new int[]{Color.rgb(0,0,0), Color.rgb(255,255,255) ,Color.rgb(255,0,0),
      Color.rgb(255,255,0), Color.rgb(0,255,0), Color.rgb(0,255,255) ,Color.rgb(0,0,255),
      Color.rgb(255,0,255), Color.rgb(255,0,0)};
  }

    public VerticalSlideColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                PickerStyleable.colorPicker,
                0, 0);
        try {
            borderColor = a.getColor(0, Color.WHITE);
            selectedColor = a.getColor(3, defaultColor);
            borderWidth = a.getDimension(1, 5);
            int resId = a.getResourceId(2,0);
            if (resId == 0){
                colors = defaultColors;
            }else {
                colors = a.getResources().getIntArray(resId);
            }

        } finally {
            a.recycle();
        }
        setWillNotDraw(false);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        path = new Path();
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        setDrawingCacheEnabled(true);
        // Only the width in pixels is kept, which fixes the scale that onTouchEvent maps rawX
        // against.
        screenWidth=context.getResources().getDisplayMetrics().widthPixels;


    }
    public int getColor(){
        return selectedColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw rounded border
        path.reset();
        path.addCircle(centerX, borderWidth+radius, radius, Path.Direction.CW);
        path.addRect(trackRect, Path.Direction.CW);
        // The caps are centred borderWidth+radius in from the top and bottom. The stroke is drawn
        // before the fill, so the fill covers its inner half.
        path.addCircle(centerX, height-(borderWidth+radius), radius, Path.Direction.CW);
        canvas.drawPath(path, borderPaint);

        canvas.drawPath(path, fillPaint);
        // Captures the bitmap once per change, clears the flag and requests one more draw.
        if (needsCache){
            drawingCache=getDrawingCache();
            needsCache=false;
            invalidate();
        }


    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        centerX =w/2;
        radius =(w/2f)-borderWidth;
        // Example: w = 40 and borderWidth = 5 give centerX 20 and radius 15. trackRect spans x
        // 5..35 and y 20..h-20, and the caps are centred at y = 20 and y = h-20.
        trackRect = new RectF(centerX-radius, borderWidth+radius, centerX +radius, height-(borderWidth+radius));
        LinearGradient shader = new LinearGradient(0, trackRect.top, 0, trackRect.bottom, colors,
                null,Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);
        needsCache = true;
        if (listener != null) {
            this.listener.onColorSelected(selectedColor);
        }

        invalidate();

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Clamps the touch's y (held in colorX) into the track and samples column width/2, so the
        // pixel always comes from the gradient.
        float colorX=Math.min(event.getY(),trackRect.bottom);
        colorX=Math.max(trackRect.top,colorX);
        int selectedColor= drawingCache.getPixel(width /2,(int) colorX);
        this.selectedColor = selectedColor;
        if (listener !=null) {
            this.listener.onColorSelected(selectedColor);
        }
        // Lifting the finger ends any drag and asks the listener to dismiss.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dragging = false;
            if (listener != null){
                listener.onDismissRequested();
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Called on every move event, before the hit test.
            if (listener != null){
                listener.onReset();
            }
            getHitRect(hitRect);
            hitRect.inset(-getWidth(), -getWidth());
            // Leaving the hit rect, which is grown by the view's width on each side, latches
            // dragging until ACTION_UP.
            if (!hitRect.contains((int) (event.getX() + getLeft()), (int) (event.getY() + getTop())) || dragging) {
                dragging = true;
                // The left screen edge gives 1 and the right edge gives 0; for example, rawX 270
                // on a 1080 px screen gives 0.75.
                float ratio = 1 - event.getRawX()/screenWidth;
                if (listener != null) {
                    listener.onSizeChanged(ratio);
                }
            }
        }
        return true;
    }
    public void setBorderColor(int color) {
        borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Rebuilds the geometry at the current size once laid out; before that, the first
     * onSizeChanged picks up the new width.
     */
    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        if (trackRect != null) {
            onSizeChanged(this.width, this.height, this.width, this.height);
        }
        invalidate();
    }

    /**
     * Swaps only the shader on the existing trackRect rather than rerunning onSizeChanged, so the
     * listener is not called here. Before layout, only the array changes and onSizeChanged uses it
     * later.
     */
    public void setColors(int[]colors){
        this.colors = colors;
        if (trackRect != null) {
            fillPaint.setShader(new LinearGradient(0, trackRect.top, 0, trackRect.bottom, colors,
                    null, Shader.TileMode.CLAMP));
        }
        needsCache = true;
        invalidate();
    }
    /**
     * Sends the current selection immediately so a new listener starts with the shown colour.
     */
    public void setListener(EditorListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onColorSelected(selectedColor);
        }
    }
}
