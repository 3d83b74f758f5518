// Stand-in for media3-transformer (not served): the failure an export reports to its listener.
package androidx.media3.transformer;

public final class ExportException extends Exception {
    public ExportException(String message, Throwable cause) {
        super(message, cause);
    }
}
