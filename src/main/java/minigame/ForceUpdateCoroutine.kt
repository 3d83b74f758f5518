package minigame

/**
 * The live info screen's forced-update holder; the screen only constructs it (no member of it is
 * called), so it carries none.
 */
class ForceUpdateCoroutine
