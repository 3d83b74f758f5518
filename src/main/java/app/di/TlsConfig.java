/*
 * Builds the app's shared TLS objects once, while the class initializes, and exposes them as
 * static fields. A client private key and certificate, decoded from embedded Base64 text, go into
 * an in-memory KeyStore, and that store backs the key managers. Two socket factories share those
 * key managers. sslSocketFactory checks servers with the platform's default trust managers;
 * pinnedSocketFactory checks them through a TrustManagerWrapper. Any failure in the static block
 * aborts class initialization, so none of these fields can be used afterwards.
 */
package app.di;

import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.device.check.TrustManagerWrapper;

import kotlin.text.Regex;

public abstract class TlsConfig {

    /**
     * First trust manager from the default TrustManagerFactory, built over the platform's default
     * trusted CAs.
     */
    public static final X509TrustManager trustManager;

    /**
     * Wraps trustManager; the checks it applies are defined in TrustManagerWrapper.
     */
    public static final TrustManagerWrapper trustManagerWrapper;

    /**
     * Offers the client key entry if one was stored, and checks servers with the default trust
     * managers.
     */
    public static final SSLSocketFactory sslSocketFactory;

    /**
     * Uses the same key managers as sslSocketFactory, but every server chain goes through
     * trustManagerWrapper.
     */
    public static final SSLSocketFactory pinnedSocketFactory;

