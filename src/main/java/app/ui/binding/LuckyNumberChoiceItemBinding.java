/*
 * Binds one lucky-number choice row from two variables. A BalanceState model supplies the string
 * resource ids for six labels. A transaction view model supplies the current choice through a
 * StateFlow, and also the game region. setModel, setVariable and the flow callback each set a
 * dirty bit. Each path except the flow callback also requests a rebind. executeBindings then
 * snapshots and clears the mask and rewrites only the views whose inputs may have changed.
 * clickListener is built around this binding and attached to coverImage on the first pass.
 * onItemSelected calls initialize() on the view model when one is set.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyNumberChoiceModel;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.luckynumber.game.LuckyNumberTransactionViewModel;
import app.luckynumber.game.BalanceState;
import app.luckynumber.game.GameRegion;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.StateFlow;
import adapters.BindingAdapters;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.ui.callbacks.OnItemSelectedListener;
import drawables.DrawableUtils;

/**
 * Dirty bits: 0x1 means the choice state changed, 0x2 the model, 0x4 the view model, and 0x8 the
 * first pass. Higher bits are set inside executeBindings() from the choice values, so they only steer the rest
 * of that same pass.
 */
public final class LuckyNumberChoiceItemBinding extends ScrollDetailBinding implements OnItemSelectedListener, IndexCallback {

