// Create stand-in.
package com.simibubi.create.content.trains.schedule;

import java.util.*;
import net.createmod.catnip.data.IntAttached;

public class DestinationSuggestions {
    public final List<IntAttached<String>> viableStations = new ArrayList<>();
}
