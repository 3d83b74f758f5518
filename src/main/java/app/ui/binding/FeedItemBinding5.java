/*
 * Concrete binding for a feed card layout. mapBindings fills a 21-slot array from the root view
 * using INCLUDES (includes at slots 4 and 5) and VIEW_IDS (slots 6 to 20); the private constructor
 * hands most slots to ChannelCardBinding3 and keeps slot 1 itself as frameContainer. The two
 * includes, contentBinding and includedBinding, are attached as child bindings, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to both. Its only
 * own work is a top margin on rowTwo, applied when the full-rebind bit 0x04 is set, which the
 * constructor's invalidateAll call sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.base.BaseViewModel;

public final class FeedItemBinding5 extends ChannelCardBinding3 {

	/**
	 * Slot 1 of the mapped array, the only view this subclass stores itself rather than passing it
	 * to ChannelCardBinding3.
	 */
	public final FrameLayout frameContainer;

	/**
	 * 21 is the slot count passed to mapBindings; the include under parent slot 1 lands at slot 4,
	 * and the one under parent slot 3 at slot 5.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		INCLUDES.setIncludes(1, new String[]{"include_see_translate_view"}, new int[]{4}, new int[]{2131559065});

		INCLUDES.setIncludes(3, new String[]{"item_feed_reaction"}, new int[]{5}, new int[]{2131559130});

		VIEW_IDS.put(2131364172, 6);
		VIEW_IDS.put(2131363318, 7);
		VIEW_IDS.put(2131362498, 8);
		VIEW_IDS.put(2131364222, 9);
		VIEW_IDS.put(2131366038, 10);
		VIEW_IDS.put(2131365457, 11);
		VIEW_IDS.put(2131363431, 12);
		VIEW_IDS.put(2131363740, 13);
		VIEW_IDS.put(2131364181, 14);
		VIEW_IDS.put(2131362299, 15);
		VIEW_IDS.put(2131363569, 16);
		VIEW_IDS.put(2131364096, 17);
		VIEW_IDS.put(2131365337, 18);
		VIEW_IDS.put(2131365817, 19);
		VIEW_IDS.put(2131365818, 20);
	}

	/**
	 * All bits set until invalidateAll() runs in the constructor and narrows them to 0x04.
	 */
	public long dirtyFlags = -1L;

	public FeedItemBinding5(View binding) {
		this(binding, mapBindings(null, binding
				, 21, INCLUDES, VIEW_IDS));
	}

	private FeedItemBinding5(View root, Object[] bindingComponents) {
		// Slot 14 is passed to the superclass here and also cast again below as reactLayout, so
		// both refer to the same view.
		super(null, root, (ChannelNameCommonView) bindingComponents[8]
				,(ConstraintLayout) bindingComponents[0]
				,(FrameLayout) bindingComponents[3]
				, (TeviStatusAvatarViewV2) bindingComponents[7]
				, (ShapeableImageView) bindingComponents[16]
				, (ShapeableImageView) bindingComponents[13]
				, (LottieCardBinding2) bindingComponents[5]
				, (TextRowsBinding) bindingComponents[4]
				, (LinearLayout) bindingComponents[6]
				, (LinearLayout) bindingComponents[2]
				, (ConstraintLayout) bindingComponents[9]
				, (MaterialTextView) bindingComponents[18]
				, (MaterialTextView) bindingComponents[11]
				, (MaterialTextView) bindingComponents[19]
				, (MaterialTextView) bindingComponents[20]
				, (MaterialTextView) bindingComponents[10]
				, (LinearLayout) bindingComponents[14]);

		// These views are only cast into locals and are not stored by this class.
		TeviButton viewReact = (TeviButton) bindingComponents[15];
		ShapeableImageView icon = (ShapeableImageView) bindingComponents[12];
		LinearLayout contentRow = (LinearLayout) bindingComponents[17];
		LinearLayout reactLayout = (LinearLayout) bindingComponents[14];

		this.rootLayout.setTag(null);
		this.frame.setTag(null);

		// Attaches each include as a child binding so it is rebound as part of this binding.
		if(this.contentBinding != null)
			setContainedBinding(this.contentBinding);

		if(this.includedBinding != null)
			setContainedBinding(this.includedBinding);

		this.rowTwo.setTag(null);

		// A final field of this class must be assigned before the constructor returns, and the
		// superclass constructor takes no parameter for it, so it is set here.
		this.frameContainer = (FrameLayout) bindingComponents[1];
		this.frameContainer.setTag(null);

		this.setRootTag(root);
		// Must run after the includes are linked, because invalidateAll() calls invalidateAll() on both of them.
		this.invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this){
			// 0x04 is the full-rebind bit; 0x01 and 0x02 are set only by onFieldChange() when an
			// include reports a change.
			this.dirtyFlags = 0x04L;
		}

		this.contentBinding.invalidateAll();
		this.includedBinding.invalidateAll();

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this){
			if(this.dirtyFlags != 0L)
				return true;
		}

		// Own flags are checked first, then the text-rows include, then the reaction include,
		// returning at the first with work.
		boolean hasTextRowsBindings = this.contentBinding.hasPendingBindings();
		if(hasTextRowsBindings) {
			return true;
		}

		boolean hasLottieBindings = this.includedBinding.hasPendingBindings();
		if(hasLottieBindings) {
			return true;
		}

		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);

		this.contentBinding.setLifecycleOwner(lifecycleOwner);
		this.includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

		// Local id 0 is the text-rows include and 1 the reaction include; their bits 0x01 and 0x02
		// gate no work in executeBindings(), so a change only leads to a pass that runs the
		// includes' own bindings.
		switch(localFieldId) {

			case 0:
				return onChangeTextRowsViewImport(observable, fieldId);

			case 1:
				return onChangeReactViewImport(observable, fieldId);
		}
		return false;
	}

	private boolean onChangeTextRowsViewImport(Object observable, final int fieldId){

		final TextRowsBinding binding = (TextRowsBinding)observable;

		if( fieldId == 0) {

			synchronized (this){
				this.dirtyFlags |= 0x01L;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeReactViewImport(Object observable, final int fieldId){

		final LottieCardBinding2 binding = (LottieCardBinding2)observable;

		if( fieldId == 0) {

			synchronized (this){
				this.dirtyFlags |= 0x02L;
			}

			return true;
		}
		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized (this){
			// The flags are copied and cleared under the lock, so changes that arrive during the
			// pass set fresh bits for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Only the full-rebind bit reapplies the margin. Example: flags 0x06 give 0x06 & 0x04 =
		// 0x04, so the margin runs; flags 0x03 give 0, so it is skipped.
		if( (dirtyFlags & 0x04L) != 0) {

			// The dimension is read through rowTwo and passed as the first value to
			// setLayoutMargin, with null for the other four.
			final float topMargin = ResourceUtils.getDimension(this.rowTwo, 2131165412);

			BindingAdapters.setLayoutMargin(this.rowTwo, topMargin, null, null
					, null, null);
		}

		// The includes run after this binding's own views, each through executeBindingsOn, which
		// only runs their pending work.
		executeBindingsOn(this.contentBinding);
		executeBindingsOn(this.includedBinding);
	}
}
