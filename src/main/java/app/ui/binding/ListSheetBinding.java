/*
 * Abstract holder for a list sheet layout that stores two buttons, a container, an avatar, a list
 * and a message text in public final fields set by the constructor.
 */
package app.ui.binding;

import app.luckynumber.game.LuckyNumberViewModel;

public abstract class ListSheetBinding extends androidx.databinding.n_2 {

    public final com.drasavio.commoncomponents.button.TeviButton cancelButton;
    public final com.drasavio.commoncomponents.button.TeviButton confirmButton;
    public final android.widget.FrameLayout containerLayout;
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.textview.MaterialTextView messageText;
    /**
     * The only mutable field and the only one the constructor leaves unset, so it stays null until
     * assigned from outside.
     */
    public LuckyNumberViewModel includedEntry;
    /**
     * cancel and confirm share one type, so passing them in swapped order compiles and puts each
     * button in the other's field.
     */
    public ListSheetBinding(final Object owner, final android.view.View root, final com.drasavio.commoncomponents.button.TeviButton cancel,
                               final com.drasavio.commoncomponents.button.TeviButton confirm, final android.widget.FrameLayout container,
                               final com.google.android.material.imageview.ShapeableImageView avatar, final androidx.recyclerview.widget.RecyclerView recyclerView,
                               final com.google.android.material.textview.MaterialTextView message) {
        super(1, root, owner);
        this.cancelButton = cancel;
        this.confirmButton = confirm;
        this.containerLayout = container;
        this.avatarImage = avatar;
        this.recyclerView = recyclerView;
        this.messageText = message;
    }
}
