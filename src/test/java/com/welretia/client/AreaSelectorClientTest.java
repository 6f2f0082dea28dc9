/*
 * Loads the mod's entrypoints once, then drives the class_310 client by feeding text commands to
 * its loop through System.in and checking what it prints or stores. All tests share that client
 * and the static AreaSelectorState, so reset restores both before each test. Keys are GLFW codes:
 * 72 is H, 71 is G, 257 is Enter and 258 is Tab.
 */
package com.welretia.client;

import static com.welretia.client.state.AreaSelectorState.parseHexColour;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import com.welretia.client.state.AreaSelectorState;

import java.io.*;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.*;

/** Drives the mod through the stand-in host, on its 400x240 screen. */
class AreaSelectorClientTest {
    /**
     * Each click point falls inside one widget: X1 hits the first corner's X field at 109,39,
     * which is 58 wide, and COLOUR hits the colour field at 109,123.
     */
    private static final String X1 = "click 120 45", GET_POS_1 = "click 300 45", GET_POS_2 = "click 300 85",
            COLOUR = "click 120 130", CONFIRM = "click 120 165", CANCEL = "click 210 165", ENTER = "key 257";
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Main.loadMods();
        // The constructor makes this the client that method_1551 returns, which the camera and the
        // renderer read; reset replaces its null player.
        client = new class_310(null);
    }

    @BeforeEach
    void reset() {
        // Closes any screen a previous test left open, so key commands reach the key bindings
        // again.
        client.method_1507(null);
        // The camera and Get Pos read this block: confirm expects 5,64,-3 as corner 1.
        client.field_1724 = new class_746(new class_2338(5, 64, -3));
        AreaSelectorState.pos1 = AreaSelectorState.pos2 = null;
        AreaSelectorState.colour = 0x00FF00;
        AreaSelectorState.isActive = false;
    }

    /**
     * Sends each command as one line of System.in; the loop returns when input runs out, and all
     * it printed meanwhile is returned.
     */
    private static String run(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(UTF_8)));
        System.setOut(new PrintStream(buffer, true, UTF_8));
        client.method_1514();
        System.setOut(out);
        return buffer.toString(UTF_8);
    }

    @Test
    void pressingHOpensTheScreenFilledIn() {
        AreaSelectorState.pos1 = new class_2338(1, 2, 3);
        String screen = run("key 72", "render");
        assertTrue(screen.contains("class_342 109,39 58x20 \"1\""));
        assertTrue(screen.contains("class_342 109,123 182x20 \"#00FF00\""));
    }

    @Test
    void confirmStoresTheRegionAndTurnsTheHighlightOn() {
        // Corner 1 takes the player's 5,64,-3, the pos command moves the player so corner 2 takes
        // 4,5,6, and lower-case hex is accepted.
        String after = run("key 72", GET_POS_1, "pos 4 5 6", GET_POS_2, COLOUR, "type #ff8800", CONFIRM, "render");
        assertEquals(new class_2338(5, 64, -3), AreaSelectorState.pos1);
        assertEquals(new class_2338(4, 5, 6), AreaSelectorState.pos2);
        assertEquals(0xFF8800, AreaSelectorState.colour);
        assertTrue(AreaSelectorState.isActive);
        assertFalse(after.contains("Confirm"), "the screen closed");
    }

    @Test
    void enterWithABlankCornerClearsIt() {
        AreaSelectorState.pos1 = new class_2338(1, 2, 3);
        AreaSelectorState.pos2 = new class_2338(4, 5, 6);
        // The click focuses a field in the second corner's row at y 81 and the bare type empties
        // it; Enter leaves all of corner 2 unset.
        run("key 72", "click 180 85", "type", ENTER);
        assertEquals(new class_2338(1, 2, 3), AreaSelectorState.pos1);
        assertNull(AreaSelectorState.pos2);
        assertFalse(AreaSelectorState.isActive);
    }

    @Test
    void invalidColourKeepsTheScreenOpenWithAnError() {
        // Five digits fail the #RRGGBB check, so Enter keeps the screen open and no swatch is
        // drawn.
        String screen = run("key 72", COLOUR, "type #12345", ENTER, "render");
        assertTrue(screen.contains("#FFFF4444 §cInvalid colour — use #RRGGBB format"));
        assertTrue(screen.contains("Confirm"));
        assertFalse(screen.contains("fill 297,123"), "no swatch for an invalid colour");
    }

    @Test
    void nonIntegerCoordinateShowsAnError() {
        // Get Pos fills corner 1, then its X becomes 1.5; Enter rejects it and corner 1 stays
        // null.
        String screen = run("key 72", GET_POS_1, X1, "type 1.5", ENTER, "render");
        assertTrue(screen.contains("#FFFF4444 §cAll coordinates must be whole numbers!"));
        assertNull(AreaSelectorState.pos1);
    }

    @Test
    void eachGetPosButtonFillsItsOwnCorner() {
        String screen = run("key 72", "pos 7 65 -9", GET_POS_2, "pos 1 2 3", GET_POS_1, "render");
        assertTrue(screen.contains("class_342 109,39 58x20 \"1\""));
        assertTrue(screen.contains("class_342 109,81 58x20 \"7\""));
        assertTrue(screen.contains("class_342 233,81 58x20 \"-9\""));
    }

    @Test
    void cancelStoresNothing() {
        String after = run("key 72", GET_POS_1, GET_POS_2, COLOUR, "type #123456", CANCEL, "render");
        assertNull(AreaSelectorState.pos1);
        assertEquals(0x00FF00, AreaSelectorState.colour);
        assertFalse(after.contains("Confirm"), "the screen closed");
    }

    @Test
    void tabMovesThroughTheFieldsInScreenOrderAndWraps() {
        // Tab steps through corner 1's X, Y and Z, then corner 2's, then the colour, then wraps to
        // corner 1's X, which gets 7.
        run("key 72", X1, "key 258", "type 1", "key 258", "type 2", "key 258", "type 3", "key 258", "type 4",
                "key 258", "type 5", "key 258", "type #123456", "key 258", "type 7", ENTER);
        assertEquals(new class_2338(7, 1, 2), AreaSelectorState.pos1);
        assertEquals(new class_2338(3, 4, 5), AreaSelectorState.pos2);
        assertEquals(0x123456, AreaSelectorState.colour);
    }

    @Test
    void renderDrawsPanelTitleLabelsAndSwatch() {
        String screen = run("key 72", "render");
        assertTrue(screen.contains("fill 99,15 301,225 #CC111118"));
        assertTrue(screen.contains("text centred on 200,20 #FFFFFFFF §b⬡ Area Selector §b⬡"));
        assertTrue(screen.contains("text 109,27 #FFAAAAAA §7Block 1 — First Corner\ntext 111,29 #FF88AAFF X"));
        assertTrue(screen.contains("fill 297,123 313,143 #FF00FF00\nborder 297,123 16x20 #FFFFFFFF"));
    }

    @Test
    void gTogglesTheHighlightOnlyWithARegion() {
        assertTrue(run("key 71").contains("[action bar] §e[Area Selector] No region set — press §bH§e to open the GUI"));
        AreaSelectorState.pos1 = AreaSelectorState.pos2 = new class_2338(0, 0, 0);
        assertTrue(run("key 71").contains("Highlight ON"));
        assertTrue(run("key 71").contains("Highlight OFF"));
        assertFalse(AreaSelectorState.isActive);
    }

    @Test
    void highlightDrawsTheBoxAroundBothCornersOnlyWhileOn() {
        AreaSelectorState.pos1 = new class_2338(5, 70, -2);
        AreaSelectorState.pos2 = new class_2338(1, 64, -8);
        AreaSelectorState.colour = 0x3366CC;
        assertEquals("", run("render"));
        AreaSelectorState.isActive = true;
        // The box spans the min corner 1,64,-8 to the max corner plus one, 6,71,-1; the shift is
        // the negated player position 5,64,-3.
        assertEquals("box 1.0,64.0,-8.0 to 6.0,71.0,-1.0 translated -5.0,-64.0,3.0 colour #3366CC alpha 1.00\n", run("render"));
        // With a corner unset nothing draws, though isActive is still true.
        AreaSelectorState.pos2 = null;
        assertEquals("", run("render"));
    }

    @Test
    void parseHexColourTakesOnlyHashAndSixHexDigits() {
        assertEquals(0xA1B2C3, parseHexColour("#a1B2c3"));
        // The signs are checked because Integer.parseInt alone accepts a leading + or -.
        for (String bad : new String[] {null, "", "#12345", "#1234567", "123456", "#12345G", "#+12345", "#-12345", " #123456"}) {
            assertNull(parseHexColour(bad), bad);
        }
        AreaSelectorState.colour = 0xAB;
        assertEquals("#0000AB", AreaSelectorState.colourAsHex());
    }
}
