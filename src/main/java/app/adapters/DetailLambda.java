/*
 * Bundles many small single-argument callbacks into one class, one per id. Most ids cast a
 * Throwable and return Unit. Others build character counters, test whether text is empty, parse
 * text and scale it, forward a stack frame to NativeObject, or log errors through AppLogger.
 * DescriptionBindingCoroutine uses id 0 as its plain-text callback.
 */
package app.adapters;

import app.billing.BillingLogException;

import identification.IdentificationCameraFragment;

import app.media.AppLogger;

import app.rive.runtime.kotlin.core.NativeObject;


import app.strings.HashCombiner;

import app.text.StringUtils;

import app.ui.helpers.AppUtils;

import com.drasavio.android.model.IdentificationStatusModel;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Function1 callbacks, the body is picked by the id given at construction.
public final class DetailLambda implements Function1 {
    /**
     * Set once at construction; any value outside 0 to 28, negatives included, falls through to
     * the default branch.
     */
    public final int $id;

    public DetailLambda(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Every branch casts its argument to the type it expects, so the caller must pair an id
        // with a matching argument or a ClassCastException is thrown.
        switch (this.$id) {
            case 0: {
                List list = (List) it;
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) it;
                // Text of length 5 becomes HashCombiner.join(5, "/500"); null text skips the join
                // and returns the literal "0/500".
                return text != null ? HashCombiner.join(text.length(), "/500") : "0/500";
            }
            case 8: {
                String text = (String) it;
                // Same counter as id 7 but with a limit of 250; null gives "0/250".
                return text != null ? HashCombiner.join(text.length(), "/250") : "0/250";
            }
            case 9:
                // True only for non-empty text; there is no null check, so a null argument throws
                // NullPointerException.
                return Boolean.valueOf(((String) it).length() > 0);
            case 10: {
                // Parses the text as a number and scales it by one hundredth.
                String text = (String) it;
                // "250" parses to 250.0 and becomes 2.5 after the 0.01 multiply, which is done in
                // double precision. Empty or unparsable text such as "abc" keeps the 0.0 default
                // and formats as zero.
                float value = 0.0f;
                if (text.toString().length() > 0) {
                    Float parsed = StringsKt.toFloatOrNull(text);
                    if (parsed != null) {
                        value = parsed;
                    }
                }
                return AppUtils.formatNumber(value * 0.01);
            }
            case 11:
                // The inverse of id 9: true only for empty text.
                return Boolean.valueOf(((String) it).toString().length() == 0);
            case 12: {
                File file = (File) it;
                int mode = IdentificationCameraFragment.DEFAULT_MODE;
                return Unit.INSTANCE;
            }
            case 13: {
                IdentificationStatusModel model = (IdentificationStatusModel) it;
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 22:
                return NativeObject.b((StackTraceElement) it);
            case 23:
                return NativeObject.a((StackTraceElement) it);
            case 24:
                // The Throwable is joined to the prefix by its toString value and logged as an
                // error.
                AppLogger.error("SocialVM -- " + (Throwable) it, new Object[0]);
                return Unit.INSTANCE;
            case 25: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 26: {
                ((Boolean) it).booleanValue();
                int mode = 0;
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable e = (Throwable) it;
                return Unit.INSTANCE;
            }
            case 28: {
                Throwable it2 = (Throwable) it;
                // The exception's message is wrapped in a BillingLogException and passed to
                // AppLogger.log at level 6.
                AppLogger.log(6, null, new BillingLogException(StringUtils.concat("HandlePurchase Re-Consume ", it2.getMessage()), 1));
                return Unit.INSTANCE;
            }
            default: {
                // Handles every id not matched above, including all ids past 28, with the same
                // billing logging but a different prefix.
                Throwable it2 = (Throwable) it;
                AppLogger.log(6, null, new BillingLogException(StringUtils.concat("HandlePurchase handlePurchaseUnVerify Error ", it2.getMessage()), 1));
                return Unit.INSTANCE;
            }
        }
    }
}
