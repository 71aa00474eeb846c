// Stand-in: Util.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_156 {
    public static final List<String> OPENED = new ArrayList<>();

    public static class_158 method_668() {
        return class_158.LINUX;
    }

    public enum class_158 {
        LINUX;

        /**
         * Only records the URL; opens nothing.
         */
        public void method_670(String url) {
            OPENED.add(url);
        }
    }
}
