// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api;

import de.authada.library.api.authentication.Authentication;
import de.authada.library.api.pinChanger.PinChanger;
import de.authada.library.api.unblock.Unblocker;

public final class AuthadaAuthenticationLibrary {
    private AuthadaAuthenticationLibrary() { }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("eID card reading is not available");
    }

    public static Authentication authenticate(AuthadaAuthenticationLibraryConfig config) { throw unavailable(); }

    public static PinChanger pinChanger() { throw unavailable(); }

    public static Unblocker unblocker() { throw unavailable(); }
}
