package app.post4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import com.drasavio.android.base.MainApplication;
import constants.AppConstants;
import datasource.HttpDataFactory;
import app.feature.helpers.AppHelpers;
import network.HttpOptions;
import text.StringUtils;

import kotlin.jvm.functions.Function0;

/**
 * The default kind of ModuleInitializer, which no code of the app constructs (every caller passes
 * 0 to 22), moved out of it word for word: a merged library initializer that builds the media
 * player's HTTP data source factory rather than returning Unit. HttpDataFactory and HttpOptions
 * exist nowhere in the tree, so this file stays out of the build. Kind 22, which
 * app.live.ui.LiveActionFunction passes on through a variable, is back in ModuleInitializer.
 */
public final class ModuleInitializerLibraryKinds implements Function0 {
    public final int index;

    public ModuleInitializerLibraryKinds(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Default case builds the HTTP data source factory; its result type differs from every
        // other case.
        final var appScope = MainApplication.appScope;
        final Context context = AppHelpers.getAppContext();

        final HttpOptions options = new HttpOptions(1);
        // Connect and read timeouts are both 15000 ms, that is 15 seconds each.
        options.connectTimeoutMs = 15000;
        options.readTimeoutMs = 15000;

        final Context context2 = AppHelpers.getAppContext();
        final String prefix = AppConstants.prefix;
        String versionName;
        // If the package lookup fails the version is shown as "?" rather than failing the
        // factory.
        try {
            final String packageName = context2.getPackageName();
            final PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (final PackageManager.NameNotFoundException unused) {
            versionName = "?";
        }
        // User agent reads "ExampleAppAndroid/<version> (Linux;Android <release>)
        // AndroidXMedia3/1.8.0", e.g. version 2.3 on release 14 gives
        // "ExampleAppAndroid/2.3 (Linux;Android 14) AndroidXMedia3/1.8.0".
        options.userAgent = StringUtils.concatParts(com.ixrevan.sns.internal.core.presentation.base.adapter.b_2.q("ExampleAppAndroid/", versionName, " (Linux;Android "), Build.VERSION.RELEASE, ") AndroidXMedia3/1.8.0");
        return new HttpDataFactory(context, options);
    }
}