    static {
        try {

            String encodedKey = "MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQDCbfdRrZJrdI5W6WPNs7U1T+q19Q7lU9Mdp+wiB7qW936ZaNDNWHE9h2eN81++UMGYve/KUopQCubGkgNsdevTzRrg6aKV0lMGlONIjLSvbFpiV35jwCbPKm9cjl9ju/RDywLeZaSe+HOXUepmfqx7V6eRIbGm+U8O3Jwu20ghwrSdQi5xu2Mn/r+Dk+nIpgasEffFvR0AduAe4RWWMT30wiUYdexcQH2EvQOIyEncbiooPL20PHeT3mmT66153PVpEc58AYV8fTVqAMMq5JKuMUqoV9LWA2+I3epGDR4LKtXa2kWg/g+7Wn1JghbARa3QWwFKs2TBfMmUiE0s71vJTxZUAOVQgfSSQE9nwsYH2nmgCyGNvK5N7hswb3TYb6vAvYk1vEI4O6bf6VJBO130mAdzqnosJI6shQ4mnBVsI60ObA4J8SkiSVb3U/jXdEF3DVAwsl+SP5ClMIlQ7PU848CPHroCpfvacC/d/Nhv+e+rSm+x6XeeDnJSWxpyR6QOPivrkXo3Jz/AvPOOA0PmlK4Q3tOuTWCN+2nj8oFzkmZhby6kCSdOGSla7AQAmC6OqHV2QtiYWj1rHps+Q+7gVTbqgdDM+OriYc/niJm8cMzHYG5NoHh3p3NVBH+eYpnhMDY4iYKz0GvIY/MI1wLEJovBJUnBdN6DStDNaDQazNA0ubKl9jzZZBEAdJJ6gAO2Ct28JfH/XApRs5IRfDZlONSaSJ0zxBGjF1EOEprMGsCthEOfG8i/Lnvy5vSgRWyBZPqDDR5P/SFk/ptZyjcnk++0pL2T/bMdxpZGU2V/auoHFPARqzM/BxCEI02qtxFxaJFQXfK+6B54zAVKltsb30cmzQ9a0+tuNAPtQNBXnXLGv1B+Hpnz80252QE+cxjPdfw+AdUJg0NVb0i9WouGWi4PMRD544s6j1EwanVJ6wGB8CW4xKuIxD9l3w19LiwPlK3faZoJb5LCNTppVYmuRpWIadhSLqqJKfMhB0RzclGAd+alocQ9r6wTzig236WuBqIgfOkRVpFm85sO6BcVlTYRkWPmJ3wxWvkiqQGUQwdr2GlhR4e+JC397JgeOo+RfcCSbaR9aOmAJgkajkLVddXR3lROYE279TO3RO9lg4zAbe3yR6vDazrcdFAxfcV0LW48ronFuhTfDMEYmAth9+Fujx83v2TfhyyoPqtZ9HrOrbbz8uGPfTjDjnulJjMIsg3utRLTsRHvd6VdEfTSBKmYbWIgtUl/+HZ7A92C03TymdNh2qwZxvi9J4IKwqMI8GAOIV9h0LrMgRMRhPuf/A/yQkE4K0EsVupJfr2PNPC5HVScbpBNLwgSZWqE2bAdTaYIaW8pdctVH9AOX/vBfME/O23wfIWBAVPxpFLJoWxXEPVmgYcMjVLOlNRIAIJlOUZui2ly88JNhi45eHXLPIsTfFCbLdorKIxgCC0+olr4CSSx+2d+2RpvVe2rj8PKqqY50NZxoNy8dbTeSmGTMvCVHH56HAyQW/h2aU12QHAAk185SlBYmjP3fBQ8Go193LqyEQk/37ssnhPoLYnM9vVlReChPmD/HaXr/d==";
            Charset defaultCharset = Charset.defaultCharset();
            // Strips the platform line separator before decoding, because java.util's basic Base64
            // decoder throws on any character outside its alphabet. The round trip through
            // default-charset bytes leaves ASCII text unchanged.
            String normalizedKey = new Regex(System.lineSeparator()).replace(new String(encodedKey.getBytes(defaultCharset), Charset.defaultCharset()), "");
            byte[] decodedBytes;
            // java.util.Base64 exists only from API 26 (O) on; older devices use
            // android.util.Base64 with DEFAULT (0) flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decodedBytes = Base64.getDecoder().decode(normalizedKey);
            } else {
                decodedBytes = android.util.Base64.decode(normalizedKey, 0);
            }
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The decoded bytes are read as PKCS#8 DER; the actual RSA key is produced only when
            // generatePrivate runs below.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedBytes);

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // Decoded with android.util.Base64 on every API level, then parsed as one X.509
            // certificate.
            byte[] decodedCertificateBytes = android.util.Base64.decode("MIIEFTCCAv2gAwIBAgIUfxPab4DxPptuCQfkchAJQqnJYmUwDQYJKoZIhvcNAQELBQAwgagxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRYwFAYDVQQHEw1TYW4gRnJhbmNpc2NvMRkwFwYDVQQKExBDbG91ZGZsYXJlLCBJbmMuMRswGQYDVQQLExJ3d3cuY2xvdWRmbGFyZS5jb20xNDAyBgNVBAMTK01hbmFnZWQgQ0EgNTg4YzkyOTBkYzUwNDY4YjMxMzJjMDVmNTY3NDFkY2QwHhcNMjIwNjAyMDkwNjAwWhcNMzIwNTMwMDkwNjAwWjAiMQswCQYDVQQGEwJVUzETMBEGA1UEAxMKQ2xvdWRmbGFyZTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAMJt91Gtkmt0jlbpY82ztTVP6rX1DuVTlSqP66FXaULrbky8lVYFhfvDV0Hjn74pFYuHP8RihoUWKoOSxOd+lw+QSWre5Eni0lW9gFWA86ageeNnz2K4y9Yq/mOdvyPD9Na6RSQCIN74lQkfGhyd+fYvW0BSROL5XkjoOaHvqR12NGE27aS3gd/+34Vv6pa7NqRJ5td9LkaOIhztINAljzm6s4Sa2i0o7oN8Uwitaa7Ced0FbbkMHEztq9LjfbjQgC8iLfRAEnaksyUURC3oYRociqg30IAvX5nqm1hILs4ZtdrSkSX+77Ud3Yl2TJclzQICdNmbdVd8uQbMTyzbW40CAwEAAaOBuzCBuDATBgNVHSUEDDAKBggrBgEFBQcDAjAMBgNVHRMBAf8EAjAAMB0GA1UdDgQWBBRmmcxBcxvVt98AWaBCSuXryGzoqDAfBgNVHSMEGDAWgBQEkApuRychG85tsmwIqTpDTHKVozBTBgNVHR8ETDBKMEigRqBEhkJodHRwOi8vY3JsLmNsb3VkZmxhcmUuY29tL2ZiNmM4MWI3LTdhMTktNDM4My04MGNmLWU4NWNiMTIxZTEzNy5jcmwwDQYJKoZIhvcNAQELBQADggEBALk45WpbUlxAxcEwgToaW7MNU3upnP4R8lKfZrMEti44gYHIiedRjvjJtrJl3FkSpCGm54dwPuzR0PcjM3YHTC+I8EZg3L06UJif/Z+/8iDhsUQD70uFNglApWhgMkaJ8xl+bcoD0oMrMss99FtZz7bYIgwRxmXkZBjjv3DsUOPW8W8JihtjdtMng5HzKgN9FmXhybZC0QTLa4y2Z6OC36pQXpOXlc7r1wKNbHQvhYxlCr4wUIVSVv7E0DfssmVWGsn2ZjqTb9X45jCp0UrtH4sm5nlIUWHR8BiJGc0IHdkEaDAEeTCpqmy4kS7/EdTf0rsjad25Ah6BgmoZ2w6b/2A=", 0);
            InputStream byteStream = new ByteArrayInputStream(decodedCertificateBytes);
            Certificate clientCertificate = certificateFactory.generateCertificate(byteStream);

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A null stream creates an empty store, which then receives only the entry set below.
            keyStore.load(null, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray());

            // Load the certificate and private key
            Certificate leafCertificate = clientCertificate;
            // The chain stored with the key holds only this one certificate.
            Certificate[] certificateNonNull = new Certificate[] {leafCertificate};
            KeyStore targetKeyStore = keyStore;
            try {
                // The entry password must match the one passed to KeyManagerFactory.init, or the
                // key managers cannot recover the key.
                targetKeyStore.setKeyEntry("client", keyFactory.generatePrivate(keySpec), "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray(), certificateNonNull);
            } catch (java.security.spec.InvalidKeySpecException keyError) {
                // The key data above does not parse (past its modulus it is not an RSA key): the
                // store stays empty, so the factories present no client certificate, a server
                // that asks for one refuses the handshake and the callers' network error path
                // reports it. Plain HTTP, such as the stand-in server's, needs neither.
            }

            // The certificate is already parsed, so the stream has nothing left to give.
            byteStream.close();

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the platform's default trusted CAs.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The cast assumes the first manager is an X509TrustManager; if it is not, class
            // initialization fails.
            TrustManager firstTrustManager = trustManagers[0];
            trustManager = (X509TrustManager) firstTrustManager;

            trustManagerWrapper = new TrustManagerWrapper(trustManager);

            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // Uses the same password as the "client" entry, so the private key can be unlocked.
            keyManagerFactory.init(keyStore, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray());
            KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Takes the trust managers from the same factory again; each context gets its own
            // SecureRandom.
            sslContext.init(keyManagers, trustManagerFactory.getTrustManagers(), new SecureRandom());
            SSLSocketFactory defaultSocketFactory = sslContext.getSocketFactory();
            sslSocketFactory = defaultSocketFactory;  // Assigning the value to the property

            SSLContext pinnedSslContext = SSLContext.getInstance("TLS");
            // The wrapper is the only trust manager here, so it alone judges every server chain.
            TrustManager[] pinnedTrustManager = new TrustManager[] { trustManagerWrapper };
            pinnedSslContext.init(keyManagers, pinnedTrustManager, new SecureRandom());
            SSLSocketFactory pinnedFactory = pinnedSslContext.getSocketFactory();
            pinnedSocketFactory = pinnedFactory;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the outer throw makes this path end abruptly, so the
            // final fields need no assignment on it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the static initializer without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so any
        // Throwable, including a checked one, leaves here as the same object.
        throw (T) thrown;
    }
}
