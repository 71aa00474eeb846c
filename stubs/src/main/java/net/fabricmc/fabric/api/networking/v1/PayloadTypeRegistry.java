// Stand-in: Fabric's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_9129> playC2S() {
        return Types.C2S;
    }

    static PayloadTypeRegistry<class_9129> playS2C() {
        return Types.S2C;
    }

    final class Types implements PayloadTypeRegistry<class_9129> {
        public static final Types C2S = new Types();
        public static final Types S2C = new Types();
        public final List<class_8710> delivered = new ArrayList<>();
        public final Map<Object, Object> receivers = new HashMap<>();
        private final Map<Object, class_9139> codecs = new HashMap<>();

        /**
         * A repeated id silently replaces its codec here, whereas Fabric throws.
         */
        public class_8710.class_9155 register(class_8710.class_9154 id, class_9139 codec) {
            codecs.put(id, codec);
            return new class_8710.class_9155(id, codec);
        }

        /**
         * Round-trips the payload through its codec in memory and calls any receiver
         * synchronously. Unregistered types throw; unhandled ones are only recorded.
         */
        public <H> void send(class_8710 payload, BiConsumer<H, class_8710> receive) {
            class_9139 codec = codecs.get(payload.method_56479());
            if (codec == null) {
                throw new IllegalArgumentException(payload.method_56479().id() + " is not registered");
            }
            class_9129 buf = new class_9129();
            codec.encode(buf, payload);
            buf.flip();
            class_8710 received = (class_8710) codec.decode(buf);
            delivered.add(received);
            if (receivers.containsKey(received.method_56479())) {
                receive.accept((H) receivers.get(received.method_56479()), received);
            }
        }
    }
}
