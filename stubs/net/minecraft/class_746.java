// Stand-in for Minecraft's ClientPlayerEntity: a block position and a message printer.
package net.minecraft;

public class class_746 {
	private final class_2338 blockPos;

	public class_746(class_2338 blockPos) {
		this.blockPos = blockPos;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
	}

	public class_2338 method_24515() {
		return blockPos;
	}
}
