/*
 * Reports a failed sign-in to Firebase Performance and Firebase Analytics, then hands the
 * throwable on to the wrapped callback. variant picks the sign-in method name that labels both the
 * metric and the event, and startTime gives the elapsed time recorded. All telemetry runs inside a
 * try block, so a reporting failure is only printed and never stops the callback from being
 * called.
 */
package login;

import androidx.core.os.BundleKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.drasavio.android.base.MainApplication;
import app.feature.helpers.AppHelpers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginFailureTracker implements Function1 {
    /**
     * Selects the label: 0 uses signInTelegramWithNewSystem, 1 signInFacebookWithNewSystem, 2
     * signInLineWithNewSystem, and any other value signInTwitterWithNewSystem.
     */
    public final int variant;
    /**
     * Point the elapsed metric is measured from; it is subtracted from System.currentTimeMillis(),
     * so it must come from the same clock.
     */
    public final long startTime;
    /**
     * Receives the original throwable after the telemetry attempt, whether or not that attempt
     * succeeded.
     */
    public final Function1 callback;

    public LoginFailureTracker(long j, Function1 function1, int i) {
        this.variant = i;
        this.startTime = j;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        long j = this.startTime;
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                try {
                    // The trace is started and stopped right away, so its own duration says
                    // little; the elapsed login time travels in the metric instead.
                    Trace newTrace = FirebasePerformance.getInstance().newTrace("login_tracking");
                    newTrace.start();
                    // Elapsed milliseconds from startTime to now; e.g. a startTime of 1000 and a
                    // current time of 4500 record 3500 under the method's metric name.
                    newTrace.putMetric("signInTelegramWithNewSystem", System.currentTimeMillis() - j);
                    String message = th.getMessage();
                    // A null message is stored as an empty string so every trace carries the same
                    // three attribute keys.
                    if (message == null) {
                        message = "";
                    }
                    newTrace.putAttribute("error_message", message);
                    // Cause attributes fall back to empty strings when the throwable has no cause
                    // or the cause has no message.
                    Throwable cause = th.getCause();
                    String message2 = cause == null ? null : cause.getMessage();
                    newTrace.putAttribute("error_cause", message2 != null ? message2 : "");
                    Throwable cause2 = th.getCause();
                    String localizedMessage = cause2 == null ? null : cause2.getLocalizedMessage();
                    newTrace.putAttribute("error_cause_localize_message", localizedMessage != null ? localizedMessage : "");
                    // The metric and attributes must be set before the trace is stopped here.
                    newTrace.stop();
                    String message3 = th.getMessage();
                    var appScope = MainApplication.appScope;
                    // The analytics event repeats the method label and the top-level message,
                    // again with null turned into an empty string.
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_status_fail", BundleKt.bundleOf(new Pair("method", "signInTelegramWithNewSystem"), new Pair("error", message3 == null ? "" : message3)));
                } catch (Exception e) {
                    // Reached when either Firebase call fails or a null throwable is dereferenced
                    // above; the callback below still runs.
                    e.printStackTrace();
                }
                // Forwarded unchanged, so the downstream handler sees the same throwable the
                // tracker received.
                function1.invoke(th);
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                try {
                    Trace newTrace2 = FirebasePerformance.getInstance().newTrace("login_tracking");
                    newTrace2.start();
                    // Same steps as variant 0, labelled signInFacebookWithNewSystem in both the
                    // metric and the event.
                    newTrace2.putMetric("signInFacebookWithNewSystem", System.currentTimeMillis() - j);
                    String message4 = th2.getMessage();
                    if (message4 == null) {
                        message4 = "";
                    }
                    newTrace2.putAttribute("error_message", message4);
                    Throwable cause3 = th2.getCause();
                    String message5 = cause3 == null ? null : cause3.getMessage();
                    newTrace2.putAttribute("error_cause", message5 != null ? message5 : "");
                    Throwable cause4 = th2.getCause();
                    String localizedMessage2 = cause4 == null ? null : cause4.getLocalizedMessage();
                    newTrace2.putAttribute("error_cause_localize_message", localizedMessage2 != null ? localizedMessage2 : "");
                    newTrace2.stop();
                    String message6 = th2.getMessage();
                    var appScope2 = MainApplication.appScope;
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_status_fail", BundleKt.bundleOf(new Pair("method", "signInFacebookWithNewSystem"), new Pair("error", message6 == null ? "" : message6)));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                function1.invoke(th2);
                return Unit.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) obj;
                try {
                    Trace newTrace3 = FirebasePerformance.getInstance().newTrace("login_tracking");
                    newTrace3.start();
                    // Same steps as variant 0, labelled signInLineWithNewSystem.
                    newTrace3.putMetric("signInLineWithNewSystem", System.currentTimeMillis() - j);
                    String message7 = th3.getMessage();
                    if (message7 == null) {
                        message7 = "";
                    }
                    newTrace3.putAttribute("error_message", message7);
                    Throwable cause5 = th3.getCause();
                    String message8 = cause5 == null ? null : cause5.getMessage();
                    newTrace3.putAttribute("error_cause", message8 != null ? message8 : "");
                    Throwable cause6 = th3.getCause();
                    String localizedMessage3 = cause6 == null ? null : cause6.getLocalizedMessage();
                    newTrace3.putAttribute("error_cause_localize_message", localizedMessage3 != null ? localizedMessage3 : "");
                    newTrace3.stop();
                    String message9 = th3.getMessage();
                    var appScope3 = MainApplication.appScope;
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_status_fail", BundleKt.bundleOf(new Pair("method", "signInLineWithNewSystem"), new Pair("error", message9 == null ? "" : message9)));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                function1.invoke(th3);
                return Unit.INSTANCE;
            default:
                Throwable th4 = (Throwable) obj;
                try {
                    Trace newTrace4 = FirebasePerformance.getInstance().newTrace("login_tracking");
                    newTrace4.start();
                    // Same steps as variant 0, labelled signInTwitterWithNewSystem; this branch
                    // also serves every variant above 2.
                    newTrace4.putMetric("signInTwitterWithNewSystem", System.currentTimeMillis() - j);
                    String message10 = th4.getMessage();
                    if (message10 == null) {
                        message10 = "";
                    }
                    newTrace4.putAttribute("error_message", message10);
                    Throwable cause7 = th4.getCause();
                    String message11 = cause7 == null ? null : cause7.getMessage();
                    newTrace4.putAttribute("error_cause", message11 != null ? message11 : "");
                    Throwable cause8 = th4.getCause();
                    String localizedMessage4 = cause8 == null ? null : cause8.getLocalizedMessage();
                    newTrace4.putAttribute("error_cause_localize_message", localizedMessage4 != null ? localizedMessage4 : "");
                    newTrace4.stop();
                    String message12 = th4.getMessage();
                    var appScope4 = MainApplication.appScope;
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_status_fail", BundleKt.bundleOf(new Pair("method", "signInTwitterWithNewSystem"), new Pair("error", message12 == null ? "" : message12)));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                function1.invoke(th4);
                return Unit.INSTANCE;
        }
    }
}
