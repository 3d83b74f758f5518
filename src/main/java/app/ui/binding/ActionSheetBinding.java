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
     * Starts at 0, and the constructor never calls p(). Nothing marks this binding dirty until p()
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
    public final boolean s(int index, int field, Object obj) {
        // No observed fields exist, so a change is never handled.
        return false;
    }

    @Override
    public final boolean z(int index, Object observable) {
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
        // Unlike the other concrete bindings here, this constructor does not call r(), y() or p().
        // The views arrive already resolved.
        super(bindingComponent, root, buttonNo, buttonYes, handlingLayout, imageAvatar, postDes);
    }


    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        u();
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
