/*
 * Twelve-constant enum; ordinals follow declaration order, from TEXT at 0 to PREMIUM_GIFT at 11.
 */
package app.model;

public enum MessageType {
  TEXT,
  AUDIO,
  IMAGE,
  COLLECTION,
  POST,
  BECOME_MEMBER,
  DONATION,
  LINK,
  MINI_APP,
  SPACE,
  LIVE,
  PREMIUM_GIFT,
}
