/*
 * Reads JSON into BaseResponse through the app's shared Moshi, with an adapter built for the
 * envelope parameterised by the data type. It then compares the result with constructed values,
 * relying on the model's value equality.
 */
package com.drasavio.android.base;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.util.List;

import org.junit.Test;

/** Every server answer is read through the envelope {status, success, message, code, data}; lists page inside data. */
public class BaseResponseJsonAdapterTest {

    @SuppressWarnings("unchecked")
    private static <T> BaseResponse<T> read(String json, java.lang.reflect.Type data) throws Exception {
        // The double cast is needed because Moshi returns an adapter for a runtime Type; the
        // caller's T must match data, or a ClassCastException appears later where the value is
        // used.
        JsonAdapter<BaseResponse<T>> adapter = (JsonAdapter<BaseResponse<T>>) (JsonAdapter<?>) MoshiHelper.INSTANCE.getMoshiHelper()
                .adapter(Types.newParameterizedType(BaseResponse.class, data));
        return adapter.fromJson(json);
    }

    @Test
    public void aFullAnswerKeepsEveryFieldAndSkipsUnknownOnes() throws Exception {
        // The nested unknown "extra" object must be skipped for the read to succeed.
        BaseResponse<String> answer = read("{\"code\":\"OK1\",\"extra\":{\"a\":[1]},\"status\":true,\"success\":true,"
                + "\"message\":\"done\",\"data\":\"v\"}", String.class);
        assertEquals(new BaseResponse<>(true, true, "done", "OK1", "v"), answer);
    }

    @Test
    public void missingFieldsTakeTheirDefaultsAndAPageCountsOneWithoutACount() throws Exception {
        BaseResponse<BaseListDataResponse<String>> answer = read("{\"success\":true,\"data\":{\"next\":\"p2\",\"results\":[\"a\"]}}",
                Types.newParameterizedType(BaseListDataResponse.class, String.class));
        // Trace: status is absent, so false; message and code are absent, so ""; next is "p2";
        // with no count given the page count is 1; results is ["a"].
        assertEquals(new BaseResponse<>(false, true, "", "", new BaseListDataResponse<>("p2", null, 1, List.of("a"))), answer);
        // An empty object gives both flags false, empty strings and null data.
        assertEquals(new BaseResponse<>(false, false, "", "", null), read("{}", String.class));
    }
}
