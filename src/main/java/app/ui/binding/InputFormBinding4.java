/*
 * Binds a LiveRoomViewModel to a form with two text inputs, a logo image and a submit button. The
 * LiveData from getTitleLiveData(), getDescriptionLiveData(), submitEnabled and
 * getBannerLiveData() sit in observer slots 0 to 3, and a change in slot n sets bit 1<<n. Setting
 * the view model sets bit 4, and invalidateAll() sets bit 5. executeBindings() clears the flags,
 * re-reads only the sources whose mask matches and pushes those values into the views. On a full
 * rebind it also attaches text watchers to both inputs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.core2.ChangeListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.live.LiveRoomViewModel;

public final class InputFormBinding4 extends InputFormBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Both listeners are created once per binding and attached to the inputs only on passes where
     * bit 5 is set.
     */
    public final ChangeListener afterTextListener = new ChangeListener(this, 24);
    public final androidx.core.view.TwoWayValueListener focusListener = new androidx.core.view.TwoWayValueListener(this, 23);
    public long mDirtyFlags;
    public final TeviInputTextField input2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 5);
    }

    public InputFormBinding4(View root) {
        // mapBindings fills a six-slot array that the private constructor casts by index; slot 5
        // is the one listed in sViewsWithIds and becomes the DsAppBar.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private InputFormBinding4(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (TeviInputTextField) bindings[3], (ShapeableImageView) bindings[1], (DsAppBar) bindings[5]);
        this.mDirtyFlags = -1;
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.logoImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.input2 = (TeviInputTextField) bindings[2];
        this.input2.setTag(null);
        setRootTag(root);
        // Called last, so every field above is assigned before the first bind is requested; it
        // replaces the -1 set earlier with bit 5 alone.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        String str;
        String str4;
        String headerText = null;
        boolean slideInViewModel;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveRoomViewModel viewModel = this.viewModel;
        // 63 covers bits 0 to 5. If none is set, nothing is read and the locals keep their null or
        // false defaults.
        if ((63 & flags) != 0) {
            // 49 is bits 0, 4 and 5: the title is re-read when its LiveData changed, the view
            // model was replaced or a full rebind was asked. The masks 50, 52 and 56 do the same
            // for slots 1, 2 and 3.
            if ((flags & 49) != 0) {
                MutableLiveData mentionHeaderText;
                if (viewModel != null) {
                    mentionHeaderText = viewModel.getTitleLiveData();
                } else {
                    mentionHeaderText = null;
                }
                // Slot 0 here must match index 0 in onFieldChange(), which turns a change in this
                // LiveData into bit 0.
                this.updateLiveDataRegistration(0, mentionHeaderText);
                if (mentionHeaderText != null) {
                    str = (String) mentionHeaderText.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((flags & 50) != 0) {
                MutableLiveData headerImageUrl;
                if (viewModel != null) {
                    headerImageUrl = viewModel.getDescriptionLiveData();
                } else {
                    headerImageUrl = null;
                }
                this.updateLiveDataRegistration(1, headerImageUrl);
                if (headerImageUrl != null) {
                    str4 = (String) headerImageUrl.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((flags & 52) != 0) {
                MediatorLiveData slideInViewModel2;
                if (viewModel != null) {
                    slideInViewModel2 = viewModel.submitEnabled;
                } else {
                    slideInViewModel2 = null;
                }
                this.updateLiveDataRegistration(2, slideInViewModel2);
                // With no view model, null is passed to safeUnbox instead of calling getValue() on
                // a null source.
                slideInViewModel = safeUnbox(slideInViewModel2 != null ? (Boolean) slideInViewModel2.getValue() : null);
            } else {
                slideInViewModel = false;
            }
            if ((flags & 56) != 0) {
                MutableLiveData ctaLabel;
                if (viewModel != null) {
                    ctaLabel = viewModel.getBannerLiveData();
                } else {
                    ctaLabel = null;
                }
                this.updateLiveDataRegistration(3, ctaLabel);
                if (ctaLabel != null) {
                    headerText = (String) ctaLabel.getValue();
                }
            }
        } else {
            str = null;
            str4 = null;
            slideInViewModel = false;
        }
        // Each view is written only under the same mask that gated its read, so a default is never
        // pushed by mistake. For example, flags = 1 reads the title and updates inputField and
        // nothing else.
        if ((flags & 52) != 0) {
            this.submitButton.setEnabled(slideInViewModel);
        }
        if ((flags & 49) != 0) {
            TextViewBindingAdapter.setText(this.inputField.getInput(), str);
        }
        // Bit 5 is set on a full rebind; setTextWatcher removes the watcher it added before, so
        // each input keeps one.
        if ((flags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField.getInput(), null, null, null, this.afterTextListener);
            TextViewBindingAdapter.setTextWatcher(this.input2.getInput(), null, null, null, this.focusListener);
        }
        if ((flags & 56) != 0) {
            BindingAdapters.loadImage(this.logoImage, headerText);
        }
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText(this.input2.getInput(), str4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only bit 5 is set, but every read mask includes it, so all four sources are re-read and both
     * watchers are reattached.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Observer slots 0, 1, 2 and 3 map to bits 1, 2, 4 and 8, matching the branches in executeBindings().
        if (i == 0) {
            return this.onChange((MutableLiveData) obj, i2, 1L);
        }
        if (i == 1) {
            return this.onChange((MutableLiveData) obj, i2, 2L);
        }
        if (i == 2) {
            return this.onChange((LiveData) obj, i2, 4L);
        }
        if (i != 3) {
            return false;
        }
        return this.onChange((MutableLiveData) obj, i2, 8L);
    }

    /**
     * Marks the given bit and returns true only for field id 0; any other field id returns false
     * without touching the flags.
     */
    private boolean onChange(Object liveData, int field, long flag) {
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 61 is accepted. A value of another type throws ClassCastException, while
     * null is stored and sends every read branch down its null path.
     */
    @Override
    public final boolean setVariable(int field, Object base) {
        if (61 != field) {
            return false;
        }
        this.viewModel = (LiveRoomViewModel) base;
        synchronized (this) {
            // Bit 4 makes every data branch in executeBindings() re-read from the new view model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
