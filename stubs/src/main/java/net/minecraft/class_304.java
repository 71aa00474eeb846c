// Stand-in: KeyBinding.
package net.minecraft;

public class class_304 {
    public final int code;
    private int presses;

    /**
     * The name and category are dropped here, while the real KeyBinding stores them.
     */
    public class_304(String translationKey, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public void press() {
        presses++;
    }
}
