// Stand-in: Formatting.
package net.minecraft;

public enum class_124 {
    field_1065(0xFFAA00);

    private final Integer color;

    class_124(int color) {
        this.color = color;
    }

    public Integer method_532() {
        return color;
    }
}
