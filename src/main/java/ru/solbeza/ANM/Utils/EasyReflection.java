package ru.solbeza.ANM.Utils;

import java.lang.reflect.Field;

public class EasyReflection {
	//Setting a declared field of the object, private and final ones too
	public static void changeField(Object object, String fieldName, Object value) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		// Only fields declared by the object's own class are found, not inherited ones; an unknown
		// name throws NoSuchFieldException.
		Field field = object.getClass().getDeclaredField(fieldName);
		field.setAccessible(true);
		field.set(object, value);
	}
}
