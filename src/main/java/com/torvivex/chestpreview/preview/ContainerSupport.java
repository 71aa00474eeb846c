/*
 * Decides whether a block state's block may be previewed: it passes if it is one of the nine
 * listed blocks or any block of type class_2480.
 */
package com.torvivex.chestpreview.preview;

import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2480;
import net.minecraft.class_2680;

public final class ContainerSupport {
    private static final Set<class_2248> SUPPORTED = Set.of(
        class_2246.field_10034,
        class_2246.field_10380,
        class_2246.field_16328,
        class_2246.field_10312,
        class_2246.field_10200,
        class_2246.field_10228,
        class_2246.field_10181,
        class_2246.field_16333,
        class_2246.field_16334
    );

    private ContainerSupport() {
    }

    public static boolean isSupported(class_2680 state) {
        class_2248 block = state.method_26204();
        // The instanceof test covers every block of that type without listing each one.
        return SUPPORTED.contains(block) || block instanceof class_2480;
    }
}
