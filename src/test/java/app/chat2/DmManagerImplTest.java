package app.chat2;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.MessageReaction;
import com.drasavio.android.model.SocketChatReactMessageModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A reaction the chat socket delivers is merged into the cached message: one reaction per user. */
public class DmManagerImplTest {

    private static final LocalConversationsModel PARTNER = MoshiHelper.toObject(
            "{\"id\":\"c1\",\"sendId\":\"u2\",\"avatar\":{\"thumb\":\"u2.jpg\"}}", LocalConversationsModel.class);

    private static List<String> react(String user, String reaction, Boolean remove) {
        LocalChatMessageModel message = MoshiHelper.toObject("{\"id\":\"m1\"}", LocalChatMessageModel.class);
        message.setReactions(List.of(new MessageReaction("u1", "u1.jpg", "like"), new MessageReaction("u2", "u2.jpg", "sad")));
        LocalChatMessageModel reacted = DmManagerImpl.applyReaction(message,
                new SocketChatReactMessageModel("c1", "m1", user, reaction, remove), PARTNER);
        List<String> seen = new ArrayList<>();
        for (MessageReaction r : reacted.getReactions()) seen.add(r.getUserId() + ":" + r.getReactionType() + ":" + r.getUserAvatar());
        return seen;
    }

    @Test
    public void aUsersNewReactionReplacesTheirOldOne() {
        assertEquals(List.of("u1:like:u1.jpg", "u2:love:u2.jpg"), react("u2", "love", false));
    }

    @Test
    public void theConversationPartnersFirstReactionIsAddedWithTheirAvatar() {
        LocalChatMessageModel message = MoshiHelper.toObject("{\"id\":\"m1\"}", LocalChatMessageModel.class);
        LocalChatMessageModel reacted = DmManagerImpl.applyReaction(message,
                new SocketChatReactMessageModel("c1", "m1", "u2", "love", null), PARTNER);
        assertEquals(List.of(new MessageReaction("u2", "u2.jpg", "love")), reacted.getReactions());
    }

    @Test
    public void aRemovedReactionDropsOnlyThatUsers() {
        assertEquals(List.of("u2:sad:u2.jpg"), react("u1", null, true));
    }
}
