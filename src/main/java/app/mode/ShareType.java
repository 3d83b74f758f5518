/*
 * Two share types, email and qrCode, whose ordinals are 0 and 1 in declaration order.
 */
package app.mode;

public enum ShareType {
	email,
	qrCode
}
