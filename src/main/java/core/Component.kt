package core

/**
 * A part that CameraThread declares itself to be; no code calls anything through this type, so it
 * has no members.
 */
interface Component
