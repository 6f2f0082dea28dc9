/*
 * Screen for entering two corner positions and a highlight colour, writing them into
 * AreaSelectorState on confirm. Initialization builds six coordinate fields, two "Get Pos"
 * buttons, a colour field and Confirm/Cancel buttons, then pre-fills the fields from the current
 * state. Rendering recomputes the same layout to draw labels, a colour swatch and any error text.
 * Tab cycles focus through the text fields, and Enter or Confirm runs validation, which either
 * writes all values and closes the screen or sets an error and writes nothing.
 */
package com.welretia.client.gui;

import com.welretia.client.state.AreaSelectorState;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AreaSelectorScreen extends class_437 {

    // --- Fields ---
    private class_342 x1Field, y1Field, z1Field;
    private class_342 x2Field, y2Field, z2Field;
    private class_342 colourField;

    private String errorMessage = "";

    // --- Layout constants ---
    private static final int FIELD_W   = 58;
    private static final int FIELD_H   = 20;
    private static final int GAP       = 4;
    private static final int LABEL_H   = 10;
    /**
     * Width of three fields plus the two gaps between them: 3 * 58 + 2 * 4 = 182.
     */
    private static final int PANEL_W   = 3 * FIELD_W + 2 * GAP;

    public AreaSelectorScreen() {
        super(class_2561.method_43470("Area Selector"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // The panel is centred on a fixed 190-pixel-tall layout; the render method repeats these
        // formulas, so any change to one must be mirrored in the other.
        int panelX = (this.field_22789  - PANEL_W) / 2;
        int startY = (this.field_22790 - 190) / 2;

        // ---- Block 1 ----
        int b1y = startY + LABEL_H + GAP;
        x1Field = addCoordField(panelX,                                  b1y, "X1");
        y1Field = addCoordField(panelX + FIELD_W + GAP,                  b1y, "Y1");
        z1Field = addCoordField(panelX + (FIELD_W + GAP) * 2,            b1y, "Z1");

        // ---- Block 2 ----
        int b2y = b1y + FIELD_H + LABEL_H + 12;
        x2Field = addCoordField(panelX,                                  b2y, "X2");
        y2Field = addCoordField(panelX + FIELD_W + GAP,                  b2y, "Y2");
        z2Field = addCoordField(panelX + (FIELD_W + GAP) * 2,            b2y, "Z2");

        // "Get Pos" button for Block 1  (sits to the right of the 3 fields)
        method_37063(class_4185.method_46430(class_2561.method_43470("Get Pos"), b -> {
            // The client or its player may be null, in which case the button does nothing;
            // otherwise it copies the player's integer block coordinates into the first-corner
            // fields.
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                class_2338 playerPos = this.field_22787.field_1724.method_24515();
                x1Field.method_1852(String.valueOf(playerPos.method_10263()));
                y1Field.method_1852(String.valueOf(playerPos.method_10264()));
                z1Field.method_1852(String.valueOf(playerPos.method_10260()));
            }
        }).method_46433(panelX + PANEL_W + 6, b1y).method_46437(50, FIELD_H).method_46431());

        // Same as the first button, but it fills the second-corner fields.
        method_37063(class_4185.method_46430(class_2561.method_43470("Get Pos"), b -> {
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                class_2338 playerPos = this.field_22787.field_1724.method_24515();
                x2Field.method_1852(String.valueOf(playerPos.method_10263()));
                y2Field.method_1852(String.valueOf(playerPos.method_10264()));
                z2Field.method_1852(String.valueOf(playerPos.method_10260()));
            }
        }).method_46433(panelX + PANEL_W + 6, b2y).method_46437(50, FIELD_H).method_46431());

        // ---- Colour ----
        int colY = b2y + FIELD_H + LABEL_H + 12;
        colourField = new class_342(this.field_22793, panelX, colY, PANEL_W, FIELD_H, class_2561.method_43470("Colour"));
        colourField.method_1880(8);
        // The colour field starts from the stored colour, so confirming without edits keeps the
        // current value.
        colourField.method_1852(AreaSelectorState.colourAsHex());
        colourField.method_47404(class_2561.method_43470("#RRGGBB").method_27696(
                class_2583.field_24360.method_36139(0x666666)));
        method_37063(colourField);

        // ---- Confirm / Cancel ----
        int btnY = colY + FIELD_H + 16;
        // Two buttons plus the GAP between them fill PANEL_W: (182 - 4) / 2 = 89 each.
        int btnW = (PANEL_W - GAP) / 2;

        method_37063(class_4185.method_46430(class_2561.method_43470("✔ Confirm"), b -> onConfirm())
                .method_46433(panelX, btnY).method_46437(btnW, FIELD_H).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("✖ Cancel"), b -> this.method_25419())
                .method_46433(panelX + btnW + GAP, btnY).method_46437(btnW, FIELD_H).method_46431());

        // Pre-fill with existing state values
        if (AreaSelectorState.pos1 != null) {
            x1Field.method_1852(String.valueOf(AreaSelectorState.pos1.method_10263()));
            y1Field.method_1852(String.valueOf(AreaSelectorState.pos1.method_10264()));
            z1Field.method_1852(String.valueOf(AreaSelectorState.pos1.method_10260()));
        }
        if (AreaSelectorState.pos2 != null) {
            x2Field.method_1852(String.valueOf(AreaSelectorState.pos2.method_10263()));
            y2Field.method_1852(String.valueOf(AreaSelectorState.pos2.method_10264()));
            z2Field.method_1852(String.valueOf(AreaSelectorState.pos2.method_10260()));
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_57735(context);

        // These offsets duplicate those in initialization, so labels and the swatch line up with
        // the widgets created there.
        int panelX = (this.field_22789  - PANEL_W) / 2;
        int startY = (this.field_22790 - 190) / 2;

        // Panel background
        context.method_25294(panelX - 10, startY - 10, panelX + PANEL_W + 10, startY + 200, 0xCC111118);

        // Title
        context.method_27534(this.field_22793,
                class_2561.method_43470("§b⬡ Area Selector §b⬡"), this.field_22789 / 2, startY - 5, 0xFFFFFFFF);

        // ---- Block 1 label ----
        int b1y = startY + LABEL_H + GAP;
        context.method_51433(this.field_22793, "§7Block 1 — First Corner",
                panelX, startY + 2, 0xFFAAAAAA, false);
        drawCoordLabels(context, panelX, b1y - LABEL_H);

        // ---- Block 2 label ----
        int b2y = b1y + FIELD_H + LABEL_H + 12;
        context.method_51433(this.field_22793, "§7Block 2 — Diagonal Corner",
                panelX, b1y + FIELD_H + GAP + 2, 0xFFAAAAAA, false);
        drawCoordLabels(context, panelX, b2y - LABEL_H);

        // ---- Colour label + live swatch ----
        int colY = b2y + FIELD_H + LABEL_H + 12;
        context.method_51433(this.field_22793, "§7Highlight Colour",
                panelX, b2y + FIELD_H + GAP + 2, 0xFFAAAAAA, false);

        // Colour preview swatch
        int swatchX = panelX + PANEL_W + 6;
        // The swatch follows the field's text on every frame and is hidden while the text does not
        // parse.
        Integer previewColour = AreaSelectorState.parseHexColour(colourField.method_1882());
        if (previewColour != null) {
            // Alpha is forced to opaque and only the RGB bits are kept, e.g. 0x33AA55 becomes
            // 0xFF33AA55.
            int argb = 0xFF000000 | (previewColour & 0x00FFFFFF);
            context.method_25294(swatchX, colY, swatchX + 16, colY + FIELD_H, argb);
            context.method_73198(swatchX, colY, 16, FIELD_H, 0xFFFFFFFF);
        }

        // ---- Error message ----
        if (!errorMessage.isEmpty()) {
            context.method_27534(this.field_22793,
                    class_2561.method_43470("§c" + errorMessage), this.field_22789 / 2,
                    colY + FIELD_H + 8 + 4, 0xFFFF4444);
        }

        // The superclass call comes last, so the widgets are drawn on top of the background and
        // labels.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(class_11908 keyEvent) {
        if (keyEvent.comp_4795() == GLFW.GLFW_KEY_TAB) {
            List<class_342> fields = Arrays.asList(
                x1Field, y1Field, z1Field,
                x2Field, y2Field, z2Field,
                colourField
            );
            
            // If focus is on something outside this list, such as a button, idx is -1 and focus
            // stays where it is, but Tab is still consumed.
            int idx = fields.indexOf(this.method_25399());
            
            if (idx >= 0) {
                // The modulo wraps from the colour field (index 6) back to X1 (index 0).
                class_342 next = fields.get((idx + 1) % fields.size());
                next.method_25365(true);
                this.method_25395(next);
            }
            return true;
        }
        
        // Both Enter keys confirm from any focused widget.
        if (keyEvent.comp_4795() == GLFW.GLFW_KEY_ENTER || keyEvent.comp_4795() == GLFW.GLFW_KEY_KP_ENTER) {
            onConfirm();
            return true;
        }
        return super.method_25404(keyEvent);
    }

    /** Parses all fields, updates AreaSelectorState, and closes the screen. */
    private void onConfirm() {
        // The previous error is cleared so a successful confirm, or a different failure, doesn't
        // show stale text.
        errorMessage = "";
        class_2338 newPos1, newPos2;
        try {
            // Block 1 — optional; blank = clear
            if (!x1Field.method_1882().isEmpty() && !y1Field.method_1882().isEmpty() && !z1Field.method_1882().isEmpty()) {
                // Integer.parseInt accepts an optional sign, so "-64" parses; text such as "1.5"
                // or "abc" throws and jumps to the catch.
                int x1 = Integer.parseInt(x1Field.method_1882());
                int y1 = Integer.parseInt(y1Field.method_1882());
                int z1 = Integer.parseInt(z1Field.method_1882());
                newPos1 = new class_2338(x1, y1, z1);
            } else {
                newPos1 = null;
            }

            // Block 2 — optional; blank = clear
            if (!x2Field.method_1882().isEmpty() && !y2Field.method_1882().isEmpty() && !z2Field.method_1882().isEmpty()) {
                int x2 = Integer.parseInt(x2Field.method_1882());
                int y2 = Integer.parseInt(y2Field.method_1882());
                int z2 = Integer.parseInt(z2Field.method_1882());
                newPos2 = new class_2338(x2, y2, z2);
            } else {
                newPos2 = null;
            }

            // Colour
            Integer colour = AreaSelectorState.parseHexColour(colourField.method_1882());
            if (colour == null) {
                errorMessage = "Invalid colour — use #RRGGBB format";
                // Returning here leaves every state field unchanged and the screen open with the
                // error shown.
                return;
            }
            // All three values are written together only after every check has passed, so a failed
            // confirm never leaves the state partly updated.
            AreaSelectorState.pos1 = newPos1;
            AreaSelectorState.pos2 = newPos2;
            AreaSelectorState.colour = colour;

            // Enable highlighting automatically if region is fully defined
            if (AreaSelectorState.isRegionDefined()) {
                AreaSelectorState.isActive = true;
            }

            this.method_25419();

        } catch (NumberFormatException e) {
            // Because parsing happens before any assignment, a bad number leaves AreaSelectorState
            // untouched.
            errorMessage = "All coordinates must be whole numbers!";
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    // --- Helpers ---

    private class_342 addCoordField(int x, int y, String label) {
        // Every coordinate field has the same size and shows its label as grey placeholder text
        // while empty.
        class_342 field = new class_342(this.field_22793, x, y, FIELD_W, FIELD_H, class_2561.method_43470(label));
        field.method_1880(8);
        field.method_47404(class_2561.method_43470(label).method_27696(
                class_2583.field_24360.method_36139(0x555555)));
        method_37063(field);
        return field;
    }

    private void drawCoordLabels(class_332 context, int panelX, int y) {
        String[] labels = {"X", "Y", "Z"};
        // Each label is offset 2 pixels into its column, matching the field positions used in
        // initialization.
        for (int i = 0; i < labels.length; i++) {
            context.method_51433(this.field_22793, labels[i],
                    panelX + (FIELD_W + GAP) * i + 2, y, 0xFF88AAFF, false);
        }
    }
}
