// Stand-in: Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("Air", 0),
            field_10034 = new class_2281("Chest"),
            field_10380 = new class_2281("Trapped Chest"),
            field_16328 = new class_2248("Barrel", 27),
            field_10312 = new class_2248("Hopper", 5),
            field_10200 = new class_2248("Dispenser", 9),
            field_10228 = new class_2248("Dropper", 9),
            field_10181 = new class_2248("Furnace", 3),
            field_16333 = new class_2248("Blast Furnace", 3),
            field_16334 = new class_2248("Smoker", 3);
}
