// Stand-in for Minecraft's KeyBinding: counts the presses of its key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	public static final Map<Integer, class_304> BY_CODE = new HashMap<>();
	public final int code;
	private int timesPressed;

	/**
	 * Translation key and category are dropped; Minecraft's KeyBinding keeps both.
	 */
	public class_304(String translationKey, int code, class_11900 category) {
		this.code = code;
	}

	public static void press(int code) {
		class_304 binding = BY_CODE.get(code);
		if (binding != null) binding.timesPressed++;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	public enum class_11900 { field_62556 }
}
