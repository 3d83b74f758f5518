package game.confetti;

/**
 * The label style of the confetti screens: each getter gives the string resource id of one label.
 * LabelResourceSet holds the two styles (default and alternate language).
 */
public interface ConfettiRepositoryState {
    int getStringResIdA();

    int getStringResIdB();

    int getStringResIdC();

    int getStringResIdD();

    int getStringResIdE();

    int getStringResIdF();

    int getStringResIdG();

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
}
