/*
 * Converts a registry of attribute containers to and from NBT lists and defines five double-valued
 * setting specs with defaults and bounds. Writing goes readAllEntries, then serializeNode, then
 * serializeEntity for each saved child. Reading goes readEntries, then writeNodeTag, then
 * deserializeEntity. Reading only updates containers already present in the registry and never
 * creates new ones.
 */
package app.client.base.GalvaLix;

import GalvaLix.*;
import GalvaLix.attribute.SettingValue;
import client.core.base.GalvaLix.DoubleSetting;

import GalvaLix.*;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PlayerState {
   private static final Logger LOGGER = LogManager.getLogger();
   /**
    * Each spec is a DoubleSetting of name, default, minimum and maximum. Here the default is 20.0
    * within 0.0 to 1024.0; only this spec, SECONDARY_SPEC's neighbour SPEED_SPEC and HEALTH_SPEC's
    * neighbours carry descriptions, and only PRIMARY_SPEC and SPEED_SPEC call setEnabled(true).
    */
   public static final SettingValue PRIMARY_SPEC = new DoubleSetting(null, StringDecoder.decrypt("", 96831469), 20.0D, 0.0D, 1024.0D).setDescription(StringDecoder.decrypt("", 392146449)).setEnabled(true);
   public static final SettingValue SECONDARY_SPEC = new DoubleSetting(null, StringDecoder.decrypt("", -1098246956), 32.0D, 0.0D, 2048.0D).setDescription(StringDecoder.decrypt("", 1766094426));
   public static final SettingValue HEALTH_SPEC = new DoubleSetting(null, StringDecoder.decrypt("", -1267988839), 0.0D, 0.0D, 1.0D).setDescription(StringDecoder.decrypt("", 1386150147));
   public static final SettingValue SPEED_SPEC = new DoubleSetting(null, StringDecoder.decrypt("", -901952167), 0.699999988079071D, 0.0D, 1024.0D).setDescription(StringDecoder.decrypt("", -1147526537)).setEnabled(true);
   public static final SettingValue JUMP_SPEC = new DoubleSetting(null, StringDecoder.decrypt("", 554096850), 2.0D, 0.0D, 2048.0D);

   /**
    * Produces one compound per registry value, in the iteration order of bundle.values(); an empty
    * registry yields an empty list.
    */
   public static NbtList readAllEntries(NodeRegistry bundle) {
      NbtList list = new NbtList();
      Iterator iterator = bundle.values().iterator();

      while(iterator.hasNext()) {
         AttributeContainer holding = (AttributeContainer)iterator.next();
         list.add(serializeNode(holding));
      }

      return list;
   }

   /**
    * Stores the setting's name and the container's base value, then the children only when there
    * are any.
    */
   private static NbtCompound serializeNode(AttributeContainer holding) {
      NbtCompound tag = new NbtCompound();
      SettingValue spec = holding.getSetting();
      tag.putString(StringDecoder.decrypt("", -1663402476), spec.getName());
      tag.putDouble(StringDecoder.decrypt("", -1680124881), holding.getBaseValue());
      Collection therapists = holding.getChildren();
      // With no children the child-list key is absent, so writeNodeTag's contains check skips
      // child loading for this entry.
      if (therapists == null || therapists.isEmpty()) {
         return tag;
      }

      NbtList linked = new NbtList();
      Iterator iterator = therapists.iterator();

      while(iterator.hasNext()) {
         AttributeModifier therapist = (AttributeModifier)iterator.next();
         // Unsaved children are dropped; if every child is unsaved, an empty list is still
         // written.
         if (therapist.isSaved()) {
            linked.add(serializeEntity(therapist));
         }
      }

      tag.put(StringDecoder.decrypt("", 2014897085), linked);
      return tag;
   }

   private static NbtCompound serializeEntity(AttributeModifier therapist) {
      NbtCompound tag = new NbtCompound();
      tag.putString(StringDecoder.decrypt("", -165403649), therapist.getName());
      tag.put(StringDecoder.decrypt("", 1721737217), therapist.getSpeed());
      tag.put(StringDecoder.decrypt("", -1152733888), therapist.getHealth());
      // The UUID is split into its two 64-bit halves because it is stored as two longs, which
      // deserializeEntity joins again.
      tag.putLong(StringDecoder.decrypt("", 815511737), therapist.getUUID().getMostSignificantBits());
      tag.putLong(StringDecoder.decrypt("", -113616347), therapist.getUUID().getLeastSignificantBits());
      return tag;
   }

   /**
    * Entries are applied in list order, so a later entry naming the same container overwrites the
    * base value set by an earlier one.
    */
   public static void readEntries(NodeRegistry bundle, NbtList list) {
      for (int i = 0; i < list.size(); ++i) {
         NbtCompound tag = list.getCompound(i);
         AttributeContainer node = bundle.get(tag.getString(StringDecoder.decrypt("", -1160088237)));
         if (node != null) {
            writeNodeTag(node, tag);
         } else {
            // An unknown name is logged and skipped rather than aborting, so the remaining entries
            // are still applied.
            LOGGER.warn((new StringBuilder((StringDecoder.decrypt("", 680635502)))).append(tag.getString(StringDecoder.decrypt("", -809032035))).append(StringDecoder.decrypt("", 287310115)).toString());
         }
      }

   }

   private static void writeNodeTag(AttributeContainer node, NbtCompound tag) {
      node.setSetting(tag.getDouble(StringDecoder.decrypt("", 1013124589)));
      // Type id 9 is the NBT list type and 10, passed to getList, is the compound type, so only a
      // list of compounds is read as children.
      if (tag.contains(StringDecoder.decrypt("", 1517223012), 9)) {
         NbtList therapists = tag.getList(StringDecoder.decrypt("", 370324327), 10);

         for(int i = 0; i < therapists.size(); ++i) {
            AttributeModifier therapist = deserializeEntity(therapists.getCompound(i));
            // A child that failed to deserialize comes back as null and is ignored; the following
            // children are still loaded.
            if (therapist != null) {
               // a stored child replaces any existing one with the same UUID
               AttributeModifier existing = node.getChild(therapist.getUUID());
               if (existing != null) {
                  node.removeChild(existing);
               }

               node.addChild(therapist);
            }
         }
      }

   }

   public static AttributeModifier deserializeEntity(NbtCompound tag) {
      UUID uuid = new UUID(tag.getLong(StringDecoder.decrypt("", -1414972365)), tag.getLong(StringDecoder.decrypt("", -259261802)));

      try {
         return new AttributeModifier(uuid, tag.getString(StringDecoder.decrypt("", 178162357)), tag.getDouble(StringDecoder.decrypt("", 1278158514)), tag.getFloat(StringDecoder.decrypt("", 965517726)));
      } catch (Exception e) {
         LOGGER.warn((new StringBuilder(StringDecoder.decrypt("", 32328227))).append(e.getMessage()).toString());
         return null;
      }
   }
}
