package app.luckynumber.game;

/**
 * The string resource ids of one lucky number game variant; the screens and bindings read their
 * labels from it (LocalizedLuckyNumberStrings holds the two variants).
 */
public interface BalanceState {
    int getNoResultRes();
    int getResultHeaderRes();
    int getDatePickerTitleRes();
    int getBettingRes();
    int getLoadingRes();
    int getEmptyRes();
    int getPendingRes();
    int getPendingAltRes();
    int getLoseRes();
    int getCancelledRes();
    int getDateRes();
    int getTotalRes();
    int getAmountRes();
    int getButtonRes();
    int getSubmitRes();
    int getRetryRes();
    int getResetRes();
    int getOpenRes();
    int getCloseRes();
    int getConfirmRes();
    int getCopyRes();
    int getShareRes();
    int getWinRes();
    int getRewardRes();
    int getGameTypeRes();
    int getChoiceRes();
    int getDrawRes();
    int getNumberRes();
    int getHistoryRes();
    int getDetailRes();
    int getSelectRes();
    int getStatusRes();
    /** The colour of the result screen's title for this variant. */
    int getColorRes();

    /*
     * Labels the lucky number wallet form (WalletFormBinding) asks for by role; this version's label
     * sets hold none of them, so asking fails openly instead of showing a guessed label.
     */

    default int getBalanceTextRes() {
        throw new UnsupportedOperationException("getBalanceTextRes: not in this version's label set");
    }

    default int getNoteTextRes() {
        throw new UnsupportedOperationException("getNoteTextRes: not in this version's label set");
    }

    default int getAvailableTextRes() {
        throw new UnsupportedOperationException("getAvailableTextRes: not in this version's label set");
    }

    default int getFeeTextRes() {
        throw new UnsupportedOperationException("getFeeTextRes: not in this version's label set");
    }

    default int getMaximumTextRes() {
        throw new UnsupportedOperationException("getMaximumTextRes: not in this version's label set");
    }

    default int getInputHintRes() {
        throw new UnsupportedOperationException("getInputHintRes: not in this version's label set");
    }
}
