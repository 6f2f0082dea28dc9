// Stand-in for Minecraft's Element.
package net.minecraft;

public interface class_364 {
	void method_25365(boolean focused);
}
