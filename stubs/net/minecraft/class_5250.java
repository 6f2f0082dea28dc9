// Stand-in for Minecraft's MutableText: a literal string.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String string;

	class_5250(String string) {
		this.string = string;
	}

	public class_5250 method_27696(class_2583 style) {
		return this;
	}

	@Override
	public String toString() {
		return string;
	}
}
