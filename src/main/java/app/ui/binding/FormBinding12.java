/*
 * Binds a layout that passes nineteen view references straight to SearchScrollBinding and computes
 * no values from data. invalidateAll() sets dirtyFlags to 1 and then requests a rebind.
 * hasPendingBindings() reads the flag under the same lock, and the next executeBindings() resets
 * it to 0, which is all a rebind does here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
public final class FormBinding12 extends SearchScrollBinding {

	/**
	 * Nineteen entries assign integer keys to slots 1 through 19; no key maps to slot 0.
	 */
	public static final SparseIntArray viewIndices = new SparseIntArray();

	static {
		viewIndices.put(2131365174, 1);
		viewIndices.put(2131364699, 2);
		viewIndices.put(2131365463, 3);
		viewIndices.put(2131362802, 4);
		viewIndices.put(2131363238, 5);
		viewIndices.put(2131364180, 6);
		viewIndices.put(2131364193, 7);
		viewIndices.put(2131364101, 8);
		viewIndices.put(2131364205, 9);
		viewIndices.put(2131364206, 10);
		viewIndices.put(2131363237, 11);
		viewIndices.put(2131364220, 12);
		viewIndices.put(2131364245, 13);
		viewIndices.put(2131364122, 14);
		viewIndices.put(2131364147, 15);
		viewIndices.put(2131364207, 16);
		viewIndices.put(2131364145, 17);
		viewIndices.put(2131362956, 18);
		viewIndices.put(2131363673, 19);
	}

	/**
	 * Starts at 0, so hasPendingBindings() reports no pending work until invalidateAll() is called.
	 */
	public long dirtyFlags;

	public FormBinding12(Object bindingComponent, View rootView, TeviDivider fileSearchFormDivider, AppCompatEditText fileSearchFormInput, HorizontalScrollView fileSearchScrollBar, HorizontalScrollView gamesFilterScrollBar, ShapeableImageView leagueSearchFormImageProfile, LinearLayout buttonRow1, LinearLayout buttonRow2, LinearLayout buttonRow3, LinearLayout buttonRow4, LinearLayout buttonRow5, LinearLayout buttonRow6, LinearLayout buttonRow7, LinearLayout buttonRow8, LinearLayout buttonRow9, LinearLayout buttonRow10, LinearLayout buttonRow11, TeviRecyclerView globalChatList, DsAppBar searchInputSearchScrollAppBar, MaterialTextView searchInputSearchScrollTitleText) {
		super(bindingComponent, rootView, fileSearchFormDivider, fileSearchFormInput, fileSearchScrollBar, gamesFilterScrollBar, leagueSearchFormImageProfile, buttonRow1, buttonRow2, buttonRow3, buttonRow4, buttonRow5, buttonRow6, buttonRow7, buttonRow8, buttonRow9, buttonRow10, buttonRow11, globalChatList, searchInputSearchScrollAppBar, searchInputSearchScrollTitleText);
	}

	@Override
	protected final void executeBindings() {
		synchronized(this) {
			// No view depends on a variable or observed field, so the pass has no work beyond
			// marking the binding clean.
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Reading under the lock pairs with the writes in invalidateAll() and
			// executeBindings(), so a value written on another thread is seen here.
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks the binding dirty; 1 is the only value this class ever
			// stores besides 0.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change is reported for any slot.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for every id and stores nothing, so setting a variable has no effect on the
		// views.
		return true;
	}
}
