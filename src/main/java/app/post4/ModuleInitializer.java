package app.post4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.confetti.ConfettiUserDialogFragment;
import app.confetti.LifePackageDialog;
import app.confetti.TypeDialog;
import constants.AppConstants;
import datasource.HttpDataFactory;
import format.DateFormatter;
import app.feature.helpers.AppHelpers;
import app.space2.HomeFragment;
import live.SpaceFragment;
import network.HttpOptions;
import app.space.DetailChannelDialog;
import app.space.FilterSheetFragment;
import app.space.NsfwDialogFragment;
import app.space.SpaceMenuFragment;
import app.event3.SpaceDetailFragment;
import text.StringUtils;

/**
 * Lazy initializer selected by index; cases 0 to 22 only read a static field of another class and
 * return Unit.
 */
public final class ModuleInitializer implements Function0 {
    public final int index;

    public ModuleInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each numbered case yields Unit, so only the default case produces a usable value.
        switch (this.index) {
            case 0:
                int defaultIndex = CreateReplyBottomSheet.DEFAULT_INDEX;
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                DateFormatter dateFormatter = TypeDialog.FACTORY;
                break;
            case 4:
                int defaultValue = ConfettiUserDialogFragment.DEFAULT_VALUE;
                break;
            case 5:
                int initialState = LifePackageDialog.INITIAL_STATE;
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                int defaultFlag = DetailChannelV2Activity.DEFAULT_FLAG;
                break;
            case 10:
                int defaultCode = DetailChannelDialog.defaultCode;
                break;
            case 11:
                int defaultValue2 = SpaceMenuFragment.defaultValue;
                break;
            case 12:
                int defaultValue3 = SpaceMenuFragment.defaultValue;
                break;
            case 13:
                int initialZero = FilterSheetFragment.INITIAL_ZERO;
                break;
            case 14:
                int defaultFlag2 = NsfwDialogFragment.DEFAULT_FLAG;
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                int defaultFlag3 = HomeFragment.DEFAULT_FLAG;
                break;
            case 19:
                int defaultPosition = SpaceDetailFragment.DEFAULT_POSITION;
                break;
            case 20:
                int defaultPosition2 = SpaceDetailFragment.DEFAULT_POSITION;
                break;
            case 21:
                break;
            case 22:
                int requestCode = SpaceFragment.requestCode;
                break;

            // Default case builds the HTTP data source factory; its result type differs from every
            // other case.
            default:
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
        return Unit.INSTANCE;
    }
}
