// Stand-in: MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class class_4587 {
    private final Deque<Float> scales = new ArrayDeque<>(List.of(1.0F));

    public void method_22903() {
        scales.push(scales.peek());
    }

    /**
     * Only x changes the kept scale; y and z are ignored.
     */
    public void method_22905(float x, float y, float z) {
        scales.push(scales.pop() * x);
    }

    public void method_22909() {
        scales.pop();
    }
}
