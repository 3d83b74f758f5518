/*
 * Bundles many one-argument callbacks into one Function1 and picks the body by the caseId fixed at
 * construction. Most cases only cast the argument to the type their caller passes (Throwable,
 * CollectionsPostModel, Boolean or Integer) and return Unit, so an argument of the wrong type
 * throws ClassCastException. Cases 15 to 17 instead turn a String into display text: a character
 * counter out of 255, and two price conversions that fall back to "0" on empty or unparsable
 * input.
 */
package app.collections2;

import com.drasavio.android.model.CollectionsPostModel;

import app.media.AppLogger;
import app.text.HashCombiner;
import app.ui.helpers.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatchLambda implements Function1 {
    // selects which of the callbacks sharing this class runs
    public final int caseId;

    public CallbackDispatchLambda(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        // This is the shared fallback for cases 16 and 17. It is returned unchanged when the input
        // is empty or when the conversion throws.
        String s = "0";
        switch (caseId) {
            // The cases are listed out of numeric order, which changes nothing because a switch
            // matches by value. Any id without its own branch goes to default.
            case 28: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 20: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 14: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 13: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 12: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 11: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 10: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 9: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 8: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 7: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 6: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 5: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 4: {
                final CollectionsPostModel collectionsPostModel = (CollectionsPostModel) o;
                return Unit.INSTANCE;
            }
            case 3: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 2: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 1: {
                // The Boolean is unboxed here, so a null argument throws NullPointerException
                // before Unit is returned.
                final boolean checked = ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            }
            case 0: {
                final CollectionsPostModel collectionsPostModel2 = (CollectionsPostModel) o;
                return Unit.INSTANCE;
            }
            case 15: {
                final String anObject = (String) o;
                // A null string skips the formatter and yields "0/255". For example, "hello" calls
                // formatCountLimit(5, "/255").
                if (anObject != null) {
                    final String formatCountLimit = HashCombiner.formatCountLimit(anObject.length(), "/255");
                    // A null result from the formatter also falls back to the zero counter below.
                    if (formatCountLimit != null) {
                        return formatCountLimit;
                    }
                }
                return "0/255";
            }
            case 16: {
                final String s2 = (String) o;
                try {
                    // An empty string keeps "0". A null string throws NullPointerException here,
                    // which the catch below logs, so "0" is returned.
                    if (s2.length() > 0) {
                        // The value is scaled by 100 and the double is rendered, so "12.5" becomes
                        // 1250.0 and "1250.0" is returned. Input such as "abc" throws
                        // NumberFormatException instead.
                        s = String.valueOf(Double.parseDouble(s2) * 100);
                    }
                }
                catch (final Exception ex) {
                    // Failures are only logged. Because s still holds "0", the caller gets text
                    // rather than an exception.
                    AppLogger.error("price exchange " + ex, new Object[0]);
                }
                return s;
            }
            case 17: {
                final String s3 = (String) o;
                try {
                    if (s3.length() > 0) {
                        // The guards match case 16: an empty string keeps "0", and any exception
                        // from the formatter is logged before "0" is returned.
                        s = AppUtils.formatNumberString(s3);
                    }
                }
                catch (final Exception ex2) {
                    AppLogger.error("price exchange " + ex2, new Object[0]);
                }
                return s;
            }
            case 18: {
                // Unboxing a null Integer throws NullPointerException.
                final int value = ((Integer) o).intValue();
                return Unit.INSTANCE;
            }
            case 19: {
                final boolean enabled = ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            }
            case 21: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 22: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 23: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 24: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 25: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 26: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 27: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            // Every caseId not listed above lands here, which means negatives and values above 28,
            // and it expects a Throwable.
            default: {
                final Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
        }
    }
}
