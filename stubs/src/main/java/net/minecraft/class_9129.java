// Stand-in: RegistryByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);

    public void writeInt(int value) {
        bytes.putInt(value);
    }

    public int readInt() {
        return bytes.getInt();
    }

    /**
     * The length prefix is a four-byte int, where the real buffer writes a VarInt.
     */
    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeInt(utf8.length);
        bytes.put(utf8);
    }

    public String readString() {
        byte[] utf8 = new byte[readInt()];
        bytes.get(utf8);
        return new String(utf8, StandardCharsets.UTF_8);
    }

    public void flip() {
        bytes.flip();
    }
}
