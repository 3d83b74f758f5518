/*
 * Three guideline settings; declaration order fixes each constant's ordinal.
 */
package app.parcel;

public enum CropGuidelines {
    OFF,
    ON_TOUCH,
    ON;

}
