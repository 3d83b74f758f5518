/*
 * Wires a toolbar's back action to a click callback and holds a view model for that action. The
 * constructor builds the callback and queues a first pass with bit 0x2. executeBindings attaches
 * the callback only when that bit is set, and the 0x1 bit from setVariable changes no view.
 * onPositionChanged reads viewModel each time it runs, so it acts on the model set most recently
 * through setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import app.base.BaseViewModel;
import app.ui.callbacks.PositionCallback;
import common.ViewDataBindingBase;
import app.ui.callbacks.ClickCallback;
import com.bumptech.glide.ToolbarHelpers;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public final class ToolbarListBinding4
		extends ViewDataBindingBase implements PositionCallback {

	/**
	 * Maps one layout view id to slot 2, the last of the three slots mapBindings fills; slots 0
	 * and 1 are the root LinearLayout and the toolbar.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put( 2131364625 , 2 );
	}

	public final TeviToolbarBack toolbar;

	public final ClickCallback navigationClickListener;

	public BaseViewModel viewModel;

	public long dirtyFlags = - 1L;

	public ToolbarListBinding4(View root) {
		this(root, mapBindings(null,  root , 3 , null , viewIds ));
	}

	private ToolbarListBinding4(View root, Object[] bindings) {
		super( 0 , root , null );

		( ( LinearLayout ) bindings[0] ).setTag( null );
		this.toolbar = ( TeviToolbarBack ) bindings[1];
		this.toolbar.setTag( null );

		setRootTag( root );

		// The callback keeps a reference to this binding and is created before invalidateAll() so the first
		// pass in executeBindings() can attach it.
		navigationClickListener = new ClickCallback( this , 1 , 1 );

		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			dirtyFlags = 0x2L;
		}

		requestRebind();
	}

	@Override
	public final boolean setVariable( int variableId , Object variable ) {
		boolean handled = true;

		if ( 61 == variableId ) {
			// Storing the model needs no view update, since the callback path reads this field
			// only when onPositionChanged runs.
			this.viewModel = ( BaseViewModel ) variable;

			synchronized ( this ) {
				dirtyFlags |= 0x1L;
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

		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized ( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// 0x2 comes only from invalidateAll, so the back-click handler is attached on a full
		// invalidation and not when a view model is set.
		if ( ( dirtyFlags & 0x2L ) != 0 ) {

			ToolbarHelpers.setBackClick( this.toolbar ,
					navigationClickListener );
		}
	}

	@Override
	public final void onPositionChanged( int i ) {

		BaseViewModel viewModel = this.viewModel;
		if ( viewModel != null ) {
			viewModel.initialize();
		}
	}

}
