/*
 * Registers the client-to-server clipboard payload on both sides. Only on the client does it also
 * add the key mapping registration to the mod event bus and the key-press handler to the game
 * event bus.
 */
package melnolix.clipboard;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(ClipboardCurios.MODID)
public class ClipboardCurios {
    public static final String MODID = "clipboardcurios";

    public ClipboardCurios(IEventBus modEventBus) {
        modEventBus.addListener(this::registerPackets);

        // The keybind class uses client-only classes such as KeyMapping and Minecraft, so its
        // listeners are attached only when running on the client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(ClipboardCuriosKeybind::onRegisterKeyMappings);
            NeoForge.EVENT_BUS.addListener(ClipboardCuriosKeybind::onKeyInput);
        }
    }

    private void registerPackets(RegisterPayloadHandlersEvent event) {
        // Both sides register under version "1". The payload is registered for client-to-server
        // play only, and handling is delegated to the packet record.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
            ClipboardCuriosPacket.TYPE,
            ClipboardCuriosPacket.STREAM_CODEC,
            (payload, context) -> ClipboardCuriosPacket.handle(payload, context)
        );
    }
}
