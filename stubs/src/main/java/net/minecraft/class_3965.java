// Stand-in: BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos; // null for a miss

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this.blockPos = blockPos;
    }

    /**
     * A null position means a miss here; the real class uses a miss flag.
     */
    public class_240 method_17783() {
        return blockPos == null ? class_240.field_1333 : class_240.field_1332;
    }

    public class_2338 method_17777() {
        return blockPos;
    }
}
