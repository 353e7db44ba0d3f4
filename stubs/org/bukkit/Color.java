/*
 * Prints as R,G,B, unlike Bukkit's Color.
 */
package org.bukkit;

/** Stand-in for Bukkit's Color. */
public final class Color {
	private final String rgb;

	private Color(String rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int red, int green, int blue) {
		if (((red | green | blue) & ~0xFF) != 0) {
			throw new IllegalArgumentException("Not in 0 to 255");
		}
		return new Color(red + "," + green + "," + blue);
	}

	@Override
	public String toString() {
		return rgb;
	}
}
