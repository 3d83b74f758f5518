/*
 * Binds a channel list item that wraps one included binding, includedLayout, and forwards each
 * binding step to it. invalidateAll() marks both this binding and the include, and
 * executeBindings() clears the local mask before running the include's own pass.
 * hasPendingBindings() reports work pending in either one. onFieldChange() sets bit 0 when the
 * include reports property 0, which keeps this binding pending until its next pass. The two static
 * tables tell the view mapper where the include sits and which view ids fill which slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import app.base.BaseViewModel;

public final class ChannelItemBinding9 extends ChannelItemBinding8
{

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit 0: included layout changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    /**
     * Receives views that are already mapped and neither requests a rebind nor sets the mask, so
     * mDirtyFlags keeps its default 0 until invalidateAll() or onFieldChange() sets a bit.
     */
    public ChannelItemBinding9(Object obj, View view, TeviButton tevibutton, TeviButton tevibutton1, TeviButton tevibutton2, 
            ChannelNameCommonView channelnamecommonview, TeviDivider tevidivider, FrameLayout framelayout, TeviStatusAvatarViewV2 tevistatusavatarviewv2, 
            ShapeableImageView shapeableimageview, ShapeableImageView shapeableimageview1, TextRowsBinding textrowsbinding, LinearLayout linearlayout, 
            LinearLayout linearlayout1, LinearLayout linearlayout2, LottieAnimationView lottieanimationview, MaterialTextView materialtextview, 
            MaterialTextView materialtextview1, MaterialTextView materialtextview2)
    {
        super(obj, view, tevibutton, tevibutton1, tevibutton2, channelnamecommonview, tevidivider, framelayout, tevistatusavatarviewv2, shapeableimageview, shapeableimageview1, textrowsbinding, linearlayout, linearlayout1, linearlayout2, lottieanimationview, materialtextview, materialtextview1, materialtextview2);
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this) {
            // The mask is cleared without being read, because no view in this layout depends on a
            // bit; a set bit only signals that a pass is due.
            mDirtyFlags = 0L;
        }
        // The include runs its own pending bindings here, after this binding's mask has already
        // been cleared.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // The include is checked second, so a clean parent still reports work that is pending
        // inside the include.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The include is invalidated before requestRebind(), so its full rebind is already pending
        // when executeBindings() reaches executeBindingsOn().
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        // The include gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        includedLayout.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object baseviewmodel)
    {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Only observed slot 0, the included binding, is tracked; any other index is declined and
        // leaves the mask unchanged.
        if (i != 0)
        {
            return false;
        }
        TextRowsBinding textrowsbinding = (TextRowsBinding)obj;
        switch (j)
        {
        // Property id 0 sets bit 1 (value 1), so hasPendingBindings() returns true until the next
        // executeBindings() clears the mask.
        case 0: // '\0'
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;

        default:
            return false;
        }
    }

    static 
    {
        // There are 21 slots. Include index 1 is the parent slot; it hosts one include in slot 2,
        // using the layout name and resource id at the same position in the arrays.
        INCLUDES = new IncludedLayouts(21);
        INCLUDES.setIncludes(1, new String[] {
            "include_see_translate_view"
        }, new int[] {
            2
        }, new int[] {
            2131559065
        });
        // View ids fill slots 3 to 20; slots 0 to 2 are the root, the include's parent and the
        // include itself.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363318, 3);
        VIEWS_WITH_IDS.put(2131362498, 4);
        VIEWS_WITH_IDS.put(2131366038, 5);
        VIEWS_WITH_IDS.put(2131363569, 6);
        VIEWS_WITH_IDS.put(2131365337, 7);
        VIEWS_WITH_IDS.put(2131364187, 8);
        VIEWS_WITH_IDS.put(2131363168, 9);
        VIEWS_WITH_IDS.put(2131363640, 10);
        VIEWS_WITH_IDS.put(2131364320, 11);
        VIEWS_WITH_IDS.put(2131362289, 12);
        VIEWS_WITH_IDS.put(2131365845, 13);
        VIEWS_WITH_IDS.put(2131363391, 14);
        VIEWS_WITH_IDS.put(2131362287, 15);
        VIEWS_WITH_IDS.put(2131365317, 16);
        VIEWS_WITH_IDS.put(2131364201, 17);
        VIEWS_WITH_IDS.put(2131362347, 18);
        VIEWS_WITH_IDS.put(2131364306, 19);
        VIEWS_WITH_IDS.put(2131362802, 20);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_WITH_IDS;
}
