/*
 * Holds final references to a layout with two switches, three constraint-layout sections, a
 * recycler view, an app bar and two text views. The constructor passes 0, the root view and the
 * binding component to its superclass and assigns each argument; there is no binding logic here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SettingsListBinding extends n_2 {

    public final DsAppBar appBar;
    public final ConstraintLayout sectionOne;
    public final SwitchCompat switchFirst;
    public final SwitchCompat switchSecond;
    public final ConstraintLayout sectionThree;
    public final RecyclerView recyclerView;
    public final ConstraintLayout sectionTwo;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Same-typed views are told apart only by argument position: the first switch, the second
     * switch, then sections one, two and three, followed by the list, the app bar, the title and
     * the subtitle.
     */
    public SettingsListBinding(Object bindingComponent, View view, SwitchCompat switchCompat, SwitchCompat switchCompat2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RecyclerView recyclerView, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, bindingComponent);
        this.switchFirst = switchCompat;
        this.switchSecond = switchCompat2;
        this.sectionOne = constraintLayout;
        this.sectionTwo = constraintLayout2;
        this.sectionThree = constraintLayout3;
        this.recyclerView = recyclerView;
        this.appBar = dsAppBar;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
