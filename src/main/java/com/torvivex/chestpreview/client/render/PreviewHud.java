/*
 * Keeps one container preview and draws it as a HUD panel. keepTarget and clearTarget set the
 * block position being looked at, and accept stores a received response only when it matches that
 * position and has stacks. Each tick call moves a shared progress value toward shown or hidden,
 * and render scales and fades the panel by that progress. All state is static, so these calls
 * share one preview. After the target is cleared, tick fades progress out and then drops the
 * stored response.
 */
package com.torvivex.chestpreview.client.render;

import com.torvivex.chestpreview.config.ChestPreviewConfig;
import com.torvivex.chestpreview.net.PreviewResponsePayload;

import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

@Environment(EnvType.CLIENT)
public final class PreviewHud {
    /**
     * Items that get a gold border in the grid; isRare also marks some other stacks as rare.
     */
    private static final Set<class_1792> RARE_ITEMS = Set.of(
        class_1802.field_8477, class_1802.field_8603, class_1802.field_8787, class_1802.field_29022,
        class_1802.field_22020, class_1802.field_22021, class_1802.field_22018,
        class_1802.field_22027, class_1802.field_22028, class_1802.field_22029,
        class_1802.field_22030, class_1802.field_22022, class_1802.field_22024,
        class_1802.field_8833, class_1802.field_8288, class_1802.field_8367, class_1802.field_8137,
        class_1802.field_8840, class_1802.field_8545
    );

    private static PreviewResponsePayload current;
    private static class_2338 targetPos;
    private static float progress;

    private PreviewHud() {
    }

    public static void accept(PreviewResponsePayload payload) {
        // Responses for a position that is no longer targeted, or with no stacks, are ignored, so
        // any earlier preview stays until tick hides it.
        if (targetPos != null && targetPos.equals(payload.pos()) && !payload.stacks().isEmpty()) {
            current = payload;
        }
    }

    public static void keepTarget(class_2338 pos) {
        targetPos = pos;
    }

    public static void clearTarget() {
        targetPos = null;
    }

    public static void tick() {
        // Visible only when the target and the stored response refer to the same position.
        boolean visible = targetPos != null && current != null && targetPos.equals(current.pos()) && !current.stacks().isEmpty();
        // With animations off, a speed of 1.0 makes progress reach its target in a single tick.
        float speed = ChestPreviewConfig.get().animations ? 0.18F : 1.0F;
        progress = class_3532.method_16439(speed, progress, visible ? 1.0F : 0.0F);
        // Once progress falls below 0.02 while hidden, the response is dropped and progress snaps
        // to 0, so an old preview can't show again later.
        if (progress < 0.02F && !visible) {
            current = null;
            progress = 0.0F;
        }
    }

    public static void render(class_332 graphics) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn without a player or a response, or when the panel has almost faded out.
        if (client.field_1724 == null || current == null || progress <= 0.01F) {
            return;
        }

        List<class_1799> stacks = current.stacks();
        // At most 54 slots are drawn, and any further stacks are skipped.
        int slots = Math.min(stacks.size(), 54);
        // Large inventories use a full 9-wide grid; small ones stay roughly square
        int columns = slots > 27 ? 9 : Math.min(9, Math.max(3, (int) Math.ceil(Math.sqrt(slots))));
        // Math.max keeps at least one row, even when there are no slots.
        int rows = Math.max(1, class_3532.method_15386((float) slots / columns));
        // The panel grows from 88% to 100% as progress goes from 0 to 1, then scales by the
        // previewSize percentage; progress 0.5 with previewSize 100 gives 0.94.
        float globalScale = (0.88F + progress * 0.12F) * ChestPreviewConfig.get().previewSize / 100.0F;
        int slotSize = 20;
        int padding = 7;
        int titleHeight = current.title().isBlank() ? 0 : 12;
        int width = columns * slotSize + padding * 2;
        int height = rows * slotSize + padding * 2 + titleHeight;
        // The pose is scaled by globalScale, so the screen size is divided by it to get
        // coordinates in scaled units. The panel is centered horizontally and its top sits at 58%
        // of the screen height.
        int x = (int) ((graphics.method_51421() / globalScale - width) / 2.0F);
        int y = (int) (graphics.method_51443() / globalScale * 0.58F);
        // Fully shown panels reach alpha 220, not fully opaque.
        int alpha = (int) (class_3532.method_15363(progress, 0.0F, 1.0F) * 220.0F);

