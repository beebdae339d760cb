/*
 * Derives an identifier string from four system properties, each mapped piece appended to a
 * prefix.
 */
package app.core.client.GalvaLix;

import GalvaLix.*;

import java.util.ArrayList;

public class ClientInfo
{
  public static String fetch(String key)
  {
    // The key is ignored, so every call returns the same computed identifier.
    return getSystemId();
  }

  // Builds an identifier from a few system properties, one mapped piece at a time
  public static String getSystemId()
  {
    String str = StringDecryptor.decrypt("", -1434140237);
    try
    {
      // A missing property joins the string as the text "null".
      for (String part : (ArrayList<String>) KeyUtil.splitChars(System.getProperty(StringDecryptor.decrypt("", -725002035)) + System.getProperty(StringDecryptor.decrypt("", -1158706296)) + System.getProperty(StringDecryptor.decrypt("", 685076850)) + System.getProperty(StringDecryptor.decrypt("", -1838381606))))
      {
        str = str + KeyUtil.indexOfKey(part);
      }
      return str;
    }
    catch (Exception e)
    {
      // On failure the partly built string is still returned.
      e.printStackTrace();
    }
    return str;
  }
}
