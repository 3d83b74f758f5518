/*
 * Wallet and purchase operations. Remote calls on BillingApi are each wrapped in runApiCall, and
 * reads of the premium and star transaction tables run through CoroutinesRoom.execute. Two
 * cache-clearing jobs run on the IO dispatcher combined with a private parent Job. Every method
 * returns either a result or the suspension marker, and the two withContext methods turn any
 * finished result into Unit.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.billing.api.BillingApi;
import app.cache.PostDao;
import app.cache.PremiumTransactionDao;
import kotlin.coroutines.Continuation;
import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.base.BaseResponse;

import com.drasavio.android.data.local.database.PremiumTransactionEntity;
import com.drasavio.android.data.local.database.StarTransactionEntity;
import java.util.List;

import com.drasavio.android.data.remote.body.PurchaseActionBody;
import com.drasavio.android.model.PurchaseModel;

import kotlin.Unit;

import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PurchaseManager extends CoroutineBuilders {
    public final BillingApi api;
    /**
     * The PostDao that loadStar queries for the star transaction table.
     */
    public final PostDao localSource;
    /**
     * The DAO that loadPremium queries for the premium transaction table.
     */
    public final PremiumTransactionDao database;
    public final CompletableJob ioScope;
    public final CoroutineDispatcher dispatcher;

    public PurchaseManager(BillingApi billingApi, PostDao localSource, PremiumTransactionDao database) {
        super(10);
        this.api = billingApi;
        this.localSource = localSource;
        this.database = database;

        // A root Job with no parent. Work started with it in the context becomes its child, so
        // cancelling this Job would cancel every saveTransaction and removeTransaction call still
        // running.
        this.ioScope = JobKt.Job(null);
        this.dispatcher = Dispatchers.getIO();  // cached once
    }

    // suspend
    /** The billing API, under the name the wallet-method calls read it by. */
    public final BillingApi getBillingApi() {
        return api;
    }

    public final Object findBySlug(String spaceSlug, Continuation<? super BaseResponse<Object>> continuation) {
        // The lambda gets a null continuation; the caller's continuation is handed to runApiCall.
        return runApiCall(this, new FetchProductLambda(spaceSlug, this, null), (Continuation) continuation);
    }

    // suspend
    public final Object updatePurchase(String channelId, String slug, Continuation<? super BaseResponse<Object>> continuation) {
        return runApiCall(this, new SendBuyItemEventJob(channelId, slug, this, null), (Continuation) continuation);
    }

    // suspend
    public final Object saveTransaction(String productId, Continuation completion) {
        // withContext suspends the caller until ChannelCacheClearJob finishes on the IO pool. The
        // job's own return value is dropped and Unit is returned instead, unless the call
        // suspended.
        Object result = BuildersKt.withContext(dispatcher.plus(ioScope), new ChannelCacheClearJob(this, productId, null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // suspend
    public final Object removeTransaction(String channelId, Continuation completion) {
        Object result = BuildersKt.withContext(dispatcher.plus(ioScope), new SpaceCacheClearJob(this, channelId, null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // suspend
    public final Object loadAll(Continuation<? super BaseResponse<BalanceInfoModel>> continuation) {
        return runApiCall(this, new RefreshLambda(this, null), (Continuation) continuation);
    }

    // suspend
    public final Object loadPremium(Continuation<? super List<PremiumTransactionEntity>> continuation) {
        PremiumTransactionDao dao = database;
        // Dereferences the DAO first, so a null field fails with NullPointerException before any
        // query is acquired.
        dao.getClass();
        // RoomSQLiteQuery.acquire takes a query object from Room's shared pool, sized here for
        // zero bind arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM premium_transaction_table", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        DaoQueryCallable callable = new DaoQueryCallable(11, dao, statement);
        // Runs outside a transaction (false). The fresh CancellationSignal lets Room abort the
        // query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(dao.database, false, cancellationSignal, callable, (Continuation) continuation);
    }

    // suspend
    public final Object loadStar(Continuation<? super List<StarTransactionEntity>> continuation) {
        PostDao dao = localSource;
        dao.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM star_transaction_table", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        DaoQueryCallable callable = new DaoQueryCallable(18, dao, statement);
        // Same pattern as loadPremium, against the star transaction table and the PostDao's
        // database.
        return CoroutinesRoom.execute(dao.database, false, cancellationSignal, callable, (Continuation) continuation);
    }

    // suspend
    public final Object submitPurchase(PurchaseActionBody request, Continuation continuation) {
        // submitPurchase, confirmPurchase and cancelPurchase take the same body type and differ
        // only in the lambda class that runApiCall runs.
        return runApiCall(this, new ApplyPurchaseActionAlt(request, this, null), continuation);
    }

    // suspend
    public final Object confirmPurchase(PurchaseActionBody request, Continuation continuation) {
        return runApiCall(this, new PurchaseJob(request, this, null), continuation);
    }

    // suspend
    public final Object cancelPurchase(PurchaseActionBody request, Continuation continuation) {
        return runApiCall(this, new PurchaseLambda2(request, this, null), continuation);
    }

    // suspend
    public final Object savePurchase(PurchaseModel link, Continuation continuation) {
        return runApiCall(this, new VerifyGiftSuspend(this, link, null), continuation);
    }
}
