/*
 * Carries a resource entry as a header, a kind byte and, only for kinds 0 and 2, a payload and a
 * type name. readFrom reads the fields in exactly the order writeTo writes them, so the two must
 * change together.
 */
package GalvaLix;

public class ResourcePacket implements Packet{
   private String header;
   private String payload;
   
   private ResourceType type;
   private int kind;
   
   public ResourcePacket() {
      
   }
   
   /**
    * The type comes from the target's entry, so that entry must be non-null here.
    */
   public ResourcePacket(EntityTarget target, int kind) {
      header = target.getHeader();
      payload = target.getPayload();
      type = target.getEntry().getType();
      this.kind = kind;
   }
   
   @Override
   public void readFrom(PacketBuffer buff) {
      header = buff.readString(16);
      kind = buff.readByte();
      // For any other kind, only the header and kind are on the wire, so payload and type keep
      // their previous values, which are null on a new instance.
      if(kind == 0 || kind == 2) {
         payload = buff.readString(32);
         type = ResourceType.fromName(buff.readString(16));
      }
   }

   @Override
   public void writeTo(PacketBuffer buff) {
      buff.writeString(header);
      buff.writeByte(kind);
      if(kind == 0 || kind == 2) {
         buff.writeString(payload);
         // With kind 0 or 2, type must be non-null or this throws.
         buff.writeString(type.getName());
      }
   }

   public void accept(ResourcePacketVisitor visitor) {
      visitor.onEvent(this);
   }

   public String getHeader() {
      return header;
   }

   public String getPayload() {
      return payload;
   }

   public int getKind() {
      return kind;
   }

   public ResourceType getType() {
      return type;
   }

   @Override
   public void accept(PacketVisitor visitor) {
      // Throws ClassCastException unless the visitor also implements ResourcePacketVisitor.
      accept((ResourcePacketVisitor) visitor);
   }

}
