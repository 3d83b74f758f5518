/*
 * Holds the views of a screen with a back toolbar, a text input and its edit text, a scrolling
 * list, an add-option row and a submit button. It also has a view-model field that the constructor
 * leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.contest.ContestCreatorViewModel;

public abstract class SearchScreenBinding2 extends n_2 {
    public final View backgroundView;
    public final LinearLayout contentLayout;
    public final AppCompatEditText searchEdit;
    public final TeviInputTextField searchInput;
    public final NestedScrollView scrollView;
    public final TeviButtonSolidMain submitButton;
    public final TeviToolbarBack toolbar;
    /**
     * The list is separate from the scroll view, and the input wrapper is separate from the edit
     * text; each arrives as its own constructor argument.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout addOptionButton;
    /**
     * Not final and never set in this class, so each new instance starts with it null until
     * outside code assigns it.
     */
    public ContestCreatorViewModel viewModel;

    /**
     * Parameter order differs from field order: background, submit button, input, edit text,
     * content, list, scroll view, toolbar, add-option row.
     */
    public SearchScreenBinding2(Object obj, View view, View backgroundView, TeviButtonSolidMain submitButton, TeviInputTextField searchInput, AppCompatEditText searchEdit, LinearLayout contentLayout, RecyclerView recyclerView, NestedScrollView scrollView, TeviToolbarBack toolbar, LinearLayout addOptionButton) {
        super(0, view, obj);
        this.backgroundView = backgroundView;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.searchEdit = searchEdit;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.addOptionButton = addOptionButton;
    }
}
