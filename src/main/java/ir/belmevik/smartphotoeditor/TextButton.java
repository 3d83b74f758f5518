/*
 * Compound button that inflates the same layout and looks up the same view ids as EmojiButton,
 * differing only in the icon image. setColor paints the hidden colour circle.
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

public class TextButton extends ConstraintLayout {
    public  int color =Color.parseColor("#1E88E5");

    public final View colorCircle;
    public final AppCompatImageView textIcon;

    public TextButton(@NonNull Context context,AttributeSet attributeSet) {
        super(context, attributeSet);
    View root=    LayoutInflater.from(context).inflate(2131559559,this,true);
    colorCircle=root.findViewById(2131365016);
        textIcon=root.findViewById(2131365017);
    setColor(color);
    colorCircle.setVisibility(GONE);
        textIcon.setImageResource(2131233952);

    }



    public int getColor() {
        return color;
    }

    public void setColor(int color){
        this.color = color;
        GradientDrawable circle=new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // A new oval drawable replaces the circle's background on every call; getColor returns the
        // stored value.
        circle.setColor(color);
        colorCircle.setBackground(circle);

    }
}
