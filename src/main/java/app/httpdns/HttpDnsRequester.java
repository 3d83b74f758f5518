/*
 * Resolves domains through an HTTP DNS service by building signed request URLs and trying servers
 * from a list in order. resolve picks the primary or the backup server list based on a failure
 * counter shared in RequestState. executeWithRetry can make a quick 300 ms connect attempt before
 * a pass that uses the configured timeout, and execute walks the servers until one returns an HTTP
 * status. Request failures are mapped to negative codes by errorCodeFromException, which reads the
 * message text of connect and socket errors through errorCodeFromCause and errorCodeFromMessage.
 */
package app.httpdns;

import a6.o_2;

import config.DnsConfig;
import config.HttpDnsSettings;

import core.NetworkFlags;

import log.BlurUtils;

import app.drasavio.taskrunner.TextUtils2;

import app.runnables.ToStringBuilder;

import android.os.Message;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import qg.F_2;
import qg.I_2;
import qg.J_2;

public abstract class HttpDnsRequester {

    static {
        Pattern pattern = F_2.d;
        o_2.u("application/dns-message");
        I_2 builder = new I_2();
        new J_2(builder);
    }


    /**
     * The short pass uses a 300 ms connect timeout. If that pass was skipped, returned null, or
     * got code 0 because no server answered, a second pass runs with timeoutSeconds times 1000 as
     * the connect timeout; for example, 5 seconds gives 5000 ms. The read timeout is always the
     * configured one.
     */
    public static HttpResponse executeWithRetry(CopyOnWriteArrayList list, boolean withShortTimeout, int type, String domain, boolean useHttp) {
        HttpResponse response = withShortTimeout ? execute(list, 300, type, domain, useHttp) : null;
        if (response == null || response.code == 0) {
            response = execute(list, RequestState.getInstance().timeoutSeconds.get() * 1000, type, domain, useHttp);
        }
        return response;
    }

    /**
     * Ordinal 0 builds a resolve URL, ordinal 1 builds a svc_meta URL, and any other ordinal
     * returns an empty string. The timestamp is the current time plus 3600000 ms, one hour ahead.
     * The svc_meta URL is always https, whatever useHttp says. Its signature covers the secret
     * key, the svc_meta timestamp, the timestamp and the account id, in that order.
     */
    public static String buildUrl(int type, String server, String domain, boolean useHttp) {
        String scheme;
        StringBuilder sb = new StringBuilder();
        long timestamp = DnsConfig.getInstance().currentTime() + 3600000;
        int ordinal = ToStringBuilder.ordinal(type);
        if (ordinal != 0) {
            if (ordinal == 1) {
                String[] strArr = new String[4];
                strArr[0] = DnsConfig.getInstance().settings.getHttpdnsSecretKey();
                strArr[1] = String.valueOf(RequestState.getInstance().svcMetaTimestamp.get());
                strArr[2] = String.valueOf(timestamp);
                strArr[3] = DnsConfig.getInstance().settings.getHttpdnsAccountID();
                String signature = TextUtils2.sign(strArr);
                sb.append("https://");
                sb.append(server);
                sb.append("/svc_meta?");
                sb.append("&account_id=");
                sb.append(DnsConfig.getInstance().settings.getHttpdnsAccountID());
                sb.append("&timestamp=");
                sb.append(timestamp);
                sb.append("&sign=");
                sb.append(signature);
                sb.append("&svc_meta_ts=");
                sb.append(RequestState.getInstance().svcMetaTimestamp.get());
                sb.append("&platform=android");
            }
        } else {
            // The flag decides both the last signed value and the type query value, and both get 0
            // when the flag is enabled and 1 when it is disabled, so the two always agree.
            boolean flag = NetworkFlags.enabled.get();
            String[] strArr2 = new String[6];
            strArr2[0] = DnsConfig.getInstance().settings.getHttpdnsAccountID();
            strArr2[1] = DnsConfig.getInstance().settings.getHttpdnsSecretKey();
            strArr2[2] = String.valueOf(timestamp);
            strArr2[3] = domain;
            strArr2[4] = "";
            strArr2[5] = String.valueOf(flag ? 0 : 1);
            String signature = TextUtils2.sign(strArr2);
            if (useHttp) {
                scheme = "http";
            } else {
                scheme = "https";
            }
            sb.append(scheme);
            sb.append("://");
            sb.append(server);
            sb.append("/resolve?domain=");
            sb.append(domain);
            sb.append("&type=");
            sb.append(!flag ? 1 : 0);
            sb.append("&platform=android&account_id=");
            sb.append(DnsConfig.getInstance().settings.getHttpdnsAccountID());
            sb.append("&sign=");
            sb.append(signature);
            sb.append("&timestamp=");
            sb.append(timestamp);
            String appId = DnsConfig.getInstance().appId;
            // The appid parameter is added only when an app id is set, and it is not part of the
            // signature.
            if (!TextUtils.isEmpty(appId)) {
                sb.append("&appid=");
                sb.append(appId);
            }
            HttpDnsSettings httpDnsSettings = DnsConfig.getInstance().settings;
        }
        return sb.toString();
    }

