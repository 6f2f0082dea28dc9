// Stand-in for Minecraft's VertexRendering: prints the box it would draw.
package net.minecraft;

public class class_9974 {
	/**
	 * Ignores the consumer; Minecraft writes the outline's vertices into it.
	 */
	public static void method_62295(class_4587.class_4665 entry, class_4588 consumer, class_238 box, float red, float green, float blue, float alpha) {
		System.out.printf("box %s to %s translated %s colour #%02X%02X%02X alpha %.2f%n", box.minX() + "," + box.minY() + "," + box.minZ(),
				box.maxX() + "," + box.maxY() + "," + box.maxZ(), entry.x() + "," + entry.y() + "," + entry.z(), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), alpha);
	}
}
