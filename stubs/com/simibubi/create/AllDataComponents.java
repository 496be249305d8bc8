// Create stand-in.
package com.simibubi.create;

import com.simibubi.create.content.equipment.clipboard.ClipboardContent;
import net.minecraft.core.component.DataComponentType;

public class AllDataComponents {
    /**
     * Unregistered here, unlike Create.
     */
    public static final DataComponentType<ClipboardContent> CLIPBOARD_CONTENT = new DataComponentType<>() {};
}
