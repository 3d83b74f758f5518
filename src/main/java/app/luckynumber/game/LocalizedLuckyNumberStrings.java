/*
 * Gives each text slot of the BalanceState interface a resource id by one test on variant: 0 picks
 * the second id of each pair, and any other value picks the first. The two shared instances cover
 * variants 0 and 1, and the only state is the final variant field, so an instance can be reused
 * anywhere. The methods without @Override return the same id for every variant. getColorRes shares
 * its ids with the text colours used in TransactionDetailBinder.
 */
package app.luckynumber.game;

/**
 * String resource ids for the two lucky number game variants; variant 0 uses the first set.
 */
public final class LocalizedLuckyNumberStrings implements BalanceState {
    /**
     * getNoResultRes on this instance returns 2132020171, the value after the colon.
     */
    public static final LocalizedLuckyNumberStrings VARIANT_ZERO = new LocalizedLuckyNumberStrings(0);
    /**
     * Any non-zero variant behaves like this one. new LocalizedLuckyNumberStrings(5) returns
     * exactly the same ids as VARIANT_ONE.
     */
    public static final LocalizedLuckyNumberStrings VARIANT_ONE = new LocalizedLuckyNumberStrings(1);
    /**
     * Only ever compared with 0. No other value changes the result.
     */
    public final int variant;

    public LocalizedLuckyNumberStrings(int i) {
        this.variant = i;
    }

    @Override
    public final int getNoResultRes() {
        int i = this.variant;
        return i != 0 ? 2132020212 : 2132020171;
    }

    @Override
    public final int getResultHeaderRes() {
        int i = this.variant;
        return i != 0 ? 2132020217 : 2132020176;
    }

    @Override
    public final int getDatePickerTitleRes() {
        int i = this.variant;
        return i != 0 ? 2132020227 : 2132020177;
    }

    @Override
    public final int getBettingRes() {
        int i = this.variant;
        return i != 0 ? 2132020236 : 2132020185;
    }

    @Override
    public final int getLoadingRes() {
        int i = this.variant;
        return i != 0 ? 2132020205 : 2132020166;
    }

    @Override
    public final int getEmptyRes() {
        int i = this.variant;
        return i != 0 ? 2132020198 : 2132020161;
    }

    /**
     * getPendingAltRes returns this same pair of ids for both variants, so each one must be edited
     * on its own to make them differ.
     */
    @Override
    public final int getPendingRes() {
        int i = this.variant;
        return i != 0 ? 2132020234 : 2132020183;
    }

    @Override
    public final int getPendingAltRes() {
        int i = this.variant;
        return i != 0 ? 2132020234 : 2132020183;
    }

    @Override
    public final int getLoseRes() {
        int i = this.variant;
        return i != 0 ? 2132020207 : 2132020168;
    }

    @Override
    public final int getCancelledRes() {
        int i = this.variant;
        return i != 0 ? 2132020233 : 2132020182;
    }

    @Override
    public final int getDateRes() {
        int i = this.variant;
        return i != 0 ? 2132020213 : 2132020173;
    }

    @Override
    public final int getTotalRes() {
        int i = this.variant;
        return i != 0 ? 2132020230 : 2132020179;
    }

    @Override
    public final int getAmountRes() {
        int i = this.variant;
        return i != 0 ? 2132020206 : 2132020167;
    }

    @Override
    public final int getButtonRes() {
        int i = this.variant;
        return i != 0 ? 2132020193 : 2132020156;
    }

    /**
     * For variant 0 this returns the same id as getResultHeaderRes. For any other variant the two
     * ids differ.
     */
    @Override
    public final int getSubmitRes() {
        int i = this.variant;
        return i != 0 ? 2132020218 : 2132020176;
    }

    @Override
    public final int getRetryRes() {
        int i = this.variant;
        return i != 0 ? 2132020214 : 2132020174;
    }

    @Override
    public final int getResetRes() {
        int i = this.variant;
        return i != 0 ? 2132020231 : 2132020180;
    }

    @Override
    public final int getOpenRes() {
        int i = this.variant;
        return i != 0 ? 2132020203 : 2132020164;
    }

    @Override
    public final int getCloseRes() {
        int i = this.variant;
        return i != 0 ? 2132020197 : 2132020160;
    }

    @Override
    public final int getConfirmRes() {
        int i = this.variant;
        return i != 0 ? 2132020201 : 2132020162;
    }

    @Override
    public final int getCopyRes() {
        int i = this.variant;
        return i != 0 ? 2132020209 : 2132020169;
    }

    @Override
    public final int getShareRes() {
        int i = this.variant;
        return i != 0 ? 2132020229 : 2132020178;
    }

    @Override
    public final int getWinRes() {
        int i = this.variant;
        return i != 0 ? 2132020196 : 2132020159;
    }

    @Override
    public final int getRewardRes() {
        int i = this.variant;
        return i != 0 ? 2132020211 : 2132020170;
    }

    @Override
    public final int getGameTypeRes() {
        int i = this.variant;
        return i != 0 ? 2132020204 : 2132020165;
    }

    @Override
    public final int getChoiceRes() {
        int i = this.variant;
        return i != 0 ? 2132020232 : 2132020181;
    }

    @Override
    public final int getDrawRes() {
        int i = this.variant;
        return i != 0 ? 2132020195 : 2132020158;
    }

    @Override
    public final int getNumberRes() {
        int i = this.variant;
        return i != 0 ? 2132020202 : 2132020163;
    }

    @Override
    public final int getHistoryRes() {
        int i = this.variant;
        return i != 0 ? 2132020235 : 2132020184;
    }

    @Override
    public final int getDetailRes() {
        int i = this.variant;
        return i != 0 ? 2132020239 : 2132020188;
    }

    @Override
    public final int getSelectRes() {
        int i = this.variant;
        return i != 0 ? 2132020194 : 2132020157;
    }

    @Override
    public final int getStatusRes() {
        int i = this.variant;
        return i != 0 ? 2132020192 : 2132020155;
    }

    // The home screens' input checks and bet message, the same for both variants.
    public final int emptyNumberError() {
        // Taken from the generated R class, not from a hard-coded number like the overrides above,
        // so the variant has no effect.
        return com.drasavio.android.R.string.lucky_number_empty_number_error;
    }

    public final int numberRangeError() {
        return com.drasavio.android.R.string.lucky_number_number_range_error;
    }

    public final int emptyAmountError() {
        return com.drasavio.android.R.string.lucky_number_empty_amount_error;
    }

    public final int amountRangeError() {
        return com.drasavio.android.R.string.lucky_number_amount_range_error;
    }

    public final int successMessage() {
        return com.drasavio.android.R.string.lucky_number_bet_success;
    }

    /**
     * The result title's colour: one of the two colours the lucky number lists use, one per
     * variant.
     */
    @Override
    public final int getColorRes() {
        // TransactionDetailBinder uses 2131099651 as the win text colour and 2131099650 as the
        // betting text colour. So variant 1 gets the first of these and variant 0 the second.
        int i = this.variant;
        return i != 0 ? 2131099651 : 2131099650;
    }

    /** Shown when both the choice and the amount are invalid. */
    public final int getMessageRes() {
        // Not part of the interface overrides. Like the error ids above, it ignores variant.
        return com.drasavio.android.R.string.lucky_number_number_and_amount_error;
    }
}
