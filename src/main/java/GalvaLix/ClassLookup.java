/*
 * Holds a class name and loads the matching Class lazily, at most once, caching either the loaded
 * class or null. Every query method goes through resolve, so the first call of any of them
 * triggers loading. The factory methods hand this lookup to FieldAccessor and DoubleKey.
 */
package GalvaLix;

public class ClassLookup {

	private String name = null;

	private boolean loaded = false;

	private Class cls = null;
	
	public ClassLookup(String name) {
		this(name, false);
	}

	public ClassLookup(String name, boolean defer) {
		this.name = name;

		// Without defer, loading happens in the constructor; with it, loading waits for the first
		// query.
		if(!defer)
			resolve();
	}
	
	public ClassLookup(Class cls) {
		this.cls = cls;
		this.name = cls.getName();
		this.loaded = true;
	}

	public Class resolve() {
		// The flag is set before loading is tried, so a failed load is never retried and later
		// calls keep returning null.
		if(loaded)
			return cls;

		// next - set that we have resolved
		loaded = true;

		// we dont have it, try to classload
		try {
			cls = Class.forName(name);
		} catch(ClassNotFoundException e) {
			// A missing class is logged as a warning with its name appended, and cls stays null.
			org.apache.logging.log4j.LogManager.getLogger().warn(new StringBuilder(StringDecoder.decode("", -52799801)).append(name).toString());
		} catch(Throwable t) {
			t.printStackTrace();
		}

		return cls;
	}

	public Class getTargetClass() {
		return resolve();
	}

	public boolean isResolved() {
		return resolve()!=null;
	}

	public String getName() {
		return name;
	}
	
	public boolean isInstance(Object obj) {
		// An unloadable class yields false rather than a NullPointerException.
		return resolve()==null?false:resolve().isInstance(obj);
	}
	
	public FieldAccessor getField(String name) {
		return new FieldAccessor(this, name);
	}
	
	public DoubleKey getMethod(String name) {
		return new DoubleKey(this, name);
	}
	
	public DoubleKey getMethod(String name, Class[] args) {
		return new DoubleKey(this, name, args);
	}
	
	public DoubleKey getMethod(String name, Class[] args, boolean declared) {
		return new DoubleKey(this, name, args, declared);
	}
}
