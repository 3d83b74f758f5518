/*
 * Binds a form's two edit texts to a DonationFormViewModel's name and message LiveData. A change
 * in either LiveData sets its own bit, and executeBindings rereads and rewrites only that text.
 * Bit 4 marks a new view model and bit 8 a full invalidate, either of which reloads both texts.
 * Bit 8 alone also attaches firstCallback and secondCallback as text watchers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.TwoWayTextListener;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.donation.ui.DonationFormViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import listeners.BindingCallback;

public final class TextInputPageBinding extends EditFormBinding9 {
    public static final SparseIntArray viewIndexes;
    /**
     * Neither callback field is assigned in this class; each is attached to its edit text only on
     * a pass with bit 8.
     */
    public TwoWayTextListener secondCallback;
    public long pendingFlags;
    public BindingCallback firstCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.contentJobBadge, 3);
        sparseIntArray.put(R.id.dividerJobBadge, 4);
        sparseIntArray.put(R.id.descriptionJobBadge, 5);
        sparseIntArray.put(R.id.jobLevelContainer, 6);
        sparseIntArray.put(R.id.locationContainer, 7);
        sparseIntArray.put(R.id.screenFormJobBadge, 8);
        sparseIntArray.put(R.id.actionMoreJobBadge, 9);
        sparseIntArray.put(R.id.titleSpace, 10);
        sparseIntArray.put(R.id.encounterDateJobBadge, 11);
    }

    public TextInputPageBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, DsAppBar dsAppBar, AppCompatTextView appCompatTextView) {
        super(obj, view, teviButtonSolidMain, appCompatEditText, appCompatEditText2, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout, dsAppBar, appCompatTextView);
    }

    /**
     * Only field id 0 counts; it sets bit 2 so the message text is reread.
     */
    private boolean onChangeViewModelMessageField(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule; bit 1 marks the name text.
     */
    private boolean onChangeViewModelNameField(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String nameText;
        String messageText;
        // Reads and clears the bits in one locked step, so a LiveData change arriving mid-pass
        // stays pending.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        DonationFormViewModel donationFormViewModel = this.viewModel;
        // The masks are 13 = 8|4|1 (name), 14 = 8|4|2 (message) and 15 (either). A name change
        // alone leaves only bit 1, so only editText2 is rewritten and editText1 keeps what was
        // typed.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData nameField = donationFormViewModel != null ? donationFormViewModel.nameField : null;
                // Slot 0 observes the current nameField; with a null view model the registration
                // is dropped and the text set is null.
                updateLiveDataRegistration(0, nameField);
                nameText = nameField != null ? (String) nameField.getValue() : null;
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData messageField = donationFormViewModel != null ? donationFormViewModel.messageField : null;
                updateLiveDataRegistration(1, messageField);
                messageText = messageField != null ? (String) messageField.getValue() : null;
            } else {
                messageText = null;
            }
        } else {
            messageText = null;
            nameText = null;
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editText2, nameText);
        }
        // Runs only on the invalidateAll pass. editText2's watcher is attached after its text is
        // set, while editText1's is attached before its text is set.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, this.firstCallback);
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, this.secondCallback);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.editText1, messageText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8, dropping any other pending bit; 8 alone still passes 13, 14 and 15, so
            // both texts are reread anyway.
            this.pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the name LiveData and slot 1 the message LiveData, matching the registrations
        // in executeBindings; other slots return false.
        if (localFieldId == 0) {
            return onChangeViewModelNameField((MutableLiveData) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelMessageField((MutableLiveData) obj, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 is accepted; it stores the view model, sets bit 4, announces
        // property 61 and asks for a rebind.
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (DonationFormViewModel) variable;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
