/*
 * Runs as a task that fetches a profile's textures through the session service held by an
 * AuthStatus, retries for the client's own profile, then passes the texture map and callback to a
 * TextureTask through GameClient2.getMaxPriority().process.
 */
package GalvaLix;

import app.core.main.GalvaLix.TextureCallback;
import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.InsecureTextureException;

import java.util.Map;

class TextureLoader2 implements Runnable {
   final AuthStatus authStatus;
   private final com.mojang.authlib.GameProfile gameProfile;
   private final boolean requireSecure;
   private final TextureCallback textureCallback;

   TextureLoader2(AuthStatus snowlyEffect, com.mojang.authlib.GameProfile _gameProfile, boolean _requireSecure, TextureCallback _textureCallback) {
      this.authStatus = snowlyEffect;
      this.gameProfile = _gameProfile;
      this.requireSecure = _requireSecure;
      this.textureCallback = _textureCallback;
   }

   @Override
   public void run() {
      Map textures = Maps.newHashMap();

      try {
         // With requireSecure true, getTextures can throw InsecureTextureException, and the map is
         // then left unfilled.
         textures.putAll(AuthStatus.getSessionService(this.authStatus).getTextures(this.gameProfile, this.requireSecure));
      } catch (InsecureTextureException e) {
         // A rejected signature leaves the map empty, so the own-profile fallback below can still
         // fill it.
         ;
      }

      // Own profile without textures: copy the session's properties and retry without the secure check
      if (textures.isEmpty() && this.gameProfile.getId().equals(GameClient2.getMaxPriority().enabled().getLimit().getId())) {
         // Clearing before putAll keeps the profile's old properties from mixing with the copied
         // ones.
         this.gameProfile.getProperties().clear();
         this.gameProfile.getProperties().putAll(GameClient2.getMaxPriority().getProperties());
         textures.putAll(AuthStatus.getSessionService(this.authStatus).getTextures(this.gameProfile, false));
      }

      // The map is passed on even when still empty.
      GameClient2.getMaxPriority().process(new TextureTask(this, textures, this.textureCallback));
   }

   static AuthStatus getAuthStatus(TextureLoader2 loader) {
      return loader.authStatus;
   }
}
