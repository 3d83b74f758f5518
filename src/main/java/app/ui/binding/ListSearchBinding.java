/*
 * Shows or hides a search list screen's empty-state layout, progress indicator and recycler list
 * from a view model's load-state and item-list StateFlows. Pending work is kept as bits in
 * dirtyFlags: 0x1 load state, 0x2 items, 0x4 new view model and 0x8 first pass. onFieldChange,
 * setVariable and invalidateAll set these bits under the object lock. executeBindings takes and
 * clears the bits and re-reads only the flows they cover. It re-registers those flows in slots 0
 * and 1, so later emissions come back through onFieldChange, and it updates only the views whose
 * inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.event2.EventDetailViewModel;
import loading.LoadState;
import kotlinx.coroutines.flow.StateFlow;
import adapters.BindingAdapters;
import app.callbacks.ViewHelpers;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import java.util.List;

public final class ListSearchBinding
		extends RecyclerSearchBinding {

	/**
	 * Maps three layout view ids to binding slots 5 to 7; slots 0 to 4 are the views whose tags
	 * the constructor clears.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put( 2131365174 , 5 );
		viewIds.put( 2131363665 , 6 );
		viewIds.put( 2131363439 , 7 );
	}

	public final LinearLayout emptyStateLayout;

	public final CircularProgressIndicator progressIndicator;

	/**
	 * All bits set until invalidateAll() replaces them with 0x8 at the end of the constructor.
	 */
	public long dirtyFlags = - 1L;

	public ListSearchBinding(View root) {
		this(root, mapBindings(null,  root , 8 , null , viewIds ));
	}

	private ListSearchBinding(View root, Object[] bindings) {
		super( null , root , ( AppCompatEditText ) bindings[1] , ( TeviRecyclerView ) bindings[2] , ( TeviToolbarBack ) bindings[5] );

		this.searchInput.setTag( null );
		( ( ConstraintLayout ) bindings[0] ).setTag( null );
		this.emptyStateLayout = ( LinearLayout ) bindings[3];
		this.emptyStateLayout.setTag( null );
		this.progressIndicator = ( CircularProgressIndicator ) bindings[4];
		this.progressIndicator.setTag( null );
		this.recyclerList.setTag( null );

		setRootTag( root );

		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			// Assigning rather than OR-ing drops any other pending bits, but 0x8 falls in every
			// input mask executeBindings tests, so the next pass re-reads everything anyway.
			dirtyFlags = 0x8L;
		}

		requestRebind();
	}

	@Override
	public final boolean setVariable( int variableId , Object variable ) {
		boolean handled = true;

		if ( 61 == variableId ) {
			this.viewModel = ( EventDetailViewModel ) variable;

			synchronized ( this ) {
				dirtyFlags |= 0x4L;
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

		switch ( index ) {
			case 0:
				return onChangeViewmodelLoadStateFlow( ( StateFlow ) var ,
						what );
			case 1:
				return onChangeViewmodelItemsState( ( StateFlow ) var ,
						what );
		}

		return false;
	}

	private boolean onChangeViewmodelLoadStateFlow( StateFlow ViewmodelLoadStateFlow ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewmodelItemsState( StateFlow ViewmodelItemsState ,
			int fieldId ) {

		if ( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x2L;
			}

			return true;
		}

		return false;
	}

	@Override
	protected final void executeBindings() {
		// Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
		// new bits for another pass instead of being wiped unseen.
		long dirtyFlags = 0;
		synchronized ( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		PagedListViewModel viewModel = this.viewModel;
		boolean recyclerListVisible = false;
		boolean viewmodelLoadStateFlowIsLoading = false;
		boolean viewmodelItemsStateIsEmpty = false;
		boolean viewmodelItemsStateHasItems = false;
		LoadState viewmodelLoadStateFlowValue = null;
		StateFlow viewmodelLoadStateFlow = null;

		if ( ( dirtyFlags & 0xfL ) != 0 ) {

			if ( ( dirtyFlags & 0xdL ) != 0 ) {

				if ( viewModel != null ) {
					viewmodelLoadStateFlow = viewModel.loadStateFlow;
				}
				// A null flow, as when viewModel is null, drops the slot-0 registration and leaves
				// isLoading false.
				ViewDataBindingKtx.updateStateFlowRegistration( this , 0 , viewmodelLoadStateFlow );

				if ( viewmodelLoadStateFlow != null ) {
					viewmodelLoadStateFlowValue = ( LoadState ) viewmodelLoadStateFlow.getValue();
				}

				if ( viewmodelLoadStateFlowValue != null ) {
					viewmodelLoadStateFlowIsLoading = viewmodelLoadStateFlowValue.isLoading();
				}
			}

			StateFlow viewmodelItemsState = null;
			if ( viewModel != null ) {
				viewmodelItemsState = viewModel.itemsState;
			}
			ViewDataBindingKtx.updateStateFlowRegistration( this , 1 , viewmodelItemsState );

			List viewmodelItemsStateValue = null;
			if ( viewmodelItemsState != null ) {
				viewmodelItemsStateValue = ( List ) viewmodelItemsState.getValue();
			}

			// A null list leaves isEmpty false and so counts as having items. With no model the
			// empty state is hidden, and since isLoading is also false the list is shown.
			if ( viewmodelItemsStateValue != null ) {
				viewmodelItemsStateIsEmpty = viewmodelItemsStateValue.isEmpty();
			}
			viewmodelItemsStateHasItems = !viewmodelItemsStateIsEmpty;
			// Records the branch as a bit: 0x20 with items, 0x10 without. Example: only 0x2 dirty
			// and a list of three items gives 0x22, so the next block reads the load state even
			// though 0x1 was clear.
			if ( ( dirtyFlags & 0xfL ) != 0 ) {
				if ( viewmodelItemsStateHasItems ) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
		}

		// The loading state is only read for the list when it has items
		boolean viewmodelLoadStateFlowNotLoading = false;
		if ( ( dirtyFlags & 0x20L ) != 0 ) {

			if ( viewModel != null ) {
				viewmodelLoadStateFlow = viewModel.loadStateFlow;
			}
			ViewDataBindingKtx.updateStateFlowRegistration( this , 0 , viewmodelLoadStateFlow );

			if ( viewmodelLoadStateFlow != null ) {
				viewmodelLoadStateFlowValue = ( LoadState ) viewmodelLoadStateFlow.getValue();
			}

			if ( viewmodelLoadStateFlowValue != null ) {
				viewmodelLoadStateFlowIsLoading = viewmodelLoadStateFlowValue.isLoading();
			}

			viewmodelLoadStateFlowNotLoading = !viewmodelLoadStateFlowIsLoading;
		}

		if ( ( dirtyFlags & 0xfL ) != 0 && viewmodelItemsStateHasItems ) {

			recyclerListVisible = viewmodelLoadStateFlowNotLoading;
		}

		// Bit 0x8 is set only by invalidateAll, so the search input's spacing is applied on a full
		// invalidation and not on data changes.
		if ( ( dirtyFlags & 0x8L ) != 0 ) {

			BindingAdapters.setSpacing( this.searchInput ,
					this.searchInput.getResources().getDimension( 2131165563 ) ,
					null ,
					null ,
					null ,
					null );
		}
		// 0xe is 0x8|0x4|0x2, so a load-state emission alone leaves the empty state untouched.
		if ( ( dirtyFlags & 0xeL ) != 0 ) {

			ViewHelpers.setVisibleIfTrue( this.emptyStateLayout ,
					viewmodelItemsStateIsEmpty );
		}
		if ( ( dirtyFlags & 0xdL ) != 0 ) {

			ViewHelpers.setVisibleIfTrue( this.progressIndicator ,
					viewmodelLoadStateFlowIsLoading );
		}
		if ( ( dirtyFlags & 0xfL ) != 0 ) {

			ViewHelpers.setVisibleIfTrue( this.recyclerList ,
					recyclerListVisible );
		}
	}

}
