/*
 * Binds a layout with two switches to a SocketPKInvitationModel and a MeetingViewModel.
 * setVariable() and the StateFlow observers registered in executeBindings() set bits in
 * dirtyFlags: 0x1 isMuted, 0x2 invitationDuration, 0x4 isReminder, 0x8 model, 0x10 view model and
 * 0x20 full rebind. executeBindings() recomputes only the views whose masks match those bits. The
 * section switch, icon and title follow isMuted, while the action switch, iconEnd and detailText
 * follow isReminder; onItemSelected() sends the switches' listener indices to the view model's
 * mute and reminder handlers.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.socket.model.InvitationInfo;
import com.drasavio.socket.model.SocketPKInvitationModel;
import com.drasavio.socket.model.UserPKInvitationModel;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.callbacks.ViewHelpers;
import adapters.ImageBinder;
import app.adapter.MeetingViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import drawables.DrawableUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class PkInvitationBinding extends SwitchRowBinding2 implements IndexCallback {

	/**
	 * Keys map to slots 9 to 18 of the 19-slot array that mapBindings() fills; slots 0 to 8 are
	 * read by index in the constructor without table entries.
	 */
	public static final SparseIntArray viewIndices = new SparseIntArray();

	static {
		viewIndices.put(2131365584, 9);
		viewIndices.put(2131365393, 10);
		viewIndices.put(2131363940, 11);
		viewIndices.put(2131366061, 12);
		viewIndices.put(2131363939, 13);
		viewIndices.put(2131366068, 14);
		viewIndices.put(2131362146, 15);
		viewIndices.put(2131362104, 16);
		viewIndices.put(2131366056, 17);
		viewIndices.put(2131363901, 18);
	}

	/**
	 * Starts with all bits set, but the constructor's closing invalidateAll() replaces it with
	 * 0x20.
	 */
	public long dirtyFlags = -1L;
	// The view model variable; the base's detailText is the second row's text view.
	public MeetingViewModel viewModel;
	/**
	 * Slot 8 is not passed to the base, so this class holds it for the avatar load in
	 * executeBindings().
	 */
	public final ShapeableImageView avatarImage;
	/**
	 * Built with this binding and index 2 and set on the action switch during a full rebind;
	 * onItemSelected() maps index 2 to onReminderClick(), and index 1, used by secondClickListener
	 * on the section switch, to onMuteClick().
	 */
	public final IndexClickListener firstClickListener;
	public final IndexClickListener secondClickListener;

	public PkInvitationBinding(View rootView) {
		// mapBindings() is given 19 slots and the key table; its result supplies each view the
		// private constructor casts.
		this(rootView, mapBindings(null, rootView, 19, null, viewIndices));
	}

	private PkInvitationBinding(View rootView, Object[] bindings) {
		super(null, rootView,
			(SwitchCompat) bindings[6],
			(SwitchCompat) bindings[3],
			(ConstraintLayout) bindings[0],
			(AppCompatImageView) bindings[1],
			(AppCompatImageView) bindings[4],
			(MaterialTextView) bindings[2],
			(MaterialTextView) bindings[5],
			(AppCompatTextView) bindings[7]);
		ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
		TeviButtonSolidSub button15 = (TeviButtonSolidSub) bindings[15];
		ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
		ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
		ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
		AppCompatTextView text10 = (AppCompatTextView) bindings[10];
		AppCompatTextView text9 = (AppCompatTextView) bindings[9];
		AppCompatTextView text17 = (AppCompatTextView) bindings[17];
		MaterialTextView text12 = (MaterialTextView) bindings[12];
		MaterialTextView text14 = (MaterialTextView) bindings[14];
		((SwitchCompat) action).setTag(null);
		((SwitchCompat) section).setTag(null);
		container.setTag(null);
		((AppCompatImageView) icon).setTag(null);
		((AppCompatImageView) iconEnd).setTag(null);
		avatarImage = (ShapeableImageView) bindings[8];
		avatarImage.setTag(null);
		((MaterialTextView) title).setTag(null);
		((MaterialTextView) detailText).setTag(null);
		subtitle.setTag(null);
		setRootTag(rootView);
		// The listeners are created before invalidateAll() so they exist when the first pass
		// attaches them under bit 0x20.
		firstClickListener = new IndexClickListener(this, 2);
		secondClickListener = new IndexClickListener(this, 1);
		// Starting with 0x20 makes the first executeBindings() a full pass: every mask below
		// includes 0x20, so all bound views are set and both listeners attached.
		invalidateAll();
	}

	@Override
	public final void onItemSelected(int sourceIndex) {
		// Index 1 leads to onMuteClick() and 2 to onReminderClick(); any other index does nothing,
		// and so does a null view model.
		switch (sourceIndex) {
		case 1: {
			MeetingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onMuteClick();
			}
			break;
		}
		case 2: {
			MeetingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onReminderClick();
			}
			break;
		}
		}
	}

	@Override
	protected final void executeBindings() {
		long dirty;
		synchronized(this) {
			// Snapshotting and clearing under the lock lets a flow change that lands during this
			// pass set its bit for the next pass instead of being lost.
			dirty = dirtyFlags;
			dirtyFlags = 0L;
		}
		SocketPKInvitationModel dataModel = (SocketPKInvitationModel) this.model;
		MeetingViewModel viewModel = this.viewModel;
		// These start at null, false or 0, which is what a view receives when its mask matches but
		// the model or view model is null.
		String dataModelDataInvitationInfoAvatar = null;
		boolean viewModelFirstSwitchOnGetValue = false;
		int viewModelCountValueGetValueInt = 0;
		boolean viewModelSecondSwitchOnGetValue = false;
		Drawable viewModelGetSwitchStartIconViewIconEnd = null;
		String viewModelFirstSwitchOnGetValueTitleTextAndroidStringPkSwitchOnTitleTitleText = null;
		Drawable viewModelSecondSwitchOnGetValueGetSwitchEndIconIconStart = null;
		String viewModelSecondSwitchOnSubtitleTextAndroidStringPkSwitchOnSubtitleSubtitleText = null;

		// 0x28 is bit 0x8 (model set) or 0x20 (full rebind); each link of the model, data and
		// invitation info chain is null-checked, so any null link leaves the avatar URL null.
		if ((dirty & 0x28L) != 0L) {
			UserPKInvitationModel dataModelData = null;
			if (dataModel != null) {
				dataModelData = dataModel.getData();
			}
			InvitationInfo dataModelDataInvitationInfo = null;
			if (dataModelData != null) {
				dataModelDataInvitationInfo = dataModelData.getInvitationInfo();
			}
			if (dataModelDataInvitationInfo != null) {
				dataModelDataInvitationInfoAvatar = dataModelDataInvitationInfo.getAvatar();
			}
		}
		// 0x37 is the union of the three view-model masks below, 0x31, 0x32 and 0x34, so this
		// block is skipped when only the model changed (dirty = 0x8).
		if ((dirty & 0x37L) != 0L) {
			// 0x31 covers an isMuted change (0x1), a new view model (0x10) or a full rebind
			// (0x20); the flag picks the first of each icon and string pair when true, the second
			// when false.
			if ((dirty & 0x31L) != 0L) {
				StateFlow viewModelFirstSwitchOn = (viewModel != null) ? viewModel.isMuted : null;
				// Registers the observer in local field slot 0; onFieldChange() maps a change in this slot
				// back to bit 0x1.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFirstSwitchOn);
				viewModelFirstSwitchOnGetValue = safeUnbox((viewModelFirstSwitchOn != null) ? (Boolean) viewModelFirstSwitchOn.getValue() : null);
				if ((dirty & 0x31L) != 0L) {
					dirty |= viewModelFirstSwitchOnGetValue ? 8704L : 4352L;
				}
				viewModelGetSwitchStartIconViewIconEnd = DrawableUtils.getDrawable(((AppCompatImageView) icon).getContext(), viewModelFirstSwitchOnGetValue ? 2131232621 : 2131232620);
				Resources resources = ((MaterialTextView) title).getResources();
				viewModelFirstSwitchOnGetValueTitleTextAndroidStringPkSwitchOnTitleTitleText = viewModelFirstSwitchOnGetValue ? resources.getString(2132021275) : resources.getString(2132021272);
			}

			// 0x32 covers an invitationDuration change (0x2), a new view model or a full rebind;
			// the unboxed Integer becomes the subtitle text through formatDuration().
			if ((dirty & 0x32L) != 0L) {
				StateFlow viewModelCountValue = (viewModel != null) ? viewModel.invitationDuration : null;
				// Slot 1 is the one onFieldChange() maps back to bit 0x2.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCountValue);
				viewModelCountValueGetValueInt = safeUnbox((viewModelCountValue != null) ? (Integer) viewModelCountValue.getValue() : null);
			}

			// 0x34 covers an isReminder change (0x4), a new view model or a full rebind. For
			// example, a reminder change alone gives dirty = 0x4, which matches here and in the
			// 0x34 apply step but not the 0x31 or 0x32 blocks, so only the action switch group is
			// touched.
			if ((dirty & 0x34L) != 0L) {
				StateFlow viewModelSecondSwitchOn = (viewModel != null) ? viewModel.isReminder : null;
				// Local field slot 2 maps back to bit 0x4 in onFieldChange().
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSecondSwitchOn);
				viewModelSecondSwitchOnGetValue = safeUnbox((viewModelSecondSwitchOn != null) ? (Boolean) viewModelSecondSwitchOn.getValue() : null);
				if ((dirty & 0x34L) != 0L) {
					dirty |= viewModelSecondSwitchOnGetValue ? 2176L : 1088L;
				}
				viewModelSecondSwitchOnGetValueGetSwitchEndIconIconStart = DrawableUtils.getDrawable(((AppCompatImageView) iconEnd).getContext(), viewModelSecondSwitchOnGetValue ? 2131232619 : 2131232618);
				Resources resources = ((MaterialTextView) detailText).getResources();
				viewModelSecondSwitchOnSubtitleTextAndroidStringPkSwitchOnSubtitleSubtitleText = viewModelSecondSwitchOnGetValue ? resources.getString(2132021275) : resources.getString(2132021272);
			}
		}
		// Each apply step uses the same mask as its compute step, so a view is written only in a
		// pass where its value was computed.
		if ((dirty & 0x34L) != 0L) {
			CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.action, viewModelSecondSwitchOnGetValue);
			((AppCompatImageView) iconEnd).setBackground(viewModelSecondSwitchOnGetValueGetSwitchEndIconIconStart);
			TextViewBindingAdapter.setText((MaterialTextView) detailText, viewModelSecondSwitchOnSubtitleTextAndroidStringPkSwitchOnSubtitleSubtitleText);
		}
		// 0x20 is only set by a full rebind, so the listeners are attached once
		if ((dirty & 0x20L) != 0L) {
			((SwitchCompat) this.action).setOnClickListener(firstClickListener);
			((SwitchCompat) this.section).setOnClickListener(secondClickListener);
		}
		if ((dirty & 0x31L) != 0L) {
			CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.section, viewModelFirstSwitchOnGetValue);
			((AppCompatImageView) icon).setBackground(viewModelGetSwitchStartIconViewIconEnd);
			TextViewBindingAdapter.setText((MaterialTextView) title, viewModelFirstSwitchOnGetValueTitleTextAndroidStringPkSwitchOnTitleTitleText);
		}
		if ((dirty & 0x28L) != 0L) {
			// The URL passed here is null whenever the model chain was incomplete.
			ImageBinder.loadImage(this.avatarImage, dataModelDataInvitationInfoAvatar);
		}
		if ((dirty & 0x32L) != 0L) {
			// With no view model the count stays 0, so formatDuration(0) is shown.
			this.subtitle.setText(ViewHelpers.formatDuration(viewModelCountValueGetValueInt));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces every pending bit with just the full-rebind bit; the masks used in executeBindings()
			// still all include it.
			dirtyFlags = 32L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Slots 0, 1 and 2 set bits 0x1, 0x2 and 0x4. A change counts only when fieldId is 0, and
		// any other slot returns false without marking anything.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					return false;
				}
				StateFlow observed = (StateFlow) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			StateFlow observed = (StateFlow) object;
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		}
		StateFlow observed = (StateFlow) object;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Variable 40 is the model and sets 0x8, and 61 is the view model and sets 0x10; any other
		// id returns false. Either accepted id notifies the property and requests a rebind. A
		// value of the wrong type fails the cast before any flag is set.
		if (40 == variableId) {
			model = (SocketPKInvitationModel) (Object) variable;
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			notifyPropertyChanged(40);
			requestRebind();
		} else {
			if (61 != variableId) {
				return false;
			}
			viewModel = (MeetingViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(61);
			requestRebind();
		}
		return true;
	}
}
