// Stand-in: Direction, horizontal ones clockwise.
package net.minecraft;

public enum class_2350 {
    /**
     * There is no up or down here, unlike the real Direction.
     */
    field_11043(0, -1), field_11034(1, 0), field_11035(0, 1), field_11039(-1, 0);

    final int x;
    final int z;

    class_2350(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public class_2350 method_10170() {
        return values()[(ordinal() + 1) % 4];
    }

    public class_2350 method_10160() {
        return values()[(ordinal() + 3) % 4];
    }
}
