/*
 * Draws the selected region as a coloured outline box in the world before translucent geometry,
 * only while the highlight is on and both corners are set. register hooks render into the world
 * render event. render rereads the corners and colour from AreaSelectorState on every call, so a
 * change there shows on the next frame.
 */
package com.welretia.client.render;

import com.welretia.client.state.AreaSelectorState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_9974;

@Environment(EnvType.CLIENT)
public class AreaHighlightRenderer {

    public static void register() {
        WorldRenderEvents.BEFORE_TRANSLUCENT.register(AreaHighlightRenderer::render);
    }

    private static void render(WorldRenderContext context) {
        if (!AreaSelectorState.isActive || !AreaSelectorState.isRegionDefined()) {
            return;
        }
        class_2338 a = AreaSelectorState.pos1;
        class_2338 b = AreaSelectorState.pos2;
        // The box covers both corner blocks whole, so the max side reaches one past the max corner.
        class_238 box = new class_238(
                Math.min(a.method_10263(), b.method_10263()), Math.min(a.method_10264(), b.method_10264()), Math.min(a.method_10260(), b.method_10260()),
                Math.max(a.method_10263(), b.method_10263()) + 1, Math.max(a.method_10264(), b.method_10264()) + 1, Math.max(a.method_10260(), b.method_10260()) + 1);

        // World coordinates are drawn relative to the camera.
        class_243 camera = class_310.method_1551().field_1773.method_19418().method_19326();
        class_4587 matrices = context.matrices();
        // The push is paired with the pop at the end, so the camera offset applies only to this
        // box and later listeners get the stack back unchanged.
        matrices.method_22903();
        matrices.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);

        int colour = AreaSelectorState.colour;
        // Each colour byte becomes a 0–1 float and alpha is fixed at 1: 0x3366CC gives 51, 102 and
        // 204 over 255, that is 0.2, 0.4 and 0.8; bits above the low 24 are ignored.
        class_9974.method_62295(matrices.method_23760(), context.consumers().method_73477(class_1921.method_23594()), box,
                ((colour >> 16) & 0xFF) / 255f, ((colour >> 8) & 0xFF) / 255f, (colour & 0xFF) / 255f, 1f);
        matrices.method_22909();
    }
}
