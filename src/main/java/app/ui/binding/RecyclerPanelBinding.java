/*
 * Holds the views of a panel with a header row, title, action button and list. It also has a
 * mutable view-model field that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.adapter.PublishersViewModel;

public abstract class RecyclerPanelBinding extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final LinearLayout headerLayout;
    public final TeviRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    /**
     * Not final and not set in this class. It is null until outside code assigns it.
     */
    public PublishersViewModel viewModel;

    /**
     * Takes the button first and the list fourth, an order that differs from the field
     * declarations.
     */
    public RecyclerPanelBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, LinearLayout linearLayout, ConstraintLayout constraintLayout, TeviRecyclerView teviRecyclerView, AppCompatTextView appCompatTextView) {
        super(5, view, obj);
        this.actionButton = teviButtonSolidMain;
        this.headerLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.recyclerView = teviRecyclerView;
        this.titleText = appCompatTextView;
    }
}
