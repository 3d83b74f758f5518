/*
 * Binds an event detail and revenue screen to a view model that exposes twenty state flows. The
 * constructor fills the view fields from the inflated layout, clears their binding tags and
 * schedules a full bind. Flow changes arrive in onFieldChange, which sets one bit per flow in
 * mDirtyFlags. setVariable sets a bit for a new view model, and invalidateAll sets a bit for a
 * full pass. executeBindings takes and clears those bits under the object's lock, reads only the
 * flows whose bits are set, and writes only the views that depend on them, while four click
 * listeners call back into onItemSelected to flip flags or send an event on the view model.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.model.AnalyticsModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.EventBillModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PerformanceEventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.itemmenu.TeviItemRevenue;
import com.drasavio.ds.components.DsAppBar;

import kotlin.text.StringsKt;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.channel3.ChannelPaidViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.ui.callbacks.ResultSupplier;
import promo.dialog.ActionClickListener;
import drawables.DrawableUtils;
import adapters.BindingAdapters;

/**
 * IndexCallback receives clicks from the four IndexClickListener fields, and each listener passes
 * its own fixed index to onItemSelected.
 */
public final class EventDetailBinding3 extends RevenueDetailBinding implements IndexCallback {
    /**
     * Maps view ids to slots in the 96-slot array that mapBindings returns. The views listed here
     * fill slots 61 to 95, and the constructor reads them back from those same slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built on the first pass that has a view model and reused by every later pass. Its callback
     * reads this.viewModel at click time, so it reaches whichever view model is set when the click
     * happens.
     */
    public ResultSupplier mResultSupplier;
    /**
     * One bit per pending change, read and written only inside synchronized (this). Zero means
     * nothing is waiting to be bound.
     */
    public long mDirtyFlags;
    /**
     * Views that have no field in the base binding are kept here under their slot number. The
     * constructor reads each one from the matching mapBindings slot and clears its tag.
     */
    public final AppCompatImageView mboundView21;
    public final AppCompatTextView mboundView23;
    public final MaterialTextView mboundView37;
    public final TeviItemRevenue mboundView40;
    public final TeviItemRevenue mboundView41;
    public final TeviItemRevenue mboundView42;
    public final TeviItemRevenue mboundView43;
    public final TeviItemRevenue mboundView44;
    public final AppCompatTextView mboundView46;
    public final ConstraintLayout mboundView48;
    public final ConstraintLayout mboundView5;
    public final LinearLayout mboundView53;
    public final AppCompatTextView mboundView55;
    public final LinearLayout mboundView57;
    public final AppCompatImageView mboundView7;
    public final AppCompatTextView mboundView9;
    /**
     * Index 1. It is attached to revenueLayout6 on a full pass and handled by the first case of
     * onItemSelected.
     */
    public final IndexClickListener mcallback129;
    /**
     * Index 2, attached to revenueLayout3 on a full pass.
     */
    public final IndexClickListener mcallback130;
    /**
     * Index 3, attached to actionButton1 on a full pass. It leads to emitEvent(1) on the view
     * model.
     */
    public final IndexClickListener mcallback131;
    /**
     * Index 4, attached to footerLayout2 on a full pass.
     */
    public final IndexClickListener mcallback132;

    static {
        // Each pair is a view id and the slot that view takes in the mapBindings array. Changing a
        // slot number here needs the same change wherever the constructor reads that slot.
        sViewsWithIds.put(R.id.toolbarMain, 61);
        sViewsWithIds.put(R.id.nestScroll, 62);
        sViewsWithIds.put(R.id.viewIconBg, 63);
        sViewsWithIds.put(R.id.dayTextView, 64);
        sViewsWithIds.put(R.id.viewOverLay, 65);
        sViewsWithIds.put(R.id.monthTextView, 66);
        sViewsWithIds.put(R.id.yearTextView, 67);
        sViewsWithIds.put(R.id.viewTimeBg, 68);
        sViewsWithIds.put(R.id.iconImage, 69);
        sViewsWithIds.put(R.id.amountText, 70);
        sViewsWithIds.put(R.id.amountText2, 71);
        sViewsWithIds.put(R.id.titleLabel, 72);
        sViewsWithIds.put(R.id.subtitleLabel, 73);
        sViewsWithIds.put(R.id.cardInfo, 74);
        sViewsWithIds.put(R.id.bannerImage, 75);
        sViewsWithIds.put(R.id.viewActionBg, 76);
        sViewsWithIds.put(R.id.actionButton5, 77);
        sViewsWithIds.put(R.id.layoutFooter2, 78);
        sViewsWithIds.put(R.id.textEventCode, 79);
        sViewsWithIds.put(R.id.viewCodeBg, 80);
        sViewsWithIds.put(R.id.btnCopyCode, 81);
        sViewsWithIds.put(R.id.avatarImage3, 82);
        sViewsWithIds.put(R.id.txtPercent1, 83);
        sViewsWithIds.put(R.id.txtPercent2, 84);
        sViewsWithIds.put(R.id.statusLabel, 85);
        sViewsWithIds.put(R.id.textGoLiveTotal, 86);
        sViewsWithIds.put(R.id.textAnalyticsTitle, 87);
        sViewsWithIds.put(R.id.revenueLayout, 88);
        sViewsWithIds.put(R.id.btnActionAnalytics, 89);
        sViewsWithIds.put(R.id.textViewReportDetail, 90);
        sViewsWithIds.put(R.id.headerLayout, 91);
        sViewsWithIds.put(R.id.percentLabel, 92);
        sViewsWithIds.put(R.id.textUpRevenue, 93);
        sViewsWithIds.put(R.id.textIconUpRevenue, 94);
        sViewsWithIds.put(R.id.imageBadge, 95);
    }

    /**
     * Scans the root view once into 96 slots and hands the array to the private constructor, so
     * every field comes from a single scan of the layout.
     */
    public EventDetailBinding3(View v) {
        this(v, mapBindings(null, v, 96, null, sViewsWithIds));
    }

