/*
 * View model with no state or behavior beyond what BaseViewModel provides.
 */
package app.adapter;

import app.base.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel() {
    }
}
