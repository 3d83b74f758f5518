/*
 * Declares string resource ids for the confetti screens' labels, read through getters named by
 * single letters. Every letter getter is abstract, so each implementing class must supply all of
 * them. The role-named methods below return no id of their own. Each default throws
 * UnsupportedOperationException, so a role yields a value only where an implementing class
 * overrides it. Those defaults never consult the letter getters.
 */
package game.confetti;

/**
 * The label style of the confetti screens: each getter gives the string resource id of one label.
 * LabelResourceSet holds the two styles (default and alternate language).
 */
public interface ConfettiRepositoryState {
    /**
     * Abstract like every letter getter here, so adding one to the interface forces each
     * implementing class to add it too.
     */
    int getStringResIdA();

    int getStringResIdB();

    int getStringResIdC();

    int getStringResIdD();

    int getStringResIdE();

    int getStringResIdF();

    int getStringResIdG();

    /**
     * The lower-case getters are separate methods from the upper-case ones (getStringResIdA and
     * getStringResIda are distinct), so an implementation must keep the two sets apart.
     */
    int getStringResIda();

    int getStringResIdb();

    int getStringResIdc();

    int getStringResIdd();

    int getStringResIde();

    int getStringResIdf();

    int getStringResIdg();

    int getStringResIdh();

    int getStringResIdi();

    int getStringResIdj();

    int getStringResIdk();

    int getStringResIdl();

    int getStringResIdm();

    int getStringResIdn();

    int getStringResIdo();

    int getStringResIdp();

    int getStringResIdq();

    int getStringResIdr();

    int getStringResIds();

    int getStringResIdt();

    int getStringResIdu();

    int getStringResIdv();

    int getStringResIdw();

    int getStringResIdx();

    int getStringResIdy();

    int getStringResIdz();

    /*
     * The confetti screens ask for their labels by role. The labels are hidden behind the letter
     * getters above, and nothing in the app says which letter holds which role. They are not
     * decoded here, so asking for a label by role fails openly instead of showing a guessed one.
     */

    default int titleRes() {
        // The exception is unchecked, so callers of titleRes compile without a try block and fail
        // only when the call runs on a class that does not override it.
        throw new UnsupportedOperationException("titleRes: confetti label hidden behind a letter getter, not decoded");
    }

    /**
     * Like every role default here, headerText takes no argument and reads no letter getter. Its
     * result depends only on whether an implementing class overrides it.
     */
    default int headerText() {
        // Each message starts with its method's name, so a stack trace names the role that was
        // asked for.
        throw new UnsupportedOperationException("headerText: confetti label hidden behind a letter getter, not decoded");
    }

    default int getToolbarTitle() {
        throw new UnsupportedOperationException("getToolbarTitle: confetti label hidden behind a letter getter, not decoded");
    }

    default int getTitle() {
        throw new UnsupportedOperationException("getTitle: confetti label hidden behind a letter getter, not decoded");
    }

    default int getBody() {
        throw new UnsupportedOperationException("getBody: confetti label hidden behind a letter getter, not decoded");
    }

    default int getExtraText() {
        throw new UnsupportedOperationException("getExtraText: confetti label hidden behind a letter getter, not decoded");
    }

    default int getTrailingText() {
        throw new UnsupportedOperationException("getTrailingText: confetti label hidden behind a letter getter, not decoded");
    }

    default int getActionText() {
        throw new UnsupportedOperationException("getActionText: confetti label hidden behind a letter getter, not decoded");
    }

    default int getBackText() {
        throw new UnsupportedOperationException("getBackText: confetti label hidden behind a letter getter, not decoded");
    }

    default int subtitleRes() {
        throw new UnsupportedOperationException("subtitleRes: confetti label hidden behind a letter getter, not decoded");
    }

    default int webViewTitleRes() {
        throw new UnsupportedOperationException("webViewTitleRes: confetti label hidden behind a letter getter, not decoded");
    }

    default int getErrorMessage() {
        throw new UnsupportedOperationException("getErrorMessage: confetti label hidden behind a letter getter, not decoded");
    }

    default int getStatusText() {
        throw new UnsupportedOperationException("getStatusText: confetti label hidden behind a letter getter, not decoded");
    }

    default int currentUserLabel() {
        throw new UnsupportedOperationException("currentUserLabel: confetti label hidden behind a letter getter, not decoded");
    }

    default int primaryButtonTextRes() {
        throw new UnsupportedOperationException("primaryButtonTextRes: confetti label hidden behind a letter getter, not decoded");
    }

    default int rankLabelRes() {
        throw new UnsupportedOperationException("rankLabelRes: confetti label hidden behind a letter getter, not decoded");
    }

    default int firstActionTextRes() {
        throw new UnsupportedOperationException("firstActionTextRes: confetti label hidden behind a letter getter, not decoded");
    }

    default int thirdActionTextRes() {
        throw new UnsupportedOperationException("thirdActionTextRes: confetti label hidden behind a letter getter, not decoded");
    }

    default int fifthActionTextRes() {
        throw new UnsupportedOperationException("fifthActionTextRes: confetti label hidden behind a letter getter, not decoded");
    }

    default int scoreLabelRes() {
        throw new UnsupportedOperationException("scoreLabelRes: confetti label hidden behind a letter getter, not decoded");
    }

    /**
     * The colour-named defaults also return int and throw the same way. Nothing here ties them to
     * the string ids declared above.
     */
    default int timeLabelColor() {
        throw new UnsupportedOperationException("timeLabelColor: confetti label hidden behind a letter getter, not decoded");
    }

    default int roundLabelColor() {
        throw new UnsupportedOperationException("roundLabelColor: confetti label hidden behind a letter getter, not decoded");
    }

    default int statusLabelColor() {
        throw new UnsupportedOperationException("statusLabelColor: confetti label hidden behind a letter getter, not decoded");
    }

    default int rankLabelColor() {
        throw new UnsupportedOperationException("rankLabelColor: confetti label hidden behind a letter getter, not decoded");
    }

    default int rewardLabelColor() {
        throw new UnsupportedOperationException("rewardLabelColor: confetti label hidden behind a letter getter, not decoded");
    }

    /**
     * getScore, getColor and getMaxScore follow the same pattern: an implementation that overrides
     * them replaces the throw with its own value.
     */
    default int getScore() {
        throw new UnsupportedOperationException("getScore: confetti label hidden behind a letter getter, not decoded");
    }

    default int getColor() {
        throw new UnsupportedOperationException("getColor: confetti label hidden behind a letter getter, not decoded");
    }

    default int getMaxScore() {
        throw new UnsupportedOperationException("getMaxScore: confetti label hidden behind a letter getter, not decoded");
    }
}
