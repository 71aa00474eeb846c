// Stand-in: ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1297 {
    public final MinecraftServer field_13995;

    public class_3222(MinecraftServer server, class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
        field_13995 = server;
    }
}
