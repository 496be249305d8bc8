// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.*;

public class ItemStack {
    private final Item item;
    private final DataComponentMap components = new DataComponentMap();
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public DataComponentMap getComponents() { return components; }
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T remove(DataComponentType<? extends T> type) { return (T) components.remove(type); }
}
