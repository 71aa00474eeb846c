// Stand-in: Style.
package net.minecraft;

public final class class_2583 {
    private final class_5251 color;

    public class_2583(class_5251 color) {
        this.color = color;
    }

    public class_5251 method_10973() {
        return color;
    }
}
