// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api.unblock;

import android.app.Activity;

public interface Unblocker {
    void unblock(Puk puk, Activity activity, UnblockerCallback callback);

    void stop();
}
