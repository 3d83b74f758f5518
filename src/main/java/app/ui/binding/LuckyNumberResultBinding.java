/*
 * Fills a lucky-number result screen from a LuckyNumberViewModel. Label and button text come from
 * one StateFlow, the choice and amount come from the bet body, and the game name and date come
 * from either the selected game type or the latest game, depending on the region. setVariable and
 * onFieldChange only set bits in dirtyFlags. executeBindings later takes and clears those bits in
 * one synchronized step and refreshes only the views those bits cover. The constructor maps the
 * inflated views, clears their tags and flags a full first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyNumberBodyCreateModel;
import com.drasavio.android.model.LuckyNumberGameTypeModel;
import com.drasavio.android.model.LuckyNumberLatestGameModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;

import app.cache.mapping.TextBindingAdapters;
import app.luckynumber.game.LocalizedLuckyNumberStrings;
import app.luckynumber.game.GameRegion;
import app.luckynumber.game.LuckyNumberViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceResolver;

public final class LuckyNumberResultBinding extends ButtonPairBinding7 {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray idIndexMap;
    /**
     * Bits in use: 1 means the strings flow (slot 0) changed, 2 means the latest-game flow (slot
     * 1) changed, 4 means a view model was set and 8 means a full pass from invalidateAll. Bits
     * 16, 32, 64 and 128 are added only inside executeBindings, to pick the fields that depend on
     * the region. The -1 start is replaced by 8 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public final MaterialTextView dateLabelText;
    public final MaterialTextView dateText;
    public final MaterialTextView gameLabelText;
    public final MaterialTextView gameText;
    public final MaterialTextView choiceLabelText;
    public final MaterialTextView choiceText;
    public final MaterialTextView amountLabelText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // mapBindings places the views with these two ids at array slots 13 and 14, which the
        // constructor reads back as the divider and the table layout.
        sparseIntArray.put(2131362802, 13);
        sparseIntArray.put(2131365123, 14);
    }

    public LuckyNumberResultBinding(View view) {
        // The array has 15 slots. The constructor reads slots 0 to 12 by index, and slots 13 and
        // 14 are filled through idIndexMap.
        this(view, mapBindings(null, view, 15, null, idIndexMap));
    }

    private LuckyNumberResultBinding(View view, Object[] objArrR) {
        // Slots 11 and 12 must hold the two button types and slots 10 and 2 text views. A layout
        // whose views differ makes these casts throw ClassCastException.
        super(null, view, (TeviButton) objArrR[11], (TeviButtonSolidMain) objArrR[12], (MaterialTextView) objArrR[10], (MaterialTextView) objArrR[2]);
        TeviButton teviButton = (TeviButton) objArrR[11];
        TeviButtonSolidMain teviButtonSolidMain = (TeviButtonSolidMain) objArrR[12];
        TeviDivider teviDivider = (TeviDivider) objArrR[13];
        TableLayout tableLayout = (TableLayout) objArrR[14];
        // The two buttons, amount text (index 10) and title text (index 2) go to the superclass,
        // so they are reached later as this.confirmButton, this.cancelButton, this.titleText (the
        // amount, index 10) and this.subtitleText (the title, index 2).
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((LinearLayout) objArrR[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrR[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) objArrR[3];
        this.dateLabelText = materialTextView;
        materialTextView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) objArrR[4];
        this.dateText = materialTextView2;
        materialTextView2.setTag(null);
        MaterialTextView materialTextView3 = (MaterialTextView) objArrR[5];
        this.gameLabelText = materialTextView3;
        materialTextView3.setTag(null);
        MaterialTextView materialTextView4 = (MaterialTextView) objArrR[6];
        this.gameText = materialTextView4;
        materialTextView4.setTag(null);
        MaterialTextView materialTextView5 = (MaterialTextView) objArrR[7];
        this.choiceLabelText = materialTextView5;
        materialTextView5.setTag(null);
        MaterialTextView materialTextView6 = (MaterialTextView) objArrR[8];
        this.choiceText = materialTextView6;
        materialTextView6.setTag(null);
        MaterialTextView materialTextView7 = (MaterialTextView) objArrR[9];
        this.amountLabelText = materialTextView7;
        materialTextView7.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // invalidateAll() runs last so that the first pass sees every view field already assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change flagged while this pass
            // runs stays in dirtyFlags for the next pass and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LuckyNumberViewModel luckyNumberViewModel = this.viewModel;
        int buttonTextRes = 0;
        int mainButtonTextRes;
        String amountDisplay;
        int choiceLabelRes;
        int gameLabelRes;
        int dateLabelRes;
        int amountLabelRes;
        String choiceDisplay;
        boolean zIsVietnam;
        int titleRes;
        // Mask 15 covers every bit set from outside, so when j has none of them all values keep
        // their 0 or null defaults.
        if ((15 & j) != 0) {
            // The region is read again for bits 2, 4 and 8 (mask 14). A change in the strings flow
            // alone (bit 1) leaves the region, the date text and the game text untouched.
            long regionDirty = j & 14;
            if (regionDirty != 0) {
                // A null view model or a null region counts as not Vietnam, which selects the
                // latest game's title and gameDatePhilString.
                GameRegion gameRegion = luckyNumberViewModel != null ? luckyNumberViewModel.getGameRegion() : null;
                // Example: setVariable alone gives j = 4. With a Vietnam region, j becomes 4 | 160
                // = 164, which selects bit 32 (selected game type name) and bit 128
                // (gameDateString). Otherwise j becomes 4 | 80 = 84, which selects bit 16 (title)
                // and bit 64 (gameDatePhilString).
                if (gameRegion != null) {
                    zIsVietnam = gameRegion.isVietnam();
                } else {
                    zIsVietnam = false;
                }
                if (regionDirty != 0) {
                    // The region decides which latest-game fields are read below
                    j |= zIsVietnam ? 160L : 80L;
                }
            } else {
                zIsVietnam = false;
            }
            // Bits 1, 4 and 8 (mask 13) read the localized strings again. A pass with only bit 2
            // set skips this block and the label and button setters below.
            if ((j & 13) != 0) {
                StateFlow detailsHolder = luckyNumberViewModel != null ? luckyNumberViewModel.getGameRegionFlow() : null;
                // Registers the holder as observed slot 0. When it changes, onFieldChange() sets bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, detailsHolder);
                // While the flow holds no value, every resource id stays 0.
                LocalizedLuckyNumberStrings value = detailsHolder != null ? (LocalizedLuckyNumberStrings) detailsHolder.getValue() : null;
                if (value != null) {
                    // getButtonRes is later set on confirmButton, and getConfirmRes on
                    // cancelButton.
                    buttonTextRes = value.getButtonRes();
                    choiceLabelRes = value.getChoiceRes();
                    gameLabelRes = value.getGameTypeRes();
                    titleRes = value.getResultHeaderRes();
                    dateLabelRes = value.getDateRes();
                    amountLabelRes = value.getAmountRes();
                    mainButtonTextRes = value.getConfirmRes();
                } else {
                    mainButtonTextRes = 0;
                    choiceLabelRes = 0;
                    gameLabelRes = 0;
                    titleRes = 0;
                    dateLabelRes = 0;
                    amountLabelRes = 0;
                }
            } else {
                mainButtonTextRes = 0;
                choiceLabelRes = 0;
                gameLabelRes = 0;
                titleRes = 0;
                dateLabelRes = 0;
                amountLabelRes = 0;
            }
            // The bet body is read again only for a new view model or a full pass (mask 12). This
            // binding registers no observer on it, so its changes appear only after setVariable or
            // invalidateAll.
            if ((j & 12) != 0) {
                LuckyNumberBodyCreateModel luckyNumberBodyCreateModel;
                if (luckyNumberViewModel != null) {
                    luckyNumberBodyCreateModel = luckyNumberViewModel.getBetBody();
                } else {
                    luckyNumberBodyCreateModel = null;
                }
                if (luckyNumberBodyCreateModel != null) {
                    choiceDisplay = luckyNumberBodyCreateModel.choiceDisplay();
                    amountDisplay = luckyNumberBodyCreateModel.amountDisplay();
                } else {
                    amountDisplay = null;
                    choiceDisplay = null;
                }
            } else {
                amountDisplay = null;
                choiceDisplay = null;
            }
        } else {
            choiceLabelRes = 0;
            dateLabelRes = 0;
            amountLabelRes = 0;
            gameLabelRes = 0;
            titleRes = 0;
            zIsVietnam = false;
            mainButtonTextRes = 0;
            amountDisplay = null;
            choiceDisplay = null;
        }
        String gameTypeName;
        // Only the Vietnam branch above sets bit 32, so the selected game type is read only for
        // that region.
        if ((j & 32) != 0) {
            LuckyNumberGameTypeModel luckyNumberGameTypeModel;
            if (luckyNumberViewModel != null) {
                luckyNumberGameTypeModel = luckyNumberViewModel.getSelectedGameType();
            } else {
                luckyNumberGameTypeModel = null;
            }
            if (luckyNumberGameTypeModel != null) {
                gameTypeName = luckyNumberGameTypeModel.getName();
            } else {
                gameTypeName = null;
            }
        } else {
            gameTypeName = null;
        }
        String strGameDatePhilString;
        String strGameDateString;
        String title;
        // Mask 208 is 16 | 64 | 128. The region branch always adds 80 or 160, and both overlap
        // this mask, so every pass that read the region also reads the latest game. Only the
        // fields that the region bits picked are taken from it.
        if ((208 & j) != 0) {
            StateFlow latestGame = luckyNumberViewModel != null ? luckyNumberViewModel.getLatestGame() : null;
            // Once slot 1 is registered, a later emission sets bit 2 through onFieldChange. That
            // reads the region and this flow again.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, latestGame);
            LuckyNumberLatestGameModel luckyNumberLatestGameModel = latestGame != null ? (LuckyNumberLatestGameModel) latestGame.getValue() : null;
            strGameDatePhilString = (j & 64) != 0 && luckyNumberLatestGameModel != null ? luckyNumberLatestGameModel.gameDatePhilString() : null;
            strGameDateString = (j & 128) != 0 && luckyNumberLatestGameModel != null ? luckyNumberLatestGameModel.gameDateString() : null;
            title = (j & 16) != 0 && luckyNumberLatestGameModel != null ? luckyNumberLatestGameModel.getTitle() : null;
        } else {
            title = null;
            strGameDatePhilString = null;
            strGameDateString = null;
        }
        // Mask 14 matches the region block, so the date text and game text are set only in passes
        // that actually computed zIsVietnam, never from its false default.
        long regionChanged = 14 & j;
        String shownGame;
        String shownDate;
        if (regionChanged != 0) {
            // For Vietnam the screen shows the selected game type name with gameDateString. For
            // any other region it shows the latest game's title with gameDatePhilString.
            shownGame = zIsVietnam ? gameTypeName : title;
            shownDate = !zIsVietnam ? strGameDatePhilString : strGameDateString;
        } else {
            shownDate = null;
            shownGame = null;
        }
        // Passes with only bit 2 set skip these setters, so the labels and buttons keep the text
        // set earlier.
        if ((13 & j) != 0) {
            this.confirmButton.setText(buttonTextRes);
            this.cancelButton.setText(mainButtonTextRes);
            TextBindingAdapters.setTextRes(this.dateLabelText, dateLabelRes);
            TextBindingAdapters.setTextRes(this.gameLabelText, gameLabelRes);
            TextBindingAdapters.setTextRes(this.choiceLabelText, choiceLabelRes);
            TextBindingAdapters.setTextRes(this.amountLabelText, amountLabelRes);
            TextBindingAdapters.setTextRes(this.subtitleText, titleRes);
        }
        // Only invalidateAll sets bit 8, so the root style is applied on each full pass but not on
        // view model or flow changes.
        if ((j & 8) != 0) {
            ConstraintLayout rootLayout = this.rootLayout;
            TextBindingAdapters.applyStyle(rootLayout, ResourceResolver.resolve(rootLayout, 2131165412), null, null, null, null);
        }
        if (regionChanged != 0) {
            TextBindingAdapters.bindText(this.dateText, shownDate);
            TextBindingAdapters.bindText(this.gameText, shownGame);
        }
        if ((j & 12) != 0) {
            TextBindingAdapters.bindText(this.choiceText, choiceDisplay);
            TextBindingAdapters.bindText(this.titleText, amountDisplay);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true while any bit is set, including the -1 start value.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits. That is enough, because bit 8 falls inside
            // masks 15, 14, 13 and 12, so it triggers every read that bits 1, 2 and 4 trigger, and
            // the root style as well.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 (strings flow) sets bit 1 and slot 1 (latest-game flow) sets bit 2. Any other
        // slot, or a field id other than 0, returns false and flags nothing.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            StateFlow observableField = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        StateFlow observableField2 = (StateFlow) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object observableValue) {
        // Only variable id 61 is accepted. Any other id returns false and leaves viewModel
        // unchanged.
        if (61 != i) {
            return false;
        }
        this.viewModel = (LuckyNumberViewModel) observableValue;
        synchronized (this) {
            // Bit 4 reads the region, the strings and the bet body again, but not the root style,
            // which needs bit 8.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
