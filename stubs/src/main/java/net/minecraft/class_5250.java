// Stand-in: MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = new class_2583(null);

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Replaces the style with a color-only one, while the real method merges the formatting
        // into the current style.
        return method_10862(new class_2583(new class_5251(formatting.method_532())));
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_2583 method_10866() {
        return style;
    }

    public String getString() {
        return text;
    }
}
