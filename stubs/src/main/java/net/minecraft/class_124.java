// Stand-in: Formatting.
package net.minecraft;

public enum class_124 {
    field_1065;

    public Integer method_532() {
        return 0xFFAA00;
    }
}
