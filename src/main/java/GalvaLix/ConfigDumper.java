/*
 * Logs an ItemSource's flags and sprite, then every CallSiteResult entry in its per-facing lists
 * and its general list, with each entry's int-encoded frame data shown as four decoded groups.
 * convertConfig builds a new BasicItemSource from the same values, using copies of every entry
 * that each get a cloned frame array.
 */
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfigDumper
{
  public static void dumpConfig(ItemSource itent)
  {
    // A null source logs nothing.
    if (itent == null) return;
    Logger.log(StringDecryptor.decrypt("", -1394231743) + itent + StringDecryptor.decrypt("", -1166548326) + itent.canExtract() + StringDecryptor.decrypt("", -817776849) + itent.canInsert() + StringDecryptor.decrypt("", -1264329398) + itent.isLocked() + StringDecryptor.decrypt("", 473949139) + itent.getSprite());
    for (Facing dir : Facing.values()) {
      // Lists come raw; each element is cast to CallSiteResult when logged.
      List mods = itent.getItems(dir);
      logModuleList(dir.getName(), mods, StringDecryptor.decrypt("", -2092762432));
    }
    List mods = itent.getItems();
    logModuleList(StringDecryptor.decrypt("", -2084102990), mods, StringDecryptor.decrypt("", 847365777));
  }

  private static void logModuleList(String dirName, List modules, String prefix)
  {
    // Any element that is not a CallSiteResult throws ClassCastException here.
    for (CallSiteResult mod : (List<CallSiteResult>) modules)
      logModule(dirName, mod, prefix);
  }

  public static void logModule(String dirName, CallSiteResult mod, String prefix)
  {
    Logger.log(prefix + StringDecryptor.decrypt("", -1448198392) + mod.getClass().getName() + StringDecryptor.decrypt("", -1666167280) + dirName + StringDecryptor.decrypt("", -1316462341) + mod.getFacing() + StringDecryptor.decrypt("", 411707577) + mod.getFrameIndex() + StringDecryptor.decrypt("", -1146934860) + mod.getSprite());
    logFloats(mod.getFrames(), StringDecryptor.decrypt("", -1778345491) + prefix);
  }

  public static void logFloats(int[] floats, String prefix) {
    // Stride of each of the four groups: a length of 28 gives pv 7, so groups start at 0, 7, 14
    // and 21. Each group reads six ints, so pv must be at least 6; a length of 20 gives pv 5 and
    // the last group reads index 20, which throws ArrayIndexOutOfBoundsException.
    int pv = floats.length / 4;
    Logger.log(prefix + StringDecryptor.decrypt("", -2071357178) + floats.length + StringDecryptor.decrypt("", -1570462500) + pv);
    for (int i = 0; i < 4; i++) {
      int i0 = i * pv;
      float ox = Float.intBitsToFloat(floats[(i0 + 0)]);
      float oy = Float.intBitsToFloat(floats[(i0 + 1)]);
      float oz = Float.intBitsToFloat(floats[(i0 + 2)]);
      // The fourth int stays a raw int, while the other five are reinterpreted as float bits.
      int vl = floats[(i0 + 3)];
      float u = Float.intBitsToFloat(floats[(i0 + 4)]);
      float v = Float.intBitsToFloat(floats[(i0 + 5)]);
      Logger.log(prefix + i + StringDecryptor.decrypt("", -759868535) + ox + StringDecryptor.decrypt("", 637828312) + oy + StringDecryptor.decrypt("", -2085794859) + oz + StringDecryptor.decrypt("", 1440010290) + vl + StringDecryptor.decrypt("", 672183574) + u + StringDecryptor.decrypt("", 1766589726) + v);
    }
  }

  public static ItemSource convertConfig(ItemSource idsp) {
    List mains = copyModules(idsp.getItems());
    Facing[] values = Facing.values();
    List lds = new ArrayList();
    for (int i = 0; i < values.length; i++) {
      // One copied list per Facing, in values() order, so index i matches the ordinal of
      // values()[i].
      lds.add(copyModules(idsp.getItems(values[i])));
    }
    return new BasicItemSource(mains, lds, idsp.canExtract(), idsp.canInsert(), idsp.getSprite(), idsp.getBounds());
  }

  public static List copyModules(List modules) {
    List lmd = new ArrayList();
    for (Iterator localIterator = modules.iterator(); localIterator.hasNext(); ) { CallSiteResult cmd = (CallSiteResult)localIterator.next();
      lmd.add(copyModule(cmd));
    }
    return lmd;
  }

  public static CallSiteResult copyModule(CallSiteResult cmd) {
    // Cloning the int array gives the copy its own frame data, so changing it leaves the source
    // entry's array unchanged.
    return new CallSiteResult((int[])cmd.getFrames().clone(), cmd.getFrameIndex(), cmd.getFacing(), cmd.getSprite());
  }
}
