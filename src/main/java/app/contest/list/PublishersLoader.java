/*
 * Paged view model that asks the room's socket client for a page of publishers matching query.
 * fetchPage emits a list_publishers event with the query and a callback around a GameEventHandler
 * bound to this loader, then returns Unit at once; the reply comes back asynchronously.
 */
package app.contest.list;

import app.base.PagedListViewModel;
import kotlin.coroutines.Continuation;
import app.contest.GameEventHandler;
import app.livestream.reward.GameMessageCallback;
import app.socket.RoomClient;
import client.SocketClient;

import kotlin.Unit;

public final class PublishersLoader extends PagedListViewModel {
    public final RoomClient connection;
    public String query;

    public PublishersLoader(RoomClient connection) {
        this.connection = connection;
        this.query = "";
    }

    @Override
    public final Object fetchPage(Continuation cont) {
        String query = this.query;
        GameEventHandler callback = new GameEventHandler(this, 17);
        SocketClient connection = (SocketClient) this.connection.client;
        // With no socket client attached nothing is sent.
        if (connection != null) {
            connection.emit("list_publishers", query, new GameMessageCallback(3, callback));
        }
        return Unit.INSTANCE;
    }
}
