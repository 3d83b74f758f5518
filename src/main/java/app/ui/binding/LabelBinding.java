/*
 * Binds a list row with a title, a description and a selection icon, each held in a field and set
 * through setVariable or its own setter. Each setter stores its value, sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings then takes a snapshot of the
 * bits and updates only the views whose inputs changed. Bit 1 is the description, 2 is selected, 4
 * is the title and 8 is a full invalidation, which every view update also checks.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import drawables.DrawableUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;

public final class LabelBinding extends ChannelItemBinding5 {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is bound until a
     * setter or invalidateAll runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131363396, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 52, 28 and 8 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not handled.
        if (52 == variableId) {
            setDescription((String) value);
        } else if (28 == variableId) {
            // The cast value is unboxed into a primitive parameter, so a null value for id 28
            // throws a NullPointerException.
            setSelected((Boolean) value);
        } else {
            if (8 != variableId) {
                return false;
            }
            setTitle((String) value);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under one lock, so a setter running during the pass sets a bit
            // for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String description = this.description;
        boolean selected = this.selected;
        String title = this.titleText;
        // 0xa is bits 2 and 8, so the icon drawable is rebuilt only when selected changed or
        // everything was invalidated.
        long selectedDirty = dirty & 0xaL;
        Drawable drawable;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                dirty |= selected ? 32L : 16L;
            }
            Context context;
            int drawableId;
            // For example, selected true loads the first drawable id and false loads the second,
            // both using the icon view's context.
            if (selected) {
                context = this.trailingIcon.getContext();
                drawableId = 2131233104;
            } else {
                context = this.trailingIcon.getContext();
                drawableId = 2131233021;
            }
            drawable = DrawableUtils.getDrawable(context, drawableId);
        } else {
            drawable = null;
        }
        // 0xc is bits 4 and 8. A title change alone, dirty 4, updates the title view and leaves
        // the icon and the description untouched.
        long titleDirty = 0xcL & dirty;
        if ((0xaL & dirty) != 0L) {
            this.trailingIcon.setBackground(drawable);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 9 is bits 1 and 8, for the description.
        if ((dirty & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public void setTitle(String str) {
        this.titleText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    public LabelBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, appCompatImageView, appCompatImageView2, constraintLayout, materialTextView, materialTextView2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
