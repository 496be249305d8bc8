// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class InputEvent extends Event {
    /**
     * Carries no key, scan code or action, unlike NeoForge's.
     */
    public static class Key extends InputEvent {}
}
