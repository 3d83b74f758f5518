/*
 * Space and user data over TeviApiService, BillingApi and the Room database. observeSpaceBySlug
 * builds a Flow from a SpaceView query through BindingAdapters.createFlow, naming SpaceView as its
 * table. Each suspend method runs one job on the IO dispatcher through withContext. The update,
 * delete and add-member methods report Unit once done, while the refresh and cache methods pass
 * through whatever their job returns.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import adapters.BindingAdapters;

import app.billing.api.BillingApi;
import app.billing.api.TeviApiService;
import app.cache.SpaceDao;
import app.cache.SpaceViewCallable;
import kotlin.coroutines.Continuation;
import app.event.jobs.CollectTransformFlow;
import app.prefs.SharedPrefsStore;

import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.model.SubMemberNewModel;

import kotlin.Unit;

import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SpaceRepository extends CoroutineBuilders {

    public final TeviApiService api;
    public final BillingApi localSource;
    public final TeviDatabase database;

    public SpaceRepository(TeviApiService api, BillingApi localSource, TeviDatabase database) {
        super(10);
        this.api = api;
        this.localSource = localSource;
        this.database = database;
    }

    public final CollectTransformFlow observeSpaceBySlug(String spaceSlug) {
        SpaceDao dao = database.accountDao();

        // The stored uid limits rows to the signed-in user. It is read once, when the flow is
        // built, and not on each emission.
        long userId = SharedPrefsStore.instance.getUserUid();

        dao.getClass();
        // The slug is used as a LIKE pattern, so % or _ in it act as wildcards. A null slug binds
        // NULL, and LIKE NULL matches no row.
        RoomSQLiteQuery l = RoomSQLiteQuery.acquire("SELECT * FROM SpaceView WHERE  slug LIKE ? AND rel_userId = ?", 2);
        if (spaceSlug == null) {
            l.bindNull(1);
        } else {
            l.bindString(1, spaceSlug);
        }
        l.bindLong(2, userId);
        return new CollectTransformFlow(BindingAdapters.createFlow(dao.database, new String[]{"SpaceView"}, new SpaceViewCallable(dao, l, 3)), 10);
    }

    //suspend
    public final Object refreshSpaces(Continuation continuation) {
        // Returns the RefreshUserInfo job's result as it is, after switching to the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new RefreshUserInfo(this, null), continuation);
    }

    //suspend
    /** After the birth date is saved: re-reads the signed-in user, whose stored copy then holds it. */
    public final Object refreshSpace(String dob, Continuation continuation) {
        // The dob argument is not used; this simply reruns refreshSpaces.
        return refreshSpaces(continuation);
    }

    //suspend
    public final Object refreshWithFlag(boolean forceRefresh, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadSpaceLambda(this, forceRefresh, null), continuation);
    }

    //suspend
    public final Object clearCache(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadPremiumInfoJob(this, null), continuation);
    }

    //suspend
    public final Object updateSpace(String spaceId, boolean enabled, Continuation continuation) {
        Object a = BuildersKt.withContext(Dispatchers.getIO(), new ScopedUpdateCall(this, spaceId, enabled, null), continuation);
        // The job's own result is dropped: a finished call yields Unit, and a suspended one yields
        // the marker.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    //suspend
    public final Object deleteSpace(String spaceId, boolean joined, Continuation continuation) {
        Object a = BuildersKt.withContext(Dispatchers.getIO(), new SaveNotificationSettingsSuspend(this, spaceId, joined, null), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    //suspend
    public final Object addSubMember(SubMemberNewModel model, String spaceId, Continuation continuation) {
        Object a = BuildersKt.withContext(Dispatchers.getIO(), new SaveSubMemberContinuation(model, this, spaceId, null), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }
}
