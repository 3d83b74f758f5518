/*
 * Binds a loading overlay that has no variables and observes no fields; its only work is applying
 * a spacing dimension to the progressBar held by LoadingStateBinding2 whenever a full rebind is
 * requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;

public final class LoadingOverlayBinding extends LoadingStateBinding2 {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts at 0, so nothing runs until invalidateAll() sets bit 1.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(2131363944, 2);
		sViewsWithIds.put(2131363692, 3);
		sViewsWithIds.put(2131363304, 4);
		sViewsWithIds.put(2131362742, 5);
		sViewsWithIds.put(2131363473, 6);
		sViewsWithIds.put(2131364179, 7);
		sViewsWithIds.put(2131365995, 8);
		sViewsWithIds.put(2131366008, 9);
	}

	/**
	 * Copies and clears the flags under the lock, so a request that arrives mid-pass is kept for
	 * the next pass.
	 */
	@Override
	protected final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Bit 1 is set only by invalidateAll(), so the spacing is applied once for each full-rebind request.
		if ((flags & 1L) != 0L) {
			View progressBar = this.progressBar;
			BindingAdapters.applySpacing(progressBar, progressBar.getResources().getDimension(2131165456), null, null, null, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * No flows or observables are registered, so every change is reported as unhandled.
	 */
	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	/**
	 * Hands every view straight to LoadingStateBinding2, which holds progressBar and the other
	 * view references.
	 */
	public LoadingOverlayBinding(Object component, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
			ProgressBar progressBar, ConstraintLayout messageLayout, MaterialTextView titleText, MaterialTextView messageText) {
		super(component, root, rootLayout, contentLayout, progressBar, messageLayout, titleText, messageText);
	}
}