    /**
     * The slot order in the super call must follow the parameter order of RevenueDetailBinding's
     * constructor. A slot that holds a different view type makes its cast throw ClassCastException
     * while the binding is built.
     */
    private EventDetailBinding3(View v, Object[] mapBindings) {
        super(null, v,
                (ConstraintLayout) mapBindings[91],
                (TeviButton) mapBindings[51],
                (TeviButton) mapBindings[89],
                (TeviButton) mapBindings[90],
                (TeviButton) mapBindings[35],
                (TeviButton) mapBindings[38],
                (ConstraintLayout) mapBindings[33],
                (ConstraintLayout) mapBindings[64],
                (ConstraintLayout) mapBindings[25],
                (ConstraintLayout) mapBindings[22],
                (ConstraintLayout) mapBindings[11],
                (ConstraintLayout) mapBindings[45],
                (ConstraintLayout) mapBindings[8],
                (ConstraintLayout) mapBindings[78],
                (View) mapBindings[79],
                (AppCompatImageView) mapBindings[10],
                (AppCompatImageView) mapBindings[24],
                (AppCompatImageView) mapBindings[47],
                (AppCompatImageView) mapBindings[56],
                (ShapeableImageView) mapBindings[2],
                (ShapeableImageView) mapBindings[81],
                (AppCompatImageView) mapBindings[29],
                (TeviItemRevenue) mapBindings[13],
                (TeviItemRevenue) mapBindings[14],
                (TeviItemRevenue) mapBindings[32],
                (TeviItemRevenue) mapBindings[31],
                (TeviItemRevenue) mapBindings[30],
                (TeviItemRevenue) mapBindings[28],
                (TeviItemRevenue) mapBindings[26],
                (TeviItemRevenue) mapBindings[19],
                (TeviItemRevenue) mapBindings[18],
                (TeviItemRevenue) mapBindings[17],
                (TeviItemRevenue) mapBindings[15],
                (TeviItemRevenue) mapBindings[59],
                (TeviItemRevenue) mapBindings[58],
                (TeviItemRevenue) mapBindings[27],
                (TeviItemRevenue) mapBindings[12],
                (TeviItemRevenue) mapBindings[60],
                (ConstraintLayout) mapBindings[50],
                (ConstraintLayout) mapBindings[54],
                (AppCompatImageView) mapBindings[16],
                (LinearLayout) mapBindings[36],
                (ConstraintLayout) mapBindings[20],
                (ConstraintLayout) mapBindings[6],
                (NestedScrollView) mapBindings[62],
                (DsAppBar) mapBindings[61],
                (AppCompatTextView) mapBindings[34],
                (AppCompatTextView) mapBindings[49],
                (AppCompatTextView) mapBindings[39],
                (AppCompatTextView) mapBindings[63],
                (MaterialTextView) mapBindings[4],
                (MaterialTextView) mapBindings[3],
                (MaterialTextView) mapBindings[84],
                (AppCompatTextView) mapBindings[1],
                (AppCompatTextView) mapBindings[52]);
        // invalidateAll at the end of the constructor replaces this value, leaving only the
        // full-invalidate bit set.
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the marker that mapBindings used to find it. This
        // leaves the tag free for later use, such as summaryRow holding the event code.
        this.actionButton1.setTag(null);
        this.actionButton4.setTag(null);
        this.actionButton5.setTag(null);
        this.headerLayout.setTag(null);
        this.revenueLayout2.setTag(null);
        this.revenueLayout3.setTag(null);
        this.revenueLayout4.setTag(null);
        this.revenueLayout5.setTag(null);
        this.revenueLayout6.setTag(null);
        this.avatarImage1.setTag(null);
        this.avatarImage2.setTag(null);
        this.avatarImage3.setTag(null);
        this.avatarImage4.setTag(null);
        this.thumbImage1.setTag(null);
        this.iconImage.setTag(null);
        this.revenueItem1.setTag(null);
        this.revenueItem2.setTag(null);
        this.revenueItem3.setTag(null);
        this.revenueItem4.setTag(null);
        this.revenueItem5.setTag(null);
        this.revenueItem6.setTag(null);
        this.revenueItem7.setTag(null);
        this.revenueItem8.setTag(null);
        this.revenueItem9.setTag(null);
        this.revenueItem10.setTag(null);
        this.revenueItem11.setTag(null);
        this.revenueItem12.setTag(null);
        this.revenueItem13.setTag(null);
        this.revenueItem14.setTag(null);
        this.revenueItem15.setTag(null);
        this.revenueItem16.setTag(null);
        this.footerLayout1.setTag(null);
        this.footerLayout2.setTag(null);
        this.footerIcon.setTag(null);
        this.summaryRow.setTag(null);
        this.bottomLayout1.setTag(null);
        // statusLayout is looked up directly by resource id rather than through a mapBindings
        // slot, so it is null if the layout has no view with that id.
        this.statusLayout = v.findViewById(R.id.status_layout);
        this.bottomLayout2.setTag(null);
        // The root view takes slot 0. It gets no field here, only its tag cleared.
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[21];
        this.mboundView21 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[23];
        this.mboundView23 = appCompatTextView;
        appCompatTextView.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) mapBindings[37];
        this.mboundView37 = materialTextView;
        materialTextView.setTag(null);
        TeviItemRevenue teviItemRevenue = (TeviItemRevenue) mapBindings[40];
        this.mboundView40 = teviItemRevenue;
        teviItemRevenue.setTag(null);
        TeviItemRevenue teviItemRevenue2 = (TeviItemRevenue) mapBindings[41];
        this.mboundView41 = teviItemRevenue2;
        teviItemRevenue2.setTag(null);
        TeviItemRevenue teviItemRevenue3 = (TeviItemRevenue) mapBindings[42];
        this.mboundView42 = teviItemRevenue3;
        teviItemRevenue3.setTag(null);
        TeviItemRevenue teviItemRevenue4 = (TeviItemRevenue) mapBindings[43];
        this.mboundView43 = teviItemRevenue4;
        teviItemRevenue4.setTag(null);
        TeviItemRevenue teviItemRevenue5 = (TeviItemRevenue) mapBindings[44];
        this.mboundView44 = teviItemRevenue5;
        teviItemRevenue5.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[46];
        this.mboundView46 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[48];
        this.mboundView48 = constraintLayout2;
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings[5];
        this.mboundView5 = constraintLayout3;
        constraintLayout3.setTag(null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[53];
        this.mboundView53 = linearLayout;
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings[55];
        this.mboundView55 = appCompatTextView3;
        appCompatTextView3.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[57];
        this.mboundView57 = linearLayout2;
        linearLayout2.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings[7];
        this.mboundView7 = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings[9];
        this.mboundView9 = appCompatTextView4;
        appCompatTextView4.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.valueLabel1.setTag(null);
        this.amountText.setTag(null);
        this.amountText2.setTag(null);
        this.percentLabel.setTag(null);
        this.statusLabel.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from that view.
        setRootTag(v);
        // These listeners are created once and attached only on a full pass. Their index, not the
        // listener object, selects the action in onItemSelected.
        this.mcallback129 = new IndexClickListener(this, 1);
        this.mcallback130 = new IndexClickListener(this, 2);
        this.mcallback131 = new IndexClickListener(this, 3);
        this.mcallback132 = new IndexClickListener(this, 4);
        // Sets the full-invalidate bit and requests a rebind, so the first executeBindings run
        // writes every view.
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int i) {
        switch (i) {
            case 1:
                ChannelPaidViewModel channelPaidViewModel = this.viewModel;
                if (channelPaidViewModel != null) {
                    // Flips the second flag, as the view model's toggleSecondFlag does.
                    channelPaidViewModel.getSecondFlagState().setValue(!channelPaidViewModel.getSecondFlagFlow().getValue());
                    return;
                }
                return;
            case 2:
                ChannelPaidViewModel channelPaidViewModel2 = this.viewModel;
                if (channelPaidViewModel2 != null) {
                    // Flips the first flag, as the view model's toggleFirstFlag does.
                    channelPaidViewModel2.getFirstFlagState().setValue(!channelPaidViewModel2.getFirstFlagFlow().getValue());
                    return;
                }
                return;
            case 3:
                // The view model is held as a BaseViewModel here because emitEvent is called
                // through that type. Event 1 is sent with a null payload.
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    baseViewModel.emitEvent(1, null);
                    return;
                }
                return;
            case 4:
                ChannelPaidViewModel channelPaidViewModel3 = this.viewModel;
                if (channelPaidViewModel3 != null) {
                    // Flips the fourth flag, as the view model's toggleFourthFlag does.
                    channelPaidViewModel3.getFourthFlagState().setValue(!channelPaidViewModel3.getFourthFlagFlow().getValue());
                    return;
                }
                return;
            // The constructor's listeners only use indices 1 to 4, and any other value does
            // nothing.
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock. A change reported while views are being
        // written therefore sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every section in this pass works with the same view model
        // even if setVariable runs meanwhile.
        ChannelPaidViewModel channelPaidViewModel = this.viewModel;
        // messageText and layoutAlpha start with values here because their sections assign them
        // only on some paths. For example, messageText stays null when there is no view model or
        // message flow.
        String messageText = null;
        float layoutAlpha = 0.0F;
        EventModel eventModel;
        Drawable actionIcon;
        boolean notEndedOrCancelled;
        boolean hasDescription;
        boolean interactionFeeExist;
        boolean interactionMcnNotFree;
        boolean interactionServiceNotFree;
        long spaceChargeLimit;
        boolean revenueFeeExist;
        boolean revenueMcnNotFree;
        String goLiveTotalDisplay;
        Drawable fourthFlagImageBackground;
        ResultSupplier resultSupplier;
        String spaceChargeAmount;
        String liveChatAmount;
        String interactionFeeService;
        Drawable firstFlagImageBackground;
        String bannerUrl;
        Drawable firstFlagLayoutBackground;
        String liveTime;
        String formattedPrice;
        String liveTimeLabel;
        String title;
        int eventTypeByInt;
        String liveChatQuantity;
        String viewCostQuantity;
        String viewCostAmount;
        String interactionMcnCommission;
        String titleText;
        Boolean secondFlag;
        Drawable secondFlagBackground;
        String spaceChargeName;
        Drawable fourthFlagLayoutBackground;
        boolean visible;
        String spaceChargeNote;
        String interactiveGameQuantity;
        String netRevenue;
        String interactiveGameAmount;
        String revenueFeeService;
        String giftAmount;
        String ticketQuantity;
        String ticketPriceLabel;
        boolean revenueServiceNotFree;
        String giftQuantity;
        String ticketAmount;
        String spaceChargeRate;
        String totalViewTime;
        String peakCcu;
        String totalView;
        String liveDuration;
        String performanceText;
        String revenueMcnCommission;
        boolean notFree;
        String description;
        String code;
        Boolean fifthFlag;
        String stateDisplay;
        Boolean fourthFlag;
        Boolean firstFlag;
        String interactionGrossIncome;
        String revenueGrossIncome;
        String dialogText;
        Boolean thirdFlag;
        // The low 22 bits are the dirty state: bits 0 to 19 are one per observed flow, as set in
        // onFieldChange(), bit 20 (0x100000) marks a new viewModel and bit 21 (0x200000) marks a full
        // invalidate. The bits set inside this block (from 0x400000 upward) are not in this mask
        // and are never tested in this method.
        if ((0x3fffffL & dirtyFlags) != 0L) {
            // Each flow section is recomputed when its own bit is set, when the viewModel changes
            // (bit 20), or on a full invalidate (bit 21). Each one re-registers its flow under the
            // local field id that onFieldChange() maps back to the same bit.
            long fourthFlagDirty = dirtyFlags & 0x300001L;
            if (fourthFlagDirty != 0L) {
                // Without a view model every flow holder is null, so each section falls back to
                // its empty value.
                StateFlow fourthFlagHolder = channelPaidViewModel != null ? channelPaidViewModel.getFourthFlagFlow() : null;
                // Passing a null flow drops any earlier registration under id 0. A replaced view
                // model's flow then stops marking this binding dirty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, fourthFlagHolder);
                fourthFlag = fourthFlagHolder != null ? (Boolean) fourthFlagHolder.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // selects the off drawable of each pair. For example, a null fourthFlag gives
                // bottomLayout1 and avatarImage2 the second drawable in each ternary.
                boolean fourthFlagOn = ViewDataBinding.safeUnbox(fourthFlag);
                if (fourthFlagDirty != 0L) {
                    dirtyFlags |= fourthFlagOn ? 570425344L : 285212672L;
                }
                Context layoutContext = this.bottomLayout1.getContext();
                if (fourthFlagOn) {
                    fourthFlagLayoutBackground = DrawableUtils.getDrawable(layoutContext, 2131231765);
                } else {
                    fourthFlagLayoutBackground = DrawableUtils.getDrawable(layoutContext, 2131231505);
                }
                Context imageContext = this.avatarImage2.getContext();
                // The avatar background matches the one for secondFlag: 2131232278 is used here
                // when the flag is on, and avatarImage4 uses it when secondFlag is on.
                fourthFlagImageBackground = fourthFlagOn ? DrawableUtils.getDrawable(imageContext, 2131232278) : DrawableUtils.getDrawable(imageContext, 2131232257);
            } else {
                fourthFlagLayoutBackground = null;
                fourthFlag = null;
                fourthFlagImageBackground = null;
            }
            // The mask 0x300002 is bit 1 plus bits 20 and 21. A new space-charge amount sets only
            // bit 1 in onFieldChange, so only this section and the revenueItem16 write run, and
            // every other section keeps its defaults.
            if ((dirtyFlags & 0x300002L) != 0L) {
                StateFlow amountHolder = channelPaidViewModel != null ? channelPaidViewModel.getSpaceChargeAmountFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, amountHolder);
                spaceChargeAmount = amountHolder != null ? (String) amountHolder.getValue() : null;
            } else {
                spaceChargeAmount = null;
            }
            // The cost flow holds the EventModel. This one section drives the action button,
            // banner, footer visibility, code, description, price label and state label, all
            // written together in the 0x300004 block.
            long eventDirty = dirtyFlags & 0x300004L;
            if (eventDirty != 0L) {
                StateFlow eventHolder = channelPaidViewModel != null ? channelPaidViewModel.getCostFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, eventHolder);
                eventModel = eventHolder != null ? (EventModel) eventHolder.getValue() : null;
                BannerModel images;
                boolean free;
                boolean endOrCancel;
                boolean descriptionEmpty;
                if (eventModel != null) {
                    images = eventModel.getImages();
                    free = eventModel.isFree();
                    liveTime = eventModel.getLiveTime();
                    formattedPrice = eventModel.formatPrice();
                    liveTimeLabel = eventModel.getLiveTime();
                    description = eventModel.getDescription();
                    code = eventModel.getCode();
                    endOrCancel = eventModel.isEndOrCancel();
                    stateDisplay = eventModel.stateDisplay();
                    title = eventModel.getTitle();
                    descriptionEmpty = eventModel.descriptionEmpty();
                    eventTypeByInt = eventModel.eventTypeByInt();
                } else {
                    // With no event, the booleans fall back to false, so notFree,
                    // notEndedOrCancelled and hasDescription all come out true and those views
                    // stay visible. The price label text is not rewritten because formattedPrice
                    // is null.
                    images = null;
                    liveTime = null;
                    formattedPrice = null;
                    liveTimeLabel = null;
                    description = null;
                    code = null;
                    stateDisplay = null;
                    title = null;
                    free = false;
                    endOrCancel = false;
                    descriptionEmpty = false;
                    eventTypeByInt = 0;
                }
                if (eventDirty != 0L) {
                    dirtyFlags |= free ? 134217728L : 67108864L;
                }
                // Null images or a null banner both give loadImage a null URL.
                bannerUrl = images != null ? images.getBanner() : null;
                // The icon is one of two drawables chosen by free. The button text is set
                // separately from the whole model in the write block.
                actionIcon = free ? DrawableUtils.getDrawable(this.actionButton5.getContext(), 2131232655) : DrawableUtils.getDrawable(this.actionButton5.getContext(), 2131232628);
                notFree = !free;
                notEndedOrCancelled = !endOrCancel;
                hasDescription = !descriptionEmpty;
            } else {
                actionIcon = null;
                eventModel = null;
                bannerUrl = null;
                liveTime = null;
                formattedPrice = null;
                liveTimeLabel = null;
                description = null;
                code = null;
                stateDisplay = null;
                title = null;
                notFree = false;
                notEndedOrCancelled = false;
                hasDescription = false;
                eventTypeByInt = 0;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                StateFlow interactionHolder = channelPaidViewModel != null ? channelPaidViewModel.getPaidInteractionFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, interactionHolder);
                // The interaction bill and the revenue bill from resultFlow are the same
                // EventBillModel type read from two different flows. Each bill feeds its own set
                // of revenue rows.
                EventBillModel interactionBill = interactionHolder != null ? (EventBillModel) interactionHolder.getValue() : null;
                boolean rateMcnFree;
                boolean serviceFree;
                if (interactionBill != null) {
                    interactionFeeService = interactionBill.feeService();
                    interactionFeeExist = interactionBill.isFeeExist();
                    liveChatQuantity = interactionBill.liveChatQuantity();
                    rateMcnFree = interactionBill.isRateMCNFree();
                    serviceFree = interactionBill.isServiceFree();
                    viewCostQuantity = interactionBill.viewCostQuantity();
                    viewCostAmount = interactionBill.viewCostAmount();
                    interactionGrossIncome = interactionBill.grossIncome();
                    interactionMcnCommission = interactionBill.mcnCommission();
                    liveChatAmount = interactionBill.liveChatAmount();
                } else {
                    liveChatAmount = null;
                    interactionFeeService = null;
                    liveChatQuantity = null;
                    viewCostQuantity = null;
                    viewCostAmount = null;
                    interactionGrossIncome = null;
                    interactionMcnCommission = null;
                    interactionFeeExist = false;
                    rateMcnFree = false;
                    serviceFree = false;
                }
                // Inverted so that a row shows only when its charge is not free. isRateMCNFree
                // true hides revenueItem4, and isServiceFree true hides revenueItem5, while a null
                // bill leaves both flags false so both rows show.
                interactionMcnNotFree = !rateMcnFree;
                interactionServiceNotFree = !serviceFree;
            } else {
                liveChatAmount = null;
                interactionFeeService = null;
                liveChatQuantity = null;
                viewCostQuantity = null;
                viewCostAmount = null;
                interactionGrossIncome = null;
                interactionMcnCommission = null;
                interactionFeeExist = false;
                interactionMcnNotFree = false;
                interactionServiceNotFree = false;
            }
            // The title flow feeds titleLabel only.
            if ((dirtyFlags & 0x300010L) != 0L) {
                StateFlow titleHolder = channelPaidViewModel != null ? channelPaidViewModel.getTitleFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, titleHolder);
                titleText = titleHolder != null ? (String) titleHolder.getValue() : null;
            } else {
                titleText = null;
            }
            long secondFlagDirty = dirtyFlags & 0x300020L;
            if (secondFlagDirty != 0L) {
                StateFlow secondFlagHolder = channelPaidViewModel != null ? channelPaidViewModel.getSecondFlagFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, secondFlagHolder);
                secondFlag = secondFlagHolder != null ? (Boolean) secondFlagHolder.getValue() : null;
                boolean secondFlagOn = ViewDataBinding.safeUnbox(secondFlag);
                if (secondFlagDirty != 0L) {
                    dirtyFlags |= secondFlagOn ? 34359738368L : 17179869184L;
                }
                // The second flag picks between the same two avatar drawables used by the first
                // and fourth flags, applied to avatarImage4. It also shows or hides mboundView57.
                secondFlagBackground = DrawableUtils.getDrawable(this.avatarImage4.getContext(), secondFlagOn ? 2131232278 : 2131232257);
            } else {
                secondFlag = null;
                secondFlagBackground = null;
            }
            // The supplier depends only on bits 20 and 21, not on any flow. Without a view model
            // it is null, and the avatar click listener set further down is built around that
            // null.
            if ((dirtyFlags & 0x300000L) != 0L && channelPaidViewModel != null) {
                resultSupplier = this.mResultSupplier;
                // Created at most once. A later pass with a different view model keeps this same
                // instance.
                if (resultSupplier == null) {
                    // The peak-CCU info click sends event 7 to the current view model, the way
                    // click 3 sends event 1 (BaseViewModel.emitEvent).
                    resultSupplier = new ResultSupplier(() -> {
                        ChannelPaidViewModel current = this.viewModel;
                        if (current != null) current.emitEvent(7, null);
                    }, 7);
                    this.mResultSupplier = resultSupplier;
                }
            } else {
                resultSupplier = null;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                StateFlow limitHolder = channelPaidViewModel != null ? channelPaidViewModel.getSpaceChargeLimitFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, limitHolder);
                // A null Long, from a missing view model, flow or value, becomes 0, so statusLabel
                // shows the formatted zero.
                Long limitValue = limitHolder != null ? (Long) limitHolder.getValue() : null;
                if (limitValue != null) {
                    spaceChargeLimit = limitValue;
                } else {
                    spaceChargeLimit = 0L;
                }
            } else {
                spaceChargeLimit = 0L;
            }
            // The space-charge name becomes revenueItem3's value.
            if ((dirtyFlags & 0x300080L) != 0L) {
                StateFlow nameHolder = channelPaidViewModel != null ? channelPaidViewModel.getSpaceChargeNameFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, nameHolder);
                spaceChargeName = nameHolder != null ? (String) nameHolder.getValue() : null;
            } else {
                spaceChargeName = null;
            }
            // The fifth flag controls only headerLayout's visibility.
            if ((dirtyFlags & 0x300100L) != 0L) {
                StateFlow fifthFlagHolder = channelPaidViewModel != null ? channelPaidViewModel.getFifthFlagFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, fifthFlagHolder);
                fifthFlag = fifthFlagHolder != null ? (Boolean) fifthFlagHolder.getValue() : null;
            } else {
                fifthFlag = null;
            }
            // The dialog text becomes the title of three revenue rows in the write block.
            if ((dirtyFlags & 0x300200L) != 0L) {
                StateFlow dialogHolder = channelPaidViewModel != null ? channelPaidViewModel.getDialogFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, dialogHolder);
                dialogText = dialogHolder != null ? (String) dialogHolder.getValue() : null;
            } else {
                dialogText = null;
            }
            // The third flag shows or hides mboundView5 and mboundView53 together.
            if ((dirtyFlags & 0x300400L) != 0L) {
                StateFlow thirdFlagHolder = channelPaidViewModel != null ? channelPaidViewModel.getThirdFlagFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, thirdFlagHolder);
                thirdFlag = thirdFlagHolder != null ? (Boolean) thirdFlagHolder.getValue() : null;
            } else {
                thirdFlag = null;
            }
            long visibleDirty = dirtyFlags & 0x300800L;
            if (visibleDirty != 0L) {
                StateFlow visibleHolder = channelPaidViewModel != null ? channelPaidViewModel.getVisibleFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, visibleHolder);
                // safeUnbox maps null to false. A true value gives alpha 1.0 and an enabled
                // revenueLayout5, while false or null gives alpha 0.4 and disables it.
                visible = ViewDataBinding.safeUnbox(visibleHolder != null ? (Boolean) visibleHolder.getValue() : null);
                if (visibleDirty != 0L) {
                    dirtyFlags |= visible ? 8388608L : 4194304L;
                }
                layoutAlpha = visible ? 1.0F : 0.4F;
            } else {
                visible = false;
            }
            // The space-charge rate becomes revenueItem12's value, while that row's visibility
            // comes from the revenue bill and its title from the dialog flow.
            if ((dirtyFlags & 0x301000L) != 0L) {
                StateFlow rateHolder = channelPaidViewModel != null ? channelPaidViewModel.getSpaceChargeRateFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, rateHolder);
                spaceChargeRate = rateHolder != null ? (String) rateHolder.getValue() : null;
            } else {
                spaceChargeRate = null;
            }
            // The space-charge note is shown in mboundView55.
            if ((dirtyFlags & 0x302000L) != 0L) {
                StateFlow noteHolder = channelPaidViewModel != null ? channelPaidViewModel.getSpaceChargeNoteFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, noteHolder);
                spaceChargeNote = noteHolder != null ? (String) noteHolder.getValue() : null;
            } else {
                spaceChargeNote = null;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                StateFlow resultHolder = channelPaidViewModel != null ? channelPaidViewModel.getResultFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, resultHolder);
                // The revenue bill feeds the gift, interactive game and ticket rows, net and gross
                // income, and the commission and service-fee rows.
                EventBillModel revenueBill = resultHolder != null ? (EventBillModel) resultHolder.getValue() : null;
                boolean rateMcnFree;
                String ticketPrice;
                boolean serviceFree;
                if (revenueBill != null) {
                    revenueMcnCommission = revenueBill.mcnCommission();
                    rateMcnFree = revenueBill.isRateMCNFree();
                    interactiveGameQuantity = revenueBill.interactiveGameQuantity();
                    netRevenue = revenueBill.getNetRevenue();
                    revenueFeeExist = revenueBill.isFeeExist();
                    interactiveGameAmount = revenueBill.interactiveGameAmount();
                    revenueFeeService = revenueBill.feeService();
                    giftAmount = revenueBill.giftAmount();
                    ticketQuantity = revenueBill.ticketQuantity();
                    ticketPrice = revenueBill.ticketPrice();
                    serviceFree = revenueBill.isServiceFree();
                    revenueGrossIncome = revenueBill.grossIncome();
                    giftQuantity = revenueBill.giftQuantity();
                    ticketAmount = revenueBill.ticketAmount();
                } else {
                    ticketAmount = null;
                    revenueMcnCommission = null;
                    interactiveGameQuantity = null;
                    netRevenue = null;
                    interactiveGameAmount = null;
                    revenueFeeService = null;
                    giftAmount = null;
                    ticketQuantity = null;
                    ticketPrice = null;
                    revenueGrossIncome = null;
                    giftQuantity = null;
                    rateMcnFree = false;
                    revenueFeeExist = false;
                    serviceFree = false;
                }
                revenueMcnNotFree = !rateMcnFree;
                // The ticket row's title is a resource string formatted with the ticket price. It
                // is built here because revenueItem15's title is written through its inner
                // binding, not through setItemValue.
                ticketPriceLabel = this.revenueItem15.getResources().getString(2132019727, ticketPrice);
                revenueServiceNotFree = !serviceFree;
            } else {
                ticketPriceLabel = null;
                revenueMcnCommission = null;
                interactiveGameQuantity = null;
                netRevenue = null;
                interactiveGameAmount = null;
                revenueFeeService = null;
                giftAmount = null;
                ticketQuantity = null;
                revenueGrossIncome = null;
                giftQuantity = null;
                ticketAmount = null;
                revenueServiceNotFree = false;
                revenueMcnNotFree = false;
                revenueFeeExist = false;
            }
            // analyticsModel starts null, so the four analytics strings are null whenever this
            // section's bit is clear. The write block uses the same 0x308000 mask, so those nulls
            // are never written.
            AnalyticsModel analyticsModel = null;
            if ((dirtyFlags & 0x308000L) != 0L) {
                StateFlow analyticsHolder = channelPaidViewModel != null ? channelPaidViewModel.getAnalyticsFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, analyticsHolder);
                analyticsModel = analyticsHolder != null ? (AnalyticsModel) analyticsHolder.getValue() : null;
            }
            if (analyticsModel != null) {
                liveDuration = analyticsModel.liveDuration();
                totalViewTime = analyticsModel.totalViewTime();
                peakCcu = analyticsModel.peakCcu();
                totalView = analyticsModel.totalView();
            } else {
                totalView = null;
                liveDuration = null;
                totalViewTime = null;
                peakCcu = null;
            }
            // The performance text becomes revenueItem13's value.
            if ((dirtyFlags & 0x310000L) != 0L) {
                StateFlow performanceHolder = channelPaidViewModel != null ? channelPaidViewModel.getPerformanceFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, performanceHolder);
                performanceText = performanceHolder != null ? (String) performanceHolder.getValue() : null;
            } else {
                performanceText = null;
            }
            // The first flag uses the same two drawable pairs as the fourth flag. It applies them
            // to avatarImage1 and bottomLayout2 instead of avatarImage2 and bottomLayout1, and it
            // shows or hides revenueLayout4 and mboundView7.
            long firstFlagDirty = dirtyFlags & 0x320000L;
            if (firstFlagDirty != 0L) {
                StateFlow firstFlagHolder = channelPaidViewModel != null ? channelPaidViewModel.getFirstFlagFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 17, firstFlagHolder);
                firstFlag = firstFlagHolder != null ? (Boolean) firstFlagHolder.getValue() : null;
                boolean firstFlagOn = ViewDataBinding.safeUnbox(firstFlag);
                if (firstFlagDirty != 0L) {
                    dirtyFlags |= firstFlagOn ? 10737418240L : 5368709120L;
                }
                if (firstFlagOn) {
                    firstFlagImageBackground = DrawableUtils.getDrawable(this.avatarImage1.getContext(), 2131232278);
                } else {
                    firstFlagImageBackground = DrawableUtils.getDrawable(this.avatarImage1.getContext(), 2131232257);
                }
                firstFlagLayoutBackground = DrawableUtils.getDrawable(this.bottomLayout2.getContext(), firstFlagOn ? 2131231765 : 2131231505);
            } else {
                firstFlagImageBackground = null;
                firstFlagLayoutBackground = null;
                firstFlag = null;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                StateFlow performanceEventHolder = channelPaidViewModel != null ? channelPaidViewModel.getPerformanceEventFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 18, performanceEventHolder);
                PerformanceEventModel performanceEventModel = performanceEventHolder != null ? (PerformanceEventModel) performanceEventHolder.getValue() : null;
                // A null model, flow or view model gives actionButton4 null text.
                goLiveTotalDisplay = performanceEventModel != null ? performanceEventModel.getGoLiveTotalDisplay() : null;
            } else {
                goLiveTotalDisplay = null;
            }
            // The message flow feeds mboundView46. A null holder leaves messageText at its initial
            // null.
            if ((dirtyFlags & 0x380000L) != 0L) {
                StateFlow messageHolder = channelPaidViewModel != null ? channelPaidViewModel.getMessageFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 19, messageHolder);
                if (messageHolder != null) {
                    messageText = (String) messageHolder.getValue();
                }
            }
        } else {
            // No bit in the low 22 was set, so every value takes its default. Every write block
            // below is gated by a mask inside those 22 bits, so none of them runs.
            goLiveTotalDisplay = null;
            fifthFlag = null;
            bannerUrl = null;
            code = null;
            actionIcon = null;
            liveTime = null;
            description = null;
            formattedPrice = null;
            liveTimeLabel = null;
            eventModel = null;
            title = null;
            stateDisplay = null;
            fourthFlag = null;
            fourthFlagImageBackground = null;
            fourthFlagLayoutBackground = null;
            firstFlag = null;
            firstFlagImageBackground = null;
            firstFlagLayoutBackground = null;
            secondFlag = null;
            secondFlagBackground = null;
            interactionMcnCommission = null;
            interactionFeeService = null;
            interactionGrossIncome = null;
            liveChatQuantity = null;
            liveChatAmount = null;
            viewCostQuantity = null;
            viewCostAmount = null;
            giftQuantity = null;
            giftAmount = null;
            interactiveGameQuantity = null;
            interactiveGameAmount = null;
            netRevenue = null;
            revenueMcnCommission = null;
            revenueFeeService = null;
            revenueGrossIncome = null;
            ticketPriceLabel = null;
            ticketQuantity = null;
            ticketAmount = null;
            spaceChargeName = null;
            dialogText = null;
            spaceChargeRate = null;
            performanceText = null;
            spaceChargeAmount = null;
            resultSupplier = null;
            peakCcu = null;
            totalView = null;
            liveDuration = null;
            totalViewTime = null;
            messageText = null;
            thirdFlag = null;
            spaceChargeNote = null;
            titleText = null;
            layoutAlpha = 0.0F;
            eventTypeByInt = 0;
            revenueServiceNotFree = false;
            visible = false;
            notFree = false;
            notEndedOrCancelled = false;
            hasDescription = false;
            interactionFeeExist = false;
            interactionMcnNotFree = false;
            interactionServiceNotFree = false;
            spaceChargeLimit = 0L;
            revenueMcnNotFree = false;
            revenueFeeExist = false;
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            // The listeners go on only during a full pass. They stay attached across view model
            // changes because each one reads this.viewModel when clicked.
            this.actionButton1.setOnClickListener(this.mcallback131);
            this.revenueLayout3.setOnClickListener(this.mcallback130);
            this.revenueLayout6.setOnClickListener(this.mcallback129);
            // The total rows (3, 6, 8, 11, 16) had a one-time initRevenueItem setup here; this
            // version has no such helper on TeviItemRevenue or elsewhere, so the rows keep the
            // look their layout attributes give them.
            this.footerLayout2.setOnClickListener(this.mcallback132);
        }
        // goLiveTotalDisplay is written only on bit 18 or bits 20 and 21, matching the
        // performance-event section.
        if ((dirtyFlags & 0x340000L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton4, goLiveTotalDisplay);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            this.actionButton5.setIcon(actionIcon);
            // The button text comes from the whole EventModel, which is null when the cost flow
            // has no value.
            ViewHelpers.setEventButtonText(this.actionButton5, eventModel);
            BindingAdapters.loadImage(this.thumbImage1, bannerUrl);
            ViewHelpers.setVisible(this.footerLayout1, notEndedOrCancelled);
            // The event code is stored as summaryRow's tag and shown in mboundView37, so after
            // this block both hold the same value.
            this.summaryRow.setTag(code);
            TextViewBindingAdapter.setText(this.mboundView37, code);
            this.mboundView40.setItemValue(liveTime);
            ViewHelpers.setVisible(this.mboundView48, hasDescription);
            TextViewBindingAdapter.setText(this.subtitleLabel, description);
            // Visibility follows notFree, and the text below is rewritten only when both the icon
            // drawable and a price exist. Otherwise the label keeps its previous text.
            ViewHelpers.setVisible(this.valueLabel1, notFree);
            AppCompatTextView priceView = this.valueLabel1;
            Drawable priceIcon = DrawableUtils.getDrawable(priceView.getContext(), 2131233095);
            if (priceIcon != null && formattedPrice != null) {
                // The "[icon]" placeholder in the formatted text is replaced by the price icon
                if (eventTypeByInt == 0) {
                    // Alignment 0 is ImageSpan's ALIGN_BOTTOM. The format string must contain the
                    // "[icon]" placeholder, because its index fixes where the span starts.
                    String priceText = priceView.getContext().getString(2132018414, "[icon]", formattedPrice);
                    SpannableString spannable = new SpannableString(priceText);
                    int iconSize = priceView.getContext().getResources().getDimensionPixelSize(2131165412);
                    priceIcon.setBounds(0, 0, iconSize, iconSize);
                    ImageSpan span = new ImageSpan(priceIcon, 0);
                    int iconStart = StringsKt.indexOf(priceText, "[icon]", 0, false);
                    // The span covers the six characters of "[icon]". For formatted text "Price
                    // [icon] 50", iconStart is 6 and the span covers 6 to 12. Flag 17 is
                    // SPAN_INCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(span, iconStart, iconStart + 6, 17);
                    priceView.setText(spannable);
                } else if (eventTypeByInt == 1) {
                    // Type 1 shows a resource string in parentheses, with neither the icon nor the
                    // price.
                    priceView.setText("(" + priceView.getContext().getString(2132019689) + ")");
                } else if (eventTypeByInt == 2) {
                    String priceText = priceView.getContext().getString(2132019692, "[icon]", formattedPrice);
                    SpannableString spannable = new SpannableString(priceText);
                    int iconSize = priceView.getContext().getResources().getDimensionPixelSize(2131165412);
                    priceIcon.setBounds(0, 0, iconSize, iconSize);
                    // Type 2 uses alignment 2, ImageSpan's ALIGN_CENTER, with its own format
                    // string. Any other type leaves the label's text unchanged.
                    ImageSpan span = new ImageSpan(priceIcon, 2);
                    int iconStart = StringsKt.indexOf(priceText, "[icon]", 0, false);
                    spannable.setSpan(span, iconStart, iconStart + 6, 17);
                    priceView.setText(spannable);
                }
            }
            // amountText shows the live time, the same value that mboundView40 shows as an item
            // value.
            TextViewBindingAdapter.setText(this.amountText, liveTimeLabel);
            TextViewBindingAdapter.setText(this.amountText2, title);
            AppCompatTextView stateView = this.percentLabel;
            // A null state leaves the color and text from the last pass.
            if (stateDisplay != null) {
                int stateColor;
                // Matching is exact and case sensitive, and any other string, including
                // "PUBLISHED", takes the default color attribute. The data field of the resolved
                // attribute is used directly as the color int.
                switch (stateDisplay) {
                    case "CANCELLED":
                        stateColor = BindingAdapters.resolveAttribute(2130969710, stateView).data;
                        break;
                    case "HAPPENING NOW":
                        stateColor = BindingAdapters.resolveAttribute(2130969713, stateView).data;
                        break;
                    case "COMING SOON":
                        stateColor = BindingAdapters.resolveAttribute(2130969711, stateView).data;
                        break;
                    case "LIVE ENDED":
                        stateColor = BindingAdapters.resolveAttribute(2130969712, stateView).data;
                        break;
                    case "PREPARING":
                        stateColor = BindingAdapters.resolveAttribute(2130969714, stateView).data;
                        break;
                    default:
                        stateColor = BindingAdapters.resolveAttribute(2130969709, stateView).data;
                        break;
                }
                stateView.setTextColor(stateColor);
                String stateText;
                // "CANCELLED" has a color case above but no text case here, so it shows the
                // default text. "PUBLISHED" and "COMING SOON" share one string resource.
                switch (stateDisplay) {
                    case "PUBLISHED":
                        stateText = stateView.getContext().getResources().getString(2132019655);
                        break;
                    case "HAPPENING NOW":
                        stateText = stateView.getContext().getResources().getString(2132019669);
                        break;
                    case "COMING SOON":
                        stateText = stateView.getContext().getResources().getString(2132019655);
                        break;
                    case "LIVE ENDED":
                        stateText = stateView.getContext().getResources().getString(2132019662);
                        break;
                    case "PREPARING":
                        stateText = stateView.getContext().getResources().getString(2132019703);
                        break;
                    default:
                        stateText = stateView.getContext().getResources().getString(2132019654);
                        break;
                }
                stateView.setText(stateText);
            }
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            ViewHelpers.setVisible(this.headerLayout, fifthFlag);
        }
        // The fourth flag shows or hides revenueLayout2 and mboundView21 together and applies the
        // two backgrounds chosen in its section.
        if ((dirtyFlags & 0x300001L) != 0L) {
            ViewHelpers.setVisible(this.revenueLayout2, fourthFlag);
            this.avatarImage2.setBackground(fourthFlagImageBackground);
            this.bottomLayout1.setBackground(fourthFlagLayoutBackground);
            ViewHelpers.setVisible(this.mboundView21, fourthFlag);
        }
        if ((0x320000L & dirtyFlags) != 0L) {
            ViewHelpers.setVisible(this.revenueLayout4, firstFlag);
            this.avatarImage1.setBackground(firstFlagImageBackground);
            this.bottomLayout2.setBackground(firstFlagLayoutBackground);
            ViewHelpers.setVisible(this.mboundView7, firstFlag);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            // The visible flow enables revenueLayout5 but sets the alpha of avatarImage3. A false
            // value therefore dims the image and disables the layout.
            this.revenueLayout5.setEnabled(visible);
            // View alpha needs API level 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.avatarImage3.setAlpha(layoutAlpha);
            }
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            this.avatarImage4.setBackground(secondFlagBackground);
            ViewHelpers.setVisible(this.mboundView57, secondFlag);
        }
        // The interaction bill's gross income goes both to revenueItem6 and to mboundView23.
        if ((dirtyFlags & 0x300008L) != 0L) {
            ViewHelpers.setVisible(this.iconImage, interactionFeeExist);
            ViewHelpers.setVisible(this.revenueItem4, interactionMcnNotFree);
            this.revenueItem4.setItemValue(interactionMcnCommission);
            ViewHelpers.setVisible(this.revenueItem5, interactionServiceNotFree);
            this.revenueItem5.setItemValue(interactionFeeService);
            this.revenueItem6.setItemValue(interactionGrossIncome);
            this.revenueItem7.setItemQuantity(liveChatQuantity);
            this.revenueItem7.setItemValue(liveChatAmount);
            this.revenueItem14.setItemQuantity(viewCostQuantity);
            this.revenueItem14.setItemValue(viewCostAmount);
            TextViewBindingAdapter.setText(this.mboundView23, interactionGrossIncome);
        }
        // The revenue bill's gross income goes to revenueItem11 and mboundView9. revenueItem12 and
        // revenueItem13 only get their visibility here, while their values come from the rate and
        // performance flows further down.
        if ((dirtyFlags & 0x304000L) != 0L) {
            this.revenueItem1.setItemQuantity(giftQuantity);
            this.revenueItem1.setItemValue(giftAmount);
            this.revenueItem2.setItemQuantity(interactiveGameQuantity);
            this.revenueItem2.setItemValue(interactiveGameAmount);
            this.revenueItem8.setItemValue(netRevenue);
            ViewHelpers.setVisible(this.revenueItem9, revenueMcnNotFree);
            this.revenueItem9.setItemValue(revenueMcnCommission);
            ViewHelpers.setVisible(this.revenueItem10, revenueServiceNotFree);
            this.revenueItem10.setItemValue(revenueFeeService);
            this.revenueItem11.setItemValue(revenueGrossIncome);
            ViewHelpers.setVisible(this.revenueItem12, revenueMcnNotFree);
            ViewHelpers.setVisible(this.revenueItem13, revenueServiceNotFree);
            // revenueItem15's title is written through its inner binding's titleView, using the
            // label formatted with the ticket price.
            this.revenueItem15.getBinding().titleView.setText(ticketPriceLabel);
            this.revenueItem15.setItemQuantity(ticketQuantity);
            this.revenueItem15.setItemValue(ticketAmount);
            ViewHelpers.setVisible(this.footerIcon, revenueFeeExist);
            TextViewBindingAdapter.setText(this.mboundView9, revenueGrossIncome);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            this.revenueItem3.setItemValue(spaceChargeName);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            // One dialog text becomes the title of three rows: revenueItem4, revenueItem9 and
            // revenueItem12.
            this.revenueItem4.getBinding().titleView.setText(dialogText);
            this.revenueItem9.getBinding().titleView.setText(dialogText);
            this.revenueItem12.getBinding().titleView.setText(dialogText);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            this.revenueItem12.setItemValue(spaceChargeRate);
        }
        if ((0x310000L & dirtyFlags) != 0L) {
            this.revenueItem13.setItemValue(performanceText);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.revenueItem16.setItemValue(spaceChargeAmount);
        }
        if ((dirtyFlags & 0x300000L) != 0L) {
            // A new ActionClickListener is set on each full pass or view model change. It takes
            // the cached supplier and index 7, and the supplier is null when there is no view
            // model.
            this.mboundView41.getBinding().avatarView.setOnClickListener(new ActionClickListener(resultSupplier, 7));
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            // Peak CCU is shown in the same row whose avatar view carries the click listener set
            // just above.
            this.mboundView41.setItemValue(peakCcu);
            this.mboundView42.setItemValue(totalView);
            this.mboundView43.setItemValue(liveDuration);
            this.mboundView44.setItemValue(totalViewTime);
        }
        if ((0x380000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView46, messageText);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            ViewHelpers.setVisible(this.mboundView5, thirdFlag);
            ViewHelpers.setVisible(this.mboundView53, thirdFlag);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView55, spaceChargeNote);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            // formatLong gets 0 when the limit flow has no value or there is no view model.
            this.statusLabel.setText(ViewHelpers.formatLong(spaceChargeLimit));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including a full-invalidate or view model bit that
        // executeBindings has not yet consumed.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits. Bit 21 alone is enough because every
            // section mask and write mask in executeBindings includes it.
            this.mDirtyFlags = 2097152L;
        }
        requestRebind();
    }

    /**
     * Called when an observed flow reports a change. localFieldId 0 to 19 maps to dirty bit 1 <<
     * localFieldId, matching the ids used with updateStateFlowRegistration in executeBindings. Only fieldId 0 (the whole
     * value) is handled. Anything else returns false, so no rebind happens.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                // The bit is ORed under the same lock that executeBindings uses to take and clear
                // flags, so a change reported during a pass is kept for the next one.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // A change on the title flow (id 4) sets 16, which is 0x10. executeBindings
                    // then reruns only the title section and the titleLabel write.
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            }
            case 11: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            }
            case 12: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            }
            case 13: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            }
            case 14: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            }
            case 15: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            }
            case 16: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            }
            case 17: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            }
            case 18: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            }
            case 19: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            }
            // Ids above 19 are never registered by executeBindings.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // 61 is the id of the view model variable. Other ids return false, so the caller knows
        // this binding does not hold that variable.
        if (61 != i) {
            return false;
        }
        // Any value that is not a ChannelPaidViewModel makes this cast throw ClassCastException.
        // Null is accepted, and it makes every flow section fall back to its empty value.
        this.viewModel = (ChannelPaidViewModel) baseViewModel;
        synchronized (this) {
            // 1048576 is bit 20 (0x100000), which every flow section's mask includes. All flows
            // are re-read and re-registered against the new view model, while the click listeners,
            // which need bit 21, are not reattached.
            this.mDirtyFlags |= 1048576;
        }
        // Observers of property 61 are notified before the rebind is requested.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
