// Stand-in: ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_746(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
