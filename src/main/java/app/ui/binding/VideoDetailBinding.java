/*
 * Binds a CampaignViewModel's title, subtitle and visible StateFlows onto a card layout inherited
 * from LottieCardBinding. The constructor maps 26 view slots, hands thirteen views to the
 * superclass, keeps three as its own fields, clears tags and calls invalidateAll(). setVariable
 * with id 61 and the three observer callbacks each OR one bit into dirtyFlags. executeBindings()
 * snapshots and clears those bits, re-registers and reads only the flows whose bits are set, then
 * updates visibility, text colour, spacing and the two bound text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.campaign2.CampaignViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;

import androidx.databinding.ViewDataBindingKtx;

public final class VideoDetailBinding extends LottieCardBinding {

    /**
     * Filled at the end of the class with values 7 to 25; mapBindings uses it to place the views
     * found under those keys into the matching bindings slots.
     */
    public static final SparseIntArray viewIds;

    /**
     * Receives the text colour chosen from the visible flow in executeBindings().
     */
    public final AppCompatTextView durationText;

    /**
     * Shown or hidden with the visible flow, and given the spacing dimension on a full bind.
     */
    public final ConstraintLayout controlsLayout;

    /**
     * Shows the title flow's value; bindText receives null when there is no model or flow.
     */
    public final AppCompatTextView timeText;

    /**
     * Starts with every bit set; invalidateAll() in the constructor then resets it to 0x10.
     */
    public long dirtyFlags = -1L;

    public VideoDetailBinding(View view) {
        // 26 slots are requested, covering indices 0 to 25 read by the private constructor.
        this(view, mapBindings(null, view, 26, null, viewIds));
    }

    private VideoDetailBinding(View view, Object[] bindings) {
        super(null, view, (LottieAnimationView) bindings[16], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[7], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[18]);
        // Each cast below throws ClassCastException during construction if a slot holds a
        // different view type than the one expected.
        LottieAnimationView progressBar = (LottieAnimationView) bindings[16];
        LottieAnimationView loadingView = (LottieAnimationView) bindings[15];
        LottieAnimationView emptyView = (LottieAnimationView) bindings[2];
        LottieAnimationView errorView = (LottieAnimationView) bindings[7];
        Barrier playPauseBtn = (Barrier) bindings[23];
        AppCompatImageView fullscreenBtn = (AppCompatImageView) bindings[1];
        AppCompatImageView volumeBtn = (AppCompatImageView) bindings[21];
        ConstraintLayout progressContainer = (ConstraintLayout) bindings[9];
        ConstraintLayout loadingContainer = (ConstraintLayout) bindings[20];
        ConstraintLayout emptyContainer = (ConstraintLayout) bindings[19];
        ConstraintLayout errorContainer = (ConstraintLayout) bindings[11];
        ConstraintLayout contentContainer = (ConstraintLayout) bindings[10];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        AppCompatImageView fullscreenIcon = (AppCompatImageView) bindings[8];
        AppCompatImageView playPauseIcon = (AppCompatImageView) bindings[24];
        AppCompatImageView volumeIcon = (AppCompatImageView) bindings[17];
        AppCompatImageView settingsIcon = (AppCompatImageView) bindings[25];
        AppCompatTextView nameText = (AppCompatTextView) bindings[14];
        AppCompatTextView resolutionText = (AppCompatTextView) bindings[12];
        AppCompatTextView playerSelectionText = (AppCompatTextView) bindings[22];
        AppCompatTextView progressText = (AppCompatTextView) bindings[4];
        AppCompatTextView normalPlayerText = (AppCompatTextView) bindings[18];
        AppCompatTextView viewsText = (AppCompatTextView) bindings[13];
        // Base-class views must be passed in the order the superclass constructor declares.
        // Clearing tags removes the binding markers once the views have been located.
        this.lottieSecond.setTag(null);
        this.iconImage.setTag(null);
        this.containerFourth.setTag(null);
        // The three fields declared in this class are assigned here, after super() has returned,
        // and each has its tag cleared as well.
        this.durationText = (AppCompatTextView) bindings[3];
        this.durationText.setTag(null);
        this.controlsLayout = (ConstraintLayout) bindings[5];
        this.controlsLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[6];
        this.timeText.setTag(null);
        this.titleThird.setTag(null);
        // The root is tagged after all fields are set and before invalidateAll() requests the
        // first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new model makes the next pass
            // re-register and re-read all three flows.
            viewModel = (CampaignViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Field change mapping
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        // Ids 0 to 2 match the slots passed to updateStateFlowRegistration for title, subtitle and
        // visible; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((StateFlow) object, mask);
            }
            case 1: {
                return onChangeViewModelSubtitle((StateFlow) object, mask);
            }
            case 2: {
                return onChangeViewModelVisible((StateFlow) object, mask);
            }
            default:
                return false;
        }
    }

    /**
     * Observer callback for viewModel.title
     */
    private boolean onChangeViewModelTitle(StateFlow observableField, int flag) {
        // The same pattern holds for all three callbacks: only flag 0 marks that flow's bit and
        // returns true.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer callback for viewModel.subtitle
     */
    private boolean onChangeViewModelSubtitle(StateFlow observableField, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer callback for viewModel.visible
     */
    private boolean onChangeViewModelVisible(StateFlow observableField, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
            // 0x10 is the full-bind bit and sits in every mask tested by executeBindings(), so the
            // first pass reads all three flows. It is also the only bit that applies the spacing.
            // Assigning it replaces any pending bits without losing work.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CampaignViewModel vm = viewModel;

        String titleValue = null;
        String subtitleValue = null;
        boolean isVisible = false;
        Boolean visibleBoolean = null;
        int secondaryTextColor = 0;

        // Example: after a title emission alone, flags is 0x1. That passes 0x1f and 0x19 only, so
        // just the title flow is re-read and only timeText is rebound.
        if ((flags & 0x1fL) != 0) {
            if ((flags & 0x19L) != 0) {
                StateFlow titleLive = vm != null ? vm.title : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleLive);
                if (titleLive != null) {
                    titleValue = (String) titleLive.getValue();
                }
            }
            if ((flags & 0x1aL) != 0) {
                StateFlow subtitleLive = vm != null ? vm.subtitle : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, subtitleLive);
                if (subtitleLive != null) {
                    subtitleValue = (String) subtitleLive.getValue();
                }
            }
            if ((flags & 0x1cL) != 0) {
                StateFlow visibleLive = vm != null ? vm.visible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, visibleLive);
                if (visibleLive != null) {
                    visibleBoolean = (Boolean) visibleLive.getValue();
                }
                // A null model, flow or value all unbox to false here, which picks the first
                // colour resource and makes isVisible true.
                boolean safeVisible = safeUnbox(visibleBoolean);
                if ((flags & 0x1cL) != 0) {
                    flags |= safeVisible ? 0x40L : 0x20L;
                }
                boolean visibleInverse = !safeVisible;
                if (!safeVisible) {
                    // The colour is resolved against durationText, the same view it is applied to
                    // below.
                    secondaryTextColor = getColorFromResource(durationText, 2131101125);
                } else {
                    secondaryTextColor = getColorFromResource(durationText, 2131099723);
                }
                // lottieSecond gets the inverse of visible, while iconImage and controlsLayout get
                // the raw Boolean, so they toggle in opposite directions.
                isVisible = visibleInverse;
            }
        }

        if ((flags & 0x1cL) != 0) {
            ViewHelpers.setVisibleIfTrue(lottieSecond, isVisible);
            // visibleBoolean may still be null here when there is no model or flow, and it is
            // passed on as is.
            ViewHelpers.setVisibleIfTrue(iconImage, visibleBoolean);
            this.durationText.setTextColor(secondaryTextColor);
            ViewHelpers.setVisibleIfTrue(controlsLayout, visibleBoolean);
        }
        if ((flags & 0x10L) != 0) {
            // Only the full-bind bit 0x10 reaches this branch, so the spacing is applied after
            // invalidateAll() and not on data changes.
            BindingAdapters.setSpacing(controlsLayout,
                    ResourceUtils.dimension(controlsLayout, 2131165412), null, null, null, null);
        }
        if ((flags & 0x19L) != 0) {
            // The title flow feeds timeText and the subtitle feeds the inherited titleThird; a new
            // model alone also reaches both branches, through bit 0x8.
            TextBindingAdapters.bindText(timeText, titleValue);
        }
        if ((flags & 0x1aL) != 0) {
            TextBindingAdapters.bindText(titleThird, subtitleValue);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel.title
    //   flag 1 (0x2L): viewModel.subtitle
    //   flag 2 (0x4L): viewModel.visible
    //   flag 3 (0x8L): viewModel
    static {
        // The mapping above leaves out 0x10, the full-bind bit set by invalidateAll().
        viewIds = new SparseIntArray();
        viewIds.put(2131362006, 7);
        viewIds.put(2131363411, 8);
        viewIds.put(2131362523, 9);
        viewIds.put(2131362584, 10);
        viewIds.put(2131362583, 11);
        viewIds.put(2131365333, 12);
        viewIds.put(2131365884, 13);
        viewIds.put(2131365232, 14);
        viewIds.put(2131362004, 15);
        viewIds.put(2131362003, 16);
        viewIds.put(2131363497, 17);
        viewIds.put(2131365738, 18);
        viewIds.put(2131362574, 19);
        viewIds.put(2131362573, 20);
        viewIds.put(2131362267, 21);
        viewIds.put(2131365716, 22);
        viewIds.put(2131362042, 23);
        viewIds.put(2131363419, 24);
        viewIds.put(2131363744, 25);
    }
}
