/*
 * Socket client for a live event room that sends the room's commands over the socket inherited
 * from BaseSocketClient. Each method reads that socket; when it is null, nothing is emitted and no
 * callback is ever invoked. The last emit argument is an acknowledgement object, which socket.io
 * treats as the reply handler. The kind passed to that object picks how the reply is parsed and
 * where errors go.
 */
package app.socket;

import com.drasavio.socket.model.MessageBodySendModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import app.livestream.reward.GameMessageCallback;
import client.BaseSocketClient;
import io.socket.client.Socket;

public final class RoomClient extends BaseSocketClient {
   public final void emitJoinEvent(String room, Function1 onSuccess, Function1 onError) {
      // A null socket field gives a null reference here; that case is skipped below without any
      // error or callback.
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         // Kind 1 parses the reply as SocketResponseModel<Object> and calls onError only for
         // exceptions, so an empty or unparsable reply reaches neither callback.
         socketClient.emit("join_event", new Object[]{room, new ErrorAwareListener(onSuccess, onError, 1)});
      }

   }

   public final void joinAsHost(String channelId, String userId, Function1 onSuccess, Function1 onError) {
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         // Arguments go in a fixed order: channel id, user id, the literal "application", the
         // media options, then the acknowledgement, which must stay last for socket.io to use it
         // as the reply handler.
         Object[] arguments = new Object[5];
         arguments[0] = channelId;
         arguments[1] = userId;
         arguments[2] = "application";
         // The media options sent are {"audio":true,"video":true}.
         JSONObject media = new JSONObject();
         try {
            media.put("audio", true);
            media.put("video", true);
         } catch (org.json.JSONException e) { // only for a non-finite number, never a boolean
            throw new IllegalStateException(e);
         }
         arguments[3] = media;
         arguments[4] = new ErrorAwareListener(onSuccess, onError, 2);
         socketClient.emit("join_as_host", arguments);
      }

   }

   public final void postMessage(String event, String message, Function1 onResult) {
      // The message is wrapped with "msg" as its first field and the remaining fields set to zero
      // or null, then converted to a JSON object for the emit.
      MessageBodySendModel body = new MessageBodySendModel("msg", message, 0, 0L, null, null, null);
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         // Kind 14 parses the acknowledgement's payload as a MessageDetailModel; failures go to
         // this client's handleError, not to the caller.
         socketClient.emit("post_message", new Object[]{event, body.getToJSONObject(), new SocketEventCallback(onResult, this, 14)});
      }

   }

   public final void takePublisherOffStage(String event, String publisher, Function1 onResult) {
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         // Sends a single publisher id as a string; takePublishersOffStage sends the same event
         // with a JSON array instead.
         socketClient.emit("off_stage_publisher", new Object[]{event, publisher, new SocketEventCallback(onResult, this, 17)});
      }

   }

   public final void takePublishersOffStage(String event, ArrayList users, Function1 onResult) {
      // The array is built even when the socket is null. An empty list sends an empty array, and a
      // non-String element makes the cast throw ClassCastException out of this method.
      JSONArray body = new JSONArray();
      Iterator iterator = users.iterator();

      while(iterator.hasNext()) {
         String user = (String)iterator.next();
         body.put(user);
      }

      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         socketClient.emit("off_stage_publisher", new Object[]{event, body, new SocketEventCallback(onResult, this, 18)});
      }

   }

   public final void changeLayout(String event, String type, Function1 onResult) {
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         // Kind 0 parses the reply's payload as a plain Object.
         socketClient.emit("change_layout", new Object[]{event, type, new SocketEventCallback(onResult, this, 0)});
      }

   }

   /** The live event's meeting invitations that wait for an answer; the list comes in the acknowledgement. */
   public final void listInvitations(String event, Function1 onSuccess, Function1 onError) {
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         socketClient.emit("list_invitations", new Object[]{event, new ErrorAwareListener(onSuccess, onError, 4)});
      }

   }

   /** Asks the live event's host for a link (seat request) on behalf of the owner id; the reply is a SocketResponseModel. */
   public final void requestLink(String event, String ownerId, Function1 onResult) {
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         // Kind 17 is also the handler kind used by takePublisherOffStage; both parse the payload
         // as a plain Object.
         socketClient.emit("request_link", new Object[]{event, ownerId, new SocketEventCallback(onResult, this, 17)});
      }

   }

   public final void getLayout(String event, Function1 onResult) {
      Socket socketClient = (Socket)this.socket;
      if (socketClient != null) {
         // The reply goes to GameMessageCallback with kind 2, not to one of the acknowledgement
         // classes used by the other commands here.
         socketClient.emit("get_layout", new Object[]{event, new GameMessageCallback(2, onResult)});
      }

   }
}
