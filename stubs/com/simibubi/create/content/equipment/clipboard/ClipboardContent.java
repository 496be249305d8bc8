// Create stand-in.
package com.simibubi.create.content.equipment.clipboard;

import java.util.List;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record ClipboardContent(ClipboardOverrides.ClipboardType type, List<List<ClipboardEntry>> pages, int previouslyOpenedPage) {
    public static final ClipboardContent EMPTY = new ClipboardContent(ClipboardOverrides.ClipboardType.EMPTY, List.of(), 0);
    public static final StreamCodec<RegistryFriendlyByteBuf, ClipboardContent> STREAM_CODEC = new StreamCodec<>() {};
    public ClipboardContent setPages(List<List<ClipboardEntry>> pages) { return new ClipboardContent(type, pages, previouslyOpenedPage); }
    public ClipboardContent setType(ClipboardOverrides.ClipboardType type) { return new ClipboardContent(type, pages, previouslyOpenedPage); }
    public ClipboardContent setPreviouslyOpenedPage(int previouslyOpenedPage) { return new ClipboardContent(type, pages, previouslyOpenedPage); }
}
