// Stand-in for Minecraft's Camera: it sits at the player's block position.
package net.minecraft;

public class class_4184 {
	public class_243 method_19326() {
		class_2338 pos = class_310.method_1551().field_1724.method_24515();
		return new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
