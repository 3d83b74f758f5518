/*
 * Rebinds the channel detail panel each time the space stream emits a SpaceModel and ignores null
 * emissions. It launches DescriptionBindingCoroutine for the description, stops the refresh
 * spinner and shows claimed badges through the adapter passed in from SetupCoroutine. It shows MCN
 * stats only for a named, non-owned MCN, and then starts a leave-MCN fetch in a view-model scope.
 * It rebuilds the social-link icon row, sets dividers and category chips, and reattaches click
 * listeners. Several sections have their visibility set first, and their content is filled only
 * when the view reads back as VISIBLE.
 */
package app.adapters;

import android.graphics.Color;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.event.jobs.ErrorLogHandler;

import app.gift.DispatchingClickListener;

import app.image.ImageSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import app.lifecycle.ViewModelUtils;

import app.media.AppLogger;

import kotlin.ResultKt;

import app.base.BaseViewModel;

import app.channel2.FetchLeaveMcnCoroutineKt;
import app.channel2.SpaceEditViewModel;

import app.ui.binding.AvatarRowBinding3;
import app.ui.binding.SettingsScreenBinding;

import app.ui.helpers.AppUtils;

import adapters.BindingAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.ClaimedBadge;
import com.drasavio.android.model.MCN;
import com.drasavio.android.model.SocialModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class SpaceBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToggleSettingsFragment this$0;
    public final SettingsScreenBinding $binding;
    /**
     * The flexbox fourth list's badge adapter, created locally in SetupCoroutine.
     */
    public final MultiTypeAdapter $holder;

    public SpaceBindingCoroutine(ToggleSettingsFragment this$0, SettingsScreenBinding $binding, MultiTypeAdapter $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = this$0;
        this.$binding = $binding;
        this.$holder = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        SettingsScreenBinding settingsScreenBinding = this.$binding;
        MultiTypeAdapter $holder = this.$holder;
        SpaceBindingCoroutine spaceBindingCoroutine = new SpaceBindingCoroutine(this.this$0, settingsScreenBinding, $holder, $completion);
        // The emitted space is kept in L$0 so invokeSuspend can read it.
        spaceBindingCoroutine.L$0 = obj;
        return spaceBindingCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SpaceBindingCoroutine) create((SpaceModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SpaceModel space = (SpaceModel) this.L$0;
        // A null space leaves every view with whatever it was last bound to.
        if (space != null) {
            SettingsScreenBinding binding = this.$binding;
            ToggleSettingsFragment toggleSettingsFragment = this.this$0;
            ViewModelUtils.launch(toggleSettingsFragment, new DescriptionBindingCoroutine(binding, space, null));
            // Any pull-to-refresh spinner is stopped once a space arrives.
            SwipeRefreshLayout refreshLayout = ((SettingsScreenBinding) toggleSettingsFragment.getBinding2()).refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            Collection<ClaimedBadge> badges = space.claimedBadgedCurrent();
            View profileLayout = binding.profileLayout;
            profileLayout.setVisibility(badges != null && !badges.isEmpty() ? View.VISIBLE : View.GONE);
            // Reading the visibility back ties binding to display: null or empty badges hide the
            // layout and skip submitData, so the adapter keeps its previous list.
            if (profileLayout.getVisibility() == View.VISIBLE) {
                List<ClaimedBadge> currentBadges = space.claimedBadgedCurrent();
                List badgeList = currentBadges == null ? EmptyList.INSTANCE : currentBadges;
                this.$holder.submitData(badgeList);
            }
            MCN mcn = space.getMcn();
            String mcnName;
            if (mcn != null) {
                mcnName = mcn.getName();
            } else {
                mcnName = null;
            }
            int statsVisibility;
            // A null MCN or an empty name gives GONE. A non-empty name is shown only when
            // AppUtils.toBooleanOrFalse of the isOwner value is false.
            if (mcnName != null && mcnName.length() != 0) {
                MCN ownerMcn = space.getMcn();
                if (!AppUtils.toBooleanOrFalse(ownerMcn != null ? ownerMcn.isOwner() : null)) {
                    statsVisibility = View.VISIBLE;
                } else {
                    statsVisibility = View.GONE;
                }
            } else {
                statsVisibility = View.GONE;
            }
            View statsLayout = binding.statsLayout;
            statsLayout.setVisibility(statsVisibility);
            if (statsLayout.getVisibility() == View.VISIBLE) {
                MCN currentMcn = space.getMcn();
                String currentName;
                if (currentMcn != null) {
                    currentName = currentMcn.getName();
                } else {
                    currentName = null;
                }
                binding.statusText.setText(currentName == null ? "" : currentName);
                SpaceEditViewModel viewModel = toggleSettingsFragment.getViewModel();
                // Each emission that shows the stats launches a new fetchLeaveMcnCoroutine in a
                // scope from createViewModelScope, with an ErrorLogHandler attached.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new ErrorLogHandler(16), 30), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> FetchLeaveMcnCoroutineKt.fetchLeaveMcnCoroutine(viewModel, (Continuation) continuation));
            }
            binding.footerText.setOnClickListener(new DispatchingClickListener(8, space, toggleSettingsFragment));
            String description = space.getDescription();
            // The top divider appears only when the plain description is non-empty.
            binding.topDivider.setVisibility(description != null && description.length() > 0 ? View.VISIBLE : View.GONE);
            List<String> categories = space.getCategories();
            TeviExtendedChipGroup chipGroup = binding.chipGroup;
            chipGroup.setVisibility(categories != null && !categories.isEmpty() ? View.VISIBLE : View.GONE);
            TeviButton secondaryButton = binding.secondaryButton;
            // The secondary button's label is the space's shareable URL.
            secondaryButton.setText(space.getShareableUrl());
            LinearLayout fourthRow = binding.fourthRow;
            // Old icons are cleared first so that rebinding on each emission does not stack
            // duplicate rows.
            fourthRow.removeAllViews();
            List<SocialModel> socialLinks = space.getSocialLink();
            // A null link list counts as 0 and takes the hide branch below.
            int socialSize = socialLinks != null ? socialLinks.size() : 0;
            View middleDivider = binding.middleDivider;
            if (socialSize > 0) {
                List<SocialModel> socialLinks2 = space.getSocialLink();
                if (socialLinks2 != null) {
                    int i = 0;
                    for (Object item : socialLinks2) {
                        int channelIndex = i + 1;
                        // i counts the items; should it ever wrap negative after overflowing,
                        // throwIndexOverflow throws before the item is used.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SocialModel socialModel = (SocialModel) item;
                        // The row is made visible inside the loop, so it shows as soon as any link
                        // is processed.
                        fourthRow.setVisibility(View.VISIBLE);
                        try {
                            AvatarRowBinding3 row = AvatarRowBinding3.inflate(LayoutInflater.from(toggleSettingsFragment.requireContext()), fourthRow);
                            View overlayView = row.label;
                            View rowRoot = row.getRoot();
                            ShapeableImageView iconImage = row.avatarImage;
                            overlayView.setVisibility(View.GONE);
                            iconImage.setBackgroundColor(Color.TRANSPARENT);
                            // A platform value p loads the image at
                            // "/Images/ChannelSocialLink/png/p.png".
                            BindingAdapters.loadImage(iconImage, ImageSource.fromPath("/Images/ChannelSocialLink/png/" + socialModel.getPlatform() + ".png"));
                            rowRoot.setOnClickListener(new DispatchingClickListener(9, socialModel, toggleSettingsFragment));
                            fourthRow.addView(rowRoot);
                        } catch (Exception e) {
                            AppLogger.error("DetailChannelDialogFragment ---" + e, new Object[0]);
                        }
                        i = channelIndex;
                    }
                }
            } else {
                fourthRow.setVisibility(View.GONE);
                // This is overridden just below, where the middle divider's final state is set
                // from the categories.
                middleDivider.setVisibility(View.GONE);
            }
            List<String> categories1 = space.getCategories();
            // The middle divider follows the categories, not the links; this applies in both
            // branches above.
            middleDivider.setVisibility(categories1 != null && !categories1.isEmpty() ? View.VISIBLE : View.GONE);
            binding.bottomDivider.setVisibility(socialSize > 0 ? View.VISIBLE : View.GONE);
            // Chips are filled only when the group was shown earlier from a non-empty category
            // list.
            if (chipGroup.getVisibility() == View.VISIBLE) {
                List<String> categories2 = space.getCategories();
                TeviExtendedChipGroup.setCategories(chipGroup, categories2 == null ? EmptyList.INSTANCE : categories2);
            }
            // These listeners are set again on every emission; each setOnClickListener replaces
            // the view's previous listener.
            secondaryButton.setOnClickListener(new ChannelToggleListener(toggleSettingsFragment, binding));
            binding.nameText.setOnClickListener(new ChannelPanelClickListener(toggleSettingsFragment, 2));
            binding.avatarImage.setOnClickListener(new ChannelPanelClickListener(toggleSettingsFragment, 3));
        }
        return Unit.INSTANCE;
    }
}
