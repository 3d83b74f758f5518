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
}
