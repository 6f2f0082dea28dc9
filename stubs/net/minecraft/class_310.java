// Stand-in for Minecraft's MinecraftClient: its main loop reads typed commands in place of a window.
package net.minecraft;

import java.util.Arrays;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public final class_757 field_1773 = new class_757();
	private class_437 screen;

	public class_310(class_746 player) {
		instance = this;
		field_1724 = player;
	}

	public static class_310 method_1551() {
		return instance;
	}

	/**
	 * Every screen opens at a fixed 400x240 and the old one gets no removed call, unlike
	 * Minecraft.
	 */
	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) screen.method_25423(this, 400, 240);
	}

	public void method_1514() {
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			try {
				command(line.strip().split(" ", 2));
			} catch (RuntimeException e) {
				System.out.println("cannot do '" + line + "': " + e);
			}
			// One end-of-tick event per input line, failed or blank ones too, unlike Minecraft's
			// timed ticks.
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
		}
	}

	private void command(String[] words) {
		String rest = words.length > 1 ? words[1] : "";
		int[] n = rest.isBlank() || words[0].equals("type") ? new int[0] : Arrays.stream(rest.trim().split("\\s+")).mapToInt(Integer::parseInt).toArray();
		switch (words[0]) {
			case "pos" -> field_1724 = new class_746(new class_2338(n[0], n[1], n[2]));
			case "key" -> {
				if (screen != null) screen.method_25404(new class_11908(n[0]));
				else class_304.press(n[0]);
			}
			case "click" -> screen.click(n[0], n[1]);
			case "type" -> screen.type(rest);
			case "render" -> {
				if (screen != null) screen.method_25394(new class_332(), 0, 0, 0);
				WorldRenderEvents.BEFORE_TRANSLUCENT.invoker().beforeTranslucent(new Frame(new class_4587(), layer -> new class_4588()));
			}
			case "" -> { }
			default -> System.out.println("unknown command: " + words[0] + " (pos X Y Z, key N, click X Y, type TEXT, render)");
		}
	}

	private record Frame(class_4587 matrices, class_4597 consumers) implements WorldRenderContext {
	}
}
