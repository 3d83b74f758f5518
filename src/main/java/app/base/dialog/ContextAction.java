/*
 * Function0 that does one context-bound job per kind: passing the context to
 * AppHelpers.openAppSettings, returning one of two SharedPreferences files, or returning what
 * CDNAssetLoader.c gives for the context.
 */
package app.base.dialog;

import android.content.Context;

import app.feature.helpers.AppHelpers;
import app.rive.runtime.kotlin.core.CDNAssetLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Context context;
    public ContextAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppHelpers.openAppSettings(this.context);
                return Unit.INSTANCE;
            case 1:
                // Mode 0 is Context.MODE_PRIVATE. Kinds 1 and 2 return the preferences object
                // itself rather than Unit.
                return this.context.getSharedPreferences("shortcut_prefs", 0);
            case 2:
                return this.context.getSharedPreferences("MetaDataCache", 0);
            default:
                return CDNAssetLoader.c(this.context);
        }
    }
}