        // Pushed so the scale applies only to this panel; popped after the tooltip.
        graphics.method_51448().method_22903();
        graphics.method_51448().method_22905(globalScale, globalScale, 1.0F);

        drawPanel(graphics, x, y, width, height, alpha);
        if (!current.title().isBlank()) {
            graphics.method_51433(client.field_1772, current.title(), x + padding, y + 5, withAlpha(0xE6F2F2F2, alpha), false);
        }

        int gridStartY = y + padding + titleHeight;
        int hovered = -1;
        // Converts the mouse position from window pixels into the same scaled units as the slot
        // coordinates, so hover tests line up with the drawn slots.
        double mouseX = client.field_1729.method_1603() * graphics.method_51421() / client.method_22683().method_4480() / globalScale;
        double mouseY = client.field_1729.method_1604() * graphics.method_51443() / client.method_22683().method_4507() / globalScale;
        for (int i = 0; i < slots; i++) {
            int sx = x + padding + (i % columns) * slotSize;
            int sy = gridStartY + (i / columns) * slotSize;
            drawSlot(graphics, sx, sy, alpha);
            class_1799 stack = stacks.get(i);
            if (!stack.method_7960()) {
                if (isRare(stack)) {
                    drawRareGlow(graphics, sx, sy, alpha);
                }
                graphics.method_51427(stack, sx + 2, sy + 2);
                graphics.method_51431(client.field_1772, stack, sx + 2, sy + 2);
            }
            // Hover uses the 18-pixel slot, not the 20-pixel cell, so the 2-pixel gaps between
            // slots hit nothing.
            if (mouseX >= sx && mouseX < sx + 18 && mouseY >= sy && mouseY < sy + 18) {
                hovered = i;
            }
        }

        // The tooltip is drawn last, so it sits above the grid, and only for a non-empty stack.
        if (hovered >= 0 && !stacks.get(hovered).method_7960()) {
            graphics.method_51446(client.field_1772, stacks.get(hovered), (int) mouseX, (int) mouseY);
        }
        graphics.method_51448().method_22909();
    }

    private static void drawPanel(class_332 graphics, int x, int y, int width, int height, int alpha) {
        graphics.method_25294(x, y, x + width, y + height, withAlpha(0xD414171A, alpha));
        graphics.method_25294(x, y, x + width, y + 1, withAlpha(0x80FFFFFF, alpha));
        graphics.method_25294(x, y + height - 1, x + width, y + height, withAlpha(0x70000000, alpha));
        graphics.method_25294(x, y, x + 1, y + height, withAlpha(0x70FFFFFF, alpha));
        graphics.method_25294(x + width - 1, y, x + width, y + height, withAlpha(0x70000000, alpha));
    }

    private static void drawSlot(class_332 graphics, int x, int y, int alpha) {
        graphics.method_25294(x, y, x + 18, y + 18, withAlpha(0x7A0B0D10, alpha));
        graphics.method_25294(x, y, x + 18, y + 1, withAlpha(0x38FFFFFF, alpha));
        graphics.method_25294(x, y, x + 1, y + 18, withAlpha(0x28FFFFFF, alpha));
    }

    private static void drawRareGlow(class_332 graphics, int x, int y, int alpha) {
        // Glow alpha is capped at 120, so the border stays translucent even when the panel is
        // fully shown.
        int color = withAlpha(0xFFFFD56A, Math.min(120, alpha));
        graphics.method_25294(x, y, x + 18, y + 1, color);
        graphics.method_25294(x, y + 17, x + 18, y + 18, color);
        graphics.method_25294(x, y, x + 1, y + 18, color);
        graphics.method_25294(x + 17, y, x + 18, y + 18, color);
    }

    /**
     * Replaces the top byte of the ARGB color with the alpha clamped to 0–255; for example
     * 0xD414171A with alpha 220 becomes 0xDC14171A.
     */
    private static int withAlpha(int color, int alpha) {
        return (class_3532.method_15340(alpha, 0, 255) << 24) | (color & 0x00FFFFFF);
    }

    /**
     * A stack is rare if its item is listed, if method_7942 is true, or if its name's color equals
     * class_124.field_1065's color; the null check handles names with no color.
     */
    private static boolean isRare(class_1799 stack) {
        return RARE_ITEMS.contains(stack.method_7909())
            || stack.method_7942()
            || stack.method_7964().method_10866().method_10973() != null
                && stack.method_7964().method_10866().method_10973().method_27716() == class_124.field_1065.method_532();
    }
}
