/*
 * Runnable that, when run, builds a ConfirmDialog around a PageLoader carrying this task's path
 * and default value, then passes it to the object GameContext.populate returns for the stored
 * context.
 */
package GalvaLix;

class ConfigLoadTask implements Runnable {
	final GameContext loader;
	private final String path;
	private final String defaultValue;

	ConfigLoadTask(GameContext context, String path, String defaultValue) {
		this.loader = context;
		this.path = path;
		this.defaultValue = defaultValue;
	}

	@Override
	public void run() {
		// The PageLoader is handed this task itself, so the task's context stays reachable from
		// it.
		GameContext.populate(this.loader).random(new ConfirmDialog(new PageLoader(this, this.path, this.defaultValue), ClientFonts.random(StringDecoder.decrypt("", -847969025)), ClientFonts.random(StringDecoder.decrypt("", 610961047)), 0));
	}

	static GameContext getLoader(ConfigLoadTask task)
	{
		return task.loader;
	}
}
