// Stand-in: Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    private static final Map<String, class_1792> BY_NAME = new HashMap<>();
    final String name;

    public class_1792(String name) {
        this.name = name;
        BY_NAME.put(name, this);
    }

    static class_1792 byName(String name) {
        return BY_NAME.get(name);
    }
}
