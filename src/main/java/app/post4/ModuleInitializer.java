/*
 * Each instance holds a fixed index and, when invoked, runs the one switch branch for it and hands
 * back Unit.INSTANCE. A branch either copies a static value from another class into a local or has
 * no statements at all. Because of this the returned value is the same for every index, and
 * nothing on this object changes between calls.
 */
package app.post4;


import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.confetti.ConfettiUserDialogFragment;
import app.confetti.TypeDialog;
import app.util5.DateFormatter;
import app.space2.HomeFragment;
import app.space.DetailChannelDialog;
import app.space.FilterSheetFragment;
import app.space.NsfwDialogFragment;
import app.space.SpaceMenuFragment;
import app.event3.SpaceDetailFragment;
import app.live.ui.SpaceFragment;

/**
 * Lazy initializer selected by index; cases 0 to 22 only read a static field of another class and
 * return Unit (22 is LiveActionFunction's state update). The default kind, which nothing of the app
 * constructs, is in ModuleInitializerLibraryKinds.
 */
public final class ModuleInitializer implements Function0<Unit> {
    /**
     * Fixed at construction and selects the branch; any value outside 0 to 22 reaches the default
     * branch, which does nothing.
     */
    public final int index;

    public ModuleInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            // Cases 1, 2, 5 to 8, 15 to 17 and 21 have no statements and go straight to the shared
            // return.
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
            // Cases 11 and 12 read the same SpaceMenuFragment field, and cases 19 and 20 share one
            // SpaceDetailFragment field in the same way.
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
                // Returns early, but with the same Unit the shared return gives, so this case ends
                // no differently from the others.
                return kotlin.Unit.INSTANCE;

            default:
                break;


        }
        return Unit.INSTANCE;
    }
}
