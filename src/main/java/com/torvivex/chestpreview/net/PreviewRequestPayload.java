/*
 * Asks for a preview of one block position. TYPE tags it with the mod's "preview_request" id, and
 * CODEC writes only the position and rebuilds the record through its constructor.
 */
package com.torvivex.chestpreview.net;

import com.torvivex.chestpreview.ChestPreview;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PreviewRequestPayload(class_2338 pos) implements class_8710 {
    public static final class_8710.class_9154<PreviewRequestPayload> TYPE =
        new class_8710.class_9154<>(class_2960.method_60655(ChestPreview.MOD_ID, "preview_request"));
    public static final class_9139<class_9129, PreviewRequestPayload> CODEC =
        class_9139.method_56434(class_2338.field_48404, PreviewRequestPayload::pos, PreviewRequestPayload::new);

    /**
     * Returns the shared TYPE so the payload is matched to its id.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
