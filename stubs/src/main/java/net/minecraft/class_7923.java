// Stand-in: Registries.
package net.minecraft;

import java.util.Locale;

public class class_7923 {
    /**
     * Ids come from block names here, not from registration.
     */
    public static final class_7922<class_2248> field_41175 =
        block -> class_2960.method_60655("minecraft", block.name.toLowerCase(Locale.ROOT).replace(' ', '_'));
}
