package app.chat2;

import android.content.SharedPreferences;

import com.drasavio.android.base.BaseListDataResponse;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.media.AppLogger;
import app.prefs.ChatCache;
import kotlin.ResultKt;
import loading.LoadState;

/**
 * A suspend lambda that takes a page response and applies it to ChatViewModel2. create copies the
 * response into L$0, and invoke runs it at once. For a non-null response it saves the next-page
 * cursor under the view model's cursor key in the chat cache preferences. It then clears the page
 * buffer, sets hasMore from whether the results are non-empty, and applies the page. The loading
 * state goes back to NORMAL in both cases, null response included.
 */
public final class SaveNextPageToken extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object L$0;
	public final ChatViewModel2 owner;

	public SaveNextPageToken(ChatViewModel2 chatViewModel2, Continuation saveNextPageToken) {
		super(2, saveNextPageToken);
		this.owner = chatViewModel2;
	}

	@Override
	public final Continuation create(Object obj, Continuation coroutineContinuation) {
		SaveNextPageToken saveNextPageToken = new SaveNextPageToken(this.owner, coroutineContinuation);
		saveNextPageToken.L$0 = obj;
		return saveNextPageToken;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SaveNextPageToken) create((BaseListDataResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		BaseListDataResponse baseListDataResponse = (BaseListDataResponse) this.L$0;
		ChatViewModel2 chatViewModel2 = this.owner;
		if (baseListDataResponse != null) {
			ChatCache chatCache = ChatCache.INSTANCE;
			String str = chatViewModel2.readCursorKey();
			String next = baseListDataResponse.getNext();
			// A null next cursor is saved as the empty string, so the key is overwritten rather
			// than keeping an older cursor.
			if (next == null) {
				next = "";
			}
			// Preference failures are logged and printed but do not stop the rest of the update.
			try {
				SharedPreferences sharedPreferences = chatCache.getPrefs();
				SharedPreferences.Editor edit = sharedPreferences.edit();
				edit.putString(str, next);
				edit.apply();
			} catch (Exception e) {
				AppLogger.error("save error -----------", new Object[0]);
				e.printStackTrace();
			}
			chatViewModel2.getPageBuffer().clear();
			// hasMore depends only on result count, not on the cursor: 20 results give true, 0
			// give false.
			chatViewModel2.get_hasMore().setValue(!((Collection) baseListDataResponse.getResults()).isEmpty());
			chatViewModel2.applyPageResponse(baseListDataResponse);
		}
		MutableStateFlow mutableStateHolder = chatViewModel2.getLoadingState3();
		// Reached for null responses too, so loading still ends when nothing arrives.
		LoadState loadState = LoadState.NORMAL;
		mutableStateHolder.setValue(loadState);
		return Unit.INSTANCE;
	}
}
