// Stand-in: Entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    public double x;
    public double y;
    public double z;

    protected class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public class_243 method_33571() {
        // A fixed 1.62 eye height, whereas the game uses each entity's own.
        return new class_243(x, y + 1.62D, z);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
