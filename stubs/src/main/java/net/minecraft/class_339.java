// Stand-in: ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    int x;
    int y;
    private class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    /**
     * Only records the label and position; nothing is drawn.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawn.add(String.format("button \"%s\" %d %d", message.getString(), x, y));
    }
}
