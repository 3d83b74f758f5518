/*
 * Holds the views of a list layout, namely an avatar, a badge, title and description texts and a
 * TeviRecyclerView, all set once by the constructor. It also holds two mutable references, a
 * LuckyNumberViewModel item and a ConfigLoader, that start as null. Subclasses supply setItem() to
 * fill in the item, and the base is built with 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.luckynumber.game.ConfigLoader;
import app.luckynumber.game.LuckyNumberViewModel;

public abstract class ListBinding extends n_2 {
    public final ShapeableImageView avatar;
    public final ShapeableImageView badge;
    public final MaterialTextView descriptionText;
    /**
     * Neither reference is set by this class, so both stay null until something assigns them.
     */
    public LuckyNumberViewModel mItem;
    public ConfigLoader mConfigLoader;
    public final TeviRecyclerView recyclerView;
    public final MaterialTextView titleText;

    public ListBinding(Object obj, View view, ShapeableImageView avatar, MaterialTextView titleText, MaterialTextView descriptionText, TeviRecyclerView recyclerView, ShapeableImageView badge) {
        super(2, view, obj);

        this.avatar = avatar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.recyclerView = recyclerView;
        this.badge = badge;
    }

    public abstract void setItem(LuckyNumberViewModel item);
}
