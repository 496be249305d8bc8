/*
 * Adds addresses written on the player's worn clipboard to Create's address edit-box suggestions.
 * After createSuggestions returns, it reaches into the returned DestinationSuggestions'
 * viableStations list by reflection and collects the existing values into a set. It then reads
 * every page of the first curio clipboard and appends each unchecked "#address" entry whose
 * trimmed address is not already listed.
 */
package melnolix.clipboard.mixin;

import com.simibubi.create.content.equipment.clipboard.ClipboardBlockItem;
import com.simibubi.create.content.equipment.clipboard.ClipboardEntry;
import com.simibubi.create.content.logistics.AddressEditBoxHelper;
import com.simibubi.create.content.trains.schedule.DestinationSuggestions;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.createmod.catnip.data.IntAttached;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;

@Mixin(AddressEditBoxHelper.class)
public class ClipboardCuriosAddress {

    /**
     * Injects at RETURN so the suggestion object is already built. remap is off because the target
     * is a mod class, not a Minecraft one.
     */
    @Inject(
        method = "createSuggestions",
        at = @At("RETURN"),
        cancellable = true,
        remap = false
    )
    private static void injectCurioClipboard(Screen screen, EditBox pInput, boolean anchorToBottom, String localAddress, CallbackInfoReturnable<DestinationSuggestions> cir) {
        Minecraft mc = Minecraft.getInstance();
        // With no player there is no curios inventory to read, so the original suggestions are
        // returned unchanged.
        if(mc.player == null)
            return;

        DestinationSuggestions suggestions = cir.getReturnValue();

        try {
            // The list is modified in place, so any additions appear in the same suggestions
            // object that the caller receives.
            Field optionsField = DestinationSuggestions.class.getDeclaredField("viableStations");
            optionsField.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<IntAttached<String>> options = (List<IntAttached<String>>) optionsField.get(suggestions);

            Set<String> alreadyAdded = new HashSet<>();
            // Seeded with the existing values so that a clipboard address exactly equal to one
            // already offered is skipped.
            options.forEach(o -> alreadyAdded.add(o.getValue()));

            CuriosApi.getCuriosInventory(mc.player).ifPresent(itemHandler -> {
                itemHandler.findFirstCurio(stack -> stack.getItem() instanceof ClipboardBlockItem)
                    .ifPresent(slotResult -> {
                        List<List<ClipboardEntry>> pages = ClipboardEntry.readAll(slotResult.stack());
                        pages.forEach(page -> page.forEach(entry -> {
                            String string = entry.text.getString();
                            if (entry.checked || !string.startsWith("#") || string.length() == 1)
                                return;

                            // For example, "# Depot A " yields " Depot A ", which is not blank and
                            // is trimmed below to "Depot A", while "#   " is dropped here as
                            // blank.
                            String address = string.substring(1);
                            if (address.isBlank())
                                return;

                            String trim = address.trim();

                            // add returns false for a repeat, so an address written on two pages
                            // is appended only once. The comparison uses the trimmed form.
                            if (!alreadyAdded.add(trim))
                                return;

                            // Clipboard addresses go after the original options, each created
                            // through IntAttached.withZero.
                            options.add(IntAttached.withZero(trim));
                        }));
                    });
            });
        } catch (Exception e) {
            // A missing field or a failed cast is only logged, and the suggestions stay as Create
            // built them.
            e.printStackTrace();
        }
    }
}
