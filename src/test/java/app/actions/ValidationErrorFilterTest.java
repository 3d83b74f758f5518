/*
 * Each call builds a BaseErrorResponse that wraps a Retrofit HttpException with the given HTTP
 * status and code, runs ValidationErrorFilter.filter on it to completion, and records every value
 * the filter's callback receives. The tests then compare the whole list, so both the order and the
 * number of reports are checked.
 */
package app.actions;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The main screen's calls report a failed form to the caller only for the server's 422 validation codes. */
public class ValidationErrorFilterTest {

    /**
     * JUnit builds a new instance for each test, so reports from one test never reach another.
     */
    private final List<Object> reported = new ArrayList<>();

    private void filter(int status, String code) throws InterruptedException {
        // A status of 0 means no error at all: the filter is handed null.
        BaseErrorResponse error = status == 0 ? null : new BaseErrorResponse(false, "", code, null, null,
                new HttpException(Response.error(status, ResponseBody.create("{}", MediaType.get("application/json")))));
        ValidationErrorFilter filter = new ValidationErrorFilter(it -> { reported.add(it); return Unit.INSTANCE; });
        // runBlocking drives the suspend call on this thread, so reported is filled before filter
        // returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> filter.filter(error, cont));
    }

    @Test
    public void validationCodesOf422ReachTheCaller() throws Exception {
        filter(422, "E003");
        filter(422, "E004");
        filter(422, "E010");
        filter(422, "E005");
        assertEquals(List.of("E003", "E004", "E010", "E005"), reported);
    }

    @Test
    public void otherCodesStatusesAndNoErrorAreNotReported() throws Exception {
        filter(422, "E001");
        filter(400, "E003");
        filter(0, null);
        assertEquals(List.of(), reported);
    }
}
