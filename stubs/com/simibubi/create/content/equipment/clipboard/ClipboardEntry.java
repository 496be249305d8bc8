// Create stand-in.
package com.simibubi.create.content.equipment.clipboard;

import com.simibubi.create.AllDataComponents;
import java.util.*;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

public class ClipboardEntry {
    public boolean checked;
    public MutableComponent text;

    public ClipboardEntry(boolean checked, MutableComponent text) {
        this.checked = checked;
        this.text = text;
    }

    public static List<List<ClipboardEntry>> readAll(ItemStack stack) {
        ClipboardContent content = stack.getComponents().get(AllDataComponents.CLIPBOARD_CONTENT);
        return content == null ? new ArrayList<>() : new ArrayList<>(content.pages().stream().map(ArrayList::new).toList());
    }
}
