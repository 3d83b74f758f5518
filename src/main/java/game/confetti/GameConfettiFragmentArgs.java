package game.confetti;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation arguments for the confetti game screen; equality and hashing go by gameId alone.
 */
public final class GameConfettiFragmentArgs implements NavArgs {

    // Tham số đầu vào (hiện tại chỉ có gameId)
    public final long gameId;

    /**
     * Constructor để truyền tham số trực tiếp.
     * @param gameId ID của game
     */
    public GameConfettiFragmentArgs(long gameId) {
        this.gameId = gameId;
    }

    /**
     * Phương thức tạo đối tượng từ Bundle khi navigation truyền dữ liệu.
     * @param bundle Bundle chứa dữ liệu truyền qua
     * @return Đối tượng GameConfettiFragmentArgs
     */
    @NotNull
    public static GameConfettiFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Sets the class loader on the bundle before any key is read from it.
        bundle.setClassLoader(GameConfettiFragmentArgs.class.getClassLoader());
        // Kiểm tra và lấy tham số gameId
        long gameId;
        // gameId is required and has no default, so a bundle without it throws instead of yielding
        // 0.
        if (bundle.containsKey("gameId")) {
            // getLong is used, so the value must be stored as a long under this key.
            gameId = bundle.getLong("gameId");
        } else {
            throw new IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue");
        }
        return new GameConfettiFragmentArgs(gameId);
    }

    /**
     * So sánh hai đối tượng theo giá trị gameId.
     * @param object Đối tượng cần so sánh
     * @return true nếu gameId giống nhau, false nếu khác
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GameConfettiFragmentArgs)) return false;
        GameConfettiFragmentArgs that = (GameConfettiFragmentArgs) object;
        // Two instances are equal exactly when their gameId values match, which keeps this
        // consistent with hashCode.
        return this.gameId == that.gameId;
    }

    /**
     * Tính mã băm (hashCode) dựa trên gameId.
     * @return hashCode của đối tượng
     */
    @Override
    public int hashCode() {
        return Long.hashCode(gameId);
    }

    @Override
    @NotNull
    public String toString() {
        return "GameConfettiFragmentArgs(gameId=" + gameId + ")";
    }
}
