// Stand-in for the game's client handler of the play state, set once the login has succeeded.
package GalvaLix;

import client.core.gui.GalvaLix.GuiContext;
import com.mojang.authlib.GameProfile;

/**
 * Handlers left empty here drop their packets, where the game's play handler acts on each; only
 * statistics and resource-pack offers do anything.
 */
public class ServerLoginListener extends GameContext implements ResourcePacketVisitor {
    private final GameProfile profile;

    /**
     * previous is dropped, unlike the game's handler, which keeps the screen to return to.
     */
    public ServerLoginListener(GameClient2 client, BaseScreen2 previous, PacketHandler connection, GameProfile profile) {
        super(client, connection);
        this.profile = profile;
    }

    public GameProfile getProfile() {
        return profile;
    }

    @Override
    public void accept(AbstractPair reason) {
    }

    @Override
    public void onEvent(Packet packet) {
    }

    @Override
    public void visit(Packet packet) {
    }

    @Override
    public void accept(Packet packet) {
    }

    @Override
    public void onEvent(ItemPacket packet) {
    }

    @Override
    public void onEvent(EntityPositionPacket packet) {
    }

    @Override
    public void onEvent(AnimationPacket packet) {
    }

    @Override
    public void onEvent(RenderState packet) {
    }

    @Override
    public void onEvent(ResourcePacket packet) {
    }

    @Override
    public void onEvent(ActionPacket packet) {
    }

    @Override
    public void onEvent(WorldEventPacket packet) {
    }

    @Override
    public void onEvent(SettingsPacket packet) {
    }

    @Override
    public void onEvent(KeyedIntMap packet) {
        // the server's counts become the local player's
        for (Object entry : packet.getEntries().entrySet()) {
            java.util.Map.Entry<Key, Integer> count = (java.util.Map.Entry<Key, Integer>) entry;
            Minecraft.thePlayer.statWriter.addToCounter(Minecraft.thePlayer, count.getKey(), count.getValue());
        }
    }

    @Override
    public void onEvent(PacketRecord packet) {
    }

    @Override
    public void onEvent(VectorData packet) {
    }

    @Override
    public void onEvent(StreamedEntry packet) {
    }

    @Override
    public void onEvent(BlockChangePacket packet) {
    }

    @Override
    public void onEvent(ScoreboardPacket packet) {
    }

    @Override
    public void onEvent(HealthPacket packet) {
    }

    @Override
    public void onEvent(SoundPacket packet) {
    }

    @Override
    public void onEvent(ParticlePacket packet) {
    }

    @Override
    public void onEvent(ChunkSection packet) {
    }

    @Override
    public void onEvent(StatePacket packet) {
    }

    @Override
    public void onEvent(ByteValue2 packet) {
    }

    @Override
    public void onEvent(EntryListHolder packet) {
    }

    @Override
    public void onEvent(TextEntry packet) {
    }

    @Override
    public void onEvent(WindowPropertyPacket packet) {
    }

    @Override
    public void onEvent(SlotClickPacket packet) {
    }

    @Override
    public void onEvent(RawPacket packet) {
    }

    @Override
    public void onEvent(ReferenceNode packet) {
    }

    @Override
    public void onEvent(CommandPacket packet) {
    }

    @Override
    public void onEvent(PlayerUpdate packet) {
    }

    @Override
    public void onEvent(BossBarPacket packet) {
    }

    @Override
    public void onEvent(TitlePacket packet) {
    }

    @Override
    public void onEvent(TextStyle packet) {
    }

    @Override
    public void onEvent(KeepAlivePacket packet) {
    }

    @Override
    public void onEvent(ChunkPacketFactory packet) {
    }

    @Override
    public void onEvent(MultiPacketFactory packet) {
    }

    @Override
    public void onEvent(LevelFlagPacket packet) {
    }

    @Override
    public void onEvent(ChatPacket packet) {
    }

    @Override
    public void onEvent(app.core.main.GalvaLix.Uuid128 packet) {
    }

    @Override
    public void onEvent(MoveEvent packet) {
    }

    @Override
    public void onEvent(WindowPacket packet) {
    }

    @Override
    public void onEvent(PlayerInfoPacket packet) {
    }

    @Override
    public void onEvent(ExperiencePacket packet) {
    }

    @Override
    public void onEvent(VisitableEnum packet) {
    }

    @Override
    public void onEvent(SpawnPositionPacket packet) {
    }

    @Override
    public void onEvent(AckPacket packet) {
    }

    @Override
    public void onEvent(SerialSlot packet) {
    }

    @Override
    public void onEvent(app.client.core.GalvaLix.IntArrayPacket packet) {
    }

    @Override
    public void onEvent(MetaDataEntry packet) {
    }

    @Override
    public void onEvent(ItemSlot3 packet) {
    }

    @Override
    public void onEvent(PackedVelocity packet) {
    }

    @Override
    public void onEvent(PairEntry packet) {
    }

    @Override
    public void onEvent(PropertyPacket packet) {
    }

    @Override
    public void onEvent(Vec3 packet) {
    }

    @Override
    public void onEvent(ErrorWrapper packet) {
    }

    @Override
    public void onEvent(SettingEntry2 packet) {
    }

    @Override
    public void onEvent(MapPacket packet) {
    }

    @Override
    public void onEvent(EntityUpdateEvent packet) {
    }

    @Override
    public void onEvent(QuadBuffer packet) {
    }

    @Override
    public void onEvent(PositionedPacket packet) {
    }

    @Override
    public void onEvent(Position packet) {
    }

    @Override
    public void onEvent(HsvSample packet) {
    }

    @Override
    public void onEvent(UpdatePacket packet) {
    }

    @Override
    public void onEvent(EntityEntry packet) {
    }

    @Override
    public void onEvent(ProxyPacket packet) {
    }

    @Override
    public void onEvent(FlaggedValue packet) {
    }

    @Override
    public void onEvent(IntegerValue packet) {
    }

    @Override
    public void onEvent(ChunkDataPacket packet) {
    }

    @Override
    public void onEvent(ScreenPacket packet) {
    }

    @Override
    public void onEvent(SlotPair packet) {
    }

    @Override
    public void onEvent(BoundedStringPair packet) {
        // a server offers its resource pack: the server's entry takes or refuses it, or else the player is asked
        GuiContext entry = client.currentServerData;
        if (entry != null && entry.getMode() != ButtonMode.PRESS) {
            new PageLoader(new ConfigLoadTask(this, packet.getKey(), packet.getText()), packet.getKey(), packet.getText()).answer(entry.getMode() == ButtonMode.TOGGLE);
        } else {
            client.process(new ConfigLoadTask(this, packet.getKey(), packet.getText()));
        }
    }

    @Override
    public void onEvent(ValueHolder3 packet) {
    }
}
