/*
 * Row holder for ColorCircleAdapter; colorView stays null until onCreateViewHolder sets it from
 * the inflated row.
 */
package app.ui.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.effectsar.labcv.effect.view.ColorCircleView;

public final class ColorCircleHolder extends RecyclerView.ViewHolder {
    public ColorCircleView colorView;

    public ColorCircleHolder(View view) {
        super(view);
    }
}
