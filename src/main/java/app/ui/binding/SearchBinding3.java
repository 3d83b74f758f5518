/*
 * Binds a search screen with a back toolbar, an avatar image, a padded list container and a text
 * input, holding a LanguageViewModel. View work happens only on a full rebind, which attaches the
 * avatar click listener, applies spacing to the list container and hooks the toolbar's back
 * action. Two listeners are built around this binding, which implements both callback interfaces:
 * onItemSelected() clears the input field and onPositionChanged() initializes the view model. No
 * fields are observed, so nothing outside invalidateAll() causes visible changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.ui.callbacks.PositionCallback;
import app.ui.callbacks.ClickCallback;
import app.paging.LanguageViewModel;
import resources.ResourceUtils;

public final class SearchBinding3 extends SubscriptionBindingBase implements PositionCallback, IndexCallback {

    /**
     * Maps three layout view ids to array slots 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback backClickListener;
    public final IndexClickListener searchClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362971, 4);
        sViewsWithIds.put(2131364625, 5);
        sViewsWithIds.put(2131362320, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public SearchBinding3(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout so they can be handed to the base binding.
    private SearchBinding3(View root, Object[] bindings) {
        // The base fields avatarImage, recyclerList and titleText are cast back below to the
        // image, linear layout and toolbar types, so they must hold the views passed here from
        // slots 3, 2 and 1.
        super(null, root, (AppCompatEditText) bindings[4], (ShapeableImageView) bindings[3],
                (LinearLayout) bindings[2], (TeviToolbarBack) bindings[1]);

        TeviButtonSolidMain addButton = (TeviButtonSolidMain) bindings[6];
        RecyclerView listView = (RecyclerView) bindings[5];

        ((ShapeableImageView) this.avatarImage).setTag(null);
        ((LinearLayout) this.recyclerList).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TeviToolbarBack) this.titleText).setTag(null);

        setRootTag(root);
        // Both listeners must exist before invalidateAll(), because the rebind it schedules
        // attaches them.
        backClickListener = new ClickCallback(this, 1, 1);
        searchClickListener = new IndexClickListener(this, 2);

        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0x2 comes only from invalidateAll(); setting the view model sets 0x1, which does nothing in this
        // pass.
        if ((dirtyFlags & 0x2L) != 0L) {

            ((ShapeableImageView) this.avatarImage).setOnClickListener(this.searchClickListener);

            LinearLayout view = (LinearLayout) this.recyclerList;
            // Passes one dimension resource as the first spacing argument and null for the other
            // four.
            ImageBinder.setSpacing(view,
                    ResourceUtils.readScaledDimension(view, 2131165563),
                    null, null, null, null);

            TeviToolbarBack toolbar = (TeviToolbarBack) this.titleText;
            com.bumptech.glide.ToolbarHelpers.setBackClick(toolbar, this.backClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (61 == variableId) {
            this.mViewModel = (LanguageViewModel)variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onPositionChanged(int newPosition) {

        BaseViewModel viewModel = (LanguageViewModel)this.mViewModel;

        if (viewModel != null) {
            viewModel.initialize();
        }
    }

    @Override
    public final void onItemSelected(int itemId) {

        var textField = (AppCompatEditText)this.inputField;

        if (textField != null) {
            var first = textField.getText();

            if (textField.getText() != null) {
                textField.getText().clear();
            }
        }
    }
}
