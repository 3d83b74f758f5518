package app.post4;

import app.base.BaseViewModel;

/**
 * Empty subclass; all behavior comes from BaseViewModel.
 */
public final class ScreenFragment extends BaseViewModel {
}