    /**
     * Once failureCount is at least 3 and backups exist, the call goes straight to the backup
     * servers with no short attempt and leaves the counter alone. Otherwise the primary servers
     * are tried first: a failure increments the counter and a positive code resets it to 0. For
     * example, the third failure in a row sets the counter to 3 and queues message 20 on
     * DnsConfig.handler for 180000 ms (three minutes). That call falls back to the backups, and
     * later calls use the backups directly.
     */
    public static HttpResponse resolve(int type, String domain, boolean useHttp) {
        HttpResponse result;
        RequestState state = RequestState.getInstance();
        if (!state.backupServers.isEmpty() && state.failureCount.get() >= 3) {
            result = executeWithRetry(RequestState.getInstance().backupServers, false, type, domain, useHttp);
        } else {
            HttpResponse response = executeWithRetry(RequestState.getInstance().primaryServers, true, type, domain, useHttp);
            RequestState currentState = RequestState.getInstance();
            if (response == null || response.code <= 0) {
                int failures = currentState.failureCount.incrementAndGet();
                if (failures >= 3) {
                    Message message = Message.obtain();
                    message.what = 20;
                    message.obj = currentState;
                    DnsConfig.getInstance().getClass();
                    DnsConfig.handler.sendMessageDelayed(message, 180000L);
                }
            } else {
                currentState.failureCount.set(0);
            }
            // Backups are tried only when they exist and the primary servers gave no positive
            // code. Otherwise the primary response is returned as it is.
            result = (RequestState.getInstance().backupServers.isEmpty() || (response != null && response.code > 0)) ? response : executeWithRetry(RequestState.getInstance().backupServers, false, type, domain, useHttp);
        }
        return result;
    }

