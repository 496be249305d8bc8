/*
 * Carries edited clipboard content from client to server and applies it to the sender's worn
 * clipboard. The single record field is encoded with Create's ClipboardContent codec. handle
 * queues its work through enqueueWork, finds the first curio holding a ClipboardBlockItem, and
 * either sets or removes that stack's CLIPBOARD_CONTENT component. ClipboardCuriosScreen sends
 * null when editing left no pages.
 */
package melnolix.clipboard;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.equipment.clipboard.ClipboardBlockItem;
import com.simibubi.create.content.equipment.clipboard.ClipboardContent;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import top.theillusivec4.curios.api.CuriosApi;

public record ClipboardCuriosPacket(ClipboardContent content) implements CustomPacketPayload {
    /**
     * This id names the payload type that both sides register in ClipboardCurios.
     */
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(ClipboardCurios.MODID, "sync_clipboard");
    public static final CustomPacketPayload.Type<ClipboardCuriosPacket> TYPE = new CustomPacketPayload.Type<>(ID);
    /**
     * composite reads and writes only the content field and rebuilds the record through its
     * canonical constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ClipboardCuriosPacket> STREAM_CODEC =
        StreamCodec.composite(ClipboardContent.STREAM_CODEC, ClipboardCuriosPacket::content, ClipboardCuriosPacket::new);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }


    public static void handle(ClipboardCuriosPacket packet, IPayloadContext context) {

        // enqueueWork defers the inventory change to the game's main thread rather than running it
        // inside the network callback.
        context.enqueueWork(() -> {
            // context.player() is the sending player. If they have no curios inventory or no
            // clipboard curio, the packet changes nothing.
            CuriosApi.getCuriosInventory(context.player()).ifPresent(itemHandler -> {
                itemHandler.findFirstCurio(stack -> stack.getItem() instanceof ClipboardBlockItem)
                    .ifPresent(slotResult -> {
                        // Null content removes the component from the stack; otherwise the
                        // received content replaces whatever the stack held.
                        if (packet.content() != null)
                            slotResult.stack().set(AllDataComponents.CLIPBOARD_CONTENT, packet.content());
                        else
                            slotResult.stack().remove(AllDataComponents.CLIPBOARD_CONTENT);
                    });
            });
        });
    }

}
