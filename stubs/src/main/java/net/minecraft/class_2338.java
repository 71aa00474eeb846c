// Stand-in: BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
    /**
     * Writes three separate ints, where the real BlockPos codec packs the position into one long.
     */
    public static final class_9139<class_9129, class_2338> field_48404 = class_9139.of((buf, pos) -> {
        buf.writeInt(pos.method_10263());
        buf.writeInt(pos.method_10264());
        buf.writeInt(pos.method_10260());
    }, buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(method_10263() + direction.x, method_10264(), method_10260() + direction.z);
    }
}
