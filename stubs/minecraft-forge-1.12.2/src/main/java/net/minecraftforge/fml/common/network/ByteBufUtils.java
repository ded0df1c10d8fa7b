// Stand-in for Forge 14.23 (Minecraft 1.12.2): buffer helpers, written to run and test the mod here.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
    /**
     * No length check here, where Forge rejects strings too long for its short length prefix.
     */
    public static void writeUTF8String(ByteBuf to, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        int n = bytes.length;
        while ((n & -128) != 0) { to.writeByte(n & 127 | 128); n >>>= 7; }
        to.writeByte(n);
        to.writeBytes(bytes);
    }
    public static String readUTF8String(ByteBuf from) {
        int n = 0, shift = 0, b;
        do { b = from.readByte(); n |= (b & 127) << shift; shift += 7; } while ((b & 128) != 0);
        String s = from.toString(from.readerIndex(), n, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + n);
        return s;
    }
}
