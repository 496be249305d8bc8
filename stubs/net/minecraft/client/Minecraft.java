// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Skips the init that Minecraft runs on the new screen.
     */
    public void setScreen(Screen screen) {
        if (this.screen != null)
            this.screen.removed();
        this.screen = screen;
    }
}
