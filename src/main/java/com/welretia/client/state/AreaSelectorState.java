package com.welretia.client.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class AreaSelectorState {

    /** Corners of the region; null means not set. */
    public static class_2338 pos1;
    public static class_2338 pos2;
    /** Highlight colour as RGB; the colour field opens filled in with it. */
    public static int colour = 0x00FF00;
    public static boolean isActive;

    public static boolean isRegionDefined() {
        return pos1 != null && pos2 != null;
    }

    public static String colourAsHex() {
        return String.format("#%06X", colour & 0xFFFFFF);
    }

    /** "#RRGGBB" in either case gives the RGB value; anything else gives null. */
    public static Integer parseHexColour(String text) {
        if (text == null || !text.matches("#[0-9A-Fa-f]{6}")) {
            return null;
        }
        return Integer.parseInt(text.substring(1), 16);
    }
}
