package app.permissions;

/** Process-wide holder created once by ObjectHolder.getInstance() as its permission preferences. */
public final class ChatCallback {
    public static ChatCallback instance;
    public final int kind;

    public ChatCallback(int kind) {
        this.kind = kind;
    }
}
