/*
 * Final BaseViewModel subclass that adds no fields or behavior of its own.
 */
package app.voting;

import app.base.BaseViewModel;

public final class VotingBaseViewModel extends BaseViewModel {
}
