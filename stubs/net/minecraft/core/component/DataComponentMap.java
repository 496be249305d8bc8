// Minecraft stand-in.
package net.minecraft.core.component;

import java.util.HashMap;

/**
 * A mutable HashMap here; Minecraft's DataComponentMap is a read-only interface.
 */
public class DataComponentMap extends HashMap<DataComponentType<?>, Object> {
    public <T> T get(DataComponentType<? extends T> type) { return (T) super.get(type); }
}
