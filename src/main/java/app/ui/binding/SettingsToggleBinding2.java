/*
 * Abstract binding base that holds a toggle settings screen's views: two switches, five artwork
 * menu items and an app bar. A concrete subclass finds these views and passes them in; the
 * constructor only stores them in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.drasavio.ds.components.DsAppBar;

public abstract class SettingsToggleBinding2 extends androidx.databinding.n_2 {


    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;

    public final TeviItemMenuArtwork firstMenuItem;
    public final TeviItemMenuArtwork secondMenuItem;
    public final TeviItemMenuArtwork thirdMenuItem;
    public final TeviItemMenuArtwork fourthMenuItem;
    public final TeviItemMenuArtwork fifthMenuItem;
    public final DsAppBar appBar;

    public SettingsToggleBinding2(Object bindingComponent, View view, SwitchCompat firstSwitch, SwitchCompat secondSwitch, TeviItemMenuArtwork firstMenuItem, TeviItemMenuArtwork secondMenuItem, TeviItemMenuArtwork thirdMenuItem, TeviItemMenuArtwork fourthMenuItem, TeviItemMenuArtwork fifthMenuItem, DsAppBar appBar) {
        // The leading 0 is the count of observed local fields, so this base watches no field for
        // changes.
        super(0, view, bindingComponent);


        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;

        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
        this.appBar = appBar;

    }
}
