/*
 * Numbered Function0 bodies gathered in one class, with the construction type choosing the body
 * that invoke runs. Most types do nothing and return Unit; type 1 sends an in-process inbox change
 * broadcast, type 9 builds LINE login parameters, and type 17 builds a popup option list. invoke
 * is typed as Object, so callers cast the result to what their type returns.
 */
package inbox;

import kotlin.collections.CollectionsKt;
import android.content.Intent;

import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.feature.helpers.AppHelpers;

import com.linecorp.linesdk.Scope;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// type selects which of the grouped lambda bodies runs
public final class InitAction implements Function0 {
    public final int type;

    public InitAction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            // Types 0, 2 to 8, 10 to 16 and 18 to 28 each return Unit with no side effect.
            case 0:
                return Unit.INSTANCE;
            case 1: {
                // Type 1 sends a local broadcast with event inbox_change and data false;
                // LocalBroadcastManager delivers it only to receivers registered inside this app's
                // process, and the application context means no activity is needed.
                Intent intent = new Intent("COMMOM_EVENT_FILTER");
                intent.putExtra("event", "inbox_change");
                intent.putExtra("data", false);
                LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent);
                return Unit.INSTANCE;
            }
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9: {
                // Unlike most cases this returns LINE login parameters limited to the profile
                // scope instead of Unit.
                return new LineAuthenticationParams.Builder().scopes(Collections.singletonList(Scope.PROFILE)).build();
            }
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Type 17 returns a new mutable list of six popup options on each call, so a
                // caller may change it without affecting later calls, and the list keeps the
                // array's order.
                return CollectionsKt.mutableListOf(new PopupOptionModel[]{
                        new PopupOptionModel(7, Integer.valueOf(2131233236), 2132020676, 2131100238, true, null, null),
                        new PopupOptionModel(8, Integer.valueOf(2131233017), 2132017972, 2131100238, true, null, null),
                        new PopupOptionModel(2, Integer.valueOf(2131233047), 2132020065, 2131100238, true, null, null),
                        new PopupOptionModel(3, Integer.valueOf(2131232991), 2132019069, 2131100238, true, null, null),
                        new PopupOptionModel(5, Integer.valueOf(2131232721), 2132019074, 2131100238, true, null, null),
                        new PopupOptionModel(6, Integer.valueOf(2131233069), 2132021941, 2131100238, true, null, null)});
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Any type not listed, including negative values, also returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
