/*
 * Click callback that takes a position in the fragment's shownItems, makes that row the fragment's
 * chargeCoinModel, and writes the row's coin count to tvCoin and its amount to tvAmount. Both kind
 * branches do the same work, with the bonus test written in opposite order. The coin text is
 * coinTotal for rows whose has-bonus flag is set and getCoin otherwise, matching the preselection
 * made when the package list is built.
 */
package app.braladex;

import android.widget.TextView;

import app.ui.binding.DetailBaseBinding;
import app.ui.helpers.AppUtils;

import com.drasavio.android.model.ChargeCoinModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChargePackageSelected implements Function1 {
    /**
     * Selects the branch of invoke: 0 takes the first case, and any other value the default case.
     */
    public final int kind;
    public final NewStarDialog fragment;
    public final DetailBaseBinding binding;

    public ChargePackageSelected(NewStarDialog newStarDialog, DetailBaseBinding detailBaseBinding, int i) {
        this.kind = i;
        this.fragment = newStarDialog;
        this.binding = detailBaseBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer index into shownItems. An index outside the list throws
        // from get before anything is assigned, so the fragment's selection stays as it was.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0: {
                NewStarDialog newStarDialog = this.fragment;
                // Storing the selection on the fragment lets the purchase click later read the
                // same row from chargeCoinModel.
                newStarDialog.chargeCoinModel = (ChargeCoinModel) newStarDialog.shownItems.get(intValue);
                ChargeCoinModel coinModel1 = newStarDialog.chargeCoinModel;
                // If the list holds a null entry, the selection is null and the null-safe reads
                // below set both texts to null.
                if (coinModel1 == null || !coinModel1.getHasBonus()) {
                    TextView detailBase = binding.tvCoin;
                    String coinText = null;
                    ChargeCoinModel coinModel = newStarDialog.chargeCoinModel;
                    if (coinModel != null) {
                        Integer coinValue = coinModel.getCoin();
                        if (coinValue != null) {
                            // A null coin value leaves coinText null, which clears tvCoin instead
                            // of showing a number.
                            coinText = AppUtils.formatGroupedNumber(coinValue.intValue());
                        }
                    }
                    detailBase.setText(coinText);
                } else {
                    TextView detailBase = binding.tvCoin;
                    ChargeCoinModel coinModel = newStarDialog.chargeCoinModel;
                    String coinText = null;
                    if (coinModel != null) {
                        // Bonus rows show coinTotal rather than the base coin value.
                        coinText = AppUtils.formatGroupedNumber(coinModel.coinTotal());
                    }
                    detailBase.setText(coinText);
                }
                TextView amountDisplay = binding.tvAmount;
                ChargeCoinModel coinModel2 = newStarDialog.chargeCoinModel;
                String amountText = null;
                if (coinModel2 != null) {
                    // The amount string is shown exactly as stored on the row, with no number
                    // formatting.
                    amountText = coinModel2.getAmount();
                }
                amountDisplay.setText(amountText);
                return Unit.INSTANCE;
            }
            default: {
                NewStarDialog newStarDialog = this.fragment;
                // Same steps as case 0: select the row, then write the coin text and the amount
                // text.
                newStarDialog.chargeCoinModel = (ChargeCoinModel) newStarDialog.shownItems.get(intValue);
                ChargeCoinModel coinModel1 = newStarDialog.chargeCoinModel;
                TextView formattedText2;
                if (coinModel1 != null && coinModel1.getHasBonus()) {
                    formattedText2 = binding.tvCoin;
                    String coinText = null;
                    ChargeCoinModel coinModel = newStarDialog.chargeCoinModel;
                    if (coinModel != null) {
                        coinText = AppUtils.formatGroupedNumber(coinModel.coinTotal());
                    }
                    formattedText2.setText(coinText);
                } else {
                    formattedText2 = binding.tvCoin;
                    ChargeCoinModel coinModel = newStarDialog.chargeCoinModel;
                    String amountText = null;
                    if (coinModel != null) {
                        Integer amountValue = coinModel.getCoin();
                        if (amountValue != null) {
                            amountText = AppUtils.formatGroupedNumber(amountValue.intValue());
                        }
                    }
                    formattedText2.setText(amountText);
                }
                TextView amountDisplay = binding.tvAmount;
                ChargeCoinModel coinModel2 = newStarDialog.chargeCoinModel;
                String ruleText = null;
                if (coinModel2 != null) {
                    ruleText = coinModel2.getAmount();
                }
                amountDisplay.setText(ruleText);
                return Unit.INSTANCE;
            }
        }
    }
}
