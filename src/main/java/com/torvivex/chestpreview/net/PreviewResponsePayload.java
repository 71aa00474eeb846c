/*
 * Carries one block position's contents back: its item stacks and a title string. CODEC writes
 * position, stacks and title in that order and reads them back into the constructor. empty builds
 * a reply with no stacks and a blank title, which PreviewHud.accept ignores.
 */
package com.torvivex.chestpreview.net;

import com.torvivex.chestpreview.ChestPreview;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PreviewResponsePayload(class_2338 pos, List<class_1799> stacks, String title) implements class_8710 {
    public static final class_8710.class_9154<PreviewResponsePayload> TYPE =
        new class_8710.class_9154<>(class_2960.method_60655(ChestPreview.MOD_ID, "preview_response"));
    /**
     * The field order here is the wire order, so both ends must use this same codec.
     */
    public static final class_9139<class_9129, PreviewResponsePayload> CODEC =
        class_9139.method_56436(
            class_2338.field_48404,
            PreviewResponsePayload::pos,
            class_1799.field_49269,
            PreviewResponsePayload::stacks,
            class_9135.field_48554,
            PreviewResponsePayload::title,
            PreviewResponsePayload::new
        );

    public static PreviewResponsePayload empty(class_2338 pos) {
        return new PreviewResponsePayload(pos, List.of(), "");
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
