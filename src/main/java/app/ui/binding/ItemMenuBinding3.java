/*
 * Abstract holder for an item menu layout that keeps its divider and menu artwork view in public
 * final fields, passing 0 with the root and owner to the superclass.
 */
package app.ui.binding;

public abstract class ItemMenuBinding3 extends androidx.databinding.n_2 {

    public final com.drasavio.commoncomponents.divider.TeviDivider divider;
    public final com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork itemMenu;
    public ItemMenuBinding3(final Object owner, final android.view.View root, final com.drasavio.commoncomponents.divider.TeviDivider divider,
            final com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork itemMenu) {
        super(0, root, owner);
        this.divider = divider;
        this.itemMenu = itemMenu;
    }

}
