/*
 * Binds a lucky-number confirmation layout to a LuckyNumberViewModel. Labels are filled from
 * resource ids in a ui-state flow, and values come from a latest-game flow, the model's bet body
 * and its selected game type. executeBindings first decides whether the region is Vietnam, then
 * adds branch bits to its local mask so that only the latest-game values that region needs are
 * read. Flow emissions reach onFieldChange (slot 0 sets bit 1, slot 1 sets bit 2), setVariable
 * sets bit 4 and invalidateAll sets bit 8, and each bit selects which blocks run and which views
 * are rewritten.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyNumberBodyCreateModel;
import com.drasavio.android.model.LuckyNumberGameTypeModel;
import com.drasavio.android.model.LuckyNumberLatestGameModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import resources.ResourceResolver;
import app.luckynumber.game.GameRegion;
import app.luckynumber.game.BalanceState;
import app.luckynumber.game.LuckyNumberViewModel;
import adapters.BindingAdapters;

public final class LuckyNumberBinding2 extends ButtonPairBinding7 {
    /**
     * Two views lack binding tags and are found by id at indices 13 and 14 of the fifteen-entry
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = ui state flow, 2 = latest game flow, 4 = view model, 8 = full rebind.
    public long mDirtyFlags;
    public final LinearLayout contentLayout;
    public final MaterialTextView dateLabelText;
    public final MaterialTextView dateValueText;
    public final MaterialTextView gameLabelText;
    public final MaterialTextView gameValueText;
    public final MaterialTextView choiceLabelText;
    public final MaterialTextView choiceValueText;
    public final MaterialTextView amountLabelText;

    static {
        sViewsWithIds.put(2131362802, 13);
        sViewsWithIds.put(2131365123, 14);
    }

    public LuckyNumberBinding2(View view) {
        this(view, mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private LuckyNumberBinding2(View view, Object[] objArr) {
        // Indices 11, 12, 10 and 2 go to the parent binding; the setTag(null) calls below clear
        // the tags mapBindings used to locate each view.
        super(null, view, (TeviButton) objArr[11], (TeviButtonSolidMain) objArr[12], (MaterialTextView) objArr[10], (MaterialTextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.confirmButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.contentLayout = (LinearLayout) objArr[1];
        this.contentLayout.setTag((Object) null);
        this.dateLabelText = (MaterialTextView) objArr[3];
        this.dateLabelText.setTag((Object) null);
        this.dateValueText = (MaterialTextView) objArr[4];
        this.dateValueText.setTag((Object) null);
        this.gameLabelText = (MaterialTextView) objArr[5];
        this.gameLabelText.setTag((Object) null);
        this.gameValueText = (MaterialTextView) objArr[6];
        this.gameValueText.setTag((Object) null);
        this.choiceLabelText = (MaterialTextView) objArr[7];
        this.choiceLabelText.setTag((Object) null);
        this.choiceValueText = (MaterialTextView) objArr[8];
        this.choiceValueText.setTag((Object) null);
        this.amountLabelText = (MaterialTextView) objArr[9];
        this.amountLabelText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(view);
        // Bit 8 makes the first pass run every block, including the padding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LuckyNumberViewModel viewModel = this.viewModel;
        int buttonText = 0;
        int mainButtonText;
        String amountDisplay;
        int choiceLabel;
        int gameLabel;
        int dateLabel;
        int amountLabel;
        String choiceDisplay;
        boolean regionActive;
        int subtitle;
        if ((0xfL & dirtyFlags) != 0L) {
            // The region depends only on the view model, yet it is recomputed on bit 2 as well,
            // because a latest-game emission must pick again which of that game's values to show.
            long regionDirty = dirtyFlags & 0xeL;
            if (regionDirty != 0L) {
                GameRegion region;
                if (viewModel != null) {
                    region = viewModel.getRegion();
                } else {
                    region = null;
                }
                if (region != null) {
                    regionActive = region.isVietnam();
                } else {
                    regionActive = false;
                }
                if (regionDirty != 0L) {
                    // Adds branch bits: a Vietnam region adds 160 (0x80 and 0x20), which select
                    // gameDateString and the selected game type, and any other region adds 80
                    // (0x40 and 0x10), which select gameDatePhilString and the latest game's
                    // title. Only the local copy changes, so these bits live for this pass alone.
                    dirtyFlags |= regionActive ? 160L : 80L;
                }
            } else {
                regionActive = false;
            }
            uiStateBlock: {
                // Runs on bits 1, 4 or 8; when the flow or its value is null, control drops to the
                // zero defaults after the if, and buttonText keeps its initial 0.
                if ((dirtyFlags & 0xdL) != 0L) {
                    StateFlow uiStateFlow;
                    if (viewModel != null) {
                        uiStateFlow = viewModel.getGameRegionFlow();
                    } else {
                        uiStateFlow = null;
                    }
                    // Slot 0 must match the localFieldId that onFieldChange() maps to dirty bit 1;
                    // re-registering on each rebind moves the listener when the view model hands
                    // out a different flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
                    BalanceState uiState;
                    if (uiStateFlow != null) {
                        uiState = (BalanceState) uiStateFlow.getValue();
                    } else {
                        uiState = null;
                    }
                    if (uiState != null) {
                        buttonText = uiState.getButtonRes();
                        choiceLabel = uiState.getChoiceRes();
                        gameLabel = uiState.getGameTypeRes();
                        subtitle = uiState.getDetailRes();
                        dateLabel = uiState.getDateRes();
                        amountLabel = uiState.getAmountRes();
                        mainButtonText = uiState.getSubmitRes();
                        // Leaves the labeled block so that the zero defaults below apply only when
                        // there is no state.
                        break uiStateBlock;
                    }
                }
                mainButtonText = 0;
                choiceLabel = 0;
                gameLabel = 0;
                subtitle = 0;
                dateLabel = 0;
                amountLabel = 0;
            }
            // Bet body text depends only on the view model, so only bit 4 or 8 rebuilds it, and a
            // null body clears both displays.
            if ((dirtyFlags & 0xcL) != 0L) {
                LuckyNumberBodyCreateModel createBody;
                if (viewModel != null) {
                    createBody = viewModel.getBetBody();
                } else {
                    createBody = null;
                }
                if (createBody != null) {
                    choiceDisplay = createBody.choiceDisplay();
                    amountDisplay = createBody.amountDisplay();
                } else {
                    amountDisplay = null;
                    choiceDisplay = null;
                }
            } else {
                amountDisplay = null;
                choiceDisplay = null;
            }
        } else {
            choiceLabel = 0;
            dateLabel = 0;
            amountLabel = 0;
            gameLabel = 0;
            subtitle = 0;
            regionActive = false;
            mainButtonText = 0;
            amountDisplay = null;
            choiceDisplay = null;
        }
        String gameTypeName;
        // Bit 0x20 comes only from the Vietnam branch, so the selected game type is read only when
        // it will be shown.
        if ((dirtyFlags & 0x20L) != 0L) {
            LuckyNumberGameTypeModel gameType;
            if (viewModel != null) {
                gameType = viewModel.getSelectedGameType();
            } else {
                gameType = null;
            }
            if (gameType != null) {
                gameTypeName = gameType.getName();
            } else {
                gameTypeName = null;
            }
        } else {
            gameTypeName = null;
        }
        String philDate;
        String gameDate;
        String latestTitle;
        // 0xd0 holds the branch bits 0x10, 0x40 and 0x80, so the latest-game flow is registered
        // and read only after a region pass. A bit-2 emission alone still gets here because bit 2
        // also triggers that pass.
        if ((dirtyFlags & 0xd0L) != 0L) {
            StateFlow latestGameFlow;
            if (viewModel != null) {
                latestGameFlow = viewModel.getLatestGame();
            } else {
                latestGameFlow = null;
            }
            // Slot 1 must match the localFieldId that onFieldChange() maps to dirty bit 2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, latestGameFlow);
            LuckyNumberLatestGameModel latestGame;
            if (latestGameFlow != null) {
                latestGame = (LuckyNumberLatestGameModel) latestGameFlow.getValue();
            } else {
                latestGame = null;
            }
            // Each value is read only if its branch bit is set: a non-Vietnam pass carries 0x40
            // and 0x10, so gameDatePhilString and getTitle are read while gameDateString stays
            // null.
            philDate = (dirtyFlags & 0x40L) != 0L && latestGame != null ? latestGame.gameDatePhilString() : null;
            gameDate = (dirtyFlags & 0x80L) != 0L && latestGame != null ? latestGame.gameDateString() : null;
            latestTitle = (dirtyFlags & 0x10L) != 0L && latestGame != null ? latestGame.getTitle() : null;
        } else {
            latestTitle = null;
            philDate = null;
            gameDate = null;
        }
        long regionDirty = 0xeL & dirtyFlags;
        String gameText;
        String dateText;
        if (regionDirty != 0L) {
            // Vietnam shows the selected game type's name with gameDateString, and any other or
            // null region shows the latest game's title with gameDatePhilString.
            gameText = regionActive ? gameTypeName : latestTitle;
            dateText = !regionActive ? philDate : gameDate;
        } else {
            dateText = null;
            gameText = null;
        }
        // Both buttons and the resource labels are rewritten on bits 1, 4 or 8; with no ui state
        // each receives 0.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.confirmButton.setText(buttonText);
            this.cancelButton.setText(mainButtonText);
            BindingAdapters.setTextResource(dateLabelText, dateLabel);
            BindingAdapters.setTextResource(gameLabelText, gameLabel);
            BindingAdapters.setTextResource(choiceLabelText, choiceLabel);
            BindingAdapters.setTextResource(amountLabelText, amountLabel);
            BindingAdapters.setTextResource(this.subtitleText, subtitle);
        }
        // Only invalidateAll sets bit 8, so the padding is written once per full rebind.
        if ((8L & dirtyFlags) != 0L) {
            LinearLayout contentLayout = this.contentLayout;
            BindingAdapters.setPadding(contentLayout, ResourceResolver.linearLayoutDimen(contentLayout, 2131165412), null, null, null, null);
        }
        // Date and game values follow the region mask 0xe, the same mask under which they were
        // chosen.
        if (regionDirty != 0L) {
            TextViewBindingAdapter.setText(dateValueText, dateText);
            TextViewBindingAdapter.setText(gameValueText, gameText);
        }
        // choiceValueText and titleText come from the bet body, so they refresh on bits 4 and 8
        // only.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(choiceValueText, choiceDisplay);
            TextViewBindingAdapter.setText(titleText, amountDisplay);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            StateFlow flow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow flow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 61 is accepted. Bit 4 reaches the region pass, so the rebind
        // re-registers both flows against the new model.
        if (61 != variableId) {
            return false;
        }
        viewModel = (LuckyNumberViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
