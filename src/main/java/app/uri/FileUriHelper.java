package app.uri;

import android.os.Bundle;

/**
 * Holds the arguments that the sign-in sheet's LoginDialogAction (id 1) hands the ticket screen when
 * it opens it; nothing sets them, so they stay an empty Bundle.
 */
public final class FileUriHelper {
    private static final FileUriHelper INSTANCE = new FileUriHelper();
    private final Bundle arguments = new Bundle();

    public static FileUriHelper getInstance() {
        return INSTANCE;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
