// Stand-in: Block, with its container's slot count.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    final String name;
    final int slots;
    protected class_2680 defaultState = new class_2680(this, Map.of());

    protected class_2248() {
        this("", 0);
    }

    public class_2248(String name, int slots) {
        this.name = name;
        this.slots = slots;
    }

    /**
     * A literal name here; the game gives translatable text.
     */
    public class_5250 method_9518() {
        return class_2561.method_43470(name);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }
}
