// Create stand-in.
package com.simibubi.create.content.equipment.clipboard;

import net.minecraft.world.item.Item;

public class ClipboardBlockItem extends Item {}
