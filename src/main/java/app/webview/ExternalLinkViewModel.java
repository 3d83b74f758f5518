/*
 * Stores the injected DraftListener as its repository and adds nothing else to BaseViewModel.
 */
package app.webview;

import app.base.BaseViewModel;
import app.remote.calls.DraftListener;

public final class ExternalLinkViewModel extends BaseViewModel {
    public final DraftListener repository;

    public ExternalLinkViewModel(DraftListener draftListener) {
        this.repository = draftListener;
    }
}
