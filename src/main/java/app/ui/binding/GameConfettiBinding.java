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

/**
 * Holds the views of a confetti quiz question: four answer buttons, option group, images,
 * animation, progress and several texts.
 */
public abstract class GameConfettiBinding extends androidx.databinding.n_2 {

    /**
     * Passed to the base class as the number of observed local fields; this layout has none.
     */
    public static final int NO_FLAGS = 0;

    public final GameConfettiButtonAnswerView answerA;
    public final GameConfettiButtonAnswerView answerB;
    public final GameConfettiButtonAnswerView answerC;
    public final GameConfettiButtonAnswerView answerD;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    public final Group optionsGroup;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView imageView;
    public final LottieAnimationView animationView;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialTextView titleText;
    public final MaterialTextView scoreText;
    public final MaterialTextView timerText;
    public final MaterialTextView counterText;
    public final View divider;

    /**
     * Set through setQuestion(); the subclass decides how it reaches the views.
     */
    public GameConfettiQuestionModel question;

    /**
     * Views are given in layout order and stored as they are; none is checked for null.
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
            View divider) {
        super(NO_FLAGS, rootView, localComponentObject);

        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.answerD = answerD;
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.optionsGroup = optionsGroup;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.animationView = animationView;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.timerText = timerText;
        this.counterText = counterText;
        this.divider = divider;
    }

    public abstract void setQuestion(GameConfettiQuestionModel question);
}
