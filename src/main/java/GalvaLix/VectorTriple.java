/*
 * Groups position, rotation and scale vectors with value-based equality. DEFAULT has zero position
 * and rotation with unit scale.
 */
package GalvaLix;

import org.lwjgl.util.vector.Vector3f;

public class VectorTriple
{

   public static final VectorTriple DEFAULT;
   public final Vector3f position;
   public final Vector3f rotation;
   public final Vector3f scale;

   static 
   {
	   DEFAULT = new VectorTriple(new Vector3f(), new Vector3f(), new Vector3f(1.0F, 1.0F, 1.0F));
   }
   
   public VectorTriple(Vector3f vector3f, Vector3f vector3f1, Vector3f vector3f2)
   {
	   // Each argument is copied, so later changes to the caller's vectors don't alter this
	   // triple.
	   position = new Vector3f(vector3f);
       rotation = new Vector3f(vector3f1);
       scale = new Vector3f(vector3f2);
   }

   @Override
   public boolean equals(Object o) {
       if(this == o)
           return true;
       if(o == null || getClass() != o.getClass())
           return false;
       VectorTriple other = (VectorTriple)o;

	   if (!position.equals(other.position))
		   return false;
	   else if (!scale.equals(other.scale))
		   return false;
	   else
		   return rotation.equals(other.rotation);
   }

   @Override
   public int hashCode() {
       int result = position.hashCode();
       // Folds the three hashes in order with multiplier 31, over the same vectors equals
       // compares, so equal triples hash equally.
       result = 31 * result + rotation.hashCode();
       result = 31 * result + scale.hashCode();
       return result;
   }
}
