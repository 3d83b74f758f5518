/*
 * Binds a layout that embeds four included layouts, declared in INCLUDES, and forwards every
 * binding call to their nested bindings. Those bindings are the fields fragment, guideline,
 * containerIdDetailFields and cardActionButtons, inherited from ProfileHeaderBinding7.
 * invalidateAll() sets bit 16 and invalidates all four before calling requestRebind().
 * onFieldChange() ORs in one of bits 1, 2, 4 or 8 for local fields 0 to 3. executeBindings()
 * clears the flags and then runs each nested binding. hasPendingBindings() and setLifecycleOwner()
 * walk the same four in the same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class DmMessageBinding2 extends ProfileHeaderBinding7 {

    public static final IncludedLayouts INCLUDES;

    static {
        // Parent slot 1 gets two included layouts at slots 3 and 4, and parent slot 2 gets two at
        // slots 5 and 6, each with its layout id. The 9 passed to the constructor exceeds every
        // slot index used in this file, the highest being 8.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(
                1, new String[] {"include_dm_my_msg_reply_item", "include_dm_image_uploading"},
                new int[] {3, 4},
                new int[] {2131559050, 2131559047});
        INCLUDES.setIncludes(
                2, new String[] {"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"},
                new int[] {5, 6},
                new int[] {2131559049, 2131559048});
    }

    /**
     * Maps two plain view ids to slots 7 and 8, placed after the include slots 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365696, 7);
        sViewsWithIds.put(2131363271, 8);
    }

    public long pendingFlags;

    /**
     * Only hands the views and nested bindings to ProfileHeaderBinding7. This constructor itself
     * does not call invalidateAll(), so pendingFlags starts at 0.
     */
    public DmMessageBinding2(
            Object component,
            View view,
            ConstraintLayout rootLayout,
            LayoutBindingBase avatarSection,
            ContainerBinding statsSection,
            ConstraintLayout headerSection,
            ShapeableImageView heroImageView,
            LinearLayout bottomSection,
            ConstraintRootBinding headerSectionBinding,
            IconRowBinding statsSectionBinding
    ) {
        super(
                component,
                view,
                rootLayout,
                avatarSection,
                statsSection,
                headerSection,
                heroImageView,
                bottomSection,
                headerSectionBinding,
                statsSectionBinding
        );
    }

    @Override
    protected void executeBindings() {
        // All bits are dropped at once because no bit selects different work: every pass runs all
        // four nested bindings.
        synchronized (this) {
            this.pendingFlags = 0L;
        }

        // The nested bindings run in the same fixed order used everywhere in this class, so the
        // included views update on the same pass as this layout.
        executeBindingsOn(this.fragment);
        executeBindingsOn(this.guideline);
        executeBindingsOn(this.containerIdDetailFields);
        executeBindingsOn(this.cardActionButtons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        // Checks the local flags under the lock first, then each nested binding outside it,
        // stopping at the first dirty one. For example, with local flags 0 and guideline dirty, it
        // returns true without asking containerIdDetailFields or cardActionButtons.
        if (this.fragment.hasPendingBindings()) {
            return true;
        }

        if (this.guideline.hasPendingBindings()) {
            return true;
        }

        if (this.containerIdDetailFields.hasPendingBindings()) {
            return true;
        }

        return this.cardActionButtons.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 marks a full rebind and sits above bits 1 to 8, which onFieldChange() uses.
            this.pendingFlags = 16L;
        }

        // The nested bindings are invalidated before requestRebind(), so the rebind that follows
        // finds them dirty as well.
        this.fragment.invalidateAll();
        this.guideline.invalidateAll();
        this.containerIdDetailFields.invalidateAll();
        this.cardActionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int i) {
        // Local field id n maps to bit 1 << n; for example, field 2 with i == 0 ORs in 4. An i
        // other than 0, or an id above 3, returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                if (i == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // Accepts any id but stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass takes the owner for this layout first, then each nested binding receives
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.fragment.setLifecycleOwner(lifecycleOwner);
        this.guideline.setLifecycleOwner(lifecycleOwner);
        this.containerIdDetailFields.setLifecycleOwner(lifecycleOwner);
        this.cardActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = INCLUDES;
}
