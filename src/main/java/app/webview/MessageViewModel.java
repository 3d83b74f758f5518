package app.webview;

import app.base.BaseViewModel;
import app.remote.calls.DownloadTask;

/**
 * Holds only the repository it is built with; it keeps no state of its own.
 */
public final class MessageViewModel extends BaseViewModel {
    public final DownloadTask repository;

    public MessageViewModel(DownloadTask downloadTask) {
        this.repository = downloadTask;
    }
}
