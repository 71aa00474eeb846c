/*
 * Shows a settings screen whose buttons edit the shared ChestPreviewConfig and save it after each
 * change. The two toggles flip a boolean and relabel their own button in place. Each stepper
 * changes a value, runs clamp, saves and then calls method_41843; the text of the centre value
 * buttons comes only from method_25426. Those centre buttons have empty actions and serve only as
 * labels. All rows are placed relative to the screen centre, and Done returns to the parent screen
 * given to the constructor.
 */
package com.torvivex.chestpreview.client.gui;

import com.torvivex.chestpreview.ChestPreview;
import com.torvivex.chestpreview.config.ChestPreviewConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ChestPreviewConfigScreen extends class_437 {
    private final class_437 parent;

    public ChestPreviewConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Chest Preview"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // Rows sit at startY + 0, 24, 52, 80, 112 and 140; for a height of 240, startY is 44 and
        // Done spans y 184 to 204.
        int startY = this.field_22790 / 2 - 76;

        // The label is rebuilt from the flipped value, not from the old one, so the text matches
        // what is saved.
        method_37063(class_4185.method_46430(label("Enabled", ChestPreviewConfig.get().enabled ? "On" : "Off"), button -> {
                    ChestPreviewConfig.get().enabled = !ChestPreviewConfig.get().enabled;
                    button.method_25355(label("Enabled", ChestPreviewConfig.get().enabled ? "On" : "Off"));
                    ChestPreviewConfig.save();
                })
                .method_46434(centerX - 100, startY, 200, 20)
                .method_46431());

        method_37063(class_4185.method_46430(label("Animations", ChestPreviewConfig.get().animations ? "On" : "Off"), button -> {
                    ChestPreviewConfig.get().animations = !ChestPreviewConfig.get().animations;
                    button.method_25355(label("Animations", ChestPreviewConfig.get().animations ? "On" : "Off"));
                    ChestPreviewConfig.save();
                })
                .method_46434(centerX - 100, startY + 24, 200, 20)
                .method_46431());

        // Each stepper row spans the same 200 pixels as the toggles: minus at centerX - 100 to
        // -68, value from -64 to 64, plus from 68 to 100, with 4-pixel gaps.
        method_37063(class_4185.method_46430(class_2561.method_43470("-"), button -> changeSize(-10))
                .method_46434(centerX - 100, startY + 52, 32, 20)
                .method_46431());
        // The empty action leaves this button inert; it only displays the current size.
        method_37063(class_4185.method_46430(label("Size", ChestPreviewConfig.get().previewSize + "%"), button -> {
                })
                .method_46434(centerX - 64, startY + 52, 128, 20)
                .method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("+"), button -> changeSize(10))
                .method_46434(centerX + 68, startY + 52, 32, 20)
                .method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("-"), button -> changeDistance(-0.5D))
                .method_46434(centerX - 100, startY + 80, 32, 20)
                .method_46431());
        // With %.1f, a distance of 5.0 reads "Distance: 5.0"; each press steps by 0.5.
        method_37063(class_4185.method_46430(label("Distance", String.format("%.1f", ChestPreviewConfig.get().previewDistance)), button -> {
                })
                .method_46434(centerX - 64, startY + 80, 128, 20)
                .method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("+"), button -> changeDistance(0.5D))
                .method_46434(centerX + 68, startY + 80, 32, 20)
                .method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Donate to sampledev"), button -> class_156.method_668().method_670(ChestPreview.DONATE_URL))
                .method_46434(centerX - 100, startY + 112, 200, 20)
                .method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> field_22787.method_1507(parent))
                .method_46434(centerX - 100, startY + 140, 200, 20)
                .method_46431());
    }

    /**
     * The sum is passed through clamp before saving, so a step past whatever range clamp keeps is
     * pulled back, not written.
     */
    private void changeSize(int delta) {
        ChestPreviewConfig.get().previewSize += delta;
        ChestPreviewConfig.get().clamp();
        ChestPreviewConfig.save();
        method_41843();
    }

    private void changeDistance(double delta) {
        ChestPreviewConfig.get().previewDistance += delta;
        ChestPreviewConfig.get().clamp();
        ChestPreviewConfig.save();
        method_41843();
    }

    /**
     * For example, label("Size", "80%") yields "Size: 80%".
     */
    private static class_2561 label(String name, String value) {
        return class_2561.method_43470(name + ": " + value);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        // The super call draws the background and the buttons; the text is drawn after it, on top.
        super.method_25394(graphics, mouseX, mouseY, delta);
        // The title and grey subtitle are centred at height / 2 - 104 and - 90, above the first
        // button row at - 76.
        graphics.method_27534(field_22793, field_22785, field_22789 / 2, field_22790 / 2 - 104, 0xFFFFFF);
        graphics.method_27534(field_22793, class_2561.method_43470("Vanilla-friendly container previews by sampledev"), field_22789 / 2, field_22790 / 2 - 90, 0xA0A0A0);
    }
}
