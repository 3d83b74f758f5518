package app.billing.task;

import app.base.BaseViewModel;

/**
 * Adds no members to BaseViewModel. LoadPayoutMethodsAction fetches one from the activity and
 * launches work through it.
 */
public final class PayoutViewModel2 extends BaseViewModel {
}
