/*
 * Holds one ConversationViewModel reference, fixed at construction.
 */
package app.chat2;

public final class ViewModelHolder {
    public final ConversationViewModel owner;

    public ViewModelHolder(ConversationViewModel conversationViewModel) {
        this.owner = conversationViewModel;
    }
}
