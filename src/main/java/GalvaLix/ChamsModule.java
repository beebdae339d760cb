package GalvaLix;

class ChamsModule extends Button {

    private final boolean flipped;

    public ChamsModule(int cleanupSlot, int fontRenderer, int plainColourSlot, boolean flipped) {
        super(cleanupSlot, fontRenderer, plainColourSlot, 12, 19, StringDecoder.decode("", -2125195413));
        this.flipped = flipped;
    }

    @Override
    public void render(GameClient2 Client1, int mouseX, int mouseY) {
        if (ClassService) {
            Client1.getRenderer().process(TweakSetContainer.onExit());
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            boolean hovered = mouseX >= cleanupSlot && mouseY >= fontRenderer && mouseX < cleanupSlot + backupSlot2 && mouseY < fontRenderer + spareSlot;

            int xOff = 0;
            int yOff = 176;

            // shift the texture source by state and orientation
            if (!fullscreenHelper) {
                yOff += backupSlot2 * 2;
            }
            else {
                if (hovered) {
                    yOff += backupSlot2;
                }
            }

            if (!flipped) {
                xOff += spareSlot;
            }

            drawTexture(cleanupSlot, fontRenderer, yOff, xOff, backupSlot2, spareSlot);
        }
    }
}
