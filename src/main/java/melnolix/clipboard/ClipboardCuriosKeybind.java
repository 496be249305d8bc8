/*
 * Lets a player open the Create clipboard worn in a Curios slot with a key press. The mapping is
 * registered once. On each key event, the handler checks that no screen is open and the key is
 * held, then opens a ClipboardCuriosScreen built from the first matching curio's components.
 */
package melnolix.clipboard;

import com.simibubi.create.content.equipment.clipboard.ClipboardBlockItem;

import net.createmod.catnip.gui.ScreenOpener;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class ClipboardCuriosKeybind {

    /**
     * Registered through onRegisterKeyMappings. isDown then reports its held state inside
     * onKeyInput.
     */
    public static final KeyMapping OPEN_CLIPBOARD = new KeyMapping(
        "key.clipboardcurios.open_clipboard",
        -1, // Unbound by default
        "key.categories.clipboardcurios"
    );

    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_CLIPBOARD);
    }

    public static void onKeyInput(InputEvent.Key event) {

        // Only the first curio whose item is a ClipboardBlockItem is used. If the player has no
        // curios inventory or no such clipboard, nothing opens.
        Minecraft mc = Minecraft.getInstance();

        // If inside any gui, ignore this key press
        if (mc.screen != null)
            return;

        // Check shortcut key if inside world
        if (!OPEN_CLIPBOARD.isDown())
            return;

        // Open clipboard in game
        CuriosApi.getCuriosInventory(mc.player)
            .ifPresent(itemHandler -> itemHandler.findFirstCurio(stack -> stack.getItem() instanceof ClipboardBlockItem)
                .ifPresent(slotResult -> {
                    // The selected hotbar index becomes the screen's target slot. The screen is
                    // given the curio stack's components, so it starts from the worn clipboard's
                    // saved content.
                    ScreenOpener.open(new ClipboardCuriosScreen(
                        mc.player.getInventory().selected,
                        slotResult.stack().getComponents()
                    ));
                })
            );
    }
}
