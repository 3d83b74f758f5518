/*
 * Binds a web page layout by mapping the inflated view into 21 slots. The root LinearLayout and
 * five views (title and subtitle texts, an image, a body text and a ViewPager2) are the tagged
 * slots 0 to 5, and the WebView is found by id in slot 14. The constructor clears the tagged
 * views' tags, attaches the binding to the root and calls invalidateAll(), which sets dirtyFlags
 * to 1 and requests a rebind. executeBindings() then applies dimension-resource spacing to the
 * five tagged child views once per full invalidate. There are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class WebPageBinding extends n_2 {

    // No base class of this layout's version is in the tree: the views the layout binds are held here.
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ShapeableImageView imageView;
    public final WebView webView;
    public final MaterialTextView bodyText;
    public final ViewPager2 pager;

    /**
     * Fills slots 6 to 20 by resource id.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces this with 1 before any
     * bind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIndexes.put(2131365174, 6);
        sViewIndexes.put(2131362802, 7);
        sViewIndexes.put(2131364730, 8);
        sViewIndexes.put(2131366084, 9);
        sViewIndexes.put(2131363679, 10);
        sViewIndexes.put(2131362242, 11);
        sViewIndexes.put(2131365096, 12);
        sViewIndexes.put(2131365433, 13);
        sViewIndexes.put(2131365434, 14);
        sViewIndexes.put(2131365562, 15);
        sViewIndexes.put(2131365563, 16);
        sViewIndexes.put(2131365566, 17);
        sViewIndexes.put(2131365223, 18);
        sViewIndexes.put(2131365436, 19);
        sViewIndexes.put(2131366162, 20);
    }

    public WebPageBinding(View view) {
        // No component and no include table are passed, and 21 is the total slot count.
        this(view, mapBindings(null, view, 21, null, sViewIndexes));
    }

    private WebPageBinding(View view, Object[] bindings) {
        // The base receives 0 and no object, matching the null component passed to mapBindings().
        super(0, view, null);
        // Slot order is not field order: slot 1 is the image, slot 2 the body, slots 3 and 4 the
        // title and subtitle, and slot 5 the pager.
        this.titleText = (MaterialTextView) bindings[3];
        this.subtitleText = (MaterialTextView) bindings[4];
        this.imageView = (ShapeableImageView) bindings[1];
        // The WebView comes from id-mapped slot 14, so it is not among the tagged slots whose tags
        // are cleared below.
        this.webView = (WebView) bindings[14];
        this.bodyText = (MaterialTextView) bindings[2];
        this.pager = (ViewPager2) bindings[5];

        ((MaterialTextView) this.titleText).setTag(null);

        ((MaterialTextView) this.subtitleText).setTag(null);

        ((ShapeableImageView) this.imageView).setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        ((MaterialTextView) this.bodyText).setTag(null);

        ((ViewPager2) this.pager).setTag(null);

        // The tags must be cleared before setRootTag() attaches the binding to the root, and invalidateAll() then
        // triggers the first bind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so an invalidate that arrives mid-pass is
            // kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(), so the spacing runs once per full rebind.
        if ((1 & dirtyFlags) != 0) {


            MaterialTextView titleText = (MaterialTextView) this.titleText;
            // Title and subtitle share one dimension resource through getTextDimension(); the
            // image resolves the same resource through getImageDimension().
            BindingAdapters.applySpacing(titleText, ResourceUtils.getTextDimension(titleText, 2131165563), null, null, null, null);

            MaterialTextView subtitleText = (MaterialTextView) this.subtitleText;
            BindingAdapters.applySpacing(subtitleText, ResourceUtils.getTextDimension(subtitleText, 2131165563), null, null, null, null);

            ShapeableImageView imageView = (ShapeableImageView) this.imageView;
            BindingAdapters.applySpacing(imageView, ResourceUtils.getImageDimension(imageView, 2131165563), null, null, null, null);

            MaterialTextView bodyText = (MaterialTextView) this.bodyText;
            // The body text uses a different dimension resource from the other four views.
            BindingAdapters.applySpacing(bodyText, ResourceUtils.getTextDimension(bodyText, 2131165399), null, null, null, null);

            View pager = (ViewPager2) this.pager;
            // The pager reads its dimension directly from its own Resources, not through
            // ResourceUtils, using the same resource as the title.
            BindingAdapters.applySpacing(pager, pager.getResources().getDimension(2131165563), null, null, null, null);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs; 1 is the only bit read.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }
}
