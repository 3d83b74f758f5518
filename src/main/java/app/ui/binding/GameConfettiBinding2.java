/*
 * Binds a confetti quiz question to four answer buttons, a question text and a golden-hand price
 * label, and sets a margin on the root layout and on the glow frame. setItem stores the model and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the flags under the
 * lock. It refreshes the texts when either bit is set and the margins only when bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.CodeMessageFormatter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.game.confetti.GameConfettiButtonAnswerView;
import com.drasavio.socket.model.GameConfettiQuestionModel;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;

public final class GameConfettiBinding2 extends GameConfettiBinding {
    /**
     * Maps ten view ids to slots 9 to 18 of the bindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0, so nothing binds until invalidateAll() or setItem sets a bit.
     */
    public long dirtyFlags;

    public GameConfettiBinding2(Object arg, View root, GameConfettiButtonAnswerView answerA, GameConfettiButtonAnswerView answerB, GameConfettiButtonAnswerView answerC, GameConfettiButtonAnswerView answerD, ConstraintLayout rootLayout, FrameLayout frameContainer, Group optionsGroup, ShapeableImageView avatarImage, ShapeableImageView photoImage, LottieAnimationView videoPlayer, CircularProgressIndicator loadingIndicator, MaterialTextView titleText, MaterialTextView scoreText, MaterialTextView counterText, MaterialTextView footerText, View divider, MaterialTextView bgGoldenBtn) {
        super(arg, root, answerA, answerB, answerC, answerD, rootLayout, frameContainer, optionsGroup, avatarImage, photoImage, videoPlayer, loadingIndicator, titleText, scoreText, counterText, footerText, divider, bgGoldenBtn);
    }

    static {
        viewIds.put(2131362716, 9);
        viewIds.put(2131363211, 10);
        viewIds.put(2131363350, 11);
        viewIds.put(2131363476, 12);
        viewIds.put(2131366088, 13);
        viewIds.put(2131363692, 14);
        viewIds.put(2131365156, 15);
        viewIds.put(2131366044, 16);
        viewIds.put(2131364322, 17);
        viewIds.put(2131366280, 18);
    }

    @Override
    public final void setItem(GameConfettiQuestionModel model) {
        this.question = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 5 is the variable id also accepted by setVariable().
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable id 5 is the only one handled, and other ids return false. For id 5, a value
        // that is not a GameConfettiQuestionModel fails the cast.
        if (5 == variableId) {
            setItem((GameConfettiQuestionModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameConfettiQuestionModel model = this.question;
        // Mask 3 joins bit 1 from setItem with bit 2 from invalidateAll, so the first full rebind
        // also fills the texts even if setItem was never called.
        long questionDirty = 3L & dirty;
        String text = null;
        String ansD;
        String ansB;
        String questionText;
        String ansC;
        String priceText;
        if (questionDirty != 0L) {
            String ansA;
            // With a null model every answer and the question stay null. The answer buttons then
            // get empty strings, while the question view gets null.
            if (model != null) {
                text = model.priceGoldenHandItemString();
                ansD = model.ansD();
                ansB = model.ansB();
                ansA = model.ansA();
                questionText = model.getQuestion();
                ansC = model.ansC();
            } else {
                ansC = null;
                ansD = null;
                ansB = null;
                ansA = null;
                questionText = null;
            }
            // The price string and a single space are passed to concat2 to build the label. After
            // that, text is reused to carry answer A to its button.
            priceText = CodeMessageFormatter.concat2(text, " ");
            text = ansA;
        } else {
            ansC = null;
            ansD = null;
            ansB = null;
            priceText = null;
            questionText = null;
        }
        if (questionDirty != 0L) {
            // A null answer is replaced with an empty string, so setCurrentText never receives
            // null from here.
            this.btnAnswerA.setCurrentText(text != null ? text : "");
            this.btnAnswerB.setCurrentText(ansB != null ? ansB : "");
            this.btnAnswerC.setCurrentText(ansC != null ? ansC : "");
            this.btnAnswerD.setCurrentText(ansD != null ? ansD : "");
            TextViewBindingAdapter.setText(this.tvPriceGoldenHand, priceText);
            TextViewBindingAdapter.setText(this.tvQuestion, questionText);
        }
        // Bit 2 comes only from invalidateAll, so the margins are set once per full rebind. A
        // setItem call on its own leaves them unchanged.
        if ((dirty & 2L) != 0L) {
            ConstraintLayout rootLayout = this.rootLayout;
            // The root layout is given a dimension value and the glow frame a pixel-size value,
            // each resolved through the view it is applied to.
            BindingAdapters.setMargins(rootLayout, ResourceUtils.getDimension(rootLayout, 2131165412), null, null, null, null);
            FrameLayout frameContainer = this.frGlow;
            BindingAdapters.setMargins(frameContainer, ResourceUtils.getDimensionPixelSize(frameContainer, 2131165492), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending setItem bit is replaced. Bit 2 still
            // falls inside mask 3, so the question texts are refreshed anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object notifier, int watcher) {
        // No observable fields are registered, so only setItem and invalidateAll can mark this
        // binding dirty.
        return false;
    }
}
