/*
 * Keeps five bank-detail inputs in sync with the LiveData fields of a MethodViewModel in both
 * directions. field maps each input index, 0 to 4, to its LiveData. Watchers push typed text into
 * the model, and executeBindings copies the model's values back into the inputs. setVariable with
 * id 61 stores the model and requests that copy. Equality checks on both sides stop the two
 * directions from feeding each other in a loop.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.n_2;
import androidx.lifecycle.MutableLiveData;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import mg.MethodViewModel;

/**
 * Binding of layout fragment_bank_transfer_add_method_other_country: the back icon, the bank
 * details and contact fields, and the submit and next buttons. Variable 61 is the form's
 * MethodViewModel: its values are shown in the fields, and what is typed goes back into it. The
 * card's number and CVV inputs are copied into a payment view model by TextChangeListener2.
 */
public final class EditFormBinding7 extends n_2 {
    /**
     * Any nonzero value means a bind is pending: it is -1 during construction, 1 after
     * invalidateAll or setVariable, and 0 once executeBindings has run.
     */
    public long mDirtyFlags;
    public final TeviToolbarBack backIcon;
    public final EditText accountNumber;
    public final EditText holderName;
    public final EditText bankName;
    public final EditText contactName;
    public final EditText contactEmail;
    public final Button submit;
    public final Button next;
    public final AppCompatEditText cardNumberInput;
    public final AppCompatEditText cvvInput;
    /** The form's view model (a MethodViewModel, or the payment view model of the card inputs); null until set. */
    public Object viewModel;

    /**
     * The views are looked up by id, with a null binding component; each lookup returns null if
     * its id is missing from the inflated layout.
     */
    public EditFormBinding7(View view) {
        super(0, view, null);
        this.backIcon = view.findViewById(R.id.back_icon);
        this.accountNumber = view.findViewById(R.id.account_number);
        this.holderName = view.findViewById(R.id.holder_name);
        this.bankName = view.findViewById(R.id.bank_name);
        this.contactName = view.findViewById(R.id.contact_name);
        this.contactEmail = view.findViewById(R.id.contact_email);
        this.submit = view.findViewById(R.id.submit);
        this.next = view.findViewById(R.id.next);
        this.cardNumberInput = view.findViewById(R.id.card_number_input);
        this.cvvInput = view.findViewById(R.id.cvv_input);
        this.mDirtyFlags = -1L;
        ((View) mapBindings(null, view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
        // These indexes must match field's switch; for example, index 3 ties contactName to
        // getContactName.
        watch(accountNumber, 0);
        watch(holderName, 1);
        watch(bankName, 2);
        watch(contactName, 3);
        watch(contactEmail, 4);
        // Requests the first bind; with no view model yet, every show call finds no source and
        // leaves its input alone.
        invalidateAll();
    }

    /** The view model's field that the form's field [index] holds, or null without a view model. */
    private MutableLiveData<String> field(int index) {
        // A null or non-MethodViewModel value gives null, so watchers and show do nothing until a
        // MethodViewModel is set.
        if (!(this.viewModel instanceof MethodViewModel)) {
            return null;
        }
        MethodViewModel vm = (MethodViewModel) this.viewModel;
        switch (index) {
            case 0: return vm.getAccountNumber();
            case 1: return vm.getHolderName();
            case 2: return vm.getBankName();
            case 3: return vm.getContactName();
            // Index 4, and any index above it, maps to the contact email.
            default: return vm.getContactEmail();
        }
    }

    private void watch(EditText input, int index) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The target is looked up on each change rather than captured, so it follows a
                // view model set later.
                MutableLiveData<String> target = field(index);
                String text = s.toString();
                // When show calls setText, this watcher fires, finds the same text already in the
                // LiveData and does not set it again, which ends the loop.
                if (target != null && !text.equals(target.getValue())) {
                    target.setValue(text);
                }
            }
        });
    }

    /**
     * Copies model to view, the reverse of watch.
     */
    private void show(EditText input, int index) {
        MutableLiveData<String> source = field(index);
        String value = source == null ? null : source.getValue();
        // A null LiveData value leaves the input's current text in place, and equal text is not
        // set again, so the watcher does not fire needlessly.
        if (value != null && !value.equals(input.getText().toString())) {
            input.setText(value);
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the values are read, so an update that arrives during the
            // copy requests another bind.
            this.mDirtyFlags = 0;
        }
        show(accountNumber, 0);
        show(holderName, 1);
        show(bankName, 2);
        show(contactName, 3);
        show(contactEmail, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (variableId != 61) {
            return false;
        }
        // A value of another type is stored as null, which turns the form's syncing off.
        this.viewModel = variable instanceof MethodViewModel ? (MethodViewModel) variable : null;
        synchronized (this) {
            // Marks the form dirty and schedules executeBindings, which copies the new model's
            // values into the inputs.
            this.mDirtyFlags |= 1;
        }
        requestRebind();
        return true;
    }
}
