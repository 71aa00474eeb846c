// Stand-in: ClientWorld; the host shares it with the server.
package net.minecraft;

public class class_638 extends class_1937 {
}
