/*
 * Binding for a video player layout that holds the player frame, a controls layout, four icons and
 * an actions row, and whose only work is setting layout margins from dimension resources.
 * invalidateAll sets bit 0x01; the next executeBindings reads one dimension for the frame and
 * actions row and another for the four icons, then passes each as the first margin value to
 * BindingAdapters.setLayoutMargin. No variables or observables are bound, so margins are applied
 * only on passes that follow invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.base.BaseViewModel;

public final class VideoPlayerBinding2 extends androidx.databinding.n_2 {

	/**
	 * Maps 36 view ids to array slots 7 to 42.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131363327, 7);
		VIEW_IDS.put(2131362500, 8);
		VIEW_IDS.put(2131364223, 9);
		VIEW_IDS.put(2131366052, 10);
		VIEW_IDS.put(2131365458, 11);
		VIEW_IDS.put(2131363741, 12);
		VIEW_IDS.put(2131365344, 13);
		VIEW_IDS.put(2131364097, 14);
		VIEW_IDS.put(2131364184, 15);
		VIEW_IDS.put(2131365861, 16);
		VIEW_IDS.put(2131362720, 17);
		VIEW_IDS.put(2131364631, 18);
		VIEW_IDS.put(2131364658, 19);
		VIEW_IDS.put(2131364563, 20);
		VIEW_IDS.put(2131363722, 21);
		VIEW_IDS.put(2131363611, 22);
		VIEW_IDS.put(2131363574, 23);
		VIEW_IDS.put(2131362711, 24);
		VIEW_IDS.put(2131364117, 25);
		VIEW_IDS.put(2131363360, 26);
		VIEW_IDS.put(2131363342, 27);
		VIEW_IDS.put(2131363549, 28);
		VIEW_IDS.put(2131365425, 29);
		VIEW_IDS.put(2131362258, 30);
		VIEW_IDS.put(2131362292, 31);
		VIEW_IDS.put(2131362736, 32);
		VIEW_IDS.put(2131363586, 33);
		VIEW_IDS.put(2131363353, 34);
		VIEW_IDS.put(2131363450, 35);
		VIEW_IDS.put(2131365411, 36);
		VIEW_IDS.put(2131365817, 37);
		VIEW_IDS.put(2131365818, 38);
		VIEW_IDS.put(2131364109, 39);
		VIEW_IDS.put(2131365317, 40);
		VIEW_IDS.put(2131363431, 41);
		VIEW_IDS.put(2131365845, 42);
	}

	/**
	 * Starts at 0, and the constructor does not invalidate, so no margin is set until
	 * invalidateAll() runs.
	 */
	public long dirtyFlags;

	// BaseEditFormBinding (another layout's base) has none of these views, so the binding holds
	// the seven that the mapper hands it.
	public final AspectRatioFrameLayout playerFrame;
	public final ConstraintLayout controlsLayout;
	public final ShapeableImageView imageOne;
	public final ShapeableImageView imageTwo;
	public final ShapeableImageView imageThree;
	public final ShapeableImageView imageFour;
	public final LinearLayout actionsLayout;

	public VideoPlayerBinding2( Object bindings, View root, AspectRatioFrameLayout playerFrame
			, ConstraintLayout controlsLayout
			,  ShapeableImageView imageOne
			,  ShapeableImageView imageTwo, ShapeableImageView imageThree
			, ShapeableImageView imageFour
			, LinearLayout actionsLayout) {

		// Zero observable fields are registered, in line with onFieldChange, which declines every
		// change.
		super(0, root, bindings);
		this.playerFrame = playerFrame;
		this.controlsLayout = controlsLayout;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.imageFour = imageFour;
		this.actionsLayout = actionsLayout;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this){
			this.dirtyFlags = 0x01L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this){
			if(this.dirtyFlags != 0L)
				return true;
		}

		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Nothing is observed, so only invalidateAll() can make this binding dirty.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts every id without storing the value, so setting a variable never marks the
		// binding dirty.
		return true;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized (this){
			// The flags are copied and cleared under the lock, so an invalidateAll() during the
			// pass schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		if( (dirtyFlags & 0x01L) != 0) {

			// The frame's dimension is read through its own Resources, while the other views go
			// through ResourceUtils helpers; the frame and actions row share one resource id, and
			// the four icons share another.
			final float margin = this.playerFrame.getResources().getDimension(2131165412);

			// Each icon reads the same dimension separately through its own view, and all values
			// are read before any margin is set.
			final float marginTopIcon5 = ResourceUtils.getDimensionSafe(this.imageOne,
					2131165563);

			final float marginTopIcon8 = ResourceUtils.getDimensionSafe(this.imageTwo,
					2131165563);

			final float marginTopIcon11 = ResourceUtils.getDimensionSafe(this.imageThree
					, 2131165563);

			final float marginTopIcon14 = ResourceUtils.getDimensionSafe(this.imageFour
					, 2131165563);

			final float topMargin17 = ResourceUtils.getDimension(this.actionsLayout
					, 2131165412);

			// Each call passes the value as the first margin argument and null for the other four.
			BindingAdapters.setLayoutMargin(this.playerFrame, margin, null, null
					, null, null);

			BindingAdapters.setLayoutMargin(this.imageOne, marginTopIcon5, null, null
					, null, null);

			BindingAdapters.setLayoutMargin(this.imageTwo, marginTopIcon8, null, null
					, null, null);

			BindingAdapters.setLayoutMargin(this.imageThree, marginTopIcon11, null, null
					, null, null);

			BindingAdapters.setLayoutMargin(this.imageFour, marginTopIcon14, null, null
					, null, null);

			// The actions row gets the same dimension as the player frame, read a second time
			// through its own view.
			BindingAdapters.setLayoutMargin(this.actionsLayout, topMargin17, null, null
					, null, null);
		}
	}
}
