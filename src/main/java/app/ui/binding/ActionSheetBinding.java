package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;


/**
 * View-only confirmation sheet with two buttons, a handling frame and two images. All views come
 * from the superclass.
 */
public final class ActionSheetBinding extends ButtonPairBinding5 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, and the constructor never calls invalidateAll(). Nothing marks this binding dirty until invalidateAll()
     * is called from outside.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363720, 1);
        viewIdMap.put(2131363161, 2);
        viewIdMap.put(2131363586, 3);
        viewIdMap.put(2131362406, 4);
        viewIdMap.put(2131362407, 5);
        viewIdMap.put(2131363445, 6);
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        // No observed fields exist, so a change is never handled.
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object observable) {
        return true;
    }

    public ActionSheetBinding(
            Object bindingComponent,
            View root,
            TeviButton buttonNo,
            TeviButton buttonYes,
            FrameLayout handlingLayout,
            ShapeableImageView imageAvatar,
            ShapeableImageView postDes
    ) {
        // Unlike the other concrete bindings here, this constructor does not call mapBindings(), setRootTag() or invalidateAll().
        // The views arrive already resolved.
        super(bindingComponent, root, buttonNo, buttonYes, handlingLayout, imageAvatar, postDes);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
