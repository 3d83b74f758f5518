/*
 * The base type for tool-list holders: each subclass must render one ToolItem in bind.
 */
package app.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class ItemViewHolder extends ViewHolder {
    public abstract void bind(ToolItem item);
    public ItemViewHolder(View view) { super(view);
    }
}
