package app.errors;

/** A failure of the image picker (app.photopicker.EasyImage): what went wrong, and its cause. */
public final class PickerException extends Exception {

    public PickerException(String message, Throwable cause) {
        super(message, cause);
    }
}