    /**
     * One HttpResponse is shared by all servers, so it holds the code and body of the last
     * attempt. Any positive status stops the loop. For example, a 403 from the first server
     * returns code 403 with an empty body, and resolve counts that as a success.
     */
    public static HttpResponse execute(CopyOnWriteArrayList list, int connectTimeout, int type, String domain, boolean useHttp) {
        HttpURLConnection connection = null;
        HttpResponse response = new HttpResponse();
        for (String server : (CopyOnWriteArrayList<String>) list) {
            InputStream inputStream = null;
            BufferedReader bufferedReader = null;
            try {
                String url = buildUrl(type, server, domain, useHttp);
                BlurUtils.debug("start execute " + url);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(RequestState.getInstance().timeoutSeconds.get() * 1000);
                // Every request carries the same User-Agent. The two extra headers are added only
                // when the settings report temporary authentication.
                connection.setRequestProperty("User-Agent", "trafficroute");
                if (DnsConfig.getInstance().settings.isTemporaryAuthentication()) {
                    connection.setRequestProperty("X-HTTPDNS-Tmp-Key", "1");
                    connection.setRequestProperty("X-HTTPDNS-Key-Timestamp", String.valueOf(DnsConfig.getInstance().settings.getHttpdnsTemporaryKeyTimeStamp()));
                }
                HttpDnsSettings settings = DnsConfig.getInstance().settings;
                StringBuilder sb = new StringBuilder();
                int responseCode = connection.getResponseCode();
                response.code = responseCode;
                // The body is read only for status 200, and its lines are joined with no
                // separators.
                if (responseCode == 200) {
                    inputStream = connection.getInputStream();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                }
                response.body = sb.toString();
            } catch (IOException e) {
                BlurUtils.debug("httpdns request exception: " + e.getMessage());
                errorCodeFromException(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Stop at the first server that produced a response code
            if (response.code > 0) {
                return response;
            }
        }
        return response;
    }

    /**
     * Checks the exception's own message first and returns its code if that differs from the
     * default. Otherwise it reads the cause's message, if that is non-empty. For example, a
     * ConnectException reading "failed: ECONNREFUSED" gives -102. A match that maps to the default
     * itself counts as no match, and anything thrown during the checks falls back to the code
     * found so far or to the default.
     */
    public static int errorCodeFromCause(Exception exception, int defaultCode) {
        int result;
        String message;
        if (exception != null) {
            try {
                int code = errorCodeFromMessage(defaultCode, exception.getMessage());
                if (code != defaultCode) {
                    return code;
                }
                try {
                    Throwable cause = exception.getCause();
                    if (cause != null && !TextUtils.isEmpty(message = cause.getMessage())) {
                        return errorCodeFromMessage(defaultCode, message);
                    }
                    return code;
                } catch (Throwable unused) {
                    result = code;
                    return result;
                }
            } catch (Throwable unused2) {
                result = defaultCode;
            }
        } else {
            result = defaultCode;
        }
        return result;
    }

    /**
     * Subclasses must be tested before their parents. ConnectException, PortUnreachableException,
     * NoRouteToHostException and BindException all extend SocketException, and every checked type
     * except the last extends IOException. Only ConnectException and plain SocketException go on
     * to read the message text.
     */
    public static int errorCodeFromException(Exception exception) {
        int code;
        if (exception instanceof SSLHandshakeException) {
            code = -148;
        } else if (exception instanceof SSLKeyException) {
            code = -149;
        } else if (exception instanceof SSLProtocolException) {
            code = -107;
        } else if (exception instanceof SSLPeerUnverifiedException) {
            code = -153;
        } else if (exception instanceof UnknownHostException) {
            code = -105;
        } else if (exception instanceof ConnectException) {
            code = errorCodeFromCause(exception, -104);
        } else if (exception instanceof PortUnreachableException) {
            code = -108;
        } else if (exception instanceof NoRouteToHostException) {
            code = -109;
        } else if (exception instanceof BindException) {
            code = -147;
        } else if (exception instanceof SocketException) {
            code = errorCodeFromCause(exception, -15);
        } else if (exception instanceof MalformedURLException) {
            code = -300;
        } else if (exception instanceof SocketTimeoutException) {
            code = -118;
        } else if (exception instanceof ProtocolException) {
            code = -901;
        } else if (exception instanceof HttpRetryException) {
            String message = exception.getMessage();
            // -310 is used only when the message mentions too many follow-up requests; any other
            // HttpRetryException gives -196.
            code = (TextUtils.isEmpty(message) || !message.contains("Too many follow-up requests")) ? -196 : -310;
        } else if (exception instanceof UnknownServiceException) {
            code = -902;
        } else if (exception instanceof IOException) {
            code = -1;
            String message = exception.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("response:")) {
                // The HTTP status code sits between ": " and the last space of the message
                String codeText = message.substring(message.indexOf(": ") + 1, message.lastIndexOf(" ")).trim();
                try {
                    code = Integer.parseInt(codeText);
                } catch (Throwable unused) {
                }
            }
        } else {
            code = -1;
        }
        return code;
    }

    /**
     * The checks run in order and the first match wins, so a message holding both ECONNRESET and
     * ECONNREFUSED gives -101. A null, empty or unmatched message returns the default.
     */
    public static int errorCodeFromMessage(int defaultCode, String message) {
        int code;
        if (TextUtils.isEmpty(message)) {
            code = defaultCode;
        } else if (message.contains("ECONNRESET") || message.contains("Connection reset") || message.contains("reset by peer")) {
            code = -101;
        } else if (message.contains("ECONNREFUSED")) {
            code = -102;
        } else if (message.contains("CONNECTION_ABORTED") || message.contains("connection abort")) {
            code = -103;
        } else if (message.contains("ENETDOWN") || message.contains("Network is unreachable")) {
            code = -106;
        } else if (message.contains("EHOSTUNREACH") || message.contains("ENETUNREACH")) {
            code = -109;
        } else if (message.contains("EADDRNOTAVAIL")) {
            code = -108;
        } else {
            code = message.contains("EADDRINUSE") ? -147 : defaultCode;
        }
        return code;
    }
}
