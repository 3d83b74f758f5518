package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;
import app.base.BaseViewModel;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.drasavio.ds.components.DsAppBar;

/**
 * Views of a settings screen with two switches, five menu items and an app bar; subclasses bind the menu items.
 */
public abstract class SettingsToggleBinding2 extends n_2 {
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final TeviItemMenuArtwork firstMenuItem;
    public final TeviItemMenuArtwork secondMenuItem;
    public final TeviItemMenuArtwork thirdMenuItem;
    public final TeviItemMenuArtwork fourthMenuItem;
    public final TeviItemMenuArtwork fifthMenuItem;
    public final DsAppBar toolbar;
    public BaseViewModel viewModel;

    protected SettingsToggleBinding2(Object bindingComponent, View root, SwitchCompat firstSwitch, SwitchCompat secondSwitch, TeviItemMenuArtwork firstMenuItem, TeviItemMenuArtwork secondMenuItem, TeviItemMenuArtwork thirdMenuItem, TeviItemMenuArtwork fourthMenuItem, TeviItemMenuArtwork fifthMenuItem, DsAppBar toolbar) {
        super(1, root, bindingComponent);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
        this.toolbar = toolbar;
    }
}
