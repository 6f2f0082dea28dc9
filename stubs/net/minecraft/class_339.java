// Stand-in for Minecraft's ClickableWidget: bounds, focus, and a printed draw.
package net.minecraft;

public abstract class class_339 implements class_364 {
	int x, y, width = 150, height = 20;
	boolean focused;

	@Override
	public void method_25365(boolean focused) {
		this.focused = focused;
	}

	/**
	 * Unlike Minecraft, no active or visible check gates this.
	 */
	boolean contains(int px, int py) {
		return px >= x && py >= y && px < x + width && py < y + height;
	}

	void onClick() {
	}

	abstract String label();

	void render() {
		System.out.printf("%s %d,%d %dx%d %s%s%n", getClass().getSimpleName(), x, y, width, height, label(), focused ? " [focused]" : "");
	}
}
