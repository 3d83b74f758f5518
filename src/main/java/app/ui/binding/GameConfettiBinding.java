/*
 * Holds the views of a question screen: answer buttons, a golden-button area, an animation, a
 * progress ring, several text views and a lock overlay. Most views come in through the constructor
 * in a fixed order, but the header text and continue button are looked up by id under the root
 * during construction. The question model sits in a public field, and subclasses supply setItem().
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.game.confetti.GameConfettiButtonAnswerView;
import com.drasavio.socket.model.GameConfettiQuestionModel;

public abstract class GameConfettiBinding extends androidx.databinding.n_2 {

    /**
     * Passed as the first superclass argument, the same 0 the other view-only holders in this
     * package pass.
     */
    public static final int NO_FLAGS = 0;

    public final GameConfettiButtonAnswerView btnAnswerA;
    public final GameConfettiButtonAnswerView btnAnswerB;
    public final GameConfettiButtonAnswerView btnAnswerC;
    public final GameConfettiButtonAnswerView btnAnswerD;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frGlow;
    public final Group groupGoldenHand;
    public final ShapeableImageView ivGoldenBtn;
    public final ShapeableImageView imageView;
    public final LottieAnimationView animationView;
    public final CircularProgressIndicator pbTime;
    public final MaterialTextView tvPriceGoldenHand;
    public final MaterialTextView tvQuestion;
    public final MaterialTextView tvTimer;
    public final MaterialTextView tvTimer2;
    public final View lockView;
    public final MaterialTextView bgGoldenBtn;
    /** The header and continue button that the game dialog reads; found by id under the root. */
    public final MaterialTextView headerTextView;
    public final View continueButton;

    /**
     * Set through setItem(); the subclass decides how it reaches the views.
     */
    public GameConfettiQuestionModel question;

    /**
     * Parameter names do not match the fields they fill; position decides. Example: the seventh
     * view argument, optionsGroup, becomes groupGoldenHand, and the eighth, avatarImage, becomes
     * ivGoldenBtn.
     */
    public GameConfettiBinding(Object localComponentObject, View rootView, 
            GameConfettiButtonAnswerView answerA, 
            GameConfettiButtonAnswerView answerB, 
            GameConfettiButtonAnswerView answerC, 
            GameConfettiButtonAnswerView answerD, 
            ConstraintLayout rootLayout, 
            FrameLayout frameContainer, 
            Group optionsGroup, 
            ShapeableImageView avatarImage, 
            ShapeableImageView imageView, 
            LottieAnimationView animationView, 
            CircularProgressIndicator progressIndicator, 
            MaterialTextView titleText, 
            MaterialTextView scoreText, 
            MaterialTextView timerText, 
            MaterialTextView counterText, 
            View divider,
            MaterialTextView bgGoldenBtn) {
        super(NO_FLAGS, rootView, localComponentObject);

        this.btnAnswerA = answerA;
        this.btnAnswerB = answerB;
        this.btnAnswerC = answerC;
        this.btnAnswerD = answerD;
        this.rootLayout = rootLayout;
        this.frGlow = frameContainer;
        this.groupGoldenHand = optionsGroup;
        this.ivGoldenBtn = avatarImage;
        this.imageView = imageView;
        this.animationView = animationView;
        this.pbTime = progressIndicator;
        this.tvPriceGoldenHand = titleText;
        this.tvQuestion = scoreText;
        this.tvTimer = timerText;
        this.tvTimer2 = counterText;
        this.lockView = divider;
        this.bgGoldenBtn = bgGoldenBtn;
        // findViewById() returns null when no view under the root has that id, so these two fields
        // may be null even when every other view was supplied.
        this.headerTextView = rootView.findViewById(com.drasavio.android.R.id.header_text_view);
        this.continueButton = rootView.findViewById(com.drasavio.android.R.id.continue_button);
    }

    public abstract void setItem(GameConfettiQuestionModel question);
}
