package app.livestream.reward;

import com.squareup.moshi.Types;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.EventLayoutModel;
import com.drasavio.socket.model.PublisherModel;
import com.drasavio.socket.model.SocketResponseModel;
import com.drasavio.socket.model.VotingVotesModel;

import io.socket.client.Ack;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The acknowledgement of a socket request: the reply's JSON is parsed into a SocketResponseModel,
 * whose data is an EventLayoutModel for kind 2 (get_layout), a list of PublisherModel for kind 3
 * (list_publishers), a VotingVotesModel for kind 10 (vote_stats_admin) and plain JSON values for
 * the other kinds, and handed to the callback. An empty or unparsable reply is dropped.
 */
public final class GameMessageCallback implements Ack {
    public final int kind;
    public final Function1 callback;

    public GameMessageCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void call(Object... args) {
        if (args.length == 0) {
            return;
        }
        String json = String.valueOf(args[0]);
        if (json.length() == 0) {
            return;
        }
        Type dataType;
        switch (this.kind) {
            case 2:
                dataType = EventLayoutModel.class;
                break;
            case 3:
                dataType = Types.newParameterizedType(List.class, PublisherModel.class);
                break;
            case 10:
                dataType = VotingVotesModel.class;
                break;
            default:
                dataType = Object.class;
                break;
        }
        SocketResponseModel model = null;
        try {
            Type type = Types.newParameterizedType(SocketResponseModel.class, dataType);
            model = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(type).fromJson(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (model != null) {
            this.callback.invoke(model);
        }
    }
}
