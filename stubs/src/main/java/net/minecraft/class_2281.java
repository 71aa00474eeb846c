// Stand-in: ChestBlock.
package net.minecraft;

/**
 * Only facing and chest type are set here; the real ChestBlock default state also sets waterlogged
 * to false.
 */
public class class_2281 extends class_2248 {
    public static final class_2754<class_2745> field_10770 = new class_2754<>();

    public class_2281(String name) {
        super(name, 27);
        defaultState = defaultState.method_11657(class_2383.field_11177, class_2350.field_11043)
                .method_11657(field_10770, class_2745.field_12569);
    }
}
