/*
 * Binds a space profile header from a tab view model that exposes two StateFlows: spaceState,
 * which holds a SpaceModel, and the space details, which hold a string. setVariable() stores the
 * tab view model and marks 0x8, and each flow's change callback marks its own bit.
 * executeBindings() snapshots and clears the bits and re-registers the flows those bits touch. It
 * then reads their current values and writes button and layout visibility, the channel name, cover
 * image and count texts from the model, plus the title text from the details string. The view
 * model set under id 11 is stored but never read.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.circleIndicator.CircleIndicator;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.channel2.SpaceEditViewModel;
import app.post2.CreatePostViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

public final class SpaceProfileBinding extends ProfileScreenBinding {

	/**
	 * Maps layout view ids to slots 15 through 42 of the 43-slot array from mapBindings(); the
	 * lower slots are not listed here.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	public final androidx.appcompat.widget.AppCompatTextView followerText;

	public final androidx.appcompat.widget.AppCompatTextView memberText;

	public final androidx.appcompat.widget.AppCompatTextView postText;

	// 0x1: space state, 0x2: space details, 0x8: tab view model, 0x10: initial bind
	public long dirtyFlags = -1;

	static {
		VIEWS_WITH_IDS.put(R.id.action_container, 15);
		VIEWS_WITH_IDS.put(R.id.app_bar, 16);
		VIEWS_WITH_IDS.put(R.id.collapsing_toolbar_layout, 17);
		VIEWS_WITH_IDS.put(R.id.container, 18);
		VIEWS_WITH_IDS.put(R.id.divider_horizontal, 19);
		VIEWS_WITH_IDS.put(R.id.device_container, 20);
		VIEWS_WITH_IDS.put(R.id.donate_button, 21);
		VIEWS_WITH_IDS.put(R.id.edit_image_button, 22);
		VIEWS_WITH_IDS.put(R.id.floating_create_button, 23);
		VIEWS_WITH_IDS.put(R.id.gift_button, 24);
		VIEWS_WITH_IDS.put(R.id.guideline_horizontal, 25);
		VIEWS_WITH_IDS.put(R.id.guideline_horizontal_2, 26);
		VIEWS_WITH_IDS.put(R.id.icon_container, 27);
		VIEWS_WITH_IDS.put(R.id.icon_mini_app, 28);
		VIEWS_WITH_IDS.put(R.id.icon_user, 29);
		VIEWS_WITH_IDS.put(R.id.image_floating_bottom, 30);
		VIEWS_WITH_IDS.put(R.id.info_icon, 31);
		VIEWS_WITH_IDS.put(R.id.layout_info, 32);
		VIEWS_WITH_IDS.put(R.id.link_username, 33);
		VIEWS_WITH_IDS.put(R.id.location_container, 34);
		VIEWS_WITH_IDS.put(R.id.overlap_image, 35);
		VIEWS_WITH_IDS.put(R.id.profile_avatar, 36);
		VIEWS_WITH_IDS.put(R.id.profile_card, 37);
		VIEWS_WITH_IDS.put(R.id.profile_cover, 38);
		VIEWS_WITH_IDS.put(R.id.report_button, 39);
		VIEWS_WITH_IDS.put(R.id.tab_layout, 40);
		VIEWS_WITH_IDS.put(R.id.tab_layout_vod, 41);
		VIEWS_WITH_IDS.put(R.id.title, 42);
	}

	public SpaceProfileBinding(View root) {
		// Delegates to a second constructor because Java cannot hold the mapBindings() result in a
		// local before super(), and the superclass needs the same array.
		this(root, mapBindings(null, root, 43, null, VIEWS_WITH_IDS));
	}

	// The views are looked up once and handed on to the superclass and the fields.
	private SpaceProfileBinding(View root, Object[] bindings) {
		super(null, root, (AppBarLayout) bindings[16],
				(ShapeableImageView) bindings[36], (FloatingActionButton) bindings[42],
				(TeviButton) bindings[23], (TeviButton) bindings[14],
				(TeviButton) bindings[13], (TeviButton) bindings[25],
				(TeviButton) bindings[12], (TeviButton) bindings[30],
				(TeviButton) bindings[22], (MaterialCardView) bindings[26],
				(ConstraintLayout) bindings[0], (ConstraintLayout) bindings[18],
				(DsAppBar) bindings[39], (FrameLayout) bindings[35],
				(TeviAvatarView) bindings[20], (ShapeableImageView) bindings[1],
				(CircleIndicator) bindings[32], (ChannelNameCommonView) bindings[10],
				(View) bindings[19], (LinearLayout) bindings[24],
				(LinearLayout) bindings[2], (LinearLayout) bindings[8],
				(LinearLayout) bindings[4], (LinearLayout) bindings[6],
				(View) bindings[38], (TabLayout) bindings[34],
				(TabLayout) bindings[40], (MaterialTextView) bindings[11],
				(AppCompatTextView) bindings[9], (ViewPager2) bindings[41],
				(ViewPager2) bindings[31]);
		this.messageButton.setTag(null);
		this.shareButton.setTag(null);
		this.subscribeButton.setTag(null);
		this.headerLayout.setTag(null);
		this.coverImage.setTag(null);
		this.channelNameView.setTag(null);
		this.tagsLayout.setTag(null);
		this.linksLayout.setTag(null);
		this.bioLayout.setTag(null);
		this.socialLayout.setTag(null);
		this.followerText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
		this.followerText.setTag(null);
		this.memberText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
		this.memberText.setTag(null);
		this.postText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
		this.postText.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		// Sets 0x10, which lies inside masks 0x1b, 0x19 and 0x1a, so the first pass registers both
		// flows and writes every bound view.
		invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// This local holds tabViewModel; the field set under id 11 is not read anywhere in this
		// method.
		SpaceEditViewModel viewModel = this.tabViewModel;
		String value = null;
		boolean isShowFollower = false;
		String postCountText = null;
		String bio = null;
		boolean isShowPost = false;
		String tickImage = null;
		boolean isNsfw = false;
		boolean isShowMember = false;
		boolean showSubscribe = false;
		boolean showMessage = false;
		String memberText = null;
		boolean isShowIncome = false;
		String followerCountText = null;
		SpaceModel options = null;
		StateFlow observable = null;
		String title = null;
		String coverImageUrl = null;
		String incomeText = null;
		StateFlow observable1 = null;
		boolean hasBio = false;
		// Mask 0x1b covers state, details, tab view model and initial bind; a pass with none of
		// these skips every flow read.
		if ((dirtyFlags & (0x1bL)) != 0) {
			// Mask 0x19 is state, tab view model or initial bind, so a change in the details flow
			// alone (0x2) leaves the model unread.
			if ((dirtyFlags & (0x19L)) != 0) {
				if (viewModel != null) {
					observable1 = viewModel.spaceState;
				}
				// Slot 0 matches case 0 in onFieldChange(); a change there sets flag 0x1.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observable1);
				if (observable1 != null) {
					// A null view model, flow or value leaves options null, so every flag below
					// stays false and every text stays null.
					options = (SpaceModel) observable1.getValue();
				}
				VerifiedTickBadge verifiedTickBadge = null;
				boolean hasMiniApp = false;
				BannerModel images = null;
				if (options != null) {
					isShowMember = options.isShowMember();
					title = options.getName();
					showSubscribe = options.isPublic();
					verifiedTickBadge = options.getVerifiedTickBadge();
					isNsfw = options.isNsfw();
					isShowPost = options.isShowPost();
					hasMiniApp = options.getHasMiniApp();
					memberText = options.getMemberHomeString();
					isShowFollower = options.isShowFollower();
					images = options.getImages();
					isShowIncome = options.isShowInCome();
					incomeText = options.getIncomeHomeString();
					postCountText = options.getPostHomeString();
					bio = options.getDescription();
					followerCountText = options.getFollowerHomeString();
				}
				if ((dirtyFlags & (0x19L)) != 0) {
					// Bits 0x40 and 0x20 record whether isShowIncome was true; only 0x40 is tested
					// below, to decide whether getShowIncome() is fetched.
					if (isShowIncome) {
						dirtyFlags |= 0x40L;
					} else {
						dirtyFlags |= 0x20L;
					}
				}
				if (verifiedTickBadge != null) {
					tickImage = verifiedTickBadge.getImage();
				}
				// Example: with options null, hasMiniApp stays false, so showMessage is true.
				showMessage = !hasMiniApp;
				if (bio != null) {
					hasBio = true;
				} else {
					hasBio = false;
				}
				if ((dirtyFlags & (0x19L)) != 0) {
					// Bit 0x100 marks a non-null bio and 0x80 a null one; only 0x100 leads to the
					// emptiness check below.
					if (hasBio) {
						dirtyFlags |= 0x100L;
					} else {
						dirtyFlags |= 0x80L;
					}
				}
				if (images != null) {
					coverImageUrl = images.getCover();
				}
			}
			// Mask 0x1a is details, tab view model or initial bind.
			if ((dirtyFlags & (0x1aL)) != 0) {
				if (viewModel != null) {
					observable = viewModel.getSpaceDetails();
				}
				// Slot 1 matches case 1 in onFieldChange(); a change there sets flag 0x2.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observable);
				if (observable != null) {
					value = (String) observable.getValue();
				}
			}
		}
		boolean bioNotEmpty = false;
		// Example: bio "" sets 0x100 and is empty, so bioNotEmpty is false; bio null sets 0x80 and
		// bioNotEmpty stays false; bio "abc" gives true.
		if ((dirtyFlags & (0x100L)) != 0) {
			boolean bioIsEmpty = false;
			if (bio != null) {
				bioIsEmpty = bio.isEmpty();
			}
			bioNotEmpty = !bioIsEmpty;
		}
		boolean showIncome = false;
		// Runs only when isShowIncome was true; for example, isShowIncome true with
		// getShowIncome() false makes visible false below.
		if ((dirtyFlags & (0x40L)) != 0) {
			if (options != null) {
				showIncome = options.getShowIncome();
			}
		}
		boolean visible = false;
		boolean topVisibility = false;
		if ((dirtyFlags & (0x19L)) != 0) {
			// Each second condition counts only when the first holds, so a false isShowIncome or a
			// null bio forces false.
			visible = isShowIncome ? showIncome : false;
			topVisibility = hasBio ? bioNotEmpty : false;
		}
		// Every write taken from the model sits under 0x19, so a change in the details flow alone
		// does not rewrite these views.
		if ((dirtyFlags & (0x19L)) != 0) {
			ViewHelpers.setVisibleIfTrue(this.messageButton, showMessage);
			ViewHelpers.setVisibleIfTrue(this.shareButton, showMessage);
			ViewHelpers.setVisibleIfTrue(this.subscribeButton, isNsfw);
			BindingAdapters.bindImageUrl(this.coverImage, coverImageUrl);
			ChannelNameCommonView channelNameView = this.channelNameView;
			if (!showSubscribe) {
				channelNameView.hideVerifyTick(); // as SpaceDetailBindingImpl draws a private space
			} else {
				channelNameView.showVerifyTick();
			}
			this.channelNameView.setTitle(title);
			this.channelNameView.setVerifyTick(tickImage);
			ViewHelpers.setVisibleIfTrue(this.tagsLayout, isShowFollower);
			ViewHelpers.setVisibleIfTrue(this.linksLayout, visible);
			ViewHelpers.setVisibleIfTrue(this.bioLayout, isShowMember);
			ViewHelpers.setVisibleIfTrue(this.socialLayout, isShowPost);
			TextViewBindingAdapter.setText(this.followerText, followerCountText);
			TextViewBindingAdapter.setText(this.memberText, memberText);
			TextViewBindingAdapter.setText(this.postText, postCountText);
			ViewHelpers.setVisibleIfTrue(this.titleText, topVisibility);
			TextViewBindingAdapter.setText(this.subtitleText, incomeText);
		}
		if ((dirtyFlags & (0x1aL)) != 0) {
			// titleText gets its text from the details flow under 0x1a and its visibility from the
			// bio under 0x19, so the two can update on different passes.
			TextViewBindingAdapter.setText(this.titleText, value);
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
			// Assigns instead of OR-ing, so any pending bits are replaced by 0x10 alone, which
			// still matches every mask.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int i) {
		switch (localFieldId) {
			case 0:
				return onSpaceStateChange((kotlinx.coroutines.flow.StateFlow) object, i);
			case 1:
				return onSpaceDetailsChange((kotlinx.coroutines.flow.StateFlow) object, i);
		}
		return false;
	}

	private boolean onSpaceStateChange(kotlinx.coroutines.flow.StateFlow oldValue, int fieldId) {
		switch (fieldId) {
			// Only field id 0 marks bit 0x1; any other id returns false without marking.
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onSpaceDetailsChange(kotlinx.coroutines.flow.StateFlow oldValue, int fieldId) {
		switch (fieldId) {
			// Only field id 0 marks bit 0x2; other ids are ignored.
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean dataVariableSet = true;
		if (11 == variableId) {
			// Variable 11 is stored without marking dirty or rebinding, because executeBindings() never reads
			// viewModel.
			this.viewModel = (CreatePostViewModel) variable;
		} else if (61 == variableId) {
			// Bit 0x8 lies inside both 0x19 and 0x1a, so a new tab view model re-registers and
			// re-reads both flows.
			this.tabViewModel = (SpaceEditViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(61);
			requestRebind();
		} else {
			// Unknown ids return false and store nothing.
			dataVariableSet = false;
		}
		return dataVariableSet;
	}
}