    /**
     * Maps five layout ids to slots 21–25 of the 26-slot array from mapBindings. Slots 0–20 are
     * not listed in this table.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final MaterialTextView pointsText;
    public final MaterialTextView titleText2;
    public final ShapeableImageView iconImage;
    public final TableRow row1;
    public final TeviButton betButton;
    public final TableRow row2;
    public final MaterialTextView ratioText;
    public final ShapeableImageView iconImage2;
    public final TableRow row3;
    public final MaterialTextView countText;
    public final ConstraintLayout containerLayout;
    public final MaterialTextView winText;
    public final MaterialTextView serialText;
    public final MaterialTextView amountText;
    public final MaterialTextView rankText;
    public final IndexClickListener clickListener;
    /**
     * After construction, every read and write of this mask happens under synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362802, 21);
        viewIdIndex.put(2131364730, 22);
        viewIdIndex.put(2131364052, 23);
        viewIdIndex.put(2131365390, 24);
        viewIdIndex.put(2131366164, 25);
    }

    public LuckyNumberChoiceItemBinding(View root) {
        this(root, mapBindings(null, root, 26, null, viewIdIndex));
    }

    private LuckyNumberChoiceItemBinding(View root, Object[] objs) {
        super(null, root, (com.drasavio.commoncomponents.button.TeviButton) objs[20], (com.drasavio.commoncomponents.button.TeviButton) objs[5], (com.google.android.material.imageview.ShapeableImageView) objs[1], (com.google.android.material.textview.MaterialTextView) objs[2], (androidx.core.widget.NestedScrollView) objs[22], (com.google.android.material.textview.MaterialTextView) objs[24], (com.google.android.material.textview.MaterialTextView) objs[4], (com.google.android.material.textview.MaterialTextView) objs[25]);
        // Every bit is set until invalidateAll() replaces the mask with 0x8.
        this.dirtyFlags = -1L;
        // Each view that executeBindings writes gets its tag cleared. setRootTag then ties the
        // binding to the root view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        this.pointsText = (com.google.android.material.textview.MaterialTextView) objs[10];
        this.pointsText.setTag(null);
        this.titleText2 = (com.google.android.material.textview.MaterialTextView) objs[11];
        this.titleText2.setTag(null);
        this.iconImage = (com.google.android.material.imageview.ShapeableImageView) objs[12];
        this.iconImage.setTag(null);
        this.row1 = (android.widget.TableRow) objs[13];
        this.row1.setTag(null);
        this.betButton = (com.drasavio.commoncomponents.button.TeviButton) objs[14];
        this.betButton.setTag(null);
        this.row2 = (android.widget.TableRow) objs[15];
        this.row2.setTag(null);
        this.ratioText = (com.google.android.material.textview.MaterialTextView) objs[16];
        this.ratioText.setTag(null);
        this.iconImage2 = (com.google.android.material.imageview.ShapeableImageView) objs[17];
        this.iconImage2.setTag(null);
        this.row3 = (android.widget.TableRow) objs[18];
        this.row3.setTag(null);
        this.countText = (com.google.android.material.textview.MaterialTextView) objs[19];
        this.countText.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[3];
        this.containerLayout.setTag(null);
        this.winText = (com.google.android.material.textview.MaterialTextView) objs[6];
        this.winText.setTag(null);
        this.serialText = (com.google.android.material.textview.MaterialTextView) objs[7];
        this.serialText.setTag(null);
        this.amountText = (com.google.android.material.textview.MaterialTextView) objs[8];
        this.amountText.setTag(null);
        this.rankText = (com.google.android.material.textview.MaterialTextView) objs[9];
        this.rankText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll() runs. The first pass attaches it to coverImage.
        this.clickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Marks only 0x2. The next pass rereads the six resource ids, but it does not rerun the choice
     * section, whose mask 0xd excludes 0x2.
     */
    @Override
    public final void setModel(BalanceState model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 29 is the same variable id that setVariable() routes to setModel.
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    /**
     * The position is not used. Without a view model, a selection does nothing.
     */
    @Override
    public final void onItemSelected(int position) {
        BaseViewModel viewModel;
        viewModel = this.viewModel;
        if ((viewModel) != null) {

            viewModel.initialize();
        }
    }

    @Override
    protected final void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets its bit again and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works from the same pair even if a
        // setter runs meanwhile.
        BalanceState model = this.model;
        LuckyNumberTransactionViewModel viewModel = this.viewModel;
        int amount;
        int title;
        int rank;
        int win;
        int count;
        int points;
        // Runs on a model change (0x2) or the first pass (0x8). With a null model, all six
        // resource ids are 0.
        if ((dirtyFlags & 0xaL) != 0L && model != null) {
            amount = model.getAmountRes();
            // This version's variant strings (BalanceState) have no title/rank/count/points
            // getters; the nearest labels of the variant stand in.
            title = model.getDetailRes();
            rank = model.getNumberRes();
            win = model.getWinRes();
            count = model.getChoiceRes();
            points = model.getTotalRes();
        } else {
            points = 0;
            amount = 0;
            title = 0;
            rank = 0;
            win = 0;
            count = 0;
        }
        // 0xd combines choice change 0x1, view model 0x4 and first pass 0x8, so a model change
        // alone skips the choice work.
        long choiceDirtyFlags = dirtyFlags & 0xdL;
        LuckyNumberChoiceModel luckyNumberChoiceModel;
        boolean isWin;
        boolean isBetting;
        Drawable primaryIcon;
        Drawable secondaryIcon;
        boolean notBetting;
        String choiceDisplay;
        String amountFormatMoney;
        String serialString;
        if (choiceDirtyFlags != 0L) {
            StateFlow choiceState;
            if (viewModel != null) {
                // With no view model the flow is null, and every choice value below falls back to
                // false or null.
                choiceState = viewModel.getHeaderField();
            } else {
                choiceState = null;
            }
            // Local field id 0 here must match case 0 in onFieldChange(). Otherwise changes to the choice
            // state are not routed to onChangeChoiceState.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, choiceState);
            if (choiceState != null) {
                luckyNumberChoiceModel = (LuckyNumberChoiceModel) choiceState.getValue();
            } else {
                luckyNumberChoiceModel = null;
            }
            boolean isTvs;
            // A null choice counts as not TVS, not a win and not betting, with null texts.
            if (luckyNumberChoiceModel != null) {
                isTvs = luckyNumberChoiceModel.isTVS();
                choiceDisplay = luckyNumberChoiceModel.choiceDisplay();
                isWin = luckyNumberChoiceModel.isWin();
                amountFormatMoney = luckyNumberChoiceModel.amountFormatMoney();
                serialString = luckyNumberChoiceModel.serialString();
                isBetting = luckyNumberChoiceModel.isBetting();
            } else {
                isTvs = false;
                isWin = false;
                isBetting = false;
                choiceDisplay = null;
                amountFormatMoney = null;
                serialString = null;
            }
            if (choiceDirtyFlags != 0L) {
                dirtyFlags |= isTvs ? 32800L : 16400L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                // 0x200 marks a win and selects the win-times text computed further down. 0x100
                // marks a loss.
                if (isWin) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                // 0x800 is part of mask 0x2840 below, so while betting the game region is checked.
                dirtyFlags |= isBetting ? 2048L : 1024L;
            }
            // Both icons come from the same two drawable ids, chosen by isTvs. Each icon is loaded
            // through its own button's context.
            Context context = primaryButton.getContext();
            primaryIcon = isTvs ? DrawableUtils.getDrawable(context, 2131233088) : DrawableUtils.getDrawable(context, 2131233128);
            secondaryIcon = isTvs ? DrawableUtils.getDrawable(secondaryButton.getContext(), 2131233088) : DrawableUtils.getDrawable(secondaryButton.getContext(), 2131233128);
            notBetting = !isBetting;
            if ((dirtyFlags & 0xdL) != 0L) {
                // Not betting adds 0x2080, which includes 0x2000. Betting adds 0x1040, which
                // includes 0x40, so notVietnam is computed only while betting.
                dirtyFlags |= notBetting ? 8320L : 4160L;
            }
        } else {
            secondaryIcon = null;
            primaryIcon = null;
            luckyNumberChoiceModel = null;
            choiceDisplay = null;
            amountFormatMoney = null;
            serialString = null;
            notBetting = false;
            isWin = false;
            isBetting = false;
        }
        boolean row3Visible = true;
        boolean isVietnam;
        boolean notVietnam;
        // After the choice section, one of 0x800 and 0x2000 is set, so the region is looked up
        // whenever that section ran.
        if ((dirtyFlags & 0x2840L) != 0L) {
            // A null view model counts as outside Vietnam.
            if (viewModel != null && viewModel.getGameRegion() == GameRegion.VIETNAM) {
                isVietnam = true;
            } else {
                isVietnam = false;
            }
            if ((0x40L & dirtyFlags) != 0L) {
                notVietnam = !isVietnam;
            } else {
                notVietnam = false;
            }
        } else {
            isVietnam = false;
            notVietnam = false;
        }
        String winTimesText;
        // Only a win sets 0x200. Example: times 3 and ratio 1.5 are passed to string 2132020200 as
        // 3L and 1.5f, in that order.
        if ((dirtyFlags & 0x200L) != 0L) {
            float ratioNotNull;
            long timesNotNull;
            if (luckyNumberChoiceModel != null) {
                ratioNotNull = luckyNumberChoiceModel.ratioNotNull();
                timesNotNull = luckyNumberChoiceModel.timesNotNull();
            } else {
                ratioNotNull = 0.0F;
                timesNotNull = 0L;
            }
            winTimesText = ratioText.getResources().getString(2132020200, Long.valueOf(timesNotNull), Float.valueOf(ratioNotNull));
        } else {
            winTimesText = null;
        }
        // Uses the same mask as the choice section, so the locals computed there are the ones
        // applied here.
        long bindDirtyFlags = 0xdL & dirtyFlags;
        String ratioTextValue;
        boolean bettingInVietnam;
        boolean notBettingInVietnam;
        if (bindDirtyFlags != 0L) {
            // Outside Vietnam, only row3 is shown. In Vietnam while betting, iconImage and row1
            // are shown and row3 is hidden. In Vietnam while not betting, iconImage2, row2 and
            // row3 are shown.
            if (!notBetting) {
                row3Visible = notVietnam;
            }
            // A choice that is not a win shows "0" instead of the formatted text.
            ratioTextValue = !isWin ? "0" : winTimesText;
            bettingInVietnam = isBetting ? isVietnam : false;
            notBettingInVietnam = notBetting ? isVietnam : false;
        } else {
            ratioTextValue = null;
            notBettingInVietnam = false;
            bettingInVietnam = false;
            // This false is never applied, because the writes below use the same mask.
            row3Visible = false;
        }
        if (bindDirtyFlags != 0L) {
            this.primaryButton.setIcon(primaryIcon);
            this.secondaryButton.setIcon(secondaryIcon);
            TextViewBindingAdapter.setText(this.titleText2, choiceDisplay);
            ViewHelpers.setVisible(this.iconImage, bettingInVietnam);
            ViewHelpers.setVisible(this.row1, bettingInVietnam);
            TextViewBindingAdapter.setText(this.betButton, amountFormatMoney);
            ViewHelpers.setVisible(this.row2, notBettingInVietnam);
            TextViewBindingAdapter.setText(this.ratioText, ratioTextValue);
            ViewHelpers.setVisible(this.iconImage2, notBettingInVietnam);
            ViewHelpers.setVisible(this.row3, row3Visible);
            TextViewBindingAdapter.setText(this.serialText, serialString);
        }
        // The click listener and the start drawables are set only on the first pass, since only
        // invalidateAll() sets 0x8.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.coverImage.setOnClickListener(this.clickListener);
            ConstraintLayout layout = this.containerLayout;
            BindingAdapters.setDrawables(layout, ResourceUtils.getDrawable(layout, 2131165563), null, null, null, null);
            MaterialTextView body = this.bodyText;
            BindingAdapters.setDrawables(body, ResourceUtils.getDrawableFor(body, 2131165412), null, null, null, null);
        }
        // Here the resource ids from the model are applied. On a first pass with no model, each of
        // the six texts receives id 0.
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setTextResource(this.titleText, title);
            BindingAdapters.setTextResource(this.pointsText, points);
            BindingAdapters.setTextResource(this.countText, count);
            BindingAdapters.setTextResource(this.winText, win);
            BindingAdapters.setTextResource(this.amountText, amount);
            BindingAdapters.setTextResource(this.rankText, rank);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, because invalidateAll leaves 0x8 set until the
            // first pass runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x8 alone. 0x8 passes the masks 0xa, 0xd and 0x8, so the next
     * pass rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    /**
     * Only local field id 0, the choice flow, is handled. Any other id returns false and marks
     * nothing.
     */
    @Override
    protected final boolean onFieldChange(
            int localFieldId, Object object, int field) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onChangeChoiceState((StateFlow) object, field);
                break;
        }
        return changed;
    }

    /**
     * Field id 0 sets 0x1, which reruns the choice section and region checks but not the resource
     * labels.
     */
    private boolean onChangeChoiceState(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only ids 29 and 61 are accepted, and any other id returns false with nothing changed. Id 61
     * sets 0x4, which reruns the choice section, including the flow registration, but not the
     * labels.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((BalanceState) viewModel);
        } else if (61 == variableId) {
            this.viewModel = (LuckyNumberTransactionViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
