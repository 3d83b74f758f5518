/*
 * Binds an InBoxModel to an inbox request card. The payload inside the model's content supplies
 * mcnName and two rates, which fill a formatted title, three name texts and two percentage texts.
 * setInBoxModel(), or setVariable() with id 18, stores the model and sets bit 1; invalidateAll()
 * sets bit 4; executeBindings() rebinds all six texts when either bit is set. No field listeners
 * are used, so changes inside the same model object appear only after the model is set again or
 * the binding is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.mapping.TextBindingAdapters;
import inbox.InboxViewModelHolder;

import com.drasavio.android.R;
import com.drasavio.android.model.ContentInBoxModel;
import com.drasavio.android.model.InBoxModel;
import com.drasavio.android.model.InBoxPayloadModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.ds.components.DsAppBar;

public final class InBoxItemBinding2 extends InBoxBaseBinding {
    /**
     * Sends thirteen view ids to slots 7 to 19 of the 20-slot array filled in the public
     * constructor.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;
    public final AppCompatTextView mcnNameText;
    public final AppCompatTextView streamerNameText;
    public final AppCompatTextView titleText5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.appBarFrame, 7);
        idIndexMap.put(R.id.reject, 8);
        idIndexMap.put(R.id.status_text, 9);
        idIndexMap.put(R.id.streamerNameText, 10);
        idIndexMap.put(R.id.tv_request_time, 11);
        idIndexMap.put(R.id.tv_review_time, 12);
        idIndexMap.put(R.id.tv_review_time2, 13);
        idIndexMap.put(R.id.est_revenue_text, 14);
        idIndexMap.put(R.id.est_revenue_text_value, 15);
        idIndexMap.put(R.id.est_share_millions_text, 16);
        idIndexMap.put(R.id.contentAreaConstraint, 17);
        idIndexMap.put(R.id.tvRequest, 18);
        idIndexMap.put(R.id.btn_complete, 19);
    }

    public InBoxItemBinding2(View root) {
        this(root, mapBindings(null, root, 20, null, idIndexMap));
    }

    // Views are mapped once and shared between the base binding and this class.
    private InBoxItemBinding2(View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Each cast must line up with the superclass
        // parameter order, or construction fails with ClassCastException.
        super(null, root, (TeviButtonSolidMain) bindings[19], (TeviButtonSolidSub) bindings[18], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[17], (DsAppBar) bindings[7], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
        // All bits set, so the first executeBindings() call treats every input as changed.
        this.dirtyFlags = -1L;
        this.topLayout.setTag(null);
        // Slots 2, 3 and 6 are kept here as fields, outside the superclass constructor's
        // parameters.
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.titleText5 = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[3];
        this.mcnNameText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[6];
        this.streamerNameText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        this.detailText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // The root must be registered before invalidateAll() asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.ui.binding.InBoxBaseBinding
    public final void setInBoxModel(InBoxModel model) {
        // The model may be null; executeBindings() then falls back to null texts for every field.
        this.inBoxModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 18 is the same id that setVariable() accepts for this model.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        String value;
        String mcnName;
        String mcnRate;
        String streamerRate;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InBoxModel inBoxModel = this.inBoxModel;
        // Bit 1 is the model and bit 4 is the full refresh requested by invalidateAll(); either one rebinds
        // the text.
        long j = dirtyFlags & 5;
        // Example: a model whose content has no payload leaves mcnName and both rates null, yet
        // the title is still built from the string resource, with null as its argument.
        if (j != 0) {
            ContentInBoxModel model = inBoxModel != null ? inBoxModel.getContent() : null;
            InBoxPayloadModel payload = model != null ? model.getPayload() : null;
            if (payload != null) {
                mcnRate = payload.getMcnRate();
                streamerRate = payload.getStreamerRate();
                mcnName = payload.getMcnName();
            } else {
                mcnName = null;
                mcnRate = null;
                streamerRate = null;
            }
            // The title is resolved through titleText5's resources with mcnName as the format
            // argument, so it follows that view's configuration.
            value = this.titleText5.getResources().getString(R.string.incentive_post_request_submit_title, mcnName);
        } else {
            mcnName = null;
            mcnRate = null;
            streamerRate = null;
            value = null;
        }
        // All six texts are written under the same mask, so any model change or full refresh
        // rewrites every one of them.
        if (j != 0) {
            TextBindingAdapters.bindText(this.titleText5, value);
            TextBindingAdapters.bindText(this.mcnNameText, mcnName);
            TextBindingAdapters.bindText(this.streamerNameText, mcnName);
            // With a null rate the text is cleared; a value of "12" shows as "12%".
            this.detailText.setText(mcnRate != null ? mcnRate.concat("%") : null);
            TextBindingAdapters.bindText(this.dateText, mcnName);
            // The streamer rate gets the same percent suffix in the status text, and a null rate
            // clears it.
            this.statusText.setText(streamerRate != null ? streamerRate.concat("%") : null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, so the dirty flags drop from -1 to 4 before requestRebind() schedules a rebind.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object observableValue) {
        // Id 18 goes through setInBoxModel(), so the flag and the property notification happen in
        // one place; id 61 is cast to InboxViewModelHolder and returns true; any other id returns
        // false.
        if (18 == i) {
            setInBoxModel((InBoxModel) (Object) observableValue);
        } else if (61 != i) {
            return false;
        } else {
            InboxViewModelHolder holder = (InboxViewModelHolder) observableValue;
        }
        return true;
    }
}
