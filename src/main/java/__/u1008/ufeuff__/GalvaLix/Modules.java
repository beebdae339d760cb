/*
 * Defines four lookups (an entry mode, an int taken from a list, a string and a flag) and a set of
 * shared instances built once when the interface initializes. Six single entries each wrap a
 * string from StringDecryptor, and two sixteen-slot tables pair further strings with EntryValues
 * constants.
 */
package __.u1008.ufeuff__.GalvaLix;

import GalvaLix.*;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public interface Modules {
   EntryMode getTimedEntry();

   /**
    * The raw List parameter gives no compile-time check on element types.
    */
   int random(List entries);

   /**
    * Overloads the list variant by name only; parameter list and return type both differ.
    */
   String random();

   boolean Minecraft();

   /**
    * Interface fields are implicitly static and final, so this one empty map is shared by every
    * user; final fixes the reference, not its contents.
    */
   Map EMPTY_TEXT = Maps.newHashMap();
   /**
    * Each decrypt call runs during interface initialization; an exception there stops the
    * interface from initializing.
    */
   Modules PresenceListener = new ConstantEntry(StringDecryptor.decrypt("", 2032274205));
   Modules TimedEntry = new ConstantEntry(StringDecryptor.decrypt("", 1088572552));
   Modules ModuleRegistry2 = new ConstantEntry(StringDecryptor.decrypt("", 537828464));
   Modules Options = new ConstantEntry(StringDecryptor.decrypt("", 275630932));
   Modules MoveState = new ConstantEntry(StringDecryptor.decrypt("", -278129848));
   /**
    * Unlike the five entries above, this one is a HashEntry.
    */
   Modules Blocks4 = new HashEntry(StringDecryptor.decrypt("", -465058828));
   /**
    * Slot i pairs a decrypted string with the i-th EntryValues constant listed; the array stays
    * writable, so any code can replace an element.
    */
   Modules[] Settings = new Modules[]{new EntryBuilder2(StringDecryptor.decrypt("", -413913495), EntryValues.random), new EntryBuilder2(StringDecryptor.decrypt("", -187965435), EntryValues.Minecraft), new EntryBuilder2(StringDecryptor.decrypt("", 1132248348), EntryValues.TimedEntry), new EntryBuilder2(StringDecryptor.decrypt("", 2144490683), EntryValues.ModuleRegistry2), new EntryBuilder2(StringDecryptor.decrypt("", -2078425319), EntryValues.state), new EntryBuilder2(StringDecryptor.decrypt("", -57772456), EntryValues.MoveState), new EntryBuilder2(StringDecryptor.decrypt("", 727305439), EntryValues.Blocks4), new EntryBuilder2(StringDecryptor.decrypt("", 341830611), EntryValues.Settings), new EntryBuilder2(StringDecryptor.decrypt("", -1040883934), EntryValues.DefaultTexture), new EntryBuilder2(StringDecryptor.decrypt("", -762308056), EntryValues.Height), new EntryBuilder2(StringDecryptor.decrypt("", 1706281651), EntryValues.Width), new EntryBuilder2(StringDecryptor.decrypt("", 13832478), EntryValues.Depth), new EntryBuilder2(StringDecryptor.decrypt("", -1736611459), EntryValues.Scale), new EntryBuilder2(StringDecryptor.decrypt("", 1842090703), EntryValues.Offset), new EntryBuilder2(StringDecryptor.decrypt("", -121675970), EntryValues.Radius), new EntryBuilder2(StringDecryptor.decrypt("", 2079632173), EntryValues.Range)};
   /**
    * Lists the same sixteen EntryValues constants in the same order as Settings, so the tables
    * line up slot for slot.
    */
   Modules[] DefaultTexture = new Modules[]{new EntryBuilder2(StringDecryptor.decrypt("", 1523426370), EntryValues.random), new EntryBuilder2(StringDecryptor.decrypt("", -1081769266), EntryValues.Minecraft), new EntryBuilder2(StringDecryptor.decrypt("", -825867484), EntryValues.TimedEntry), new EntryBuilder2(StringDecryptor.decrypt("", -770461663), EntryValues.ModuleRegistry2), new EntryBuilder2(StringDecryptor.decrypt("", 1365443494), EntryValues.state), new EntryBuilder2(StringDecryptor.decrypt("", 1094161877), EntryValues.MoveState), new EntryBuilder2(StringDecryptor.decrypt("", -1021864422), EntryValues.Blocks4), new EntryBuilder2(StringDecryptor.decrypt("", 1743013294), EntryValues.Settings), new EntryBuilder2(StringDecryptor.decrypt("", 1237139108), EntryValues.DefaultTexture), new EntryBuilder2(StringDecryptor.decrypt("", -723340796), EntryValues.Height), new EntryBuilder2(StringDecryptor.decrypt("", -926181283), EntryValues.Width), new EntryBuilder2(StringDecryptor.decrypt("", -442978958), EntryValues.Depth), new EntryBuilder2(StringDecryptor.decrypt("", -1305479047), EntryValues.Scale), new EntryBuilder2(StringDecryptor.decrypt("", 1525715488), EntryValues.Offset), new EntryBuilder2(StringDecryptor.decrypt("", -1753372505), EntryValues.Radius), new EntryBuilder2(StringDecryptor.decrypt("", -979858729), EntryValues.Range)};
}
