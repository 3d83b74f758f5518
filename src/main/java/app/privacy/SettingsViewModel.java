/*
 * View model holding only a repository; ToggleClickListener passes it to SaveToggleWorker when the
 * first switch is saved.
 */
package app.privacy;

import app.base.BaseViewModel;

import app.remote.calls.DraftListener;

public final class SettingsViewModel extends BaseViewModel {
    public final DraftListener repository;

    public SettingsViewModel(DraftListener draftListener) {
        this.repository = draftListener;
    }
}
