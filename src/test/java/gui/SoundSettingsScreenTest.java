package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.AttenuationButton;
import GalvaLix.AttenuationModel;
import GalvaLix.Button;
import GalvaLix.GameClient2;
import GalvaLix.ModeListPanel;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The sound settings screen has one slider per sound category; clicking a slider sets that category's volume in the
// options, and the done button goes back to the screen it came from.
class SoundSettingsScreenTest {
    @TempDir
    Path dir;

    @Test
    void sliderSetsTheCategoryVolume() {
        GameClient2 mc = new GameClient2(dir.toFile());
        ModeListPanel screen = new ModeListPanel(null, mc.settings);
        mc.displayScreen(screen);
        // One slider per sound category, plus the done button.
        assertEquals(AttenuationModel.values().length + 1, screen.buttonList.size());
        Button master = screen.buttonList.get(0);
        int scale = mc.scaleFactor();
        // Pressing 4 in from the slider's left edge sets the volume to 0.
        mc.mouseEvent((master.x + 4) * scale, (master.y + 1) * scale, 0, true);
        assertEquals(0.0F, mc.settings.getValue(AttenuationModel.NONE));
        // The music slider is found by its id, which is the category's ordinal.
        Button music = screen.buttonList.stream().filter(b -> b instanceof AttenuationButton && b.id == AttenuationModel.MUSIC.ordinal()).findFirst().orElseThrow();
        // Pressing 4 in from the right edge sets the full volume, 1.
        mc.mouseEvent((music.x + music.width - 4) * scale, (music.y + 1) * scale, 0, true);
        assertEquals(1.0F, mc.settings.getValue(AttenuationModel.MUSIC));

        // Done is the last button. Its parent was null, so no screen is left open.
        Button done = screen.buttonList.get(screen.buttonList.size() - 1);
        mc.mouseEvent((done.x + 1) * scale, (done.y + 1) * scale, 0, true);
        assertEquals(null, mc.currentScreen);
    }
}
