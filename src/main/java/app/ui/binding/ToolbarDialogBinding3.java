/*
 * Holds typed references to eight views of one layout, among them a toolbar, a switch, an input
 * field and a list, plus a ContestVoteViewModel slot. The constructor passes 2, the root view and
 * the tag object to the super constructor, then stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.viewer.ContestVoteViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

public abstract class ToolbarDialogBinding3 extends androidx.databinding.n_2 {

    /**
     * viewModel is neither final nor set in the constructor, so it stays null until a subclass or
     * caller assigns it, while the view fields are fixed after construction.
     */
    public ContestVoteViewModel viewModel;
    public final TeviButtonSolidMain button;
    public final SwitchCompat switchControl;
    public final View divider;
    public final AppCompatEditText inputField;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final TeviToolBarDialog toolbar;
    public final MaterialTextView titleText;

    public ToolbarDialogBinding3(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain,
        SwitchCompat switchCompat, View view2, AppCompatEditText appCompatEditText,
        FrameLayout frameLayout, RecyclerView recyclerView, TeviToolBarDialog teviToolBarDialog,
        MaterialTextView materialTextView) {
        super(2, view, obj);
        this.button = teviButtonSolidMain;
        this.switchControl = switchCompat;
        this.divider = view2;
        this.inputField = appCompatEditText;
        this.container = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = teviToolBarDialog;
        this.titleText = materialTextView;
    }
}
