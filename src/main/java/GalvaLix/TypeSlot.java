/*
 * Component slot holding a class with a width and height; toString joins the class's simple name,
 * both dimensions and the inherited weight between decoded strings.
 */
package GalvaLix;

public class TypeSlot extends ComponentBase {
 public Class type;
 public int width;
 public int height;

 public TypeSlot( Class type, int id, int width, int height ) {
  super( id );
  this.type = type;
  this.width = width;
  this.height = height;
 }

 @Override
 public String toString() {
  return type.getSimpleName() + StringDecoder.decrypt( "",
   -1112960948 ) + width + StringDecoder.decrypt( "",
   1025087265 ) + height + StringDecoder.decrypt( "",
   -965606468 ) + super.weight;
 }
}
