// Stand-in: ItemStack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /**
     * Carries only the item name, count, glint flag, custom name text and its color, unlike the
     * game's codec, which sends the item id and all components.
     */
    public static final class_9139<class_9129, List<class_1799>> field_49269 = class_9139.of((buf, stacks) -> {
        buf.writeInt(stacks.size());
        for (class_1799 stack : stacks) {
            class_5251 color = stack.customName == null ? null : stack.customName.method_10866().method_10973();
            buf.writeString(stack.method_7960() ? "" : stack.item.name);
            buf.writeInt(stack.count);
            buf.writeInt(stack.enchanted ? 1 : 0);
            buf.writeString(stack.customName == null ? "" : stack.customName.getString());
            buf.writeInt(color == null ? -1 : color.method_27716());
        }
    }, buf -> {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = buf.readInt(); i > 0; i--) {
            String item = buf.readString();
            class_1799 stack = new class_1799(item.isEmpty() ? null : class_1792.byName(item), buf.readInt());
            stack.enchanted = buf.readInt() == 1;
            String name = buf.readString();
            int rgb = buf.readInt();
            if (!name.isEmpty()) {
                stack.customName = class_2561.method_43470(name).method_10862(new class_2583(rgb < 0 ? null : new class_5251(rgb)));
            }
            stacks.add(stack);
        }
        return stacks;
    });

    private final class_1792 item;
    private final int count;
    public boolean enchanted;
    public class_2561 customName;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    /**
     * A plain flag here; the game also checks enchantments and the glint override.
     */
    public boolean method_7942() {
        return enchanted;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_2561 method_7964() {
        return customName != null ? customName : class_2561.method_43470(item.name);
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.enchanted = enchanted;
        copy.customName = customName;
        return copy;
    }
}
