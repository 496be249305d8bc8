// Create stand-in.
package com.simibubi.create.content.logistics;

import com.simibubi.create.content.trains.schedule.DestinationSuggestions;
import net.createmod.catnip.data.IntAttached;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;

public class AddressEditBoxHelper {
    /**
     * Ignores the screen, edit box and anchor arguments that Create's helper uses.
     */
    public static DestinationSuggestions createSuggestions(Screen screen, EditBox pInput, boolean anchorToBottom, String localAddress) {
        DestinationSuggestions suggestions = new DestinationSuggestions();
        if (localAddress != null)
            suggestions.viableStations.add(IntAttached.withZero(localAddress));
        return suggestions;
    }
}
