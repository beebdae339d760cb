/*
 * Declares a listener with one void onEvent callback for each of many packet, value and entry
 * types in the program, and makes every listener Visitable too. These methods are abstract rather
 * than default, so each implementing class must supply every overload. Adding a method here breaks
 * each existing implementer until it adds that overload.
 */
package GalvaLix;

// One overload per element type; the argument's static type picks the callback.
public interface EventListener2 extends Visitable {
   /**
    * The overload is chosen at compile time, so an ItemPacket held in a variable of a broader type
    * reaches the overload for that broader type, if there is one, and not this one.
    */
   void onEvent(ItemPacket event);

   void onEvent(EntityPositionPacket event);

   void onEvent(AnimationPacket event);

   void onEvent(RenderState event);

   void onEvent(ResourcePacket event);

   void onEvent(ActionPacket event);

   void onEvent(WorldEventPacket event);

   void onEvent(SettingsPacket event);

   void onEvent(KeyedIntMap event);

   void onEvent(PacketRecord event);

   void onEvent(VectorData event);

   void onEvent(StreamedEntry event);

   void onEvent(BlockChangePacket event);

   void onEvent(ScoreboardPacket event);

   void onEvent(HealthPacket event);

   void onEvent(SoundPacket event);

   void onEvent(ParticlePacket event);

   void onEvent(ChunkSection event);

   void onEvent(StatePacket event);

   void onEvent(ByteValue2 event);

   void onEvent(EntryListHolder event);

   void onEvent(TextEntry event);

   void onEvent(WindowPropertyPacket event);

   void onEvent(SlotClickPacket event);

   void onEvent(RawPacket event);

   void onEvent(ReferenceNode event);

   void onEvent(CommandPacket event);

   void onEvent(PlayerUpdate event);

   void onEvent(BossBarPacket event);

   void onEvent(TitlePacket event);

   void onEvent(TextStyle event);

   void onEvent(KeepAlivePacket event);

   void onEvent(ChunkPacketFactory event);

   void onEvent(MultiPacketFactory event);

   void onEvent(LevelFlagPacket event);

   void onEvent(ChatPacket event);

   /**
    * This Uuid128 is fully qualified because it lives in another package; a GalvaLix type with the
    * same simple name would not match this overload.
    */
   void onEvent(app.core.main.GalvaLix.Uuid128 event);

   void onEvent(MoveEvent event);

   void onEvent(WindowPacket event);

   void onEvent(PlayerInfoPacket event);

   void onEvent(ExperiencePacket event);

   void onEvent(VisitableEnum event);

   void onEvent(SpawnPositionPacket event);

   void onEvent(AckPacket event);

   void onEvent(SerialSlot event);

   /**
    * This is also fully qualified, naming the client package's IntArrayPacket.
    */
   void onEvent(app.client.core.GalvaLix.IntArrayPacket event);

   void onEvent(MetaDataEntry event);

   void onEvent(ItemSlot3 event);

   void onEvent(PackedVelocity event);

   void onEvent(PairEntry event);

   void onEvent(PropertyPacket event);

   void onEvent(Vec3 event);

   void onEvent(ErrorWrapper event);

   void onEvent(SettingEntry2 event);

   void onEvent(MapPacket event);

   void onEvent(EntityUpdateEvent event);

   void onEvent(QuadBuffer event);

   void onEvent(PositionedPacket event);

   void onEvent(Position event);

   void onEvent(HsvSample event);

   void onEvent(UpdatePacket event);

   void onEvent(EntityEntry event);

   void onEvent(ProxyPacket event);

   void onEvent(FlaggedValue event);

   void onEvent(IntegerValue event);

   /**
    * If an argument's static type is assignable to several of these parameter types and none is
    * more specific, the call is ambiguous and fails to compile.
    */
   void onEvent(Packet event);

   void onEvent(ChunkDataPacket event);

   void onEvent(ScreenPacket event);

   void onEvent(SlotPair event);

   void onEvent(BoundedStringPair event);

   void onEvent(ValueHolder3 event);
}
