/*
 * Binds a selectable row from three values: title, subtitle and a selected flag. Each setter
 * stores its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings() snapshots
 * and clears the bits, then writes only the views whose mask matches. Selection sets the row
 * background, the selected state of the row and both texts, and the icon visibility. The subtitle
 * sets its own text and visibility and the title's gravity. setVariable() routes ids 26, 6 and 52
 * to the same setters.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import drawables.DrawableUtils;
import resources.ResourceResolver;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

public final class SelectableItemBinding extends n_2 {

	public final LinearLayout rootLayout;

	public String mSubtitle;

	public boolean mSelected;

	public String mTitle;

	public final MaterialTextView titleView;

	public final MaterialTextView subtitleView;

	public final ShapeableImageView iconView;

	// 0x1: selected, 0x2: subtitle, 0x4: title, 0x8: initial bind
	public long dirtyFlags = -1;

	public SelectableItemBinding(View root) {
		super(0, root, null);
		// Asks for four slots, one for each view kept below, with no id table.
		Object[] bindings = mapBindings(null, root, 4, null, null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (MaterialTextView) bindings[1];
		this.titleView.setTag(null);
		this.subtitleView = (MaterialTextView) bindings[2];
		this.subtitleView.setTag(null);
		this.iconView = (ShapeableImageView) bindings[3];
		this.iconView.setTag(null);
		setRootTag(root);
		// Replaces the -1 start value with 0x8, which lies inside masks 0x9, 0xa, 0xc and 0x8, so
		// the first pass writes every view.
		invalidateAll();
	}

	public final void setSubtitle(String subtitle) {
		this.mSubtitle = subtitle;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		// Uses the same id (6) that setVariable() routes to this setter.
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	public final void setSelected(boolean selected) {
		this.mSelected = selected;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	public final void setTitle(String title) {
		this.mTitle = title;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(52);
		super.requestRebind();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		// Taking and zeroing the bits under the lock means a setter that runs during this pass
		// leaves its bit set for the next pass instead of losing it.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean selected = this.mSelected;
		String subtitle = this.mSubtitle;
		String title = this.mTitle;
		Drawable foregroundDrawable = null;
		int titleGravity = 0;
		boolean subtitleVisible = false;
		boolean subtitleIsEmpty = false;
		// Mask 0x9 is the selected bit or the initial-bind bit.
		if ((dirtyFlags & 0x9L) != 0) {
			if ((dirtyFlags & 0x9L) != 0) {
				dirtyFlags |= selected ? 32 : 16;
			}
			if (selected) {
				// The drawable is loaded only when selected; otherwise it stays null, and
				// setBackground(null) below removes any earlier one.
				foregroundDrawable = DrawableUtils.
						loadDrawable(this.rootLayout.getContext(), 2131231562);
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {
			// A null subtitle counts as not empty.
			if (subtitle != null) {
				subtitleIsEmpty = subtitle.isEmpty();
			}
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= subtitleIsEmpty ? 128 : 64;
			}
			// Example: subtitle "" hides the subtitle and centres the title, while "abc" or null
			// shows the subtitle and aligns the title to START.
			subtitleVisible = !subtitleIsEmpty;
			titleGravity =
					subtitleIsEmpty ? Gravity.CENTER : Gravity.START;
		}
		if ((dirtyFlags & 0x9L) != 0) {
			this.rootLayout.setBackground(foregroundDrawable);
			this.rootLayout.setSelected(selected);
			this.titleView.setSelected(selected);
			this.subtitleView.setSelected(selected);
			ViewHelpers.setVisibleIfTrue(this.iconView, selected);
		}
		// Only the initial-bind bit reaches this branch, so the compound drawables are set once
		// for each invalidateAll().
		if ((dirtyFlags & 0x8L) != 0) {
			BindingAdapters.setCompoundDrawables(this.rootLayout,
					ResourceResolver.getDrawable(this.rootLayout, 2131165607), null, null, null, null);
		}
		// Mask 0xc is the title bit or the initial-bind bit.
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.titleView, title);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.titleView.setGravity(titleGravity);
			TextViewBindingAdapter.setText(this.subtitleView, subtitle);
			ViewHelpers.setVisibleIfTrue(this.subtitleView, subtitleVisible);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int i) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (26 == variableId) {
			// A null value here throws NullPointerException when it is unboxed to boolean.
			setSelected((Boolean) (Object) variable);
		} else if (6 == variableId) {
			setSubtitle((String) (Object) variable);
		} else if (52 == variableId) {
			setTitle((String) (Object) variable);
		} else {
			// Unknown ids return false and leave every field and flag untouched.
			variableSet = false;
		}
		return variableSet;
	}
}
