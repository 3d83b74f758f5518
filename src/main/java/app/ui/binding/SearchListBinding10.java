/*
 * Holds the views of a search screen: a submit button, an input field, a result list, an app bar
 * and an empty-state text. All are set once in the constructor, and no bindable variables are
 * declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchListBinding10 extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain submitButton;
    public final AppCompatEditText inputField;
    public final TeviRecyclerView recyclerView;
    public final DsAppBar appBar;
    public final MaterialTextView emptyText;

    /**
     * Stores the arguments in declaration order, so a caller must pass the button, edit text,
     * list, app bar and text view in exactly this sequence.
     */
    public SearchListBinding10(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatEditText appCompatEditText, TeviRecyclerView teviRecyclerView, DsAppBar dsAppBar, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.submitButton = teviButtonSolidMain;
        this.inputField = appCompatEditText;
        this.recyclerView = teviRecyclerView;
        this.appBar = dsAppBar;
        this.emptyText = materialTextView;
    }
}
