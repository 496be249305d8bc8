// Curios stand-in.
package top.theillusivec4.curios.api;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    /**
     * Always present for any entity; Curios gives empty without a curios inventory.
     */
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
        return Optional.of(INVENTORIES.computeIfAbsent(livingEntity, entity -> new ICuriosItemHandler() {
            private final Map<String, ItemStack> slots = new LinkedHashMap<>();

            public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) { return slots.values().stream().filter(filter).findFirst().map(SlotResult::new); }

            public void setEquippedCurio(String identifier, int index, ItemStack stack) { slots.put(identifier + "/" + index, stack); }
        }));
    }
}
