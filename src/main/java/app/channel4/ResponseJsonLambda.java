/*
 * A single Function1 class whose caseIndex selects one of many unrelated one-argument callbacks.
 * Cases 1 to 3 build org.json values: case 1 asks a list response to serialise itself, passing a
 * case-2 instance that turns a List into a JSONArray, and case 3 turns a rank model into a
 * JSONObject, both through the shared Moshi instance. Cases 23 to 25 log billing failures, case 7
 * rethrows its argument, and the other cases return Unit without using the argument. Any throwable
 * from a branch leaves invoke unchanged through sneakyThrow.
 */
package app.channel4;

import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.data.remote.body.CreatePostRepliesBody;
import com.drasavio.android.game.game3rd.GamifierUserRankModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.PostReplyModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media.AppLogger;
import app.post3.PostDetailFragment;
import app.post3.PostFilter;
import app.post3.PostFilterSheet;
import app.post4.ReplyChildDialogFragment;
import app.billing.BillingLogException;
import resources.ResourceUtils;
import text.StringUtils;

public final class ResponseJsonLambda implements Function1 {
    public final int caseIndex;

    public ResponseJsonLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // Output slot for the Moshi conversions in cases 2 and 3; it starts empty so a failed
            // conversion can be detected afterwards.
            String json = "";
            // Returned by case 1 for a null response, so that case yields null rather than an
            // empty object.
            JSONObject noResult = null;
            switch (caseIndex) {
                case 0:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        BaseListDataResponse response = (BaseListDataResponse) arg;
                        return response != null ? response.toJson(new ResponseJsonLambda(2)) : noResult;
                    }
                case 2:
                    {
                        List list = (List) arg;
                        // adapter(List.class) serialises the list as a raw List, without element
                        // type information.
                        MoshiHelper helper = MoshiHelper.INSTANCE;
                        try {
                            // If serialisation fails, json stays "" and an empty array is returned.
                            json = helper.getMoshiHelper().adapter(List.class).toJson(list);
                        } catch (Exception e) {
                            // Only the message is logged; the exception is not rethrown and json
                            // keeps its empty value.
                            ResourceUtils.logWarning("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        }
                        // For Moshi output that is not a valid array, new JSONArray throws
                        // JSONException, which leaves invoke unwrapped through the catch below.
                        return json.isEmpty() ? new JSONArray() : new JSONArray(json);
                    }
                case 3:
                    {
                        GamifierUserRankModel model = (GamifierUserRankModel) arg;
                        MoshiHelper helper = MoshiHelper.INSTANCE;
                        try {
                            json = helper.getMoshiHelper().adapter(GamifierUserRankModel.class).toJson(model);
                        } catch (Exception e) {
                            // Same handling as case 2: the warning is logged and json stays empty.
                            ResourceUtils.logWarning("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                        }
                        // Same rule as case 2: a failed Moshi conversion leaves json empty and an
                        // empty object is returned.
                        return json.isEmpty() ? new JSONObject() : new JSONObject(json);
                    }
                case 4:
                    {
                        PostModel model = (PostModel) arg;
                        int initialState = PostDetailFragment.INITIAL_STATE;
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        PostModel model = (PostModel) arg;
                        return Unit.INSTANCE;
                    }
                // Cases 6 and 8 to 20, like case 0, cast the argument to Throwable and drop it; an
                // argument of another type fails that cast.
                case 6:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 7:
                    // The catch below receives this throwable and passes it back out through
                    // sneakyThrow, so the caller gets the very same object.
                    throw (Throwable) arg;
                case 8:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        Throwable error = (Throwable) arg;
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        PostFilter filter = (PostFilter) arg;
                        int initialState = PostFilterSheet.INITIAL_STATE;
                        return Unit.INSTANCE;
                    }
                case 22:
                    // Cases 22, 26 and 27 make no cast, so they accept any argument, null
                    // included.
                    return Unit.INSTANCE;
                case 23:
                    {
                        Throwable error = (Throwable) arg;
                        // The error is wrapped in a BillingLogException whose message joins the
                        // prefix and the error's own message, handed to AppLogger.error, and then
                        // swallowed.
                        AppLogger.error(6, null, new BillingLogException(StringUtils.concat("HandlePurchase Common Error ", error.getMessage()), 1));
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        Throwable error = (Throwable) arg;
                        // Same as case 23 except for the Re-Consume prefix.
                        AppLogger.error(6, null, new BillingLogException(StringUtils.concat("HandlePurchase Re-Consume ", error.getMessage()), 1));
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        Throwable error = (Throwable) arg;
                        // Logs exactly as case 23 does, with the same prefix.
                        AppLogger.error(6, null, new BillingLogException(StringUtils.concat("HandlePurchase Common Error ", error.getMessage()), 1));
                        return Unit.INSTANCE;
                    }
                case 26:
                    return Unit.INSTANCE;
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    {
                        CreatePostRepliesBody body = (CreatePostRepliesBody) arg;
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Every index above 28 lands here and requires a PostReplyModel or null.
                        PostReplyModel model = (PostReplyModel) arg;
                        int initialState = ReplyChildDialogFragment.INITIAL_STATE;
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the outer throw is never reached; it only lets this
            // line end the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so it performs no check at run time and cannot
        // raise ClassCastException.
        throw (T) thrown;
    }
}
