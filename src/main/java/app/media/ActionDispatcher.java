package app.media;

/**
 * A playback error mapped for the platform's media metrics: the error code of the reported
 * playback error event and its sub-code (an HTTP status, DRM or codec diagnostic code, 0 when
 * there is none).
 */
public final class ActionDispatcher {
    public final int errorCode;
    public final int subErrorCode;

    public ActionDispatcher(final int errorCode, final int subErrorCode) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
