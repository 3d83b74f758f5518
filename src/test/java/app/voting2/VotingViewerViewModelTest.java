package app.voting2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.navigation.NavDirections;

import app.base.ResultEvent;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SyncListener;
import app.socket.VotingController;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.VotingVotesModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Where the viewer's voting sheet goes with the vote it loaded: its result once it ended, was hidden or got this viewer's vote, else the vote screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app; with no socket its requests are skipped
public class VotingViewerViewModelTest {

    private static final int RESULT = 2131361981;
    private static final int VOTE = 2131361982;

    private final VotingViewerViewModel viewer =
            new VotingViewerViewModel(new VotingController(), (SyncListener) block -> { }, new PurchaseManager(null, null, null));
    private final List<Integer> opened = new CopyOnWriteArrayList<>();
    private final Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
            (scope, c) -> viewer.getNavigation().collect((value, c2) -> {
                opened.add(((NavDirections) ((ResultEvent) value).result).getActionId());
                return Unit.INSTANCE;
            }, c));

    @After
    public void stop() {
        collector.cancel(null);
    }

    private int openedFor(String json) throws InterruptedException {
        MutableSharedFlow<?> events = viewer.getNavigation().events;
        for (int i = 0; i < 200 && events.getSubscriptionCount().getValue() == 0; i++) Thread.sleep(5);
        opened.clear();
        viewer.onVotingLoaded(MoshiHelper.toObject(json, VotingVotesModel.class));
        // the request goes out from a background dispatcher
        for (int i = 0; i < 200 && opened.isEmpty(); i++) Thread.sleep(5);
        assertEquals(opened.toString(), 1, opened.size());
        return opened.get(0);
    }

    @Test
    public void anEndedHiddenOrVotedVoteOpensItsResultAndARunningOneTheVote() throws InterruptedException {
        assertEquals(RESULT, openedFor("{\"id\":\"v1\",\"status\":\"ended\",\"is_voted\":false}"));
        assertEquals(RESULT, openedFor("{\"id\":\"v2\",\"status\":\"hide\"}"));
        assertEquals(RESULT, openedFor("{\"id\":\"v3\",\"status\":\"started\",\"is_voted\":true}"));
        assertEquals(VOTE, openedFor("{\"id\":\"v4\",\"status\":\"started\",\"is_voted\":false}"));
        // the loaded vote is the one whose answers are asked for
        assertEquals("v4", viewer.getSelectedAnswer());
    }
}
