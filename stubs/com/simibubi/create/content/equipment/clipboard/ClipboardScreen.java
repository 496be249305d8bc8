// Create stand-in.
package com.simibubi.create.content.equipment.clipboard;

import com.simibubi.create.AllDataComponents;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentMap;

/**
 * Has no widgets or rendering, unlike Create's screen.
 */
public class ClipboardScreen extends Screen {
    private ClipboardContent content;
    private List<List<ClipboardEntry>> pages = new ArrayList<>();
    private List<ClipboardEntry> currentEntries;

    public ClipboardScreen(int targetSlot, DataComponentMap components, BlockPos pos) {
        content = components.get(AllDataComponents.CLIPBOARD_CONTENT);
        if (content == null)
            content = ClipboardContent.EMPTY;
        content.pages().forEach(page -> pages.add(new ArrayList<>(page)));
        if (pages.isEmpty())
            pages.add(new ArrayList<>());
        currentEntries = pages.get(Math.max(0, Math.min(content.previouslyOpenedPage(), pages.size() - 1)));
    }
}
