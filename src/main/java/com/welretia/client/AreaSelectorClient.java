/*
 * Registers two key bindings (defaults H and G) and the area highlight renderer, then polls both
 * bindings at the end of every client tick. H opens a new AreaSelectorScreen, and G flips
 * AreaSelectorState.isActive. The flip happens only when a region is defined; otherwise the player
 * gets a hint in the action bar. All selection state lives in AreaSelectorState's static fields,
 * which this class, the screen and the renderer share.
 */
package com.welretia.client;

import com.welretia.client.gui.AreaSelectorScreen;
import com.welretia.client.render.AreaHighlightRenderer;
import com.welretia.client.state.AreaSelectorState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AreaSelectorClient implements ClientModInitializer {

    /** Default open GUI key: H */
    private static class_304 openGuiKey;
    /** Default toggle highlight key: G */
    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        // The bindings must be registered here, during client initialization, before the tick
        // handler reads them; both fields stay null until then.
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.area-selector.open_gui",
                GLFW.GLFW_KEY_H,
                class_304.class_11900.field_62556
        ));

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.area-selector.toggle",
                GLFW.GLFW_KEY_G,
                class_304.class_11900.field_62556
        ));

        AreaHighlightRenderer.register();

        // The tick handler is registered last, so every binding it polls has already been
        // assigned.
        ClientTickEvents.END_CLIENT_TICK.register(AreaSelectorClient::onEndClientTick);
    }

    /**
     * Each while loop repeats as long as its binding reports another press, so presses queued
     * within a single tick are all consumed rather than carried over.
     */
    private static void onEndClientTick(class_310 client) {
        // Open GUI
        while (openGuiKey.method_1436()) {
            client.method_1507(new AreaSelectorScreen());
        }

        // Toggle highlight
        while (toggleKey.method_1436()) {
            // Without a defined region the flag is left untouched, so highlighting cannot be
            // switched on for an incomplete selection.
            if (AreaSelectorState.isRegionDefined()) {
                AreaSelectorState.isActive = !AreaSelectorState.isActive;
                String msg = AreaSelectorState.isActive
                        ? "§a[Area Selector] Highlight ON"
                        : "§c[Area Selector] Highlight OFF";
                // Send a brief action-bar message
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(msg), true);
                }
            } else {
                // The player can be null when no world is loaded; in that case the press is
                // consumed with no message.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("§e[Area Selector] No region set — press §bH§e to open the GUI"), true);
                }
            }
        }
    }
}
