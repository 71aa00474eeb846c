// Stand-in: Vec3i.
package net.minecraft;

public class class_2382 {
    private final int x;
    private final int y;
    private final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public boolean method_19771(class_2382 other, double distance) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public boolean equals(Object other) {
        return other instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    /**
     * This mixes the coordinates in a different order than the real Vec3i, so hash values differ.
     */
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
