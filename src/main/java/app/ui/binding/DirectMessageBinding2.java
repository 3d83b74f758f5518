/*
 * Concrete binding for a chat message item. mapBindings walks the root view with INCLUDES and
 * VIEW_IDS to fill a nine-slot array, and the private constructor hands slots to
 * ChatItemBaseBinding and attaches three included bindings (actionTime, replyItem, reactView) as
 * children. The binding has no variables of its own: its dirtyFlags only record that an include
 * changed or that a full rebind was asked for. executeBindings clears them and forwards the pass
 * to the three includes, and invalidateAll, hasPendingBindings and setLifecycleOwner fan out to
 * all three the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class DirectMessageBinding2 extends ChatItemBaseBinding{

	/**
	 * Sized for the nine array slots; setIncludes registers the include inside slot 1 to land at
	 * slot 3, and the two includes inside slot 2 to land at slots 4 and 5.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		INCLUDES.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}, new int[]{2131559053});

		INCLUDES.setIncludes(2, new String[]{"include_dm_pn_msg_action_time"
						,"include_dm_pn_msg_react_view"}, new int[]{4,5}, new int[]{2131559051,2131559052});

		// Maps view ids found in the layout to array slots 6 to 8, so mapBindings stores those
		// views there.
		VIEW_IDS.put(2131365696, 6);
		VIEW_IDS.put(2131363271, 7);
		VIEW_IDS.put(2131364633, 8);
	}

	/**
	 * -1 sets every bit; the constructor's invalidateAll() then replaces it with 0x08.
	 */
	public long dirtyFlags = -1L;

	public DirectMessageBinding2( View binding) {
		this(binding, mapBindings(null, binding
				, 9, INCLUDES, VIEW_IDS));
	}

	/**
	 * Slots 3, 4 and 5 hold the included bindings created from INCLUDES, slots 0 to 2 the tagged
	 * layouts, and slots 6 to 8 the views from VIEW_IDS; the superclass constructor decides which
	 * field each becomes.
	 */
	private DirectMessageBinding2(View root, Object[] bindingComponents) {
		super(null, root, (ConstraintLayout) bindingComponents[0]
				, (ContainerBinding2) bindingComponents[4]
				, (ConstraintLayout) bindingComponents[1]
				, (ShapeableImageView) bindingComponents[7]
				, (LinearLayout) bindingComponents[2]
				, (HeaderBindingBase) bindingComponents[5]
				, (ImageContainerBinding) bindingComponents[3]);

		// The list and footer text are only cast into locals and are not kept by this class.
		RecyclerView listItems = (RecyclerView) bindingComponents[8];
		MaterialTextView footerText = (MaterialTextView) bindingComponents[6];

		// Clears the tag left on the view from inflation now that the view has been mapped into a
		// field.
		this.headerLayout.setTag(null);

		// setContainedBinding links the include to this binding as its parent, so it is rebound as
		// part of this binding.
		if(this.replyItem != null)
			setContainedBinding(this.replyItem);

		this.footerLayout.setTag(null);
		this.uploadingLayout.setTag(null);

		if(this.reactView != null)
			setContainedBinding(this.reactView);

		if(this.actionTime != null)
			setContainedBinding(this.actionTime);

		this.setRootTag(root);
		// Must run after the includes are linked and assigned, because invalidateAll() calls invalidateAll() on all three.
		this.invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this){
			// 0x08 lies outside the include bits 0x01 to 0x04, so it marks a full rebind without
			// claiming that any include changed.
			this.dirtyFlags = 0x08L;
		}

		this.actionTime.invalidateAll();
		this.replyItem.invalidateAll();
		this.reactView.invalidateAll();

		// requestRebind schedules executeBindings for later rather than running it immediately.
		this.requestRebind();
	}


	@Override
	public final boolean hasPendingBindings() {
		// Own flags are checked first, then each include in turn, returning at the first one that
		// has pending work.
		synchronized (this){
			if(this.dirtyFlags != 0L)
				return true;
		}

		boolean hasBindings = this.actionTime.hasPendingBindings();
		if(hasBindings) {
			return true;
		}

		boolean hasBindings2 = this.replyItem.hasPendingBindings();
		if(hasBindings2) {
			return true;
		}

		boolean hasBindings3 = this.reactView.hasPendingBindings();
		if(hasBindings3) {
			return true;
		}

		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Reports success for any variable id without storing the value.
		return true;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Each include gets the same owner as the parent, so all of them observe under one
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);

		this.actionTime.setLifecycleOwner(lifecycleOwner);
		this.replyItem.setLifecycleOwner(lifecycleOwner);
		this.reactView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

		// Local field ids 0 to 2 each map to one include; any other id reports no change.
		switch(localFieldId) {

			case 0:
				return onChangeReactView(observable, fieldId);

			case 1:
				return onChangeActionTimeView(observable, fieldId);

			case 2:
				return onChangeReplyItemView(observable, fieldId);
		}
		return false;
	}

	private boolean onChangeReactView(Object observable, final int fieldId){

		final HeaderBindingBase binding = (HeaderBindingBase)observable;

		// Only field id 0, which means the whole object changed, sets bit 0x01; other property ids
		// return false and schedule nothing.
		if( fieldId == 0) {

			synchronized (this){
				this.dirtyFlags |= 0x01L;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeActionTimeView(Object observable, final int fieldId){

		final ImageContainerBinding binding = (ImageContainerBinding)observable;

		if( fieldId == 0) {

			synchronized (this){
				this.dirtyFlags |= 0x02L;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeReplyItemView(Object observable, final int fieldId){

		final ContainerBinding2 binding = (ContainerBinding2)observable;

		if( fieldId == 0) {

			synchronized (this){
				this.dirtyFlags |= 0x04L;
			}

			return true;
		}
		return false;
	}

	@Override
	protected final void executeBindings() {
		// The flags are cleared without being read because no view of this binding depends on
		// them; the pass only runs each include's pending bindings.
		synchronized (this){
			this.dirtyFlags = 0L;
		}

		executeBindingsOn(this.actionTime);
		executeBindingsOn(this.replyItem);
		executeBindingsOn(this.reactView);
	}
}
