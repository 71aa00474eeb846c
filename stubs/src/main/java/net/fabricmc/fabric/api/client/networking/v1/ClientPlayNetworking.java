// Stand-in: Fabric's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import host.Host;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return PayloadTypeRegistry.Types.S2C.receivers.putIfAbsent(type, handler) == null;
    }

    /**
     * Delivers at once through the codec to the server receiver, not over a connection.
     */
    public static void send(class_8710 payload) {
        PayloadTypeRegistry.Types.C2S.<ServerPlayNetworking.PlayPayloadHandler<class_8710>>send(payload,
                (receiver, received) -> receiver.receive(received, () -> Host.serverPlayer));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
