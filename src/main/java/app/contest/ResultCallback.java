/*
 * Serves as one-argument Kotlin callbacks, where classId picks the branch. Most branches cast the
 * argument to the type they expect (Throwable, PostModel or SocketResponseModel) and return Unit,
 * so a value of another type throws ClassCastException, while null passes the cast. Branch 2 does
 * not read its argument at all. Branch 3 acts as a filter instead: it returns a Boolean that is
 * true for a contest option with a null or empty name that is not being edited.
 */
package app.contest;

import com.drasavio.android.model.ContestOptionModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.socket.model.SocketResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
    /**
     * Any value outside 0 to 28 goes to the default branch, which, like 28, expects a
     * SocketResponseModel.
     */
    public final int classId;

    public ResultCallback(int i2) {
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // The cast is the only check on the argument: a non-Throwable throws
                // ClassCastException here, while null passes and Unit is still returned.
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 2:
                // Takes any value, null included, since nothing is cast or read.
                return Unit.INSTANCE;
            case 3: {
                ContestOptionModel model = (ContestOptionModel) obj;
                // This branch returns a boxed Boolean rather than Unit, and a null model throws
                // NullPointerException here; for example an empty name with isEdit false gives
                // true, while the name "Final" or isEdit true gives false.
                String name = model.getName();
                // Matches options without a name that are not being edited
                return (name == null || name.length() == 0) && !model.isEdit();
            }
            case 4: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 11: {
                // Branches 11, 12 and 15 take a PostModel, check only its type and return Unit.
                PostModel model = (PostModel) obj;
                return Unit.INSTANCE;
            }
            case 12: {
                PostModel model = (PostModel) obj;
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 15: {
                PostModel model = (PostModel) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                // Case 28 and the default branch cast to the same type, so they behave alike.
                SocketResponseModel model = (SocketResponseModel) obj;
                return Unit.INSTANCE;
            }
            default: {
                SocketResponseModel model = (SocketResponseModel) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
