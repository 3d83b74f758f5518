package game.confetti;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding.GameConfettiBinding;

import com.drasavio.android.game.confetti.GameConfettiPlayView;

import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier for the play view: inflation of the game binding (mode 0).
 */
public final class PlayViewBindingSupplier implements Function0 {

    public final int mode;
    public final GameConfettiPlayView view;

    public PlayViewBindingSupplier(GameConfettiPlayView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        GameConfettiPlayView view = this.view;
        // Only mode 0 is built; the other modes are in PlayViewBindingSupplierLibraryKinds.
        switch (this.mode) {
            default: {
                int defaultValue = GameConfettiPlayView.defaultValue;
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                int noFlags = GameConfettiBinding.NO_FLAGS;
                // Passing true attaches the inflated layout to view, so the returned binding's
                // root is already a child of it.
                DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
                // Inflate layout của màn chơi và gắn trực tiếp vào view.
                return (GameConfettiBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559014, view, true, null);
            }
        }
    }
}
