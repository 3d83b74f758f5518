/*
 * Concrete binding for a scrolling form with two TeviButtonSolidMain buttons, three edit fields,
 * avatar and logo images, a navigation padding view and a result text, all handed to
 * EditFormBinding5. It has no variables. The one value it binds is a drawable resolved through
 * ResourceResolver.resolveImage and set on the avatar image via ImageBinder.setDrawables.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings applies the drawable only
 * when that bit is in the copy it took.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;

import adapters.ImageBinder;
import resources.ResourceResolver;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class ScrollFormBinding2 extends EditFormBinding5 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are cleared before the drawable is applied. An invalidateAll that arrives
            // during the drawable work therefore sets bit 1 again and yields another pass.
            dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so the drawable is applied on the first pass and after a full
        // reset.
        if ((flags & 1L) != 0L) {
            ShapeableImageView avatarImage = this.avatarImage;
            // Only the first drawable argument is non-null; the other four are passed as null.
            ImageBinder.setDrawables(avatarImage, ResourceResolver.resolveImage(avatarImage, 2131165456), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Returns true for any id without storing the value, so no variable set here causes a
        // rebind.
        return true;
    }

    public ScrollFormBinding2(Object bindingComponent, View view, TeviButtonSolidMain primaryButton, TeviButtonSolidMain secondaryButton,
                            AppCompatEditText emailInput, AppCompatEditText passwordInput, AppCompatEditText confirmPasswordInput, ShapeableImageView avatarImage,
                            ShapeableImageView logoImage, NavigationBarPadding navigationPadding, ScrollView formContainer, MaterialTextView resultText) {
        super(bindingComponent, view, primaryButton, secondaryButton, emailInput, passwordInput, confirmPasswordInput, avatarImage, logoImage, navigationPadding, formContainer, resultText);
    }

    // Layout view ids mapped to their binding indexes
    static {
        // Ten layout ids map to indexes 2 through 11.
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131363386, 2);
        viewIdMap.put(2131366061, 3);
        viewIdMap.put(2131364730, 4);
        viewIdMap.put(2131362981, 5);
        viewIdMap.put(2131362118, 6);
        viewIdMap.put(2131362946, 7);
        viewIdMap.put(2131362937, 8);
        viewIdMap.put(2131362714, 9);
        viewIdMap.put(2131362119, 10);
        viewIdMap.put(2131364454, 11);
    }
}
