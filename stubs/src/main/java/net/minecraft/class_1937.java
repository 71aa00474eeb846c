// Stand-in: World.
package net.minecraft;

import host.Host;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8477(class_2338 pos) {
        return pos.method_10264() >= -64 && pos.method_10264() < 320;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        if (state.method_26204().slots > 0) {
            blockEntities.computeIfAbsent(pos, p -> new Host.Container(state.method_26204().slots));
        }
        return true;
    }

    /**
     * Samples 1025 points and stops at the first non-air block, ignoring block shapes and the hit
     * side, whereas the game traces block by block.
     */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start;
        class_243 to = context.end;
        for (int i = 0; i <= 1024; i++) {
            double t = i / 1024.0D;
            class_2338 pos = class_2338.ofFloored(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t, from.z + (to.z - from.z) * t);
            if (method_8320(pos).method_26204() != class_2246.field_10124) {
                return new class_3965(null, null, pos, false);
            }
        }
        return new class_3965(to, null, null, false);
    }
}
