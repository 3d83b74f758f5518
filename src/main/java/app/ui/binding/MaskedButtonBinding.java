/*
 * Binds an identification screen whose layout declares no variables or expressions, so binding
 * only tracks a pending flag. The constructor passes every view straight to the superclass.
 * invalidateAll sets one bit and requests a rebind; executeBindings clears it without touching any
 * view. hasPendingBindings is therefore true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.ui.account.menu.identification.MaskOverlay;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;

import app.base.BaseViewModel;

public final class MaskedButtonBinding extends IdentificationBinding {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so no pass is pending until
     * something does.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131365154, 1);
        sViewIds.put(2131364342, 2);
        sViewIds.put(2131364791, 3);
        sViewIds.put(2131364451, 4);
        sViewIds.put(2131365061, 5);
        sViewIds.put(2131363329, 6);
        sViewIds.put(2131364286, 7);
        sViewIds.put(2131362167, 8);
        sViewIds.put(2131362317, 9);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            try {
                // Nothing here depends on the flags, so they are cleared without being read.
                this.dirtyFlags = 0L;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id and ignores the value, because there is nothing to bind.
        return true;
    }

    public MaskedButtonBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, TeviButtonSolidSub teviButtonSolidSub, ShapeableImageView shapeableImageView, LinearLayout linearLayout, MaskOverlay maskOverlay, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView2, TextureView textureView) {
        super(obj, view, teviButtonSolidMain, teviButtonSolidSub, shapeableImageView, linearLayout, maskOverlay, constraintLayout, shapeableImageView2, textureView);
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
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
}
