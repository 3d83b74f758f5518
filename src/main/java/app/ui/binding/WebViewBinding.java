/*
 * Collects a five-slot view array from the root, hands the image, linear layout and WebView to
 * ShapeWebBinding, and keeps the root frame, progress animation and toolbar itself. Nothing is
 * observed: invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only clears the
 * flags. Variable 61 is the only id reported as accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;
import app.webview.MessageViewModel;

/**
 * Binding for the web view layout; it observes nothing, so executeBindings() only clears flags.
 */
public final class WebViewBinding extends ShapeWebBinding {

    public static final SparseIntArray viewIdMap;

    public final FrameLayout rootFrame;
    /** The toolbar the Telegram sign-in screen reads by id; found in the root by findViewById. */
    public final com.drasavio.commoncomponents.toolbar.TeviToolbarBack toolbar;

    public final LottieAnimationView progressView;

    public long mDirtyFlags = -1L;

    static {

        SparseIntArray viewIds = new SparseIntArray();

        // Views located by id fill slots 1 through 4; slot 0 is the root frame.
        viewIds.put(2131366305, 1);
        viewIds.put(2131363329, 2);
        viewIds.put(2131364155, 3);
        viewIds.put(2131363535, 4);

        viewIdMap = viewIds;

    }

    public WebViewBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private WebViewBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[2], (LinearLayout) bindings[3], (WebView) bindings[1]);


        ShapeableImageView shapeImage = (ShapeableImageView) bindings[2];
        progressView = (LottieAnimationView) bindings[4];

        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        toolbar = root.findViewById(R.id.toolbar);

        // Tags the root before invalidateAll() schedules the first bind.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 0x2 marks the initial bind; hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 2L;
        }

        requestRebind();

    }

    /**
     * No observables are registered, so change notifications are ignored.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object dependency, int mapping) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object dependency) {

        boolean setVariableVariableId = true;

        // For id 61 the value is cast to MessageViewModel, so a value of another type throws
        // ClassCastException; the value is not kept and no rebind is requested.
        if (61 == variableId) {

            MessageViewModel messageViewModel = (MessageViewModel) dependency;

        } else {

            setVariableVariableId = false;

        }

        return setVariableVariableId;

    }

}
