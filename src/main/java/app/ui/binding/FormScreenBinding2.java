/*
 * Binds a payment form layout to a PaymentViewModel. setVariable stores the model and sets bit 12.
 * Observer callbacks in onFieldChange set bits 0 to 11, one per observed LiveData or StateFlow.
 * invalidateAll sets bit 13. Each of these paths requests a rebind, and executeBindings then takes
 * and clears dirtyFlags under the lock, re-reads only the values whose mask bits are set and
 * pushes them into the views. Clicks come back through onItemSelected, which posts to the model's
 * LiveData and so re-enters the same cycle.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.billing.task.PaymentViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import adapters.BindingAdapters;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class FormScreenBinding2 extends EditFormBinding8 implements IndexCallback {

   /**
    * Maps view ids to indexes 19 to 27 of the array that mapBindings fills. It is built once in
    * the static initializer and shared by every instance.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Nine text watchers, each created with this binding and an index of 0, 1 or 2. executeBindings
    * attaches them only when bit 13 is set, so ordinary value changes do not re-add them.
    */
   public final TextChangeListener3 firstFieldWatcher;
   public final TextChangeListener4 firstFocusWatcher;
   public final FieldChangeListener firstCheckWatcher;
   public final InputChangeListener firstActionWatcher;
   public final TextChangeListener3 secondFieldWatcher;
   public final TextChangeListener4 secondFocusWatcher;
   public final FieldChangeListener secondCheckWatcher;
   public final InputChangeListener secondActionWatcher;
   public final TextChangeListener3 thirdFieldWatcher;
   /**
    * Written only while holding this object's lock, because onFieldChange() and setVariable() can set bits from other
    * threads while executeBindings() reads and clears them.
    */
   public long dirtyFlags;
   /**
    * These views are shown or hidden by canSubmit. divider2 and divider3 follow canSubmit, while
    * divider1 and divider4 follow its inverse.
    */
   public final View divider1;
   public final View divider2;
   public final AppCompatImageView clearIcon;
   public final View divider3;
   public final View divider4;
   /**
    * Created with ids 1 and 2, which are the only ids onItemSelected acts on. They are attached to
    * topLayout and bottomLayout respectively.
    */
   public final IndexClickListener nextClickListener;
   public final IndexClickListener backClickListener;

   /**
    * Assigns bit 13 instead of OR-ing it in. Because 0x2000 is part of every field mask, the next
    * executeBindings still refreshes every value and also attaches the listeners. requestRebind
    * runs outside the lock.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 8192L;
      }

      requestRebind();
   }

   /**
    * Each block tests dirty against 0x3000 plus one field bit, so a field is re-read when its own
    * observer fired, when the view model changed (bit 12) or when everything was invalidated (bit
    * 13). Skipped fields leave their locals null or false, but the view updates below use the same
    * masks, so those defaults never reach a view. Example: if only the email LiveData changed,
    * dirty is 1, only the 0x3001 block runs, and only cityInput's text is set.
    */
   @Override
   protected final void executeBindings() {
      long dirty;
      // Taking the value and clearing it in one locked step means any bit set by onFieldChange
      // during this pass is kept for the next pass rather than lost.
      synchronized(this) {
         dirty = dirtyFlags;
         dirtyFlags = 0L;
      }

      PaymentViewModel model = viewModel;
      String customerEmail;
      boolean canSubmitValue;
      boolean cannotSubmit;
      String referenceNote;
      String transferAmount;
      String invoiceNumber;
      Boolean canSubmit;
      String submitText;
      String customerPhone;
      boolean formEnabled;
      boolean backSelected;
      boolean submitEnabled;
      String country;
      String postalCode;
      String memo;
      String region;
      // 0x3fff covers bits 0 to 13; when none of them is set, no value is read and every local
      // takes its default.
      if ((0x3fffL & dirty) != 0L) {
         if ((dirty & 0x3001L) != 0L) {
            MutableLiveData emailData;
            if (model != null) {
               emailData = model.getCustomerEmail();
            } else {
               emailData = null;
            }
            // Registers emailData as local observer 0, so a change to it comes back through onFieldChange() as
            // bit 0. This has to run even when model is null, so the old observer is dropped.
            updateLiveDataRegistration(0, emailData);
            if (emailData != null) {
               customerEmail = (String) emailData.getValue();
            } else {
               customerEmail = null;
            }
         } else {
            customerEmail = null;
         }

         if ((dirty & 0x3002L) != 0L) {
            MutableLiveData phoneData;
            if (model != null) {
               phoneData = model.getCustomerPhone();
            } else {
               phoneData = null;
            }
            updateLiveDataRegistration(1, phoneData);
            if (phoneData != null) {
               customerPhone = (String) phoneData.getValue();
            } else {
               customerPhone = null;
            }
         } else {
            customerPhone = null;
         }

         if ((dirty & 0x3004L) != 0L) {
            MutableLiveData memoData;
            if (model != null) {
               memoData = model.getMemo();
            } else {
               memoData = null;
            }
            updateLiveDataRegistration(2, memoData);
            if (memoData != null) {
               memo = (String) memoData.getValue();
            } else {
               memo = null;
            }
         } else {
            memo = null;
         }

         // The loading value drives two outputs: formEnabled is its negation, and submitText is
         // one of two string resources read through the submit button's Resources, picked by
         // loading.
         long loadingDirty = dirty & 0x3008L;
         if (loadingDirty != 0L) {
            StateFlow loadingState;
            if (model != null) {
               loadingState = model.getLoadingState();
            } else {
               loadingState = null;
            }
            // loadingState is a StateFlow, not MutableLiveData, so it is registered through a different
            // helper. It still reports as local id 3.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingState);
            // safeUnbox turns a null StateFlow or a null value into false, so a missing model
            // counts as not loading and leaves the form enabled.
            boolean loading = safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            if (loadingDirty != 0L) {
               dirty |= loading ? 32768L : 16384L;
            }
            formEnabled = !loading;
            Resources resources;
            int textId;
            if (loading) {
               resources = submitButton.getResources();
               textId = 2132021144;
            } else {
               resources = submitButton.getResources();
               textId = 2132021152;
            }
            submitText = resources.getString(textId);
         } else {
            formEnabled = false;
            submitText = null;
         }

         if ((dirty & 0x3010L) != 0L) {
            MutableLiveData postalCodeData;
            if (model != null) {
               postalCodeData = model.getPostalCode();
            } else {
               postalCodeData = null;
            }
            updateLiveDataRegistration(4, postalCodeData);
            if (postalCodeData != null) {
               postalCode = (String) postalCodeData.getValue();
            } else {
               postalCode = null;
            }
         } else {
            postalCode = null;
         }

         if ((dirty & 0x3020L) != 0L) {
            MutableLiveData regionData;
            if (model != null) {
               regionData = model.getRegion();
            } else {
               regionData = null;
            }
            updateLiveDataRegistration(5, regionData);
            if (regionData != null) {
               region = (String) regionData.getValue();
            } else {
               region = null;
            }
         } else {
            region = null;
         }

         if ((dirty & 0x3040L) != 0L) {
            MutableLiveData countryData;
            if (model != null) {
               countryData = model.getCountry();
            } else {
               countryData = null;
            }
            updateLiveDataRegistration(6, countryData);
            if (countryData != null) {
               country = (String) countryData.getValue();
            } else {
               country = null;
            }
         } else {
            country = null;
         }

         if ((dirty & 0x3080L) != 0L) {
            MutableLiveData amountData;
            if (model != null) {
               amountData = model.getTransferAmount();
            } else {
               amountData = null;
            }
            updateLiveDataRegistration(7, amountData);
            if (amountData != null) {
               transferAmount = (String) amountData.getValue();
            } else {
               transferAmount = null;
            }
         } else {
            transferAmount = null;
         }

         if ((dirty & 0x3100L) != 0L) {
            MutableLiveData invoiceData;
            if (model != null) {
               invoiceData = model.getInvoiceNumber();
            } else {
               invoiceData = null;
            }
            updateLiveDataRegistration(8, invoiceData);
            if (invoiceData != null) {
               invoiceNumber = (String) invoiceData.getValue();
            } else {
               invoiceNumber = null;
            }
         } else {
            invoiceNumber = null;
         }

         if ((dirty & 0x3200L) != 0L) {
            MutableLiveData canSubmitData;
            if (model != null) {
               canSubmitData = model.getCanSubmit();
            } else {
               canSubmitData = null;
            }
            updateLiveDataRegistration(9, canSubmitData);
            if (canSubmitData != null) {
               canSubmit = (Boolean) canSubmitData.getValue();
            } else {
               canSubmit = null;
            }
            // A null canSubmit unboxes to false, so cannotSubmit and backSelected become true
            // while canSubmit itself stays null for the visibility calls below.
            canSubmitValue = safeUnbox(canSubmit);
            cannotSubmit = !canSubmitValue;
            backSelected = cannotSubmit;
         } else {
            canSubmit = null;
            canSubmitValue = false;
            cannotSubmit = false;
            backSelected = false;
         }

         if ((dirty & 0x3400L) != 0L) {
            MutableLiveData referenceData;
            if (model != null) {
               referenceData = model.getReferenceNote();
            } else {
               referenceData = null;
            }
            updateLiveDataRegistration(10, referenceData);
            if (referenceData != null) {
               referenceNote = (String) referenceData.getValue();
            } else {
               referenceNote = null;
            }
         } else {
            referenceNote = null;
         }

         if ((dirty & 0x3800L) != 0L) {
            MediatorLiveData submitEnabledData;
            if (model != null) {
               submitEnabledData = model.getSubmitEnabled();
            } else {
               submitEnabledData = null;
            }
            updateLiveDataRegistration(11, submitEnabledData);
            // submitEnabled is an LiveData rather than MutableLiveData, so the MediatorLiveData local type is only used for the
            // read. A null value disables the button.
            submitEnabled = safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
         } else {
            submitEnabled = false;
         }
      } else {
         country = null;
         invoiceNumber = null;
         canSubmit = null;
         customerEmail = null;
         formEnabled = false;
         submitEnabled = false;
         backSelected = false;
         customerPhone = null;
         memo = null;
         submitText = null;
         postalCode = null;
         region = null;
         canSubmitValue = false;
         cannotSubmit = false;
         referenceNote = null;
         transferAmount = null;
      }

      // Example: loading true gives formEnabled false, which disables the seven inputs listed
      // here. cityInput and zipInput are not in this list.
      if ((dirty & 0x3008L) != 0L) {
         TextViewBindingAdapter.setText(submitButton, submitText);
         nameInput.setEnabled(formEnabled);
         emailInput.setEnabled(formEnabled);
         phoneInput.setEnabled(formEnabled);
         addressInput.setEnabled(formEnabled);
         noteInput.setEnabled(formEnabled);
         firstInput.setEnabled(formEnabled);
         lastInput.setEnabled(formEnabled);
      }

      if ((dirty & 0x3800L) != 0L) {
         submitButton.setEnabled(submitEnabled);
      }

      // canSubmit switches between two groups. nameInput, divider2, divider3 and lastInput receive
      // the boxed canSubmit, and phoneInput, divider1, divider4 and firstInput receive
      // cannotSubmit. avatarView is selected when submission is not allowed, clearIcon when it is.
      if ((0x3200L & dirty) != 0L) {
         BindingAdapters.setVisible(nameInput, canSubmit);
         BindingAdapters.setVisible(phoneInput, cannotSubmit);
         avatarView.setSelected(backSelected);
         BindingAdapters.setVisible(divider1, cannotSubmit);
         BindingAdapters.setVisible(divider2, canSubmit);
         clearIcon.setSelected(canSubmitValue);
         BindingAdapters.setVisible(divider3, canSubmit);
         BindingAdapters.setVisible(divider4, cannotSubmit);
         BindingAdapters.setVisible(firstInput, cannotSubmit);
         BindingAdapters.setVisible(lastInput, canSubmit);
      }

      // Text targets do not follow the view names: nameInput shows country, emailInput memo,
      // phoneInput invoiceNumber, addressInput postalCode, cityInput customerEmail, zipInput
      // customerPhone, noteInput region, firstInput referenceNote and lastInput transferAmount.
      if ((dirty & 0x3040L) != 0L) {
         TextViewBindingAdapter.setText(nameInput, country);
      }

      // Runs only for bit 13, which invalidateAll sets. A new view model alone (bit 12) refreshes
      // values but does not re-attach watchers or click listeners.
      if ((0x2000L & dirty) != 0L) {
         TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, firstFieldWatcher);
         TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, firstFocusWatcher);
         TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, firstCheckWatcher);
         TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, firstActionWatcher);
         TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, secondFieldWatcher);
         TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, secondFocusWatcher);
         TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, secondCheckWatcher);
         topLayout.setOnClickListener(nextClickListener);
         bottomLayout.setOnClickListener(backClickListener);
         TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, secondActionWatcher);
         TextViewBindingAdapter.setTextWatcher(lastInput, null, null, null, thirdFieldWatcher);
      }

      if ((dirty & 0x3004L) != 0L) {
         TextViewBindingAdapter.setText(emailInput, memo);
      }

      if ((0x3100L & dirty) != 0L) {
         TextViewBindingAdapter.setText(phoneInput, invoiceNumber);
      }

      if ((dirty & 0x3010L) != 0L) {
         TextViewBindingAdapter.setText(addressInput, postalCode);
      }

      if ((dirty & 0x3001L) != 0L) {
         TextViewBindingAdapter.setText(cityInput, customerEmail);
      }

      if ((dirty & 0x3002L) != 0L) {
         TextViewBindingAdapter.setText(zipInput, customerPhone);
      }

      if ((dirty & 0x3020L) != 0L) {
         TextViewBindingAdapter.setText(noteInput, region);
      }

      if ((0x3400L & dirty) != 0L) {
         TextViewBindingAdapter.setText(firstInput, referenceNote);
      }

      if ((dirty & 0x3080L) != 0L) {
         TextViewBindingAdapter.setText(lastInput, transferAmount);
      }
   }

   /**
    * Reports true whenever any bit is still set, including the view-model and invalidate bits.
    * executeBindings clears all of them at its start.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   /**
    * Turns an observer callback into a dirty bit: localFieldId n sets bit 1 << n, matching the ids
    * passed to the registration calls in executeBindings. Only fieldId 0 is accepted; any other
    * field id, or an unknown localFieldId, returns false and marks nothing. Example: the country
    * LiveData is local id 6, so its change sets 64, which matches the 0x3040 mask.
    */
   @Override
   protected final boolean onFieldChange(int localFieldId, Object source, int fieldId) {
      switch(localFieldId) {
      case 0: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 1L;
            }

            return true;
         }

         return false;
      }
      case 1: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 2L;
            }

            return true;
         }

         return false;
      }
      case 2: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 4L;
            }

            return true;
         }

         return false;
      }
      case 3: {
         StateFlow observable = (StateFlow) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 8L;
            }

            return true;
         }

         return false;
      }
      case 4: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 16L;
            }

            return true;
         }

         return false;
      }
      case 5: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 32L;
            }

            return true;
         }

         return false;
      }
      case 6: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 64L;
            }

            return true;
         }

         return false;
      }
      case 7: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 128L;
            }

            return true;
         }

         return false;
      }
      case 8: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 256L;
            }

            return true;
         }

         return false;
      }
      case 9: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 512L;
            }

            return true;
         }

         return false;
      }
      case 10: {
         MutableLiveData liveData = (MutableLiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 1024L;
            }

            return true;
         }

         return false;
      }
      case 11: {
         LiveData liveData = (LiveData) source;
         if (fieldId == 0) {
            synchronized(this) {
               dirtyFlags |= 2048L;
            }

            return true;
         }

         return false;
      }
      default:
         return false;
      }
   }

   /**
    * Id 1 clears transferAmount and sets canSubmit to true. Id 2 clears invoiceNumber and
    * referenceNote and sets canSubmit to false. Any other id, or a null view model, does nothing.
    * postValue hands the value to the main thread later, so the views change through onFieldChange
    * and a later executeBindings, not within this call.
    */
   @Override
   public final void onItemSelected(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            PaymentViewModel model = viewModel;
            if (model != null) {
               model.getInvoiceNumber().postValue("");
               model.getReferenceNote().postValue("");
               model.getCanSubmit().postValue(Boolean.FALSE);
            }

         }
      } else {
         PaymentViewModel model = viewModel;
         if (model != null) {
            model.getTransferAmount().postValue("");
            model.getCanSubmit().postValue(Boolean.TRUE);
         }
      }

   }

   /**
    * Only variable id 61 is handled; any other id returns false so the caller knows it was not
    * taken. The cast throws ClassCastException for a value that is not a PaymentViewModel. A null
    * model is accepted, and the next executeBindings then drops every observer and clears the
    * bound values.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (61 == variableId) {
         viewModel = (PaymentViewModel) variable;
         synchronized(this) {
            // Bit 12 is in every field mask, so a new view model makes executeBindings() re-read and re-observe
            // all twelve fields.
            dirtyFlags |= 4096L;
         }

         notifyPropertyChanged(61);
         requestRebind();
      } else {
         handled = false;
      }

      return handled;
   }

   static {
      // Keys are view ids and values are slots in the bindings array. mapBindings is given 28
      // slots, so every value must stay below 28.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131365174, 19);
      viewsWithIds.put(2131365263, 20);
      viewsWithIds.put(2131363908, 21);
      viewsWithIds.put(2131365258, 22);
      viewsWithIds.put(2131364250, 23);
      viewsWithIds.put(2131365260, 24);
      viewsWithIds.put(2131363906, 25);
      viewsWithIds.put(2131365269, 26);
      viewsWithIds.put(2131363911, 27);
   }

   /**
    * Builds the 28-slot array with mapBindings from the root view and hands it to the private
    * constructor.
    */
   public FormScreenBinding2(View root) {
      this(root, mapBindings(null, root, 28, null, sViewsWithIds));
   }

   /**
    * Casts fixed slots of the array to the superclass view fields, so a slot holding a view of
    * another type throws ClassCastException here. Slot 19 is one of those mapped by sViewsWithIds;
    * slot 0 is the root layout, which is only cleared of its tag.
    */
   private FormScreenBinding2(View root, Object[] bindings) {
      super(null, root, (TeviButtonSolidMain) bindings[18], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[15], (AppCompatEditText) bindings[16], (AppCompatEditText) bindings[17], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (DsAppBar) bindings[19], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[5]);
      this.firstFieldWatcher = new TextChangeListener3(this, 0);
      this.firstFocusWatcher = new TextChangeListener4(this, 0);
      this.firstCheckWatcher = new FieldChangeListener(this, 0);
      this.firstActionWatcher = new InputChangeListener(this, 0);
      this.secondFieldWatcher = new TextChangeListener3(this, 1);
      this.secondFocusWatcher = new TextChangeListener4(this, 1);
      this.secondCheckWatcher = new FieldChangeListener(this, 1);
      this.secondActionWatcher = new InputChangeListener(this, 1);
      this.thirdFieldWatcher = new TextChangeListener3(this, 2);
      // Starting with all bits set makes the first executeBindings() apply every binding.
      this.dirtyFlags = -1L;
      // Clears the tag of each bound view once the view has been taken from the array; setRootTag
      // then ties the root view to this binding.
      this.submitButton.setTag(null);
      this.nameInput.setTag(null);
      this.emailInput.setTag(null);
      this.phoneInput.setTag(null);
      this.addressInput.setTag(null);
      this.cityInput.setTag(null);
      this.zipInput.setTag(null);
      this.noteInput.setTag(null);
      this.avatarView.setTag(null);
      this.topLayout.setTag(null);
      this.bottomLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.divider1 = (View) bindings[10];
      this.divider1.setTag(null);
      this.divider2 = (View) bindings[12];
      this.divider2.setTag(null);
      this.clearIcon = (AppCompatImageView) bindings[2];
      this.clearIcon.setTag(null);
      this.divider3 = (View) bindings[6];
      this.divider3.setTag(null);
      this.divider4 = (View) bindings[8];
      this.divider4.setTag(null);
      this.firstInput.setTag(null);
      this.lastInput.setTag(null);
      this.setRootTag(root);
      this.nextClickListener = new IndexClickListener(this, 1);
      this.backClickListener = new IndexClickListener(this, 2);
      // This sets bit 13 and schedules the first rebind. Every listener field is assigned by this
      // point, so executeBindings() can attach them.
      this.invalidateAll();
   }
}
