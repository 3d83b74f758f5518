/*
 * Holds the views of a search content layout: five linear layouts, a constraint layout, a card,
 * two text views, a button, the search field, three recycler lists and an icon, plus a mutable
 * SearchViewModel slot. A subclass finds these views and passes them to the protected constructor.
 * That constructor forwards the root and binding component to the superclass and stores each view
 * as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import app.channels.SearchViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsIcon;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ContentListBinding extends: the views of its layout, one field each.
 */
public abstract class BaseContentBinding extends n_2 {
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final ConstraintLayout constraintLayout;
    public final MaterialCardView materialCardView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;
    public final TeviButton teviButton;
    public final TeviSearchViewNew teviSearchViewNew;
    public final TeviRecyclerView resultList;
    public final TeviRecyclerView recentList;
    public final TeviRecyclerView suggestionList;
    public final DsIcon dsIcon;
    /**
     * Not set by the constructor, so it is null until assigned; it is public and can be replaced
     * at any time.
     */
    public SearchViewModel searchState;

    /**
     * The binding component is the last parameter here, not the first as in the other bases of
     * this package, so calls must follow this order. The five LinearLayout parameters at the front
     * share a type, so only position tells them apart.
     */
    protected BaseContentBinding(View root, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2, TeviButton teviButton, TeviSearchViewNew teviSearchViewNew, TeviRecyclerView resultList, TeviRecyclerView recentList, TeviRecyclerView suggestionList, DsIcon dsIcon, Object bindingComponent) {
        // The component that arrived last is passed in the superclass's usual argument order.
        super(1, root, bindingComponent);
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.constraintLayout = constraintLayout;
        this.materialCardView = materialCardView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.teviButton = teviButton;
        this.teviSearchViewNew = teviSearchViewNew;
        this.resultList = resultList;
        this.recentList = recentList;
        this.suggestionList = suggestionList;
        this.dsIcon = dsIcon;
    }
}
