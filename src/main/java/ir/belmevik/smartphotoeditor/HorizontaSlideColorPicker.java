/*
 * Horizontal pill-shaped colour slider: a track filled with a left-to-right linear gradient
 * through the colour array, capped by a circle at each end. onSizeChanged derives the geometry and
 * shader from the view size. onDraw paints the shape and, once after each change, grabs the view's
 * drawing cache as a bitmap. onTouchEvent reads the pixel under the finger from that bitmap,
 * stores it as the selection and tells the listener. Touches therefore depend on a layout pass and
 * a draw having happened first, since trackRect and drawingCache stay null until then.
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

import app.photoeditor.ui.HorizontalColorListener;
import app.photoeditor.ui.PickerStyleable;

public class HorizontaSlideColorPicker extends View {
  public int width;
  public int height;
  public int centerY;
  public float radius;
  public int[] colors;
  public float borderWidth;
  public int borderColor;

  /**
   * Nine gradient stops: black, white, then red, yellow, green, cyan, blue and magenta, ending on
   * red again.
   */
  public static final int []defaultColors;
  public final Paint fillPaint;
  public final Path path;
  public final Paint borderPaint;
  /**
   * Set whenever the geometry or the colours change; onDraw refreshes drawingCache and clears it.
   */
  public boolean needsCache = true;
  public Bitmap drawingCache;
  public int selectedColor;
  public RectF trackRect;
  public HorizontalColorListener listener;
  public final Rect hitRect = new Rect();
  public boolean dragging = false;
  static {
      defaultColors=new int[]{Color.rgb(0,0,0), Color.rgb(255,255,255) ,Color.rgb(255,0,0),
      Color.rgb(255,255,0), Color.rgb(0,255,0), Color.rgb(0,255,255) ,Color.rgb(0,0,255),
      Color.rgb(255,0,255), Color.rgb(255,0,0)};
  }

    public HorizontaSlideColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable indices read here: 0 is the border colour (default white), 3 the initial
        // selection (default black), 1 the border width (default 5 px), and 2 an optional
        // integer-array resource of gradient colours, with defaultColors used when it is absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                PickerStyleable.colorPicker,
                0, 0);
        try {
            borderColor = a.getColor(0, Color.WHITE);
            selectedColor = a.getColor(3, Color.BLACK);
            borderWidth = a.getDimension(1, 5);
            int resId = a.getResourceId(2,0);
            if (resId == 0){
                colors = defaultColors;
            }else {
                colors = a.getResources().getIntArray(resId);
            }

        } finally {
            // recycle sits in finally so the TypedArray is returned even if reading an attribute
            // throws.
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
        // Makes getDrawingCache in onDraw return a bitmap of the rendered gradient, which
        // onTouchEvent samples for colours.
        setDrawingCacheEnabled(true);
        int screenWidth=context.getResources().getDisplayMetrics().widthPixels;


    }
    public int getColor(){
        return selectedColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw rounded border
        path.reset();
        // The caps are centred borderWidth+radius in from each side, and trackRect spans between
        // those centres. The stroke is drawn first and the fill second, so the fill covers the
        // inner half of the border stroke.
        path.addCircle(borderWidth+radius, centerY, radius, Path.Direction.CW);
        path.addRect(trackRect, Path.Direction.CW);
        path.addCircle(width -(borderWidth+radius), centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, borderPaint);

        canvas.drawPath(path, fillPaint);
        // The cache is captured once, the flag is cleared so later draws skip this step, and one
        // more draw is requested.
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
        // Example: h = 60 and borderWidth = 5 give centerY 30 and radius 25. With w = 300, the
        // caps are centred at x = 30 and x = 270, and trackRect spans 30..270 horizontally and
        // 5..55 vertically. The gradient covers exactly that span and is clamped to its end
        // colours outside it.
        centerY =h/2;
        radius =(h/2f)-borderWidth;
        trackRect = new RectF(borderWidth+radius, centerY -radius, width -(borderWidth+radius), centerY +radius);
        LinearGradient shader = new LinearGradient(trackRect.left, 0, trackRect.right, 0, colors,
                null,Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);
        needsCache = true;
        // Also reports the current colour on every resize.
        if (listener != null) {
            this.listener.onColorPicked(selectedColor);
        }

        invalidate();

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Clamps x into the track so the sample always lands on the gradient, reading the row at
        // height/2. With the example above, a touch at x = -10 samples x = 30.
        float colorX=Math.min(event.getX(),trackRect.right);
        colorX=Math.max(trackRect.left,colorX);
        // Every action, including the initial press, samples and reports a colour.
        int selectedColor= drawingCache.getPixel((int) colorX,height/2);
        this.selectedColor = selectedColor;
        if (listener !=null) {
            this.listener.onColorPicked(selectedColor);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dragging = false;
        }
        // On a move, the hit rect is grown by the view's width on every side. Once the finger
        // leaves that area, dragging latches true and stays true until ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getHitRect(hitRect);
            hitRect.inset(-getWidth(), -getWidth());
            if (!hitRect.contains((int) (event.getX() + getLeft()), (int) (event.getY() + getTop())) || dragging) {
                dragging = true;
                float rawX = event.getRawX();

            }
        }
        // Consuming every event keeps the move and up events of the gesture arriving here.
        return true;
    }
    public void setBorderColor(int color) {
        borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Once laid out, the geometry is rebuilt at the current size, because radius and trackRect
     * depend on borderWidth. Before the first layout only the field changes, and the first
     * onSizeChanged uses it.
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
     * Rerunning onSizeChanged rebuilds the shader from the new array and also reports
     * selectedColor to the listener.
     */
    public void setColors(int[]colors){
        this.colors = colors;
        if (trackRect != null) {
            onSizeChanged(this.width, this.height, this.width, this.height);
        }
        needsCache = true;
        invalidate();
    }
    /**
     * Reports the current selection straight away on registration so the listener starts in sync.
     */
    public void setListener(HorizontalColorListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onColorPicked(selectedColor);
        }
    }
}
