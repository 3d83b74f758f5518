/*
 * Three-constant enum with NONE declared first, so NONE has ordinal 0.
 */
package app.model;

public enum PrizeOutcome {
  NONE,
  BINGO,
  LODE,
}
