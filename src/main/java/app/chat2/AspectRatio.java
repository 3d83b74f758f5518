/*
 * Fixed width-to-height pairs; each constant passes width first, so RATIO_9_16 has width 9 and
 * height 16.
 */
package app.chat2;

public enum AspectRatio {
	RATIO_1_1(1, 1),
	RATIO_16_9(16, 9),
	RATIO_9_16(9, 16),
	RATIO_16_10(16, 10),
	RATIO_10_16(10, 16),
	RATIO_4_3(4, 3),
	RATIO_3_4(3, 4);

	public final int height;
	public final int width;

	private AspectRatio(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
