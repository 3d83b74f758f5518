// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api.pinChanger;

import android.app.Activity;
import de.authada.library.api.Can;
import de.authada.library.api.authentication.Pin;

public interface PinChanger {
    void setCan(Can can);

    void _useForTestingOnlySetSixthDigitOfOldPin(int digit);

    void changeFiveDigitPin(TPin oldPin, Pin newPin, Activity activity, PinChangerCallback callback);

    void stop();
}
