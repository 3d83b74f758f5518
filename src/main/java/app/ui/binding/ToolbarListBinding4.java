package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import app.base.BaseViewModel;
import app.ui.callbacks.PositionCallback;
import common.ViewDataBindingBase;
import app.ui.callbacks.ClickCallback;
import com.bumptech.glide.ToolbarHelpers;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/**
 * Binds a back toolbar whose navigation click goes through onPositionChanged to the view model.
 */
public final class ToolbarListBinding4
		extends ViewDataBindingBase implements PositionCallback {

	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put( 2131364625 , 2 );
	}

	public final TeviToolbarBack toolbar;

	public final ClickCallback navigationClickListener;

	public BaseViewModel viewModel;

	public long dirtyFlags = - 1L;

	public ToolbarListBinding4(View root) {
		this(root, n_2.r( root , 3 , null , viewIds ));
	}

	private ToolbarListBinding4(View root, Object[] bindings) {
		super( 0 , root , null );

		( ( LinearLayout ) bindings[0] ).setTag( null );
		this.toolbar = ( TeviToolbarBack ) bindings[1];
		this.toolbar.setTag( null );

		y( root );

		// The callback keeps a reference to this binding and is created before p() so the first
		// pass in h() can attach it.
		navigationClickListener = new ClickCallback( this , 1 , 1 );

		p();
	}

	@Override
	public final void p() {
		synchronized ( this ) {
			dirtyFlags = 0x2L;
		}

		u();
	}

	@Override
	public final boolean z( int variableId , Object variable ) {
		boolean handled = true;

		if ( 61 == variableId ) {
			this.viewModel = ( BaseViewModel ) variable;

			synchronized ( this ) {
				dirtyFlags |= 0x1L;
			}

			f( 61 );
			u();
		}
		else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final boolean n() {
		synchronized ( this ) {
			if ( dirtyFlags != 0 ) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final boolean s( int index , int what , Object var ) {

		return false;
	}

	@Override
	public final void h() {
		long dirtyFlags = 0;
		synchronized ( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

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
