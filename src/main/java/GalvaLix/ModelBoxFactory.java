/*
 * Builds a full-cube item model from a single sprite. parseTemplate looks the sprite up by name in
 * the texture map and passes it to buildAllModels. buildAllModels asks createBoxModel for one face
 * per Facing, spanning 0 to 16 on every axis with the whole sprite as UVs. The general quad list
 * is left empty, and each face goes into its own per-facing list.
 */
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector3f;

public class ModelBoxFactory {
   public static ItemSource parseTemplate(String name, int index) {
      gui.GalvaLix.SpriteMap templates = Utils.getTextureMap();
      AnimatedSprite icon = templates.getSprite(name);
      return buildAllModels(icon, index);
   }

   public static ItemSource buildAllModels(AnimatedSprite icon, int index) {
      List generalQuads = new ArrayList();
      Facing[] facings = Facing.values();
      // Entries are added in Facing.values() order, so each list's position matches its facing's
      // ordinal.
      List cullQuads = new ArrayList(facings.length);

      for(int i = 0; i < facings.length; ++i) {
         Facing facing = facings[i];
         List faceList = new ArrayList();
         faceList.add(createBoxModel(facing, icon, index));
         cullQuads.add(faceList);
      }

      return new BasicItemSource(generalQuads, cullQuads, true, true, icon, Bounds.DEFAULT);
   }

   private static CallSiteResult createBoxModel(Facing facing, AnimatedSprite icon, int index) {
      Vector3f start = new Vector3f(0.0F, 0.0F, 0.0F);
      Vector3f end = new Vector3f(16.0F, 16.0F, 16.0F);
      // UVs from 0 to 16 on both axes map the entire sprite onto each face.
      float[] uvs = new float[]{0.0F, 0.0F, 16.0F, 16.0F};
      QuadRotation rotation = new QuadRotation(uvs, 0);
      ConfigData partFace = new ConfigData(facing, index, new StringBuilder(StringDecryptor.decrypt("", 2053774208)).append(facing.getName()).toString(), rotation);
      IntPoint direction = IntPoint.ORIGIN;
      BoxBuilder builder = new BoxBuilder();
      return builder.build(start, end, partFace, icon, facing, direction, null, false, true);
   }
}
