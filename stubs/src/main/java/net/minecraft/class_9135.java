// Stand-in: PacketCodecs.
package net.minecraft;

public interface class_9135 {
    class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::writeString, class_9129::readString);
}
