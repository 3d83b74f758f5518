/*
 * Binds a chat message row assembled from three included layouts: a reply item placed in slot 3
 * inside the slot 1 layout, and an action-time view and a react view placed in slots 4 and 5
 * inside the slot 2 layout. The public constructor maps the root into 22 slots using the include
 * and id tables, hands the views and child bindings to the superclass, attaches each child binding
 * and calls invalidateAll(). This class sets no views itself: executeBindings() clears its flags
 * and runs each child's pending bindings. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() forward to all three children, and onFieldChange() turns a full change in a
 * child into a dirty bit here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class ChatMessageBinding extends MessageItemBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * For each parent slot this records the included layout names, the slots their bindings take
	 * and their layout resources.
	 */
	public static final IncludedLayouts sIncludes;
	/**
	 * All bits set until the constructor's invalidateAll() replaces them with 0x8.
	 */
	public long mDirtyFlags = -1L;

	static {
		// Sized to the same 22 slots that the public constructor passes to mapBindings().
		sIncludes = new IncludedLayouts(22);
		String[] includes = new String[1];
		includes[0] = "include_dm_pn_msg_reply_item";
		// Slot 1 holds one include, the reply item, whose binding lands in slot 3.
		sIncludes.setIncludes(1, includes, new int[]{3}, new int[]{2131559053});
		String[] includes1 = new String[2];
		includes1[0] = "include_dm_pn_msg_action_time";
		includes1[1] = "include_dm_pn_msg_react_view";
		// Slot 2 holds two includes in this order: the action-time view bound into slot 4 and the
		// react view into slot 5.
		sIncludes.setIncludes(2, includes1, new int[]{4, 5}, new int[]{2131559051,
				2131559052});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.reaction_view, 6);
		sViewsWithIds.put(R.id.avatar_left_image_view, 7);
		sViewsWithIds.put(R.id.body_layout, 8);
		sViewsWithIds.put(2131363690, 9);
		sViewsWithIds.put(R.id.exception_layout, 10);
		sViewsWithIds.put(R.id.icon_type_view, 11);
		sViewsWithIds.put(R.id.actions_view, 12);
		sViewsWithIds.put(R.id.avatar_right_image_view, 13);
		sViewsWithIds.put(R.id.state_image_view, 14);
		sViewsWithIds.put(R.id.exception_title_view, 15);
		sViewsWithIds.put(R.id.error_code_header_title, 16);
		sViewsWithIds.put(2131363692, 17);
		sViewsWithIds.put(R.id.exception_description_view, 18);
		sViewsWithIds.put(R.id.exception_description_layout, 19);
		sViewsWithIds.put(2131365646, 20);
		sViewsWithIds.put(2131364633, 21);
	}

	/* ----- Constructors ---------------------------------------------- */

	public ChatMessageBinding(View root) {
		// Every slot index used in the id and include tables, up to 21, must stay below the count
		// of 22 given here.
		this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
	}

	private ChatMessageBinding(View root, Object[] bindings) {
		super(null, root, ((ConstraintLayout) bindings[0]),
				((ContainerBinding2) bindings[4]),
				((ConstraintLayout) bindings[1]),
				((ShapeableImageView) bindings[9]),
				((AppCompatImageView) bindings[11]),
				((LinearLayout) bindings[2]),
				((HeaderBindingBase) bindings[5]),
				((ImageContainerBinding) bindings[3]),
				((AppCompatTextView) bindings[20]),
				((AppCompatTextView) bindings[18]),
				((AppCompatTextView) bindings[15]),
				((AppCompatTextView) bindings[12]),
				((AppCompatTextView) bindings[10]));

		final ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
		final ConstraintLayout layout1 = (ConstraintLayout) bindings[7];
		final ConstraintLayout layout2 = (ConstraintLayout) bindings[13];
		final ConstraintLayout layout3 = (ConstraintLayout) bindings[1];
		final AppCompatImageView imageView0 = (AppCompatImageView) bindings[14];
		final ShapeableImageView imageView1 = (ShapeableImageView) bindings[9];
		final AppCompatImageView imageView2 = (AppCompatImageView) bindings[17];
		final AppCompatImageView imageView3 = (AppCompatImageView) bindings[11];
		final LinearLayout linearLayout0 = (LinearLayout) bindings[2];
		final LinearLayout linearLayout1 = (LinearLayout) bindings[16];
		final RecyclerView recyclerView = (RecyclerView) bindings[21];
		final AppCompatTextView textView0 = (AppCompatTextView) bindings[20];
		final AppCompatTextView textView1 = (AppCompatTextView) bindings[18];
		final AppCompatTextView textView2 = (AppCompatTextView) bindings[15];
		final MaterialTextView textView3 = (MaterialTextView) bindings[6];
		final AppCompatTextView textView4 = (AppCompatTextView) bindings[19];
		final AppCompatTextView textView5 = (AppCompatTextView) bindings[12];
		final AppCompatTextView textView6 = (AppCompatTextView) bindings[10];
		final AppCompatTextView textView7 = (AppCompatTextView) bindings[8];

		layout0.setTag(null);
		// Each included binding is attached with setContainedBinding() only when the superclass
		// received one, so a null child is skipped here.
		if (this.footerBinding != null) {
			setContainedBinding(this.footerBinding);
		}
		layout3.setTag(null);
		linearLayout0.setTag(null);
		if (this.headerBinding != null) {
			setContainedBinding(this.headerBinding);
		}
		if (this.bodyBinding != null) {
			setContainedBinding(this.bodyBinding);
		}
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		synchronized (this) {
			// Only the flags are cleared because this binding writes no views of its own; all the
			// work is each child's pending bindings, run through executeBindingsOn().
			this.mDirtyFlags = 0L;
		}
		executeBindingsOn(this.bodyBinding);
		executeBindingsOn(this.footerBinding);
		executeBindingsOn(this.headerBinding);
	}

	@Override
	protected final boolean onFieldChange(int index, Object object, int arg1) {
		// Index 0 is the header, 1 the footer and 2 the body, matching each handler's parameter
		// type. Each handler sets its own bit (0x1, 0x2 or 0x4), and any other index reports no
		// change.
		switch (index) {
			case 0:
				return onChangeHeaderBinding((HeaderBindingBase) object, arg1);
			case 1:
				return onChangeFooterBinding((ContainerBinding2) object, arg1);
			case 2:
				return onChangeBodyBinding((ImageContainerBinding) object, arg1);
		}
		return false;
	}

	/**
	 * Sets bit 0x1 only when arg1 equals BR._all; any other value returns false, so that change is
	 * not treated as handled.
	 */
	private boolean onChangeHeaderBinding(HeaderBindingBase headerBase, int arg1) {
		if (arg1 == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Same rule as the header handler, but with bit 0x2.
	 */
	private boolean onChangeFooterBinding(ContainerBinding2 container, int arg1) {
		if (arg1 == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Same rule again, with bit 0x4.
	 */
	private boolean onChangeBodyBinding(ImageContainerBinding imageBinding, int arg1) {
		if (arg1 == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 0x8 replaces any pending child-change bits rather than adding to them,
			// since a full rebind covers them.
			this.mDirtyFlags = 0x8L;
		}
		this.bodyBinding.invalidateAll();
		this.footerBinding.invalidateAll();
		this.headerBinding.invalidateAll();
		// requestRebind() comes last, so the scheduled pass sees the flags of this binding and of
		// all three children already set.
		requestRebind();
	}

	@Override
	public final boolean setVariable(int arg0, Object viewModel) {
		return true;
	}

	@Override
	public final boolean hasPendingBindings() {
		// Pending if this binding or any child has work. The lock is held only for this binding's
		// own flags, and the checks stop at the first true.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.bodyBinding.hasPendingBindings()) {
			return true;
		}
		if (this.footerBinding.hasPendingBindings()) {
			return true;
		}
		if (this.headerBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The owner is passed on to each child, so the included layouts share this row's lifecycle
		// owner.
		super.setLifecycleOwner(lifecycleOwner);
		this.bodyBinding.setLifecycleOwner(lifecycleOwner);
		this.footerBinding.setLifecycleOwner(lifecycleOwner);
		this.headerBinding.setLifecycleOwner(lifecycleOwner);
	}

}
