package app.audio;

import android.view.View;

import androidx.recyclerview.widget.N0_2;

/**
 * Base for list rows; each subclass fills its view from one ToolItem in bind.
 */
public abstract class ItemViewHolder extends N0_2 {
    public abstract void bind(ToolItem item);
    public ItemViewHolder(View view) { super(view);
    }
}
