/*
 * A client screen that edits a curio-worn clipboard through Create's ClipboardScreen and saves the
 * result itself on close. removed reads the parent's private pages, content and currentEntries by
 * reflection. It then drops entries with blank text and any pages left empty, records which page
 * was open, and marks the content as written. Finally it applies the result to the local curio
 * stack and, through ClipboardCuriosPacket, to the server.
 */
package melnolix.clipboard;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.equipment.clipboard.ClipboardBlockItem;
import com.simibubi.create.content.equipment.clipboard.ClipboardContent;
import com.simibubi.create.content.equipment.clipboard.ClipboardOverrides;
import com.simibubi.create.content.equipment.clipboard.ClipboardScreen;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

import top.theillusivec4.curios.api.CuriosApi;

@OnlyIn(Dist.CLIENT)
public class ClipboardCuriosScreen extends ClipboardScreen {
    public ClipboardCuriosScreen(int targetSlot, DataComponentMap components) {
        super(targetSlot, components, null);
    }

    /**
     * The parent's removed is not called, so all persisting of the edit happens here.
     */
    @Override
    public void removed() {
        try {
            // These names must match Create's private fields. If one is missing, getDeclaredField
            // throws and the outer catch skips the whole save.
            Field pagesField = ClipboardScreen.class.getDeclaredField("pages");
            Field contentField = ClipboardScreen.class.getDeclaredField("content");
            Field currentEntriesField = ClipboardScreen.class.getDeclaredField("currentEntries");
            pagesField.setAccessible(true);
            contentField.setAccessible(true);
            currentEntriesField.setAccessible(true);

            // The lists are changed in place, so the removals below also alter the screen's own
            // pages.
            List<List<?>> pages = (List<List<?>>) pagesField.get(this);
            ClipboardContent content = (ClipboardContent) contentField.get(this);
            // Kept as a reference so the open page can still be found by identity after removals.
            Object currentEntries = currentEntriesField.get(this);

            // Remove Empty Entries
            pages.forEach(list -> list.removeIf(ce -> {
                try {
                    Field textField = ce.getClass().getDeclaredField("text");
                    textField.setAccessible(true);
                    Component text = (Component) textField.get(ce);
                    return text.getString().isBlank();
                } catch (Exception e) {
                    // Entries are looked up by their own class's text field. Any entry that fails
                    // this lookup counts as non-blank.
                    return false; // If the text can't be read, keep the entry
                }
            }));
            // This runs after entry removal so that pages emptied by it are dropped too. For
            // example, pages [["a"," "],[" "]] become [["a"]].
            pages.removeIf(List::isEmpty);

            // Set Open Page
            for (int i = 0; i < pages.size(); i++) {
                // The match is by identity. If the open page was removed, no index matches and the
                // previously opened page already stored in the content is kept.
                if (pages.get(i) == currentEntries) {
                    content = content.setPreviouslyOpenedPage(i);
                }
            }
            // The raw cast bridges the List<List<?>> read through reflection to setPages.
            content = content.setPages((List) pages);
            // The type is set to WRITTEN even when every page was removed. That case is handled
            // below by sending null.
            content = content.setType(ClipboardOverrides.ClipboardType.WRITTEN);

            // Update local field
            contentField.set(this, content);

            // Final content check for networking
            ClipboardContent finalContent = pages.isEmpty() ? null : content;

            // Update curios slot
            Minecraft mc = Minecraft.getInstance();
            // Uses the same first-clipboard-curio lookup as the server handler, so the local stack
            // matches what the packet updates.
            CuriosApi.getCuriosInventory(mc.player).ifPresent(itemHandler -> {
                itemHandler.findFirstCurio(stack -> stack.getItem() instanceof ClipboardBlockItem)
                    .ifPresent(slotResult -> {
                        if (finalContent != null)
                            slotResult.stack().set(AllDataComponents.CLIPBOARD_CONTENT, finalContent);
                        else
                            slotResult.stack().remove(AllDataComponents.CLIPBOARD_CONTENT);
                    });
            });

            // Send packet to server
            PacketDistributor.sendToServer(new ClipboardCuriosPacket(finalContent));

        } catch (Exception e) {
            // A reflection or cast failure is only logged. In that case neither the local stack
            // nor the server is updated.
            e.printStackTrace();
        }
    }
}
