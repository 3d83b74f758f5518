/*
 * Binds four strings to four text views inside a ConstraintLayout, each string with its own
 * setter, variable ID and flag bit: third 1, first 2, fourth 4, second 8. Bit 16 marks a full
 * rebind. A setter stores its string, sets its bit, notifies that property and requests a rebind.
 * executeBindings() then rewrites only the views whose own bit, or bit 16, is set. The public
 * constructor maps five slots with no view-ID table; slot 0 is cast to the root layout and slots 1
 * to 4 to the text views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class TextQuadBinding extends n_2 {

    /**
     * Set to -1 in the constructor and then replaced by 16 when the constructor calls
     * invalidateAll().
     */
    public long mDirtyFlags;
    public final AppCompatTextView boundView1;
    public final AppCompatTextView boundView2;
    public final AppCompatTextView boundView3;
    public final AppCompatTextView boundView4;

    /**
     * Each string field is written by its setter before the bit is set, and executeBindings()
     * reads it once into a local.
     */
    public String thirdText;

    public String firstText;

    public String fourthText;

    public String secondText;

    public TextQuadBinding(View view) {
        this(view, mapBindings(null, view, 5, null, null));
    }

    private TextQuadBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.boundView1 = (AppCompatTextView) bindings[1];
        this.boundView2 = (AppCompatTextView) bindings[2];
        this.boundView3 = (AppCompatTextView) bindings[3];
        this.boundView4 = (AppCompatTextView) bindings[4];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.boundView1.setTag(null);
        this.boundView2.setTag(null);
        this.boundView3.setTag(null);
        this.boundView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    /**
     * Variable ID 7, flag bit 2.
     */
    public final void setFirstText(String firstText) {
            this.firstText = firstText;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Variable ID 16, flag bit 8.
     */
    public final void setSecondText(String secondText) {
            this.secondText = secondText;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
            notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Variable ID 39, flag bit 1.
     */
    public final void setThirdText(String thirdText) {
            this.thirdText = thirdText;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(39);
        requestRebind();
    }

    /**
     * Variable ID 47, flag bit 4.
     */
    public final void setFourthText(String fourthText) {
            this.fourthText = fourthText;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(47);
        requestRebind();
    }



    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String thirdText = this.thirdText;
        String firstText = this.firstText;
        String fourthText = this.fourthText;
        String secondText = this.secondText;

        // Mask 0x12 is bit 2 (firstText) plus bit 16 (full rebind). Example: setFirstText("a")
        // then setFourthText("b") leaves flags 6; 6 & 0x12 = 2 and 6 & 0x14 = 4, while the other
        // two masks give 0, so only views 1 and 4 are rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapters.bindText(this.boundView1, firstText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapters.bindText(this.boundView2, secondText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapters.bindText(this.boundView3, thirdText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapters.bindText(this.boundView4, fourthText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 16 is in all four masks, so the next
            // pass rewrites every view.
            mDirtyFlags = 0x10L;
         }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A value that is not a String fails the cast, and an ID that matches none of the four
        // returns false.
        boolean variableSet = true;
            if (39 == variableId) {

                setThirdText((String) (Object) variable);
        }
        else if (7 == variableId) {

                setFirstText((String) (Object) variable);
        }
        else if (47 == variableId) {

                setFourthText((String) (Object) variable);
        }
        else if (16 == variableId) {

                setSecondText((String) (Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
