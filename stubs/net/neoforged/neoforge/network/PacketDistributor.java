// NeoForge stand-in.
package net.neoforged.neoforge.network;

import java.util.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PacketDistributor {
    public static final Map<Object, IPayloadHandler<?>> SERVER_HANDLERS = new HashMap<>();
    public static ServerPlayer serverPlayer;

    /**
     * Runs the server handler at once, sending nothing over the network.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        ((IPayloadHandler<CustomPacketPayload>) SERVER_HANDLERS.get(payload.type())).handle(payload, () -> serverPlayer);
    }
}
