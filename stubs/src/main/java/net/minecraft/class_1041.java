// Stand-in: Window, 854 by 480 at GUI scale 2.
package net.minecraft;

public class class_1041 {
    public int method_4480() {
        return 854;
    }

    public int method_4507() {
        return 480;
    }
}
