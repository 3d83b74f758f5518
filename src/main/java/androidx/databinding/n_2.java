package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * The name some callers give ViewDataBinding, with its members under short names for the callers
 * outside the binding classes. Each short member hands on to the real one; the binding classes
 * override the real ones.
 */
public abstract class n_2 extends ViewDataBinding {
    /** The device's SDK level (SDK_INT), read by the bindings' version checks. */
    public static final int o = android.os.Build.VERSION.SDK_INT;
    /** The root view (mRoot). */
    public final View e;

    protected n_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        e = root;
    }

    public final void h() { executeBindings(); }

    public final boolean n() { return hasPendingBindings(); }

    public final void p() { invalidateAll(); }

    public final boolean s(int localFieldId, int fieldId, Object object) { return onFieldChange(localFieldId, object, fieldId); }

    public final boolean z(int variableId, Object value) { return setVariable(variableId, value); }

    public final void x(LifecycleOwner lifecycleOwner) { setLifecycleOwner(lifecycleOwner); }

    @Override
    public void setContainedBinding(ViewDataBinding included) { super.setContainedBinding(included); }

    public final void u() { requestRebind(); }

    /** handleFieldChange, which ViewDataBinding keeps private: rebinds when onFieldChange says the field matters. */
    public final void l(int localFieldId, int fieldId, Object object) { if (onFieldChange(localFieldId, object, fieldId)) requestRebind(); }

    public final void y(View root) { setRootTag(root); }

    /** setRootTag, public for the mapper classes, which call it from their own package. */
    @Override
    public void setRootTag(View root) { super.setRootTag(root); }

    public final void f(int fieldId) { notifyPropertyChanged(fieldId); }

    public final boolean A(int localFieldId, LiveData<?> liveData) { return updateLiveDataRegistration(localFieldId, liveData); }

    /** executeBindingsInternal, as executeBindingsOn runs it on an included binding. */
    public final void i() { executeBindingsOn(this); }

    public final void j() { executePendingBindings(); }

    /** mRebindRunnable, which ViewDataBinding keeps private: runs the pending bindings. */
    public final Runnable b = this::executePendingBindings;

    public static Object[] r(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T o(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static boolean w(Boolean value) { return safeUnbox(value); }

    public static int v(Integer value) { return safeUnbox(value); }

    public static int k(int resourceId, View view) { return getColorFromResource(view, resourceId); }
}
