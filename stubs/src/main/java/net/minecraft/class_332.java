// Stand-in: DrawContext; records what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /**
     * Each draw call appends a line here instead of rendering anything.
     */
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final class_1041 window = class_310.method_1551().method_22683();

    public int method_51421() {
        return window.method_4480() / 2;
    }

    public int method_51443() {
        return window.method_4507() / 2;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(String.format("centered \"%s\" %d %d %06X", text.getString(), centerX, y, color));
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text \"%s\" %d %d %08X", text, x, y, color));
        // Counts six units per character, where the real method returns the end position measured
        // by the text renderer.
        return x + text.length() * 6;
    }

    public void method_51427(class_1799 stack, int x, int y) {
        drawn.add(String.format("item \"%s\" %d %d", stack.method_7964().getString(), x, y));
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        drawn.add(String.format("count %d %d %d", stack.method_7947(), x, y));
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        drawn.add(String.format("tooltip \"%s\" %d %d", stack.method_7964().getString(), x, y));
    }
}
