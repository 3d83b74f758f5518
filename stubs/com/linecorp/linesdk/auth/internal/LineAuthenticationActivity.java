// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.LineLoginResult;

/** Finishes at once and hands back a cancelled result under "authentication_result". */
public class LineAuthenticationActivity extends Activity {
    public static int d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("authentication_result", new LineLoginResult(LineApiResponseCode.CANCEL, null, null));
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
