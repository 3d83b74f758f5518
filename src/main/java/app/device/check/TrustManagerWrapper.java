/*
 * X509TrustManager that forwards every call to a wrapped manager and adds reporting only to server
 * checks. When the wrapped checkServerTrusted throws, it gathers the pins and validity ranges of
 * the first three certificates, plus the index and subject of the certificate a
 * CertPathValidatorException points at. It also adds the device time and zone, records all of this
 * on a Firebase Performance trace named track_chain, then throws the same exception. A successful
 * check records nothing.
 */
package app.device.check;

import okhttp3.CertificatePinner;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.X509TrustManager;


public final class TrustManagerWrapper implements X509TrustManager {
    public final X509TrustManager delegate;

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    // Delegates the check; on failure reports details of the rejected chain to Firebase Performance and rethrows.
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        boolean isFullChain = true;
        // Taken before the wrapped check, so verify_chain_time includes the time spent failing.
        long startTime = System.currentTimeMillis();
        // Dates have day precision in the device's default zone, so the validity strings depend on
        // device settings.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        try {
            delegate.checkServerTrusted(chain, authType);
            return;
        } catch (Exception e) {
            int length = chain.length;
            String chain0 = "";
            String chain1 = "";
            String chain2 = "";
            String validity0 = "";
            String validity1 = "";
            String validity2 = "";
            int position = 0;
            int index = 0;
            while (index < length) {
                X509Certificate certificate = chain[index];
                int nextPosition = position + 1;
                // Only positions 0 to 2 are recorded; any later certificates are walked but
                // ignored.
                if (position == 0) {
                    CertificatePinner.Companion companion = CertificatePinner.Companion;
                    // OkHttp's pin is the SHA-256 hash of the certificate's public key, written as
                    // "sha256/" plus base64.
                    chain0 = String.valueOf(CertificatePinner.pin(certificate));
                    validity0 = androidx.camera.core.CodeMessageFormatter.concat3(format.format(certificate.getNotBefore()), "..",
                            format.format(certificate.getNotAfter()));
                } else if (position == 1) {
                    CertificatePinner.Companion companion = CertificatePinner.Companion;
                    chain1 = String.valueOf(CertificatePinner.pin(certificate));
                    validity1 = androidx.camera.core.CodeMessageFormatter.concat3(format.format(certificate.getNotBefore()), "..",
                            format.format(certificate.getNotAfter()));
                } else if (position == 2) {
                    CertificatePinner.Companion companion = CertificatePinner.Companion;
                    chain2 = String.valueOf(CertificatePinner.pin(certificate));
                    validity2 = androidx.camera.core.CodeMessageFormatter.concat3(format.format(certificate.getNotBefore()), "..",
                            format.format(certificate.getNotAfter()));
                }
                isFullChain = true;
                index++;
                position = nextPosition;
            }
            // Any of the three slots left empty marks the chain as not full; since a pin is never
            // empty, this happens exactly when the chain has fewer than three certificates.
            if (chain0.length() <= 0 || chain1.length() <= 0 || chain2.length() <= 0) {
                isFullChain = false;
            }
            String errorChain = "unknown";
            Throwable cause = e;
            // Walks the cause chain so that a CertPathValidatorException wrapped in another
            // exception is still found. If several appear, the last one found with a valid index
            // wins.
            while (cause != null) {
                try {
                    if (cause instanceof CertPathValidatorException) {
                        int failedIndex = ((CertPathValidatorException) cause).getIndex();
                        // getIndex is -1 when no certificate is blamed, which leaves errorChain as
                        // "unknown". An index of 1 gives "1-" followed by that certificate's
                        // subject name.
                        if (failedIndex >= 0 && failedIndex < chain.length) {
                            errorChain = failedIndex + "-" + chain[failedIndex].getSubjectDN();
                        }
                    }
                    cause = cause.getCause();
                } catch (Exception ignored) {
                    break;
                }
            }
            // The three ranges are joined by "--". A two-certificate chain leaves the last segment
            // empty, so the string ends with "--".
            String timeChain = validity0 + "--" + validity1 + "--" + validity2;
            Trace trace = FirebasePerformance.getInstance().newTrace("track_chain");
            // The trace starts only after the failure, so the elapsed time is put in as a metric
            // rather than measured by the trace.
            trace.start();
            trace.putMetric("verify_chain_time", System.currentTimeMillis() - startTime);
            // Only the first certificate's pin is sent; chain1 and chain2 serve only to set
            // isFullChain.
            trace.putAttribute("chain0", chain0);
            trace.putAttribute("isFullChain", String.valueOf(isFullChain));
            trace.putAttribute("errorChain", String.valueOf(errorChain));
            trace.putAttribute("timeChain", String.valueOf(timeChain));
            trace.putAttribute("timeDevice", System.currentTimeMillis() + "--" + TimeZone.getDefault().getID());
            trace.stop();
            // Rethrows the original exception, so the handshake still fails as the wrapped manager
            // decided.
            throw e;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    public TrustManagerWrapper(X509TrustManager delegate) {
        this.delegate = delegate;
    }
}
