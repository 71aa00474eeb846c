// Stand-in: Fabric's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return PayloadTypeRegistry.Types.C2S.receivers.putIfAbsent(type, handler) == null;
    }

    /**
     * The player argument is ignored, and the client receiver runs at once.
     */
    public static void send(class_3222 player, class_8710 payload) {
        PayloadTypeRegistry.Types.S2C.<ClientPlayNetworking.PlayPayloadHandler<class_8710>>send(payload,
                (receiver, received) -> receiver.receive(received, class_310::method_1551));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_3222 player();
    }
}
