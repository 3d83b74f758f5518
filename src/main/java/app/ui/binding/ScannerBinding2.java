package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import app.qr.GiftViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

/**
 * Binding for the scanner screen; it is also the click callback target, forwarding clicks to the
 * view model.
 */
public final class ScannerBinding2 extends ScannerBinding implements IndexCallback {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at all bits set so hasPendingBindings() reports pending work before invalidateAll() first runs in the constructor.
     */
    public long pendingFlags = -1L;

    static {
        viewIdMap.put(2131366323, 2);
        viewIdMap.put(2131365061, 3);
        viewIdMap.put(2131363603, 4);
        viewIdMap.put(2131363460, 5);
        viewIdMap.put(2131364434, 6);
        viewIdMap.put(2131362316, 7);
    }

    public final IndexClickListener clickListener;

    public ScannerBinding2(View root) {
        // Slot 8 is the array size: slot 0 is the root layout, 1 the top image, and slots 2 to 7
        // come from viewIdMap.
        this(root, mapBindings(null, root, 8, null, viewIdMap));
    }

    private ScannerBinding2(View root, Object[] views) {
        // Casts fail with ClassCastException if the layout's views do not match these slot types.
        super(null, root, (TeviButton) views[7], (ConstraintLayout) views[0], (ShapeableImageView) views[1], (ShapeableImageView) views[5], (ShapeableImageView) views[4], (DecoratedBarcodeView) views[2]);
        // Mapped views without a field are still type-checked.
        NavigationBarPadding view = (NavigationBarPadding) views[6];
        StatusBarPadding view1 = (StatusBarPadding) views[3];
        (this.scannerLayout).setTag(null);
        (this.topImage).setTag(null);
        // Must run before invalidateAll() so the root is registered when the first pass is requested.
        setRootTag(root);
        // Created before invalidateAll() because executeBindings() attaches this listener to the top image during the
        // initial pass.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bit 1 is the initial pass, so the click listener is attached once.
        if ((pendingFlags & 0x2L) != 0) {
            (this.topImage).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        if (61 == index) {
            // A stored view model only changes onItemSelected's target; bit 0 is set but executeBindings() reads
            // no view model bits.
            this.scanResultHandler = (GiftViewModel) vm;
            synchronized (this) {
                pendingFlags |= 1L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

    @Override
    public final void onItemSelected(int selectedIndex) {
        // Read into a local so a concurrent rebind cannot null it between the check and the call;
        // clicks before a view model is set do nothing.
        BaseViewModel vm = this.scanResultHandler;
        if (vm != null) {
            vm.initialize();
        }
    }

}
