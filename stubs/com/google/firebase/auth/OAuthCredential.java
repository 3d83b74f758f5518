// Stand-in for Firebase Auth's OAuth credential: holds the tokens it was given.
package com.google.firebase.auth;

/**
 * Built directly from its three values here; Firebase Auth's own class has no public constructor.
 */
public class OAuthCredential extends AuthCredential {
    private final String provider;
    private final String accessToken;
    private final String secret;

    public OAuthCredential(String provider, String accessToken, String secret) {
        this.provider = provider;
        this.accessToken = accessToken;
        this.secret = secret;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSecret() {
        return secret;
    }
}
