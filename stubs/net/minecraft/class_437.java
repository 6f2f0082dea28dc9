// Stand-in for Minecraft's Screen: holds its widgets, focus, clicks and typing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public int field_22789, field_22790;
	protected class_327 field_22793;
	protected class_310 field_22787;
	private final List<class_364> children = new ArrayList<>();
	private class_364 focused;

	protected class_437(class_2561 title) {
	}

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		field_22793 = new class_327();
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		children.forEach(child -> ((class_339) child).render());
	}

	/**
	 * Draws nothing here, unlike Minecraft's background.
	 */
	public void method_57735(class_332 context) {
	}

	/**
	 * Ignores every key here; Minecraft's Screen closes on Escape and moves focus on Tab.
	 */
	public boolean method_25404(class_11908 input) {
		return false;
	}

	public class_364 method_25399() {
		return focused;
	}

	public void method_25395(class_364 element) {
		if (focused != null) focused.method_25365(false);
		if (element != null) element.method_25365(true);
		focused = element;
	}

	public boolean method_25421() {
		return true;
	}

	void click(int x, int y) {
		for (class_364 child : children) {
			if (((class_339) child).contains(x, y)) {
				method_25395(child);
				((class_339) child).onClick();
				return;
			}
		}
		method_25395(null);
	}

	void type(String text) {
		if (focused instanceof class_342 field) field.method_1852(text);
		else System.out.println("no text field has focus");
	}
}
