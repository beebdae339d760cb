/*
 * Contract for objects whose state is set from, and returned as, a Gson JsonElement.
 */
package GalvaLix;

import com.google.gson.JsonElement;

public interface JsonWritable
{
  void setJson(JsonElement json);
  
  JsonElement getJson();
}
