/*
 * Binds a SocialModel onto an edit screen with two text inputs and an app bar. setModel stores the
 * model, marks bit 0x1 and requests a rebind. executeBindings copies the model's title and URL
 * into the inputs and picks the app bar title from two string resources, depending on whether a
 * model is set. A null model clears both inputs and picks the other title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SocialModel;
import com.drasavio.ds.components.DsAppBar;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SocialDetailBinding extends SocialBindingBase  {

    /**
     * Six keys map to slots 4 to 9 of the bindings array; slots 0 to 3 are not keyed here and
     * their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362320, 4);
        sViewsWithIds.put(2131363164, 5);
        sViewsWithIds.put(2131363610, 6);
        sViewsWithIds.put(2131365783, 7);
        sViewsWithIds.put(2131366096, 8);
        sViewsWithIds.put(2131362186, 9);
    }

    public SocialDetailBinding(View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private SocialDetailBinding(View root, Object[] bindings) {
        super(null, root
            , (MaterialButton) bindings[9], (MaterialButton) bindings[4]
            , (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[2]
            , (FrameLayout) bindings[5], (ShapeableImageView) bindings[6]
            , (DsAppBar) bindings[1], (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            );
        this.secondEditText.setTag(null);
        this.firstEditText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if setModel is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (50 == variableId) {
            setModel((SocialModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(SocialModel Social) {
        this.model = Social;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change that arrives mid-rebind for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialModel social = this.model;
        boolean hasSocial = false;
        String title = null;
        String url = null;
        String appBarTitle = null;

        // 0x1: social changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null social, title and url stay null and hasSocial is false, so both
                // inputs are emptied and the app bar gets the second string.
                if (social != null) {
                    // read social.getTitle()
                    title = social.getTitle();
                    // read social.getUrl()
                    url = social.getUrl();
                }

                // read social != null
                hasSocial = (social) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSocial) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the app bar title depends on whether a social is set
                if (hasSocial) {
                    appBarTitle = appBar.getResources().getString(2132018349);
                } else {
                    appBarTitle = appBar.getResources().getString(2132018329);
                }
        }

        // The mask holds both bits, so a full rebind and a model change write the same three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place in an input being edited.
            TextViewBindingAdapter.setText(this.secondEditText, url);
            TextViewBindingAdapter.setText(this.firstEditText, title);
            this.appBar.setTitle(appBarTitle);
        }
    }
}
