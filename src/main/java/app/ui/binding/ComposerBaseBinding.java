/*
 * Abstract binding base holding five view references: an edit text, an image, a linear layout, a
 * recycler view and a plain view. A subclass finds them and passes them in. The constructor stores
 * each once in a final field, so this set of views is fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ComposerBaseBinding extends n_2 {

    public static final int ID_NONE = 0;
    public final AppCompatEditText messageInput;

    public final ShapeableImageView sendIcon;

    public final LinearLayout attachmentLayout;

    public final RecyclerView suggestionList;

    public final View dividerView;

    /**
     * Fields are filled purely by position, so a subclass must pass the views in this order; 0
     * goes to n_2 as its first argument.
     */
    public ComposerBaseBinding(final Object o, final View view, final AppCompatEditText messageInput, final ShapeableImageView sendIcon, final LinearLayout attachmentLayout, final RecyclerView suggestionList, final View dividerView) {
        super(0, view, o);
        this.messageInput = messageInput;
        this.sendIcon = sendIcon;
        this.attachmentLayout = attachmentLayout;
        this.suggestionList = suggestionList;
        this.dividerView = dividerView;
    }
}
