/*
 * Converts a ChatMessage2 settings object to and from a flat Gson JsonObject, with one property
 * per field. Deserialization starts from a new ChatMessage2 and reads the sixteen floatSetting
 * fields first, then a mix of int and boolean fields, the index, and indexShiftStart, always in
 * the same fixed order. Each read goes through JsonHelper.read, with a key produced by
 * StringDecryptor.decrypt. Only the index gets extra handling: it is range-checked and may be
 * shifted using indexShiftStart of AbstractTintSource.dark, which is shared static state read at
 * load time. Serialization writes the same fields in the same order with addProperty and makes no
 * such adjustment.
 */
package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Implements both Gson interfaces for ChatMessage2, so one instance can serve both directions. It
 * keeps no state of its own, so repeated or overlapping calls do not affect each other through the
 * adapter.
 */
public class SettingsAdapter implements JsonDeserializer<ChatMessage2>,
		JsonSerializer<ChatMessage2> {

	/**
	 * Builds the result field by field inside one try block. An exception from any read stops all
	 * the reads after it, but the method still returns the partly filled object rather than
	 * failing the whole load. Only the conversion on the line just below sits outside that
	 * protection.
	 */
	@Override
	public ChatMessage2 deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) {
		// getAsJsonObject is called before the try, so an element that is not a JSON object makes
		// Gson throw IllegalStateException straight to the caller. It is not swallowed by the
		// catch below.
		JsonObject settings = element.getAsJsonObject();
		// The fresh instance supplies the starting value of every field. Any field whose read is
		// never reached, because an earlier read threw, keeps exactly the value this constructor
		// gave it.
		ChatMessage2 mes = new ChatMessage2();
		try {
			// Each read passes the field's current value as the third argument and stores whatever
			// JsonHelper.read returns back into that same field. The key is obtained from
			// StringDecryptor.decrypt with a fixed integer per field.
			mes.floatSetting1 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -85699013),
							mes.floatSetting1);
			mes.floatSetting2 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -516895289),
							mes.floatSetting2);
			mes.floatSetting3 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1192241043),
							mes.floatSetting3);
			mes.floatSetting4 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1718128633),
							mes.floatSetting4);
			mes.floatSetting5 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 25796578),
							mes.floatSetting5);
			mes.floatSetting6 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1693629201),
							mes.floatSetting6);
			mes.floatSetting7 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1426857625),
							mes.floatSetting7);
			mes.floatSetting8 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 452988408),
							mes.floatSetting8);
			mes.floatSetting9 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 875860389),
							mes.floatSetting9);
			mes.floatSetting10 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -95347417),
							mes.floatSetting10);
			mes.floatSetting11 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -739171742),
							mes.floatSetting11);
			mes.floatSetting12 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 121315632),
							mes.floatSetting12);
			mes.floatSetting13 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -793913074),
							mes.floatSetting13);
			mes.floatSetting14 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1983929505),
							mes.floatSetting14);
			mes.floatSetting15 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -503875210),
							mes.floatSetting15);
			mes.floatSetting16 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 660523713),
							mes.floatSetting16);
			// From here int and boolean fields are interleaved rather than grouped, and serialize
			// follows the same sequence. The order matters for loading, because it decides which
			// fields are already filled when an exception cuts the try short.
			mes.intSetting1 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1750738387),
							mes.intSetting1);
			mes.boolSetting1 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1268159194),
							mes.boolSetting1);
			mes.boolSetting2 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -607238511),
							mes.boolSetting2);
			mes.intSetting2 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -709081894),
							mes.intSetting2);
			mes.boolSetting3 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1010678520),
							mes.boolSetting3);
			mes.boolSetting4 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1155725419),
							mes.boolSetting4);
			mes.boolSetting5 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1045585097),
							mes.boolSetting5);
			mes.boolSetting6 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1950681836),
							mes.boolSetting6);
			mes.boolSetting7 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1797104817),
							mes.boolSetting7);
			mes.boolSetting8 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1382996933),
							mes.boolSetting8);
			mes.boolSetting9 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 943351464),
							mes.boolSetting9);
			mes.intSetting3 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1912926121),
							mes.intSetting3);
			mes.boolSetting10 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1395154951),
							mes.boolSetting10);
			mes.intSetting4 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1861149277),
							mes.intSetting4);
			mes.boolSetting11 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -2126565100),
							mes.boolSetting11);
			// The index is read before this object's indexShiftStart. As a result, the shift below
			// never uses the loaded value; it compares against whatever AbstractTintSource.dark
			// holds when deserialize runs.
			mes.index = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1483410000),
							mes.index);
			// Out-of-range indices fall back to -1; indices at or past the
			// dark preset's shift start move up by two.
			if (mes.index < 38
					&& mes.index >= -1) {
				// For example, if dark.indexShiftStart is 10, a stored 12 becomes 14 and a stored
				// 9 stays 9, while 40 or -2 go to the else branch and are never shifted. A stored
				// -1 is shifted, to 1, only when indexShiftStart is -1 or lower.
				if (mes.index >= AbstractTintSource.dark
						.indexShiftStart) {
					// The shift runs after the range test, so 36 or 37 can become 38 or 39. A
					// loaded index can therefore exceed the upper bound the check allowed, and the
					// full range after loading is -1 to 39.
					mes.index += 2;
				}
			} else {
				// The fallback skips the shift entirely. A value of 38, 1000 or Integer.MIN_VALUE
				// ends up as -1 no matter what indexShiftStart holds.
				mes.index = -1;
			}
			// The remaining int fields follow one after another with no further checks. Whatever
			// JsonHelper.read returns is stored as is, with no range or consistency test between
			// them.
			mes.intSetting5 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1422756261),
							mes.intSetting5);
			mes.intSetting6 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 51637946),
							mes.intSetting6);
			mes.intSetting7 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 838759283),
							mes.intSetting7);
			mes.intSetting8 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -234136018),
							mes.intSetting8);
			mes.intSetting9 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 448194467),
							mes.intSetting9);
			mes.intSetting10 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1154362670),
							mes.intSetting10);
			mes.intSetting11 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1181830347),
							mes.intSetting11);
			mes.intSetting12 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -2005053483),
							mes.intSetting12);
			mes.intSetting13 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1253564858),
							mes.intSetting13);
			mes.intSetting14 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1622863043),
							mes.intSetting14);
			mes.intSetting15 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 2081783782),
							mes.intSetting15);
			mes.intSetting16 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1794353169),
							mes.intSetting16);
			mes.intSetting17 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -263915040),
							mes.intSetting17);
			mes.intSetting18 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 569412233),
							mes.intSetting18);
			mes.intSetting19 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 983597680),
							mes.intSetting19);
			mes.intSetting20 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1655099646),
							mes.intSetting20);
			mes.intSetting21 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1104422749),
							mes.intSetting21);
			mes.intSetting22 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1703262118),
							mes.intSetting22);
			mes.intSetting23 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1605953363),
							mes.intSetting23);
			mes.intSetting24 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 348558510),
							mes.intSetting24);
			mes.intSetting25 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1245557689),
							mes.intSetting25);
			mes.intSetting26 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1831962860),
							mes.intSetting26);
			mes.intSetting27 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1597514484),
							mes.intSetting27);
			mes.intSetting28 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1483437972),
							mes.intSetting28);
			mes.intSetting29 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 658651678),
							mes.intSetting29);
			mes.intSetting30 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 2049793954),
							mes.intSetting30);
			mes.intSetting31 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 707774678),
							mes.intSetting31);
			mes.intSetting32 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1529392106),
							mes.intSetting32);
			mes.intSetting33 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -708414210),
							mes.intSetting33);
			mes.intSetting34 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -2038649938),
							mes.intSetting34);
			mes.intSetting35 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -831313295),
							mes.intSetting35);
			mes.intSetting36 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 957739439),
							mes.intSetting36);
			mes.intSetting37 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 63833291),
							mes.intSetting37);
			mes.intSetting38 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 946983983),
							mes.intSetting38);
			mes.intSetting39 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 433034158),
							mes.intSetting39);
			mes.intSetting40 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 578663454),
							mes.intSetting40);
			mes.intSetting41 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -141249513),
							mes.intSetting41);
			mes.intSetting42 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 463606495),
							mes.intSetting42);
			mes.intSetting43 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 128692408),
							mes.intSetting43);
			mes.intSetting44 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 783059281),
							mes.intSetting44);
			mes.intSetting45 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -1450068434),
							mes.intSetting45);
			mes.intSetting46 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1784652170),
							mes.intSetting46);
			mes.intSetting47 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -311859673),
							mes.intSetting47);
			mes.intSetting48 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", 1951635413),
							mes.intSetting48);
			// indexShiftStart is loaded into this object here, but it plays no part in the index
			// adjustment above, which has already run against the dark preset's value.
			mes.indexShiftStart = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -213048175),
							mes.indexShiftStart);
			// This is the last read in the try. When every read succeeds, each field of the new
			// object has passed through JsonHelper.read, not only those read before a failure.
			mes.intSetting49 = JsonHelper
					.read(settings,
							StringDecryptor.decrypt("", -905076658),
							mes.intSetting49);
		} catch (Exception e) {
			// Values read before the failure are kept.
		}
		// The same object is returned whether or not the catch ran. A caller cannot tell from the
		// result alone whether every field was read or only a leading part of them.
		return mes;
	}

	/**
	 * Writes every field exactly once with addProperty, in the same order deserialize reads them.
	 * There is no try block, so an exception from StringDecryptor.decrypt, or a null settings
	 * argument dereferenced on the first field access, goes straight to the caller.
	 */
	@Override
	public JsonElement serialize(ChatMessage2 settings, Type type,
			JsonSerializationContext context) {
		// Gson's JsonObject keeps insertion order, so the output lists properties in the order
		// they are written below. If two keys came out equal, the later addProperty would replace
		// the earlier value and only one property would remain.
		JsonObject obj = new JsonObject();
		// The sixteen floatSetting fields come first, matching the first sixteen reads in
		// deserialize, and each gets its own decrypt constant.
		obj.addProperty(StringDecryptor.decrypt("", -574504395),
				settings.floatSetting1);
		obj.addProperty(StringDecryptor.decrypt("", -2076127442),
				settings.floatSetting2);
		obj.addProperty(StringDecryptor.decrypt("", 1412202935),
				settings.floatSetting3);
		obj.addProperty(StringDecryptor.decrypt("", -549774135),
				settings.floatSetting4);
		obj.addProperty(StringDecryptor.decrypt("", 170381601),
				settings.floatSetting5);
		obj.addProperty(StringDecryptor.decrypt("", 1894079446),
				settings.floatSetting6);
		obj.addProperty(StringDecryptor.decrypt("", -729523157),
				settings.floatSetting7);
		obj.addProperty(StringDecryptor.decrypt("", -1935038143),
				settings.floatSetting8);
		obj.addProperty(StringDecryptor.decrypt("", 939278624),
				settings.floatSetting9);
		obj.addProperty(StringDecryptor.decrypt("", -1776497459),
				settings.floatSetting10);
		obj.addProperty(StringDecryptor.decrypt("", 2041855448),
				settings.floatSetting11);
		obj.addProperty(StringDecryptor.decrypt("", -815193562),
				settings.floatSetting12);
		obj.addProperty(StringDecryptor.decrypt("", -303559874),
				settings.floatSetting13);
		obj.addProperty(StringDecryptor.decrypt("", -1612031383),
				settings.floatSetting14);
		obj.addProperty(StringDecryptor.decrypt("", 863351668),
				settings.floatSetting15);
		obj.addProperty(StringDecryptor.decrypt("", 1444684782),
				settings.floatSetting16);
		// From here ints and booleans follow the same irregular sequence as the reads. Keeping the
		// two lists aligned makes it easy to check, field by field, that nothing was added to one
		// direction only.
		obj.addProperty(StringDecryptor.decrypt("", 2049587412),
				settings.intSetting1);
		obj.addProperty(StringDecryptor.decrypt("", 1240813184),
				settings.boolSetting1);
		obj.addProperty(StringDecryptor.decrypt("", -1168014715),
				settings.boolSetting2);
		obj.addProperty(StringDecryptor.decrypt("", -1171685229),
				settings.intSetting2);
		obj.addProperty(StringDecryptor.decrypt("", 1679625822),
				settings.boolSetting3);
		obj.addProperty(StringDecryptor.decrypt("", -612586837),
				settings.boolSetting4);
		obj.addProperty(StringDecryptor.decrypt("", -1987414894),
				settings.boolSetting5);
		obj.addProperty(StringDecryptor.decrypt("", -866775422),
				settings.boolSetting6);
		obj.addProperty(StringDecryptor.decrypt("", -1609964954),
				settings.boolSetting7);
		obj.addProperty(StringDecryptor.decrypt("", 1192703811),
				settings.boolSetting8);
		obj.addProperty(StringDecryptor.decrypt("", -1781412610),
				settings.boolSetting9);
		obj.addProperty(StringDecryptor.decrypt("", -32491609),
				settings.intSetting3);
		obj.addProperty(StringDecryptor.decrypt("", -457714024),
				settings.boolSetting10);
		obj.addProperty(StringDecryptor.decrypt("", -1857557303),
				settings.intSetting4);
		obj.addProperty(StringDecryptor.decrypt("", 849221735),
				settings.boolSetting11);
		// The index is written exactly as the object holds it. The range check and shift that
		// deserialize applies are not reversed here, so a value shifted on load is saved in its
		// shifted form.
		obj.addProperty(StringDecryptor.decrypt("", 537870967),
				settings.index);
		obj.addProperty(StringDecryptor.decrypt("", -1311213216),
				settings.intSetting5);
		obj.addProperty(StringDecryptor.decrypt("", -1557803873),
				settings.intSetting6);
		obj.addProperty(StringDecryptor.decrypt("", -255284517),
				settings.intSetting7);
		obj.addProperty(StringDecryptor.decrypt("", 1588580881),
				settings.intSetting8);
		obj.addProperty(StringDecryptor.decrypt("", 1589694347),
				settings.intSetting9);
		obj.addProperty(StringDecryptor.decrypt("", -1781425563),
				settings.intSetting10);
		obj.addProperty(StringDecryptor.decrypt("", -1536239419),
				settings.intSetting11);
		obj.addProperty(StringDecryptor.decrypt("", -1716446583),
				settings.intSetting12);
		obj.addProperty(StringDecryptor.decrypt("", 1265928524),
				settings.intSetting13);
		obj.addProperty(StringDecryptor.decrypt("", 73905459),
				settings.intSetting14);
		obj.addProperty(StringDecryptor.decrypt("", 1620773051),
				settings.intSetting15);
		obj.addProperty(StringDecryptor.decrypt("", 1975729690),
				settings.intSetting16);
		obj.addProperty(StringDecryptor.decrypt("", -1324704853),
				settings.intSetting17);
		obj.addProperty(StringDecryptor.decrypt("", -2142867447),
				settings.intSetting18);
		obj.addProperty(StringDecryptor.decrypt("", -1377489988),
				settings.intSetting19);
		obj.addProperty(StringDecryptor.decrypt("", 2094314853),
				settings.intSetting20);
		obj.addProperty(StringDecryptor.decrypt("", 2144131936),
				settings.intSetting21);
		obj.addProperty(StringDecryptor.decrypt("", -573500352),
				settings.intSetting22);
		obj.addProperty(StringDecryptor.decrypt("", -136656230),
				settings.intSetting23);
		obj.addProperty(StringDecryptor.decrypt("", 1581176368),
				settings.intSetting24);
		obj.addProperty(StringDecryptor.decrypt("", 69117484),
				settings.intSetting25);
		obj.addProperty(StringDecryptor.decrypt("", -744206816),
				settings.intSetting26);
		obj.addProperty(StringDecryptor.decrypt("", 1936758532),
				settings.intSetting27);
		obj.addProperty(StringDecryptor.decrypt("", -136192242),
				settings.intSetting28);
		obj.addProperty(StringDecryptor.decrypt("", -2136892224),
				settings.intSetting29);
		obj.addProperty(StringDecryptor.decrypt("", -710039099),
				settings.intSetting30);
		obj.addProperty(StringDecryptor.decrypt("", -1978382681),
				settings.intSetting31);
		obj.addProperty(StringDecryptor.decrypt("", 665860997),
				settings.intSetting32);
		obj.addProperty(StringDecryptor.decrypt("", -68702517),
				settings.intSetting33);
		obj.addProperty(StringDecryptor.decrypt("", 488907995),
				settings.intSetting34);
		obj.addProperty(StringDecryptor.decrypt("", -354029089),
				settings.intSetting35);
		obj.addProperty(StringDecryptor.decrypt("", 1376323719),
				settings.intSetting36);
		obj.addProperty(StringDecryptor.decrypt("", -1654264945),
				settings.intSetting37);
		obj.addProperty(StringDecryptor.decrypt("", 457722606),
				settings.intSetting38);
		obj.addProperty(StringDecryptor.decrypt("", 480731500),
				settings.intSetting39);
		obj.addProperty(StringDecryptor.decrypt("", -1998978191),
				settings.intSetting40);
		obj.addProperty(StringDecryptor.decrypt("", -292394047),
				settings.intSetting41);
		obj.addProperty(StringDecryptor.decrypt("", -1170319409),
				settings.intSetting42);
		obj.addProperty(StringDecryptor.decrypt("", -346883653),
				settings.intSetting43);
		obj.addProperty(StringDecryptor.decrypt("", -2023338947),
				settings.intSetting44);
		obj.addProperty(StringDecryptor.decrypt("", -1652931021),
				settings.intSetting45);
		obj.addProperty(StringDecryptor.decrypt("", -804062549),
				settings.intSetting46);
		obj.addProperty(StringDecryptor.decrypt("", -372062155),
				settings.intSetting47);
		obj.addProperty(StringDecryptor.decrypt("", -171428984),
				settings.intSetting48);
		// indexShiftStart is written second to last, just as it is read second to last in
		// deserialize. The index itself is written earlier, well before this value.
		obj.addProperty(StringDecryptor.decrypt("", -49083458),
				settings.indexShiftStart);
		obj.addProperty(StringDecryptor.decrypt("", -1473833292),
				settings.intSetting49);
		// The returned tree goes back to Gson through the JsonSerializer contract, and Gson turns
		// it into text. Nothing in this method writes output directly.
		return obj;
	}

}
