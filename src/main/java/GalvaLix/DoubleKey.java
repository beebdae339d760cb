/*
 * Looks up one declared method by name, and optionally by parameter types, on the class given by a
 * ClassLookup, and keeps the result. Unless built lazily, the lookup runs in the constructor.
 * getMethod marks the lookup done before trying, so a failed lookup is kept as null and never
 * retried. hasMethod and getReturnType rely on getMethod, and reset forces the stored result to
 * null.
 */
package GalvaLix;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DoubleKey {
    private static final org.apache.logging.log4j.Logger Logger = org.apache.logging.log4j.LogManager.getLogger();
    private ClassLookup owner = null;
    private String   methodName           = null;
    private Class[]  parameterTypes       = null;
    /**
     * True once a lookup has been tried; from then on cachedMethod is returned as is, even when it
     * is null.
     */
    private boolean  resolved             = false;
    private Method   cachedMethod         = null;
    public DoubleKey(ClassLookup  owner,  String  methodName) {
        this(owner, methodName, null, false);
    }
    public DoubleKey(ClassLookup  owner,  String  methodName, Class[] parameterTypes) {
        this(owner, methodName, parameterTypes, false);
    }
    /**
     * With isLazy false the lookup happens here; with true it waits for the first call to
     * getMethod, hasMethod or getReturnType.
     */
    public DoubleKey(ClassLookup  owner,  String  methodName, Class[] parameterTypes, boolean isLazy) {
        this.owner = owner;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        if (! isLazy) {
            getMethod();
        }
    }
    public Method getMethod() {
        if (resolved) {
            return cachedMethod;
        }
        // Set before any check, so a null class, no match, several matches or a thrown error all
        // count as a finished lookup with no method.
        resolved = true;
        Class clazz = owner.getTargetClass();
         if (clazz == null) {
            return null;
         }
        try {
            // With no parameter types, the name alone must pick out exactly one declared method;
            // zero or several matches give null.
            if (parameterTypes == null) {
                Method[] methods = findMethods(clazz, methodName);
                if (methods.length <= 0) {
                    Logger.warn(StringDecryptor.decrypt("", -1833317663) + clazz.getName() + StringDecryptor.decrypt("", 267747407) + methodName);
                    return null;
                }
                // Overloads make the name ambiguous, so each candidate is logged at debug level
                // and the lookup fails.
                if (methods.length > 1) {
                    Logger.debug(StringDecryptor.decrypt("", -1587218807) + clazz.getName() + StringDecryptor.decrypt("", -932904156) + methodName);
                    for (int i = 0; i < methods.length; i++) {
                        Method method = methods[i];
                        Logger.debug(StringDecryptor.decrypt("", 647082848) + method);
                    }
                    return null;
                }
                cachedMethod = methods[0];
            } else {
                // With parameter types, the first declared method whose name matches and whose
                // types pass GameContext2.parameterTypesMatch is used.
                cachedMethod = findMethod(clazz, methodName, parameterTypes);
            }
            if (cachedMethod == null) {
                Logger.warn(StringDecryptor.decrypt("", 1844049834) + clazz.getName() + StringDecryptor.decrypt("", 1349022415) + methodName);
                return null;
            }
            // Lets the stored Method be invoked even when it is not public.
            cachedMethod.setAccessible(true);
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
        return cachedMethod;
    }
    
    public boolean hasMethod() {
        // Once resolved, this reads the stored result without another lookup; otherwise it runs
        // the lookup first.
        return resolved? (cachedMethod != null) : (getMethod() != null);
    }
    public Class getReturnType() {
        Method  method = getMethod();
        return (method == null)? null : method.getReturnType();
    }
    // Marks the lookup as done without a method, so later lookups yield null.
    public void reset() {
        resolved = true;
        cachedMethod = null;
    }
    /**
     * Searches only methods declared on clazz itself, not inherited ones. getDeclaredMethods has
     * no set order, so if several methods match, which one comes first is not fixed.
     */
    public static Method findMethod(Class clazz, String methodName, Class[] paramTypes) {
        Method[] methods = clazz.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (! (method.getName().equals(methodName)) || !(GameContext2.parameterTypesMatch(paramTypes, method.getParameterTypes()))) {
                continue;
            }
            return method;
        }
        return null;
    }
    /**
     * Gathers every declared method with this name, including all overloads; returns an empty
     * array when none match.
     */
    public static Method[] findMethods(Class clazz, String methodName) {
        List results = new ArrayList();
        Method[] methods = clazz.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (! (method.getName().equals(methodName))) {
                continue;
            }
            results.add(method);
        }
        return (Method[]) results.toArray(new Method[results.size()]);
    }
}
