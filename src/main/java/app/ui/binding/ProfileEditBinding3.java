/*
 * Keeps a contact edit form in step with a PaymentViewModel, whose six LiveData values and one
 * loading StateFlow are observed in slots 0 to 6. setVariable, onFieldChange and invalidateAll
 * only set bits and request a rebind. executeBindings then takes the bits and re-reads and
 * re-registers each observable whose mask is hit. It writes text, enabled state and visibility to
 * the matching views. The first pass also installs five text watchers and the colored subtitle.
 * The loading state sets the submit button's label and enables or disables several views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.mapping.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.callbacks.ViewHelpers;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

/**
 * Binds six form-related PaymentViewModel values to the profile edit views; every pending change
 * is one bit in dirtyFlags and executeBindings() applies only the views whose bits are set.
 */
public final class ProfileEditBinding3
		extends FormBinding7 {

	/**
	 * Maps layout view ids to slots in the bindings array that mapBindings fills; slots 10 to 15 hold
	 * views that are looked up by id rather than tagged.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put( 2131365174 , 10 );
		viewIds.put( 2131363744 , 11 );
		viewIds.put( 2131365260 , 12 );
		viewIds.put( 2131363906 , 13 );
		viewIds.put( 2131365269 , 14 );
		viewIds.put( 2131363911 , 15 );
	}

	/**
	 * The five watcher objects are built in field initializers, which run after the superclass
	 * constructor and before this constructor's body, so they exist when the first pass installs
	 * them; each is given this binding and an int.
	 */
	public final SecondaryFieldChangeListener firstClickListener = new SecondaryFieldChangeListener( this , 0 );

	public final ClickHandler1 secondClickListener = new ClickHandler1( this , 0 );

	public final ClickHandler2 thirdClickListener = new ClickHandler2( this , 2 );

	public final CallbackAdapter fourthClickListener = new CallbackAdapter( this , 2 );

	public final SecondaryFieldChangeListener fifthClickListener = new SecondaryFieldChangeListener( this , 1 );

	/**
	 * Starts with every bit set so any call to hasPendingBindings() before the constructor finishes reports pending
	 * work; invalidateAll() then narrows it to the initial bit.
	 */
	public long dirtyFlags = - 1L;

	public ProfileEditBinding3(View root) {
		// mapBindings fills 16 slots, indices 0 to 15.
		this(root, mapBindings(null,  root , 16 , null , viewIds ));
	}

	private ProfileEditBinding3(View root, Object[] bindings) {
		// Slot 0 is the root layout. Slots 1 to 10 go to the superclass, which supplies
		// submitButton, the five inputs, formLayout, titleText and subtitleText.
		super( null , root , ( TeviButtonSolidMain ) bindings[9] , ( AppCompatEditText ) bindings[5] , ( AppCompatEditText ) bindings[4] , ( AppCompatEditText ) bindings[6] , ( AppCompatEditText ) bindings[7] , ( AppCompatEditText ) bindings[8] , ( ConstraintLayout ) bindings[1] , ( DsAppBar ) bindings[10] , ( AppCompatTextView ) bindings[3] , ( AppCompatTextView ) bindings[2] );

		this.submitButton.setTag( null );
		this.inputName.setTag( null );
		this.inputEmail.setTag( null );
		this.inputPhone.setTag( null );
		this.inputAddress.setTag( null );
		this.inputNote.setTag( null );
		this.formLayout.setTag( null );
		( ( ConstraintLayout ) bindings[0] ).setTag( null );
		this.titleText.setTag( null );
		this.subtitleText.setTag( null );

		// The tags cleared above must be gone before setRootTag(root) attaches this binding to the root
		// view.
		setRootTag( root );

		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			// Assigning 0x100 replaces every pending bit. Because 0x100 is in every mask
			// executeBindings tests, the next pass re-reads all observables and reapplies all
			// views.
			dirtyFlags = 0x100L;
		}

		requestRebind();
	}

	@Override
	public final boolean setVariable( int variableId , Object variable ) {
		// Only id 61 is handled. It stores the model and sets 0x80, which is in every per-value
		// mask but not in the first-pass-only 0x100 test, so all seven observables are re-fetched
		// from the new model without re-adding watchers. Any other id returns false.
		boolean handled = true;

		if ( 61 == variableId ) {
			this.viewModel = ( PaymentViewModel ) variable;

			synchronized ( this ) {
				dirtyFlags |= 0x80L;
			}

			notifyPropertyChanged( 61 );
			requestRebind();
		}
		else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized ( this ) {
			if ( dirtyFlags != 0 ) {
				return true;
			}
		}

		return false;
	}

	@Override
	protected final boolean onFieldChange( int index, Object var, int what ) {

		// Slot n sets bit 1<<n, so slot 0, the form-valid flag, sets 0x1, and slot 6, the contact
		// email, sets 0x40. Only change kind 0 counts, and returning true asks the framework to
		// schedule a rebind.
		switch ( index ) {
			case 0:
				return onChangeViewmodelContactFormValid( ( LiveData ) var ,
						what );
			case 1:
				return onChangeViewmodelContactPhone( ( MutableLiveData ) var ,
						what );
			case 2:
				return onChangeViewmodelCustomerEmail( ( MutableLiveData ) var ,
						what );
			case 3:
				return onChangeViewmodelCustomerPhone( ( MutableLiveData ) var ,
						what );
			case 4:
				return onChangeViewmodelLoadingState( ( StateFlow ) var ,
						what );
			case 5:
				return onChangeViewmodelContactName( ( MutableLiveData ) var ,
						what );
			case 6:
				return onChangeViewmodelContactEmail( ( MutableLiveData ) var ,
						what );
		}

		return false;
	}

	private boolean onChangeViewmodelContactFormValid( LiveData ViewmodelContactFormValid ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewmodelContactPhone( MutableLiveData Viewmodel ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x2L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewmodelCustomerEmail( MutableLiveData Viewmodel ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x4L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewmodelCustomerPhone( MutableLiveData Viewmodel ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x8L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewmodelLoadingState( StateFlow ViewmodelLoadingState ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x10L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewmodelContactName( MutableLiveData Viewmodel ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x20L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewmodelContactEmail( MutableLiveData Viewmodel ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x40L;
			}

			return true;
		}

		return false;
	}

	@Override
	protected final void executeBindings() {
		// Copying and zeroing the flags inside the lock lets a change that lands during this pass
		// set fresh bits for the next pass instead of being cleared unseen.
		long dirtyFlags = 0;
		synchronized ( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		boolean viewmodelContactFormValid = false;
		String viewmodelContactPhoneGetValue = null;
		String viewmodelCustomerEmailGetValue = null;
		String viewmodelCustomerPhoneGetValue = null;
		Boolean viewmodelLoadingStateValue = null;
		String buttonNextText = null;
		boolean notLoading = false;
		String viewmodelContactNameGetValue = null;
		String viewmodelContactEmailGetValue = null;
		PaymentViewModel viewModel = this.viewModel;

		// 0x1ff covers every input bit from 0x1 to 0x100; the derived bits 0x200 and 0x400 are
		// added only inside this block.
		if ( ( dirtyFlags & 0x1ffL ) != 0 ) {

			// Each mask is 0x100|0x80 plus one value's own bit, so a value is re-read on the first
			// pass, on a new model, or on its own emission.
			if ( ( dirtyFlags & 0x181L ) != 0 ) {
				MediatorLiveData viewmodelContactFormValid1 = null;

				if ( viewModel != null ) {
					viewmodelContactFormValid1 = viewModel.getContactFormValid();
				}
				// Registering a null LiveData, as when viewModel is null, drops the slot-0
				// observer. safeUnbox turns a missing or null value into false, which leaves the
				// submit button disabled.
				updateLiveDataRegistration( 0 , viewmodelContactFormValid1 );

				viewmodelContactFormValid = safeUnbox(viewmodelContactFormValid1 != null ? ( Boolean ) viewmodelContactFormValid1.getValue() : null );
			}
			if ( ( dirtyFlags & 0x182L ) != 0 ) {
				MutableLiveData viewmodelContactPhone = null;

				if ( viewModel != null ) {
					viewmodelContactPhone = viewModel.getContactPhone();
				}
				updateLiveDataRegistration( 1 , viewmodelContactPhone );

				if ( viewmodelContactPhone != null ) {
					viewmodelContactPhoneGetValue = ( String ) viewmodelContactPhone.getValue();
				}
			}
			if ( ( dirtyFlags & 0x184L ) != 0 ) {
				MutableLiveData viewmodelCustomerEmail = null;

				if ( viewModel != null ) {
					viewmodelCustomerEmail = viewModel.getCustomerEmail();
				}
				updateLiveDataRegistration( 2 , viewmodelCustomerEmail );

				if ( viewmodelCustomerEmail != null ) {
					viewmodelCustomerEmailGetValue = ( String ) viewmodelCustomerEmail.getValue();
				}
			}
			if ( ( dirtyFlags & 0x188L ) != 0 ) {
				MutableLiveData viewmodelCustomerPhone = null;

				if ( viewModel != null ) {
					viewmodelCustomerPhone = viewModel.getCustomerPhone();
				}
				updateLiveDataRegistration( 3 , viewmodelCustomerPhone );

				if ( viewmodelCustomerPhone != null ) {
					viewmodelCustomerPhoneGetValue = ( String ) viewmodelCustomerPhone.getValue();
				}
			}
			if ( ( dirtyFlags & 0x190L ) != 0 ) {
				StateFlow viewmodelLoadingState1 = null;

				if ( viewModel != null ) {
					viewmodelLoadingState1 = viewModel.getLoadingState();
				}
				// The loading state is a StateFlow, so it is registered in slot 4 through
				// updateStateFlowRegistration instead of updateLiveDataRegistration.
				ViewDataBindingKtx.updateStateFlowRegistration( this , 4 , viewmodelLoadingState1 );

				if ( viewmodelLoadingState1 != null ) {
					viewmodelLoadingStateValue = ( Boolean ) viewmodelLoadingState1.getValue();
				}

				// Example: a value of true sets 0x400, makes notLoading false and picks the first
				// label. A null value unboxes to false, sets 0x200, makes notLoading true and
				// picks the second label, while viewmodelLoadingStateValue itself stays null.
				boolean viewmodelLoadingState = safeUnbox( viewmodelLoadingStateValue );
				if ( ( dirtyFlags & 0x190L ) != 0 ) {
					if ( viewmodelLoadingState ) {
						dirtyFlags |= 0x400L;
					}
					else {
						dirtyFlags |= 0x200L;
					}
				}
				notLoading = !viewmodelLoadingState;

				// The button label follows the loading state
				if ( viewmodelLoadingState ) {
					buttonNextText = this.submitButton.getResources()
							.getString( 2132021144 );
				}
				else {
					buttonNextText = this.submitButton.getResources()
							.getString( 2132021152 );
				}
			}
			if ( ( dirtyFlags & 0x1a0L ) != 0 ) {
				MutableLiveData viewmodelContactName = null;

				if ( viewModel != null ) {
					viewmodelContactName = viewModel.getContactName();
				}
				updateLiveDataRegistration( 5 , viewmodelContactName );

				if ( viewmodelContactName != null ) {
					viewmodelContactNameGetValue = ( String ) viewmodelContactName.getValue();
				}
			}
			if ( ( dirtyFlags & 0x1c0L ) != 0 ) {
				MutableLiveData viewmodelContactEmail = null;

				if ( viewModel != null ) {
					viewmodelContactEmail = viewModel.getContactEmail();
				}
				updateLiveDataRegistration( 6 , viewmodelContactEmail );

				if ( viewmodelContactEmail != null ) {
					viewmodelContactEmailGetValue = ( String ) viewmodelContactEmail
							.getValue();
				}
			}
		}

		// While loading, notLoading disables inputName, inputEmail, inputPhone and titleText.
		// formLayout receives the raw Boolean, which is null when no loading value exists.
		if ( ( dirtyFlags & 0x190L ) != 0 ) {

			TextBindingAdapters
					.bindText( this.submitButton ,
							buttonNextText );

			this.inputName.setEnabled( notLoading );

			this.inputEmail.setEnabled( notLoading );

			this.inputPhone.setEnabled( notLoading );

			ViewHelpers.setVisibleIfTrue( this.formLayout ,
					viewmodelLoadingStateValue );

			this.titleText.setEnabled( notLoading );
		}
		// The submit button's enabled state follows only the form-valid flag; the loading state
		// plays no part in it here.
		if ( ( dirtyFlags & 0x181L ) != 0 ) {
			this.submitButton.setEnabled( viewmodelContactFormValid );
		}
		if ( ( dirtyFlags & 0x182L ) != 0 ) {
			// TextViewBindingAdapter.setText returns early when the new text matches what the view
			// already shows, so re-emitting the current value does not reset the text or cursor.
			TextViewBindingAdapter.setText( this.inputName , viewmodelContactPhoneGetValue );
		}
		// Runs only on the first pass, so the watchers are added once; calling invalidateAll() again would add
		// a second set.
		if ( ( dirtyFlags & 0x100L ) != 0 ) {
			TextBindingAdapters
					.bindTextWatcher( this.inputName ,
							null , this.firstClickListener );

			TextBindingAdapters
					.bindTextWatcher( this.inputEmail ,
							null , this.secondClickListener );

			TextBindingAdapters
					.bindTextWatcher( this.inputPhone ,
							null , this.thirdClickListener );

			TextBindingAdapters
					.bindTextWatcher( this.inputAddress ,
							null , this.fourthClickListener );

			TextBindingAdapters
					.bindTextWatcher( this.inputNote ,
							null , this.fifthClickListener );

			// Both strings and the color are resolved from the subtitle view's own resources.
			ViewHelpers
					.setColoredSubstring( this.subtitleText ,
							this.subtitleText.getResources().getString( 2132021138 ) ,
							this.subtitleText.getResources().getString( 2132021121 ) ,
							getColorFromResource(this.subtitleText, 2131100141) );
		}
		if ( ( dirtyFlags & 0x1c0L ) != 0 ) {

			// contactEmail feeds both inputEmail and titleText, so one emission updates both
			// views.
			TextViewBindingAdapter.setText( this.inputEmail , viewmodelContactEmailGetValue );

			TextViewBindingAdapter.setText( this.titleText , viewmodelContactEmailGetValue );
		}
		if ( ( dirtyFlags & 0x1a0L ) != 0 ) {

			TextViewBindingAdapter.setText( this.inputPhone , viewmodelContactNameGetValue );
		}
		if ( ( dirtyFlags & 0x184L ) != 0 ) {

			TextViewBindingAdapter.setText( this.inputAddress , viewmodelCustomerEmailGetValue );
		}
		if ( ( dirtyFlags & 0x188L ) != 0 ) {

			TextViewBindingAdapter.setText( this.inputNote , viewmodelCustomerPhoneGetValue );
		}
	}

}
