/*
 * Concrete binding for a tabbed pager screen whose only binding work is applying spacing to the
 * left image. invalidateAll() sets bit 2 and requests a rebind, and executeBindings() takes and
 * clears the flags under the lock, applying spacing only when bit 2 was in that snapshot.
 * Variables and field changes leave the flags untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.campaign.ReferralViewModel;
import resources.ResourceUtils;

public final class PagerTabsBinding extends TabbedPagerBinding2 {

    // view id -> binding slot index
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until
     * some caller invalidates.
     */
    public long dirtyFlags;

    static {
        // Eleven ids map to slots 2 through 12.
        VIEW_INDEXES.put(2131365174, 2);
        VIEW_INDEXES.put(2131362721, 3);
        VIEW_INDEXES.put(2131365370, 4);
        VIEW_INDEXES.put(2131364210, 5);
        VIEW_INDEXES.put(2131365943, 6);
        VIEW_INDEXES.put(2131365514, 7);
        VIEW_INDEXES.put(2131363569, 8);
        VIEW_INDEXES.put(2131365355, 9);
        VIEW_INDEXES.put(2131365474, 10);
        VIEW_INDEXES.put(2131365098, 11);
        VIEW_INDEXES.put(2131366273, 12);
    }

    public PagerTabsBinding(Object bindingComponent, View root, ShapeableImageView leftImage,
            ShapeableImageView rightImage, LinearLayout linearLayout, TabLayout tabLayout, DsAppBar appBar,
            MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
            MaterialTextView fourthText, MaterialTextView fifthText, ViewPager2 viewPager) {
        super(bindingComponent, root, leftImage, rightImage, linearLayout, tabLayout, appBar, firstText, secondText,
                thirdText, fourthText, fifthText, viewPager);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 61 is accepted; any other id returns false.
        if (61 != variableId) {
            return false;
        }
        // The cast rejects a value that is not a ReferralViewModel with ClassCastException, while
        // null passes; the value is not stored.
        ReferralViewModel referralViewModel = (ReferralViewModel) viewModel;
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no bit is pending. Any set bit, including ones no branch in executeBindings() reads,
            // reports true.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 2, the bit executeBindings() tests. Writing 1 here instead would make executeBindings() skip the
            // spacing step.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change report is declined, whatever the ids.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        long imageDirty = 2 & flags;
        if (imageDirty != 0) {
            // The spacing size comes from a dimension resolved through leftImage; the four
            // trailing null arguments are passed as they are.
            BindingAdapters.applySpacing(leftImage, ResourceUtils.getDimension(leftImage, 2131165512), null, null, null, null);
        }
    }
}
