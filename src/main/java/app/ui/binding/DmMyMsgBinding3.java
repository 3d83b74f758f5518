/*
 * Builds the binding for one own-message row that nests three included layouts. The public
 * constructor has the library map the row's views into a 16-slot array using the include and id
 * tables. The private one hands slots 0 to 5 to CardListBinding3, clears tags and adopts the
 * nested bindings. After that the row binds no data itself: executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the three nested bindings, while dirtyFlags
 * records which child reported a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.CardListBinding3;
import app.base.BaseViewModel;

public final class DmMyMsgBinding3 extends CardListBinding3
{
	/**
	 * Sized 16 to match the slot count handed to mapBindings; slots 6 to 15 are filled through
	 * viewIdMap below.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
	public static final SparseIntArray viewIdMap;
	 /**
	  * Starts at -1, but the constructor's closing invalidateAll replaces it with 8. Bits 1, 2 and
	  * 4 later mark which nested binding changed.
	  */
	 public long dirtyFlags = -1;

	static
	{
		String[] layoutNames0 = {"include_dm_my_msg_reply_item"};
		// The view in slot 1 hosts one included layout, which mapBindings stores in slot 3. The
		// name, slot and layout-id arrays must stay the same length and in step.
		includes.setIncludes(1, layoutNames0, new int[]{3}, new int[]{2131559050});
		String[] layoutNames1 = {"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
		// The view in slot 2 hosts the other two includes, stored in slots 4 and 5 in the order of
		// the name array.
		includes.setIncludes(2, layoutNames1, new int[]{4, 5}, new int[]{2131559049, 2131559048});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131365696, 6);
		viewIdMap.put(2131362533, 7);
		viewIdMap.put(2131366061, 8);
		viewIdMap.put(2131363690, 9);
		viewIdMap.put(2131365944, 10);
		viewIdMap.put(2131363737, 11);
		viewIdMap.put(2131365940, 12);
		viewIdMap.put(2131363331, 13);
		viewIdMap.put(2131363429, 14);
		viewIdMap.put(2131365446, 15);
	}

	public DmMyMsgBinding3(View contentView)
	{
		// mapBindings walks contentView once and returns the views by slot index, which the
		// private constructor then casts.
		this(contentView, mapBindings(null, contentView, 16, includes, viewIdMap));
	}

	private DmMyMsgBinding3(View contentView, Object[] bindings)
	{
		// Slots 0, 1 and 2 are views, and slots 3, 4 and 5 are nested bindings. Each cast decides
		// which type a slot must hold, and a mismatch throws ClassCastException.
		super(null, contentView,
			(ConstraintLayout) bindings[0], (ContainerBinding) bindings[5],
			(ConstraintLayout) bindings[1], (LinearLayout) bindings[2],
			(ConstraintRootBinding) bindings[4], (IconRowBinding) bindings[3]);
		// The remaining mapped views are only type-checked
		ConstraintLayout layout1 = (ConstraintLayout) bindings[7];
		AppCompatImageView view1 = (AppCompatImageView) bindings[13];
		AppCompatImageView view2 = (AppCompatImageView) bindings[14];
		ShapeableImageView view3 = (ShapeableImageView) bindings[9];
		AppCompatImageView view4 = (AppCompatImageView) bindings[11];
		AppCompatTextView view5 = (AppCompatTextView) bindings[15];
		MaterialTextView view6 = (MaterialTextView) bindings[6];
		AppCompatTextView view7 = (AppCompatTextView) bindings[12];
		AppCompatTextView view8 = (AppCompatTextView) bindings[10];
		AppCompatTextView view9 = (AppCompatTextView) bindings[8];
		((ConstraintLayout) root).setTag(null);
		// setContainedBinding is called only for nested bindings that are present, one null check
		// each.
		ViewDataBinding containerBinding = (ContainerBinding) headerItem;
		if (containerBinding != null)
			setContainedBinding(containerBinding);
		((ConstraintLayout) body).setTag(null);
		((LinearLayout) footer).setTag(null);
		ViewDataBinding childBinding1 = (ConstraintRootBinding) leadingItem;
		if (childBinding1 != null)
			setContainedBinding(childBinding1);
		ViewDataBinding childBinding2 = (IconRowBinding) trailingItem;
		if (childBinding2 != null)
			setContainedBinding(childBinding2);
		// Stores this binding as the root view's tag. invalidateAll then marks everything dirty,
		// including the three children, and schedules the first bind.
		setRootTag(contentView);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// This row writes no views of its own, so a pass only clears its flags and lets each
			// nested binding run its pending work.
			dirtyFlags = 0;
		}
		executeBindingsOn(trailingItem);
		executeBindingsOn(leadingItem);
		executeBindingsOn(headerItem);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Own flags are checked first, then each child in turn; the first true ends the
			// search.
			if (dirtyFlags != 0)
				return true;
		}
		if (trailingItem.hasPendingBindings())
			return true;
		if (leadingItem.hasPendingBindings())
			return true;
		if (headerItem.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Sets bit 8, which none of the child-change handlers use, then invalidates each child
			// before asking for a rebind.
			dirtyFlags = 8;
		}
		trailingItem.invalidateAll();
		leadingItem.invalidateAll();
		headerItem.invalidateAll();
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object errorObject, int index)
	{
		// Local field 0 maps to bit 1, 1 to bit 2 and 2 to bit 4. An unknown id returns false,
		// reporting no change.
		switch (localFieldId)
		{
			case 0:
				return onChangeReactView((ConstraintRootBinding) errorObject, index);
			case 1:
				return onChangeActionTime((ContainerBinding) errorObject, index);
			case 2:
				return onChangeReplyItem((IconRowBinding) errorObject, index);
			default:
				return false;
		}
	}

	private boolean onChangeReactView(ConstraintRootBinding variable, int fieldId)
	{
		// Only field id 0 of the child counts as a change; any other id returns false. The two
		// handlers below follow the same rule with bits 2 and 4.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeActionTime(ContainerBinding variable, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeReplyItem(IconRowBinding variable, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		// Accepts every variable id and ignores the value, returning true.
		return true;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		// The same owner is passed to each nested binding as well as to this row.
		super.setLifecycleOwner(lifecycleOwner);
		trailingItem.setLifecycleOwner(lifecycleOwner);
		leadingItem.setLifecycleOwner(lifecycleOwner);
		headerItem.setLifecycleOwner(lifecycleOwner);
	}
}
