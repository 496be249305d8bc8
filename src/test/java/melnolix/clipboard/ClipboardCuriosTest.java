/*
 * Checks the worn-clipboard feature through the Game harness. The key is registered only on the
 * client, and it opens the worn clipboard only when no other screen is open. Closing writes the
 * cleaned pages to both the client copy and the server copy, and unchecked addresses on the
 * clipboard feed the suggestions.
 */
package melnolix.clipboard;

import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class ClipboardCuriosTest {
    /**
     * Shared client singleton; tests set its screen and player fields directly to stage each case.
     */
    Minecraft mc = Minecraft.getInstance();

    @Test
    void startRegistersKeyOnlyOnClient() {
        assertEquals(List.of(), Game.start(Dist.DEDICATED_SERVER));
        assertEquals(List.of(ClipboardCuriosKeybind.OPEN_CLIPBOARD), Game.start(Dist.CLIENT));
    }

    @Test
    void keyOpensWornClipboardOnlyInWorld() {
        Game.start(Dist.CLIENT);
        Screen other = mc.screen = new Screen();
        assertSame(other, Game.pressKey());
        mc.screen = null;
        assertInstanceOf(ClipboardCuriosScreen.class, Game.pressKey());
        mc.screen = null;
        // A new player has no Curios inventory entry yet, so it wears no clipboard and no screen
        // opens.
        mc.player = new LocalPlayer();
        assertNull(Game.pressKey());
    }

    @Test
    void closingSavesCleanedClipboardOnBothSides() {
        // Splitting on "/" gives pages [" "], [" ", " "] and ["#A", "", "#B" checked]. Blank lines
        // and blank pages are dropped, the open page becomes 0, and both copies end up WRITTEN
        // with one page.
        Game.start(Dist.CLIENT, " ", " / ", "#A//!#B");
        Game.pressKey();
        assertEquals(List.of("WRITTEN 0 [[#A, #B]]", "WRITTEN 0 [[#A, #B]]"), Game.close());
        // An empty page splits to one blank line, so every line is blank and the component set by
        // start is gone after closing.
        Game.start(Dist.CLIENT, " ", "");
        Game.pressKey();
        assertEquals(List.of("none", "none"), Game.close());
    }

    @Test
    void suggestsUncheckedAddressesTrimmedOnce() throws Exception {
        // The result is [Home, Depot]: the helper adds Home first and "# Depot " trims to Depot.
        // #Home and #Depot repeat values already present. Checked #Mine, the blank "#" and "#  ",
        // and "note" without # are left out.
        Game.start(Dist.CLIENT, "# Depot /#Home", "#Depot/!#Mine/#/#  /note");
        assertEquals(List.of("Home", "Depot"), Game.suggest("Home"));
    }
}
