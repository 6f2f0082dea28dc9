// Stand-in for Minecraft's DrawContext: each draw prints one line instead of drawing; text colours are ARGB, zero alpha draws nothing.
package net.minecraft;

public class class_332 {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, color);
	}

	public void method_73198(int x, int y, int width, int height, int color) {
		System.out.printf("border %d,%d %dx%d #%08X%n", x, y, width, height, color);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		if (color >>> 24 != 0) System.out.printf("text centred on %d,%d #%08X %s%n", centerX, y, color, text);
	}

	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		if (color >>> 24 != 0) System.out.printf("text %d,%d #%08X %s%n", x, y, color, text);
	}
}
