package GalvaLix;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectionCache {

   private static Map classCache = new HashMap();
   private static Map constructorCache = new HashMap();
   private static Map methodCache = new HashMap();
   private static Map fieldCache = new HashMap();
   private static Map enumCache = new HashMap();


   /**
    * Tries the names in order. The first pass only checks the cache, so a cached later name wins
    * over an uncached earlier one. If every name fails, it throws with the last
    * ClassNotFoundException, or with null when no names are given.
    */
   public static Class findClass(String... names) {
      String[] candidates = names;
      int count = names.length;

      int i;
      String name;
      for(i = 0; i < count; ++i) {
         name = candidates[i];
         if(classCache.containsKey(name)) {
            return (Class)classCache.get(name);
         }
      }

      ClassNotFoundException lastError = null;
      candidates = names;
      count = names.length;

      for(i = 0; i < count; ++i) {
         name = candidates[i];

         try {
            Class found = Class.forName(name);
            classCache.put(name, found);
            return found;
         } catch (ClassNotFoundException e) {
            lastError = e;
         }
      }

      throw new ClassLookupException(names, lastError);
   }

   public static Constructor findConstructor(Class clazz, Class... parameterTypes) {
      if(!constructorCache.containsKey(clazz)) {
         constructorCache.put(clazz, new HashMap());
      }

      Map constructors = (Map)constructorCache.get(clazz);
      // The cached entry is looked up but not used; the constructor is always fetched again.
      if(constructors.containsKey(parameterTypes)) {
         constructors.get(parameterTypes);
      }

      Constructor constructor;
      try {
         // getConstructor only sees public constructors. Lookup failure is reported with the
         // parameter types, not the class.
         constructor = clazz.getConstructor(parameterTypes);
         constructor.setAccessible(true);
      } catch (NoSuchMethodException e) {
         throw new MissingTypeException(parameterTypes, e);
      }

      constructors.put(parameterTypes, constructor);
      constructorCache.put(clazz, constructors);
      return constructor;
   }

   /**
    * Entries are keyed by name alone. A later call with the same name but different parameter
    * types returns the method cached first. getMethod only sees public methods, including
    * inherited ones.
    */
   public static Method findMethod(Class clazz, String[] names, Class... parameterTypes) {
      if(!methodCache.containsKey(clazz)) {
         methodCache.put(clazz, new HashMap());
      }

      Map methods = (Map)methodCache.get(clazz);
      NoSuchMethodException lastError = null;
      String[] candidates = names;
      int count = names.length;

      for(int i = 0; i < count; ++i) {
         String name = candidates[i];
         if(methods.containsKey(name)) {
            return (Method)methods.get(name);
         }

         try {
            Method method = clazz.getMethod(name, parameterTypes);
            method.setAccessible(true);
            methods.put(name, method);
            methodCache.put(clazz, methods);
            return method;
         } catch (NoSuchMethodException e) {
            lastError = e;
         }
      }

      throw new ChainedStringException(names, lastError);
   }

   public static Field findField(Class clazz, String... names) {
      if(!fieldCache.containsKey(clazz)) {
         fieldCache.put(clazz, new HashMap());
      }

      Map fields = (Map)fieldCache.get(clazz);
      NoSuchFieldException lastError = null;
      String[] candidates = names;
      int count = names.length;

      for(int i = 0; i < count; ++i) {
         String name = candidates[i];
         if(fields.containsKey(name)) {
            return (Field)fields.get(name);
         }

         try {
            // getDeclaredField only sees fields declared on clazz itself, not inherited ones. A
            // SecurityException stops the search at once instead of trying the next name.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            fields.put(name, field);
            fieldCache.put(clazz, fields);
            return field;
         } catch (NoSuchFieldException e) {
            lastError = e;
         } catch (SecurityException e) {
            throw new FieldAccessException(names, e);
         }
      }

      throw new ArgumentMessageException(names, lastError);
   }

   public static Enum findEnum(Class clazz, String name) {
      if(!enumCache.containsKey(clazz)) {
         enumCache.put(clazz, new HashMap());
      }

      Map constantsByName = (Map)enumCache.get(clazz);
      // Matching is case-insensitive, but the cache holds exact constant names. A cache hit
      // therefore needs an all-upper-case constant name.
      if(constantsByName.containsKey(name.toUpperCase())) {
         return (Enum)constantsByName.get(name.toUpperCase());
      } else {
         if(clazz.getEnumConstants().length == 0) {
            throw new EnumLookupException(name);
         } else {
            Enum result = null;
            Object[] constants = clazz.getEnumConstants();
            int count = constants.length;

            for(int i = 0; i < count; ++i) {
               Enum constant = (Enum)constants[i];
               // The loop stops at the match, so only the constants up to it are cached.
               constantsByName.put(constant.name(), constant);
               if(constant.name().equalsIgnoreCase(name)) {
                  result = constant;
                  break;
               }
            }

            if(result == null) {
               throw new EnumLookupException(name);
            } else {
               enumCache.put(clazz, constantsByName);
               return result;
            }
         }
      }
   }
}
