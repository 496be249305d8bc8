// Does the game's part here.
package example;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.equipment.clipboard.*;
import com.simibubi.create.content.logistics.AddressEditBoxHelper;
import java.util.List;
import java.util.stream.Stream;
import melnolix.clipboard.*;
import melnolix.clipboard.mixin.ClipboardCuriosAddress;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import top.theillusivec4.curios.api.CuriosApi;

public class Game {
    public static void main(String[] args) throws Exception {
        start(Dist.CLIENT, args);
        System.out.println("suggested: " + suggest("Home"));
        System.out.println("opened: " + pressKey().getClass().getSimpleName());
        System.out.println("saved on client, server: " + close());
    }

    public static List<KeyMapping> start(Dist dist, String... pages) {
        FMLEnvironment.dist = dist;
        var modBus = BusBuilder.builder().build();
        new ClipboardCurios(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        var entries = Stream.of(pages).map(page -> Stream.of(page.split("/")).map(line -> new ClipboardEntry(line.startsWith("!"), new MutableComponent(line.replaceFirst("^!", "")))).toList()).toList();
        for (var player : List.of(Minecraft.getInstance().player = new LocalPlayer(), PacketDistributor.serverPlayer = new ServerPlayer())) {
            var clipboard = new ItemStack(new ClipboardBlockItem());
            clipboard.set(AllDataComponents.CLIPBOARD_CONTENT, ClipboardContent.EMPTY.setPages(entries).setPreviouslyOpenedPage(entries.size() - 1));
            CuriosApi.getCuriosInventory(player).get().setEquippedCurio("belt", 0, clipboard);
        }
        return modBus.post(new RegisterKeyMappingsEvent()).keyMappings;
    }

    public static List<String> suggest(String localAddress) throws Exception {
        var suggestions = AddressEditBoxHelper.createSuggestions(null, null, false, localAddress);
        var injector = ClipboardCuriosAddress.class.getDeclaredMethod("injectCurioClipboard", Screen.class, EditBox.class, boolean.class, String.class, CallbackInfoReturnable.class);
        injector.setAccessible(true);
        injector.invoke(null, null, null, false, localAddress, new CallbackInfoReturnable<>("createSuggestions", true, suggestions));
        return suggestions.viableStations.stream().map(address -> address.getValue()).toList();
    }

    public static Screen pressKey() {
        ClipboardCuriosKeybind.OPEN_CLIPBOARD.setDown(true);
        NeoForge.EVENT_BUS.post(new InputEvent.Key());
        return Minecraft.getInstance().screen;
    }

    public static List<String> close() {
        Minecraft.getInstance().setScreen(null);
        return Stream.of(Minecraft.getInstance().player, PacketDistributor.serverPlayer).map(player -> {
            var content = CuriosApi.getCuriosInventory(player).get().findFirstCurio(stack -> true).get().stack().getComponents().get(AllDataComponents.CLIPBOARD_CONTENT);
            return content == null ? "none" : content.type() + " " + content.previouslyOpenedPage() + " "
                + content.pages().stream().map(page -> page.stream().map(entry -> entry.text.getString()).toList()).toList();
        }).toList();
    }
}
