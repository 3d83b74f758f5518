// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api.authentication;

import de.authada.library.api.Can;

public interface Authentication {
    void start(String mobileToken, StartCallback callback);

    Can getCan();

    void setCan(Can can);

    void pinAuthentication(Pin pin, AuthenticationCallback callback);

    void stop();
}
