package app.chat2;

// Base type of chat state events.
public abstract class ChatState extends ChatEvent {
}
