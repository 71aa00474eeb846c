// Stand-in: Items.
package net.minecraft;

public class class_1802 {
    /**
     * Items here are bare named objects; in the game each is registered under an id.
     */
    public static final class_1792 field_8477 = new class_1792("Diamond"),
            field_8603 = new class_1792("Block of Diamond"),
            field_8787 = new class_1792("Diamond Ore"),
            field_29022 = new class_1792("Deepslate Diamond Ore"),
            field_22020 = new class_1792("Netherite Ingot"),
            field_22021 = new class_1792("Netherite Scrap"),
            field_22018 = new class_1792("Block of Netherite"),
            field_22027 = new class_1792("Netherite Helmet"),
            field_22028 = new class_1792("Netherite Chestplate"),
            field_22029 = new class_1792("Netherite Leggings"),
            field_22030 = new class_1792("Netherite Boots"),
            field_22022 = new class_1792("Netherite Sword"),
            field_22024 = new class_1792("Netherite Pickaxe"),
            field_8833 = new class_1792("Elytra"),
            field_8288 = new class_1792("Totem of Undying"),
            field_8367 = new class_1792("Enchanted Golden Apple"),
            field_8137 = new class_1792("Nether Star"),
            field_8840 = new class_1792("Dragon Egg"),
            field_8545 = new class_1792("Shulker Box");
}
