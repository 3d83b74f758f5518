/*
 * A single Function1 whose behaviour is chosen by the action code given at construction, serving
 * as a shared callback for errors and results. A few codes log the throwable they receive, one
 * rethrows it, and the rest accept the value and return Unit without acting on it. Every branch
 * casts its argument first, so the value must match the type the chosen code expects.
 */
package app.premium;

import android.graphics.Bitmap;

import com.drasavio.android.model.PostModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.billing.BillingLogException;
import app.media.AppLogger;
import app.post2.EditPostFragment;
import text.StringUtils;

public final class PurchaseErrorHandler implements Function1 {
    public final int action;

    public PurchaseErrorHandler(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // Codes 0 to 28 have their own branches; any other code falls to default, which treats the
        // value as a Throwable and ignores it.
        switch (action) {
            case 0:
                {
                    Throwable e = (Throwable) value;
                    // Codes 0 and 8 share this exact logging: the message is appended to a fixed
                    // prefix, wrapped in a BillingLogException and passed to AppLogger.log with 6
                    // and a null tag.
                    AppLogger.log(6, null, new BillingLogException(StringUtils.concat("HandlePurchase handlePurchaseUnVerify Error ", e.getMessage()), 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable e = (Throwable) value;
                    // Code 2 is the handler PurchaseProcessor attaches to each verification
                    // launch; unlike codes 0 and 8, it logs under the GiftTeviPremiumVM tag and
                    // the handlePurchase method name.
                    AppLogger.error("GiftTeviPremiumVM", "handlePurchase", new BillingLogException(StringUtils.concat("HandlePurchase Common Error ", e.getMessage()), 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Throwable e = (Throwable) value;
                    AppLogger.log(6, null, new BillingLogException(StringUtils.concat("HandlePurchase handlePurchaseUnVerify Error ", e.getMessage()), 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 10:
                // Code 10 logs the throwable itself, unwrapped, under the FeedCreatorVM tag.
                AppLogger.error("FeedCreatorVM", "createPost", (Throwable) value);
                return Unit.INSTANCE;
            case 11:
                {
                    Throwable exception = (Throwable) value;
                    // Code 11 is the only branch that propagates: the throwable leaves invoke
                    // unchanged, checked or not, and nothing is returned.
                    throw sneakyThrow(exception);
                }
            case 12:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Codes 17 to 22 take data rather than errors: a List, a PostModel, a List, a
                    // List, a Bitmap and a BillingResult in turn, each accepted and dropped.
                    List feedPosts = (List) value;
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    PostModel post = (PostModel) value;
                    int currentMenuIndex = EditPostFragment.INITIAL_STATE;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    List editorials = (List) value;
                    int currentMenuIndex = EditPostFragment.INITIAL_STATE;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    List feed = (List) value;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Bitmap it = (Bitmap) value;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) value;
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Passing a non-Throwable here, or to any other Throwable branch, fails with
                    // ClassCastException before Unit is returned; null passes the cast.
                    Throwable e = (Throwable) value;
                    return Unit.INSTANCE;
                }
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked at run time and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), since nothing is ever returned.
        throw (T) thrown;
    }
}
