/*
 * Copies values between an object's annotated fields and JSON by reflection. BuildJsonString turns
 * the fields into a JSON string, ReadJson fills them from a JSONObject, and ReadMap fills them
 * from a string-to-string map. Each pass walks the runtime class's declared fields and keeps those
 * marked with JSONField. It takes the key from the annotation's name, or else from the field name,
 * and picks a conversion by searching the lowercased type name for keywords such as int, long or
 * string. The overloads without a logger pass null, which makes logMe drop every message.
 */
package com.dorrira.MyDroidLib.util.json;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import util.TextUtil;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DroidJsonHandler {
	/**
	 * Same as the two-argument form with logging turned off; the ReadJson and ReadMap overloads
	 * below do the same.
	 */
	public static String BuildJsonString(Object instance)
			throws IllegalAccessException, JSONException {
		return BuildJsonString(instance, null);
	}
	
	public static void ReadJson(Object instance, JSONObject data)
			throws IllegalAccessException, JSONException {
		ReadJson(instance, data, null);
	}
	
	public static void ReadMap(Object instance, Map<String, String> data)
			throws IllegalAccessException {
		ReadMap(instance, data, null);
	}

	public static String BuildJsonString(Object instance,
			UniversalLogSupporter support)
			throws IllegalAccessException, JSONException {
		if (instance == null)
			throw new IllegalArgumentException(
					"instance is null in DroidJsonHandler.WriteJson()");

		Class<?> accessClass = instance.getClass();

		if (!accessClass.isAnnotationPresent(JSONClass.class))
			throw new RuntimeException(
					"the JSONClass Annotation is not there!class is:"
							+ accessClass);

		// getDeclaredFields returns only fields declared on the runtime class itself, so inherited
		// fields are never written.
		Field[] fields = accessClass.getDeclaredFields();

		if (fields == null || fields.length == 0) {
			logMe(support, "field is null!");
			// A class with no declared fields yields null rather than an empty JSON object.
			return null;
		}

		JSONObject data = new JSONObject();

		for (Field field : fields) {
			// setAccessible runs before the annotation check, so private fields can be read and
			// unannotated fields are opened too.
			field.setAccessible(true);
			if (!field.isAnnotationPresent(JSONField.class)) {
				logMe(support, "the field " + field + " is not JSONField!");
				continue;
			}
			JSONField jsonAnno = field.getAnnotation(JSONField.class);
			logMe(support, "the field " + jsonAnno + " is JSONField!");
			String jsonKeyName = jsonAnno.name();
			// An empty annotation name falls back to the field name, e.g. @JSONField(name="") on a
			// field count gives the key "count".
			if (TextUtil.isEmpty(jsonKeyName))
				jsonKeyName = field.getName();
			logMe(support, "the jsonKeyName " + jsonKeyName);
			if (TextUtil.isEmpty(jsonKeyName)) {
				logMe(support, "the crazy thing is happenning! ");
				continue;
			}
			// Class.toString gives "int" for a primitive but "class java.lang.Integer" for a boxed
			// type, so lowercasing and substring checks send both forms to the same branch.
			String typeName = field.getType().toString().toLowerCase();

			// A byte field aborts the whole build with a RuntimeException, so no partial string is
			// returned.
			if (typeName.contains("byte")) {
				logMe(support, "the data type is byte !");
				throw new RuntimeException(
						"the JSONClass is not support bytes!");
			}

			if (typeName.contains("short")) {
				logMe(support, "the data type is short !");
				data.put(jsonKeyName, field.getShort(instance));
			}

			if (typeName.contains("float")) {
				logMe(support, "the data type is float !");
				data.put(jsonKeyName, field.getFloat(instance));
			}
			if (typeName.contains("double")) {
				logMe(support, "the data type is double !");
				data.put(jsonKeyName, field.getDouble(instance));
			}

			if (typeName.contains("int")) {
				logMe(support, "the data type is int !");

				// field.get returns a boxed value, so both int and Integer fields can be written
				// here.
				data.put(jsonKeyName, field.get(instance));

			}

			if (typeName.contains("long")) {
				logMe(support, "the data type is long !");
				data.put(jsonKeyName, field.getLong(instance));
			}

			if (typeName.contains("boolean")) {
				logMe(support, "the data type is boolean !");

				data.put(jsonKeyName, field.getBoolean(instance));

			}

			if (typeName.contains("string")) {
				logMe(support, "the data type is string !");
				// JSONObject.put with a null value removes the key, so a null String field is left
				// out of the output.
				data.put(jsonKeyName, field.get(instance));
			}

			if (typeName.contains("char")) {
				logMe(support, "the data type is char !");
				data.put(jsonKeyName, field.getChar(instance));
			}

			// Date fields are matched but nothing is put, so they never appear in the output.
			if (typeName.contains("date")) {
				logMe(support, "the data type is date !");

			}

		}

		final String message = data.toString();
		logMe(support, message);
		return message;
	}

	public static void ReadJson(Object instance, JSONObject data,
			UniversalLogSupporter support)
			throws IllegalAccessException, JSONException {
		if (instance == null || data == null)
			throw new IllegalArgumentException(
					"instance or data is null in DroidJsonHandler.ReadJson()");

		Class<?> accessClass = instance.getClass();

		// Unlike the other two entry points, this returns quietly and leaves the instance
		// untouched when JSONClass is missing.
		if (!accessClass.isAnnotationPresent(JSONClass.class))
			return;

		Field[] fields = accessClass.getDeclaredFields();

		if (fields == null || fields.length == 0) {
			logMe(support, "field is null!");
			return;
		}

		for (Field field : fields) {
			field.setAccessible(true);
			if (!field.isAnnotationPresent(JSONField.class)) {
				logMe(support, "the field " + field + " is not JSONField!");
				continue;
			}
			JSONField jsonAnno = field.getAnnotation(JSONField.class);
			logMe(support, "the field " + jsonAnno + " is JSONField!");
			String jsonKeyName = jsonAnno.name();
			if (TextUtil.isEmpty(jsonKeyName))
				jsonKeyName = field.getName();
			logMe(support, "the jsonKeyName " + jsonKeyName);
			if (TextUtil.isEmpty(jsonKeyName)) {
				logMe(support, "the crazy thing is happenning! ");
				continue;
			}

			// Keys absent from the JSON leave the field at its current value.
			if (!data.has(jsonKeyName)) {
				logMe(support, "the JSONObject does not have " + jsonKeyName
						+ " field!");
				continue;
			}

			Object jsonValue = data.get(jsonKeyName);

			// The JSON value's runtime class name is used only by the int branch below.
			String jsonType = jsonValue.getClass().toString();

			logMe(support, "the object value in JSONObject data is:" + jsonValue);

			String typeName = field.getType().toString().toLowerCase();

			if (typeName.contains("byte")) {
				logMe(support, "the data type is byte !");
				throw new RuntimeException(
						"the JSONClass is not support bytes!");
			}

			
			if (typeName.contains("short")) {
				logMe(support, "the data type is short !");
				// Parses the value's text, so a JSON number 12 and a JSON string "12" both set the
				// field; text that TextUtil.isNumeric rejects leaves the field unchanged.
				if (TextUtil.isNumeric(jsonValue.toString()))
					field.setShort(instance,
							Short.valueOf(jsonValue.toString()));
			}

			if (typeName.contains("float")) {
				logMe(support, "the data type is float !");
				if (TextUtil.isNumeric(jsonValue.toString()))
					field.setFloat(instance,
							Float.valueOf(jsonValue.toString()));
			}
			if (typeName.contains("double")) {
				logMe(support, "the data type is double !");
				if (TextUtil.isNumeric(jsonValue.toString()))
					field.setDouble(instance,
							Double.valueOf(jsonValue.toString()));
			}

			
			if (typeName.contains("int")) {
				logMe(support, "the data type is int !");
				// Only a value that org.json holds as an Integer is taken, e.g. 12 sets the field,
				// while "12" or 12.5 leave it unchanged.
				if (jsonType.contains("java.lang.Integer"))
					field.setInt(instance, data.getInt(jsonKeyName));

			}

			
			if (typeName.contains("long")) {
				logMe(support, "the data type is long !");
				if (TextUtil.isNumeric(jsonValue.toString()))
					field.setLong(instance, Long.valueOf(jsonValue.toString()));
			}

			
			if (typeName.contains("boolean")) {
				logMe(support, "the data type is boolean !");

				// getBoolean accepts a Boolean or the strings "true"/"false" ignoring case, and
				// otherwise throws JSONException, which ends the whole read.
				field.setBoolean(instance, data.getBoolean(jsonKeyName));

			}

			if (typeName.contains("string")) {
				logMe(support, "the data type is string !");
				// Assigns the JSON value object as is, so it must already be a String for the
				// assignment to succeed.
				field.set(instance, jsonValue);
			}

			// char and date fields are matched but never set.
			if (typeName.contains("char")) {
				logMe(support, "the data type is char !");

			}

			if (typeName.contains("date")) {
				logMe(support, "the data type is date !");

			}

		}

	}

	public static void ReadMap(Object instance, Map<String, String> data,
			UniversalLogSupporter support) throws IllegalAccessException {
		if (instance == null || data == null)
			throw new IllegalArgumentException(
					"instance or data is null in DroidJsonHandler.ReadJson()");

		Class<?> accessClass = instance.getClass();

		// Throws when the annotation is missing, as BuildJsonString does and unlike ReadJson.
		if (!accessClass.isAnnotationPresent(JSONClass.class))
			throw new RuntimeException(
					"the JSONClass Annotation is not there!class is:"
							+ accessClass);

		Field[] fields = accessClass.getDeclaredFields();

		if (fields == null || fields.length == 0) {
			logMe(support, "field is null!");
			return;
		}

		for (Field field : fields) {
			field.setAccessible(true);
			if (!field.isAnnotationPresent(JSONField.class)) {
				logMe(support, "the field " + field + " is not JSONField!");
				continue;
			}
			JSONField jsonAnno = field.getAnnotation(JSONField.class);
			logMe(support, "the field " + jsonAnno + " is JSONField!");
			String jsonKeyName = jsonAnno.name();
			if (TextUtil.isEmpty(jsonKeyName))
				jsonKeyName = field.getName();
			logMe(support, "the jsonKeyName " + jsonKeyName);
			if (TextUtil.isEmpty(jsonKeyName)) {
				logMe(support, "the crazy thing is happenning! ");
				continue;
			}

			// A missing key or a key mapped to null leaves the field unchanged.
			if (data.get(jsonKeyName) == null) {
				logMe(support, "the JSONObject does not have " + jsonKeyName
						+ " field!");
				continue;
			}

			String jsonValue = data.get(jsonKeyName);

			logMe(support, "the object value in JSONObject data is:"
					+ jsonValue);

			if (jsonValue == null) {
				logMe(support,
						"the object value in JSONObject data is null !");
				continue;
			}
			String typeName = field.getType().toString().toLowerCase();

			if (typeName.contains("byte")) {
				logMe(support, "the data type is byte !");
				throw new RuntimeException(
						"the JSONClass is not support bytes!");
			}

			
			if (typeName.contains("short")) {
				logMe(support, "the data type is short !");
				if (TextUtil.isNumeric(jsonValue))
					field.setShort(instance, Short.valueOf(jsonValue));
			}

			if (typeName.contains("float")) {
				logMe(support, "the data type is float !");
				if (TextUtil.isNumeric(jsonValue))
					field.setFloat(instance, Float.valueOf(jsonValue));
			}
			if (typeName.contains("double")) {
				logMe(support, "the data type is double !");
				if (TextUtil.isNumeric(jsonValue))
					field.setDouble(instance, Double.valueOf(jsonValue));
			}
			
			if (typeName.contains("int")) {
				logMe(support, "the data type is int !");
				// Sets a boxed Integer through field.set, which serves both int and Integer
				// fields, e.g. "42" stores 42.
				if (TextUtil.isNumeric(jsonValue))
					field.set(instance, Integer.valueOf(jsonValue));

			}

			if (typeName.contains("long")) {
				logMe(support, "the data type is long !");
				if (TextUtil.isNumeric(jsonValue))
					field.setLong(instance, Long.valueOf(jsonValue));
			}

			if (typeName.contains("boolean")) {
				logMe(support, "the data type is boolean !");

				// The match is case-sensitive: "1", "yes", "ok" or "true" give true, and any other
				// text, such as "TRUE" or "0", gives false. Unlike the numeric branches, any
				// present value overwrites the field.
				boolean boolValue = "1".equals(jsonValue) || "yes".equals(jsonValue)
						|| "ok".equals(jsonValue) || "true".equals(jsonValue);

				field.setBoolean(instance, boolValue);

			}

			if (typeName.contains("string")) {
				logMe(support, "the data type is string !");
				// Map values are already strings, so they are assigned directly.
				field.set(instance, jsonValue);
			}

			if (typeName.contains("char")) {
				logMe(support, "the data type is char !");

			}

			if (typeName.contains("date")) {
				logMe(support, "the data type is date !");

			}

		}

	}

	/**
	 * Calls d on support with the fixed tag "DroidJsonHandler"; a null support makes this do
	 * nothing.
	 */
	private static void logMe(UniversalLogSupporter support, String message) {
		if (support != null)
			support.d("DroidJsonHandler", message);

	}

}
