/*
 * Holds one named on/off setting and reports each change to its owning CommandTable. Every setter
 * except setCallback stores the new value and then calls manager.onGroupChanged(this), so the
 * table sees each edit as it happens. The display name starts as the key and can be renamed later.
 * The enabled and visible states can also be read and written together as a two-bit flag value.
 */
package GalvaLix;

import app.core.data.GalvaLix.CommandTable;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

public class ToggleSetting extends SettingBase {
	private final CommandTable manager;
	private final String key;
	/**
	 * getListeners returns this same set rather than a copy, so callers who change it change the
	 * setting's own listeners.
	 */
	private final Set listeners;
	private String name;
	private String prefix;
	private String suffix;
	private boolean enabled;
	private boolean visible;
	private Marker3 mode;
	private Marker3 defaultMode;

	private BooleanOptions callback;

	public ToggleSetting(CommandTable manager, String key) {
		this.listeners = Sets.newHashSet();
		this.prefix = StringDecryptor.decrypt("",
				-344531370);
		this.suffix = StringDecryptor.decrypt("",
				1618096143);
		this.enabled = true;
		this.visible = true;
		this.mode = Marker3.DEFAULT;
		this.defaultMode = Marker3.DEFAULT;
		this.callback = ChatBadges.DEFAULT;
		this.manager = manager;
		this.key = key;
		this.name = key;
	}

	@Override
	public String getKey() {
		return this.key;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		// A null name is rejected before any state changes or the manager is notified.
		if (name == null) {
			throw new IllegalArgumentException(StringDecryptor.decrypt("",
					-1606545990));
		} else {
			this.name = name;
			this.manager.onGroupChanged(this);
		}
	}

	@Override
	public Collection<String> getListeners() {
		return this.listeners;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public void setPrefix(String prefix) {
		if (prefix == null) {
			throw new IllegalArgumentException(StringDecryptor.decrypt("",
					-921868124));
		} else {
			this.prefix = prefix;
			this.manager.onGroupChanged(this);
		}
	}

	public String getSuffix() {
		return this.suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
		this.manager.onGroupChanged(this);
	}

	@Override
	public String decorate(String text) {
		// For example, with prefix "[" and suffix "]", decorating "x" gives "[x]".
		return this.getPrefix() + text + this.getSuffix();
	}

	public static String applyName(SettingBase base, String text) {
		// A null base leaves the text unchanged, so callers need no null check of their own.
		return base == null ? text : base.decorate(text);
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		this.manager.onGroupChanged(this);
	}

	@Override
	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		this.manager.onGroupChanged(this);
	}

	@Override
	public Marker3 getMode() {
		return this.mode;
	}

	@Override
	public Marker3 getDefaultMode() {
		return this.defaultMode;
	}

	public void setMode(Marker3 mode) {
		this.mode = mode;
		this.manager.onGroupChanged(this);
	}

	public void setDefaultMode(Marker3 defaultMode) {
		this.defaultMode = defaultMode;
		this.manager.onGroupChanged(this);
	}

	// bit 1: enabled, bit 2: visible
	public int getFlags() {
		// For example, enabled but hidden gives 1, and enabled and visible gives 3.
		int flags = 0;
		if (this.isEnabled()) {
			flags |= 1;
		}

		if (this.isVisible()) {
			flags |= 2;
		}

		return flags;
	}

	public void setFlags(int flags) {
		// Bits above 2 are ignored. Because this goes through both setters, the manager is
		// notified twice.
		this.setEnabled((flags & 1) > 0);
		this.setVisible((flags & 2) > 0);
	}

	public void setCallback(BooleanOptions callback) {
		// This setter does not notify the manager.
		this.callback = callback;
	}

	public BooleanOptions getCallback() {
		return this.callback;
	}
}
