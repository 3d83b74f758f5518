package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

/**
 * The views of the live chat list (fragment_chat_visible_content) under the short names its
 * fragment reads; MessageDetailBinding holds the same views under their long names.
 */
public abstract class ChatBinding extends n_2 {
    /** The new-message button. */
    public final TeviButton t;
    public final AppCompatTextView u;
    public final ShapeableImageView z;
    /** The pinned message's more button. */
    public final ShapeableImageView B;
    /** The message list. */
    public final RecyclerView D;
    public final MaterialTextView F;
    public final MaterialTextView pinMessageText;

    protected ChatBinding(Object component, View root, TeviButton t, AppCompatTextView u, ShapeableImageView z, ShapeableImageView B, RecyclerView D, MaterialTextView F) {
        super(0, root, component);
        this.t = t;
        this.u = u;
        this.z = z;
        this.B = B;
        this.D = D;
        this.F = F;
        this.pinMessageText = F;
    }
}
