/*
 * Compound button that inflates a fixed layout holding a colour circle, a size dot and a brush
 * icon, and keeps the current brush colour and size. setColor paints the circle with a new oval
 * drawable, and setBrushSize clamps a fraction and scales the dot by it. The constructor calls
 * both, then hides the circle and dot so only the icon shows.
 */
package ir.belmevik.smartphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BrushButton extends ConstraintLayout {
    public  int color =Color.parseColor("#1E88E5");
    /**
     * Holds what setBrushSize stores, which is the clamped fraction multiplied by a width rather
     * than the fraction itself.
     */
    public  float brushSize = 0.1f;
    public final View sizeDot;
    public final AppCompatImageView brushIcon;

    public final View colorCircle;

    public BrushButton(@NonNull Context context,AttributeSet attributeSet) {
        super(context, attributeSet);
    View root=    LayoutInflater.from(context).inflate(2131559551,this,true);
    colorCircle=root.findViewById(2131365011);
    sizeDot=root.findViewById(2131365012);
    brushIcon=root.findViewById(2131365013);
    // setColor must run after colorCircle is looked up, because it replaces that view's
    // background.
    setColor(color);
    setBrushSize(0.25f);
    colorCircle.setVisibility(GONE);
    sizeDot.setVisibility(GONE);
    brushIcon.setVisibility(VISIBLE);
    brushIcon.setImageResource(2131233948);

    }

    public float getBrushSize() {
        return brushSize;

    }

    public int getColor() {
        return color;
    }

    /**
     * Clamps the fraction to 0.1–0.8 and scales the dot by it on both axes, then stores fraction
     * times measured width. Before measurement the width is 0, so 48 is used instead: the
     * constructor's call with 0.25 stores 0.25 × 48 = 12, and getBrushSize then returns 12. An
     * input of 0.05 becomes 0.1, and 2.0 becomes 0.8.
     */
    public final void setBrushSize(float brushSize) {
        float size=getMeasuredWidth();
        if (size==0){
            size = 48;
        }
        if (brushSize<0.1f){
            brushSize=0.1f;
        }else if (brushSize>0.8f){
            brushSize = 0.8f;
        }
        this.brushSize=(brushSize *size);
        sizeDot.setScaleX(brushSize);
        sizeDot.setScaleY(brushSize);
    }
    public void setColor(int color){
        this.color = color;
        GradientDrawable circle=new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        colorCircle.setBackground(circle);

    }
}
