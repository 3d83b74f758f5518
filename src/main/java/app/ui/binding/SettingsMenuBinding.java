/*
 * Base binding that holds a settings menu's views as final fields, set once by the constructor. It
 * also has a public CreatePostViewModel slot that the concrete subclass assigns and reads.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import app.post2.CreatePostViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.ds.components.DsAppBar;

/**
 * Views of a settings menu: an app bar, a cancel button, a toggle switch and two menu items.
 */
public abstract class SettingsMenuBinding extends n_2 {
    public final DsAppBar appBar;
    public final TeviButtonSolidMain cancelButton;
    public final SwitchCompat toggleSwitch;
    public final ConstraintLayout toggleRow;
    public final TeviItemMenuView firstMenuItem;
    public final TeviItemMenuView secondMenuItem;
    /**
     * Non-final so the concrete binding's setter can replace it after construction; it stays null
     * until then.
     */
    public CreatePostViewModel viewModel;

    protected SettingsMenuBinding(Object bindingComponent, View root, DsAppBar appBar, TeviButtonSolidMain cancelButton, SwitchCompat toggleSwitch, ConstraintLayout toggleRow, TeviItemMenuView firstMenuItem, TeviItemMenuView secondMenuItem) {
        // The 1 sizes the n_2 base's observed-field table for one field registered by the
        // subclass.
        super(1, root, bindingComponent);
        this.appBar = appBar;
        this.cancelButton = cancelButton;
        this.toggleSwitch = toggleSwitch;
        this.toggleRow = toggleRow;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
    }
}
