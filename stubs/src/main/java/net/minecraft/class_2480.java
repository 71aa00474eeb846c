// Stand-in: ShulkerBoxBlock.
package net.minecraft;

public class class_2480 extends class_2248 {
}
