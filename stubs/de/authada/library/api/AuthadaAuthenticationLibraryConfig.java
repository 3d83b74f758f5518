// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api;

import android.app.Activity;
import java.net.URL;

public class AuthadaAuthenticationLibraryConfig {
    public final URL url;
    public final String hash;

    private AuthadaAuthenticationLibraryConfig(URL url, String hash) {
        this.url = url;
        this.hash = hash;
    }

    public static AuthadaAuthenticationLibraryConfig newInstance(URL url, String hash, Activity activity) {
        return new AuthadaAuthenticationLibraryConfig(url, hash);
    }
}
