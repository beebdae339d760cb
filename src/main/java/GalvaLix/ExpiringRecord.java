/*
 * Holds a value on top of SettingValue together with a creation date, a detail text, an optional
 * expiry date and a label. A record is built either from explicit arguments or from a JsonObject,
 * and readFromJson writes the same four fields back into a JsonObject. Both directions use the
 * shared dateFormat, so dates pass through text and can be read back by the JSON constructor.
 * Missing fields fall back to defaults, and an absent expiry makes isPersistent return false.
 */
package GalvaLix;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ExpiringRecord extends SettingValue {
   public static final SimpleDateFormat dateFormat
      = new SimpleDateFormat(StringDecryptor.decrypt("", -980690454));
   protected final Date created;
   protected final String detail;
   protected final Date expires;
   protected final String label;

   public ExpiringRecord(Object value, Date created, String detail, Date expires, String label) {
      super(value);
      // A null creation date becomes the moment of construction, and detail and label fall back to
      // fixed default strings, while a null expires is kept as null.
      this.created = created == null ? new Date() : created;
      this.detail = detail == null ? StringDecryptor.decrypt("", 17152843) : detail;
      this.expires = expires;
      this.label = label == null ? StringDecryptor.decrypt("", -39156486) : label;
   }

   protected ExpiringRecord(Object value, JsonObject json) {
      super(value, json);
      Date createdDate;
      // A creation date that is missing or fails to parse is replaced with the current time, so a
      // bad field never aborts the load.
      try {
         createdDate = json.has(StringDecryptor.decrypt("", 1310644833))
            ? dateFormat.parse(json.get(StringDecryptor.decrypt("", 190731694)).getAsString())
            : new Date();
      } catch (ParseException e) {
         createdDate = new Date();
      }
      this.created = createdDate;
      this.detail = json.has(StringDecryptor.decrypt("", -1400274147))
         ? json.get(StringDecryptor.decrypt("", 1303149431)).getAsString()
         : StringDecryptor.decrypt("", 626570231);
      Date expiresDate;
      // An expiry that is missing or fails to parse leaves expires null rather than throwing.
      try {
         expiresDate = json.has(StringDecryptor.decrypt("", 1806200697))
            ? dateFormat.parse(json.get(StringDecryptor.decrypt("", -323034549)).getAsString())
            : null;
      } catch (ParseException e) {
         expiresDate = null;
      }
      this.expires = expiresDate;
      this.label = json.has(StringDecryptor.decrypt("", -1402745180))
         ? json.get(StringDecryptor.decrypt("", 1324524636)).getAsString()
         : StringDecryptor.decrypt("", -1218506651);
   }

   public Date getExpires() {
      return this.expires;
   }

   public String getLabel() {
      return this.label;
   }

   // True once an expiry date is set and has passed.
   @Override
   boolean isPersistent() {
      return this.expires == null ? false : this.expires.before(new Date());
   }

   /**
    * Despite its name, this writes the record into the given object, formatting created and
    * expires with dateFormat so the JSON constructor can parse them again.
    */
   @Override
   protected void readFromJson(JsonObject json) {
      json.addProperty(StringDecryptor.decrypt("", -2073860224), dateFormat.format(this.created));
      json.addProperty(StringDecryptor.decrypt("", 1743812397), this.detail);
      // A null expiry is written as a fixed string in place of a formatted date.
      json.addProperty(
         StringDecryptor.decrypt("", 1967411392),
         this.expires == null ? StringDecryptor.decrypt("", -838957444) : dateFormat.format(this.expires)
      );
      json.addProperty(StringDecryptor.decrypt("", -1900191264), this.label);
   }
}
