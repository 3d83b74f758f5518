/*
 * Binds a tab strip with no variables to apply: four tab buttons, three plain views and seven
 * Lottie animation views sit under a horizontal scroll view in a ConstraintLayout root. The static
 * table maps view ids to slots of the array that mapBindings fills, and the private constructor
 * casts those slots and hands them to ActionButtonsBinding3. The dirty flags only record that a
 * rebind was asked for, and executeBindings clears them without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;

public final class AnimatedTabsBinding extends ActionButtonsBinding3 {

    /**
     * Fills slots 1 to 15, and slot 0 is cast as the root ConstraintLayout. The table, the size
     * passed to mapBindings and the casts below must stay in step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362581, 1);
        sViewsWithIds.put(2131363482, 2);
        sViewsWithIds.put(2131363518, 3);
        sViewsWithIds.put(2131363539, 4);
        sViewsWithIds.put(2131363512, 5);
        sViewsWithIds.put(2131363394, 6);
        sViewsWithIds.put(2131363298, 7);
        sViewsWithIds.put(2131363407, 8);
        sViewsWithIds.put(2131362170, 9);
        sViewsWithIds.put(2131362809, 10);
        sViewsWithIds.put(2131362310, 11);
        sViewsWithIds.put(2131362828, 12);
        sViewsWithIds.put(2131362201, 13);
        sViewsWithIds.put(2131362813, 14);
        sViewsWithIds.put(2131362186, 15);
    }

    public AnimatedTabsBinding(View root) {
        // Asks for 16 slots: slot 0 for the root plus the fifteen ids in sViewsWithIds.
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private AnimatedTabsBinding(View root, Object[] bindings) {
        super(null, root
        , (TeviButtonTextSub) bindings[9]
        , (TeviButtonTextSub) bindings[15]
        , (TeviButtonTextSub) bindings[13]
        , (TeviButtonTextSub) bindings[11]
        , (View) bindings[10]
        , (View) bindings[14]
        , (View) bindings[12]
        , (LottieAnimationView) bindings[7]
        , (LottieAnimationView) bindings[6]
        , (LottieAnimationView) bindings[8]
        , (LottieAnimationView) bindings[2]
        , (LottieAnimationView) bindings[5]
        , (LottieAnimationView) bindings[3]
        , (LottieAnimationView) bindings[4]
        );
        TeviButtonTextSub btnTabs1 = (TeviButtonTextSub) bindings[9];
        TeviButtonTextSub btnTabs4 = (TeviButtonTextSub) bindings[15];
        TeviButtonTextSub btnTabs3 = (TeviButtonTextSub) bindings[13];
        TeviButtonTextSub btnTabs2 = (TeviButtonTextSub) bindings[11];
        HorizontalScrollView scrollView = (HorizontalScrollView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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

    /**
     * Answers true for every id and stores nothing, because executeBindings binds no view to a
     * variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, clearing the flags is the whole pass, and hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1. Both
     * values count as pending because hasPendingBindings tests for any non-zero value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
