/*
 * Represents one pack on disk, read either as a directory or as a zip archive, and caches its data
 * section and icon image. load must run before the accessors: it opens the source, resolves the
 * data section, reads the icon with the parent's callback icon as fallback, then closes the
 * source. render registers the icon as a texture once and fetches it on every call. Equality and
 * hashing go through toString, built from the file name, the directory flag and the modification
 * time.
 */
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

public class FileEntry {

	private final File file;
	private ResourceSource node;
	private DataNode dataNode;
	private BufferedImage image;
	private ResourceLocation texture;
	final EntrySource parent;

	FileEntry(EntrySource component, File file) {
		this.parent = component;
		this.file = file;
	}

	public void load() throws IOException {
		// A directory is read through the directory lister; anything else is treated as a zip
		// archive.
		this.node = this.file.isDirectory() ? new DirectoryResourceLister(this.file) : new ZipResourcePack(this.file);
		this.dataNode = (DataNode) this.node.resolve(this.parent.entryListener,
				StringDecoder.decrypt("", 1018841743));
		try {
			this.image = this.node.loadIcon();
		}
		catch (IOException ioexception) {
			// A failing icon read is ignored so that the fallback below supplies the image.
			;
		}

		if (this.image == null) {
			this.image = this.parent.callback.loadIcon();
		}

		// The source is closed as soon as the data section and icon are read.
		this.close();
	}

	public void render(PageCache fontRenderer) {
		// The texture key is created only on the first render and reused afterwards.
		if (this.texture == null) {
			this.texture = fontRenderer.createKey(StringDecoder.decrypt("", -662712670),
					new PixelTexture(this.image));
		}

		fontRenderer.fetchPage(this.texture);
	}

	public void close() {
		if (this.node instanceof Closeable) {
			IOUtils.closeQuietly((Closeable) this.node);
		}
	}

	public ResourceSource getNode() {
		return this.node;
	}

	public String getName() {
		return this.node.getDisplayName();
	}

	public String getDescription() {
		// Without a data section, the description falls back to a red-prefixed fixed message and
		// getLength returns 0.
		return this.dataNode == null
				? BooleanOptions.RED + StringDecoder.decrypt("", -1121421065)
				: this.dataNode.getOwner().getFormattedText();
	}

	public int getLength() {
		return this.dataNode == null ? 0 : this.dataNode.getDistance();
	}

	@Override
	public boolean equals(Object object) {
		// Two entries are equal when their toString output matches, which keeps equals consistent
		// with hashCode.
		return this == object ? true : (object instanceof FileEntry ? this.toString().equals(object.toString()) : false);
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public String toString() {
		return String.format(StringDecoder.decrypt("", 278294656), this.file.getName(),
				this.file.isDirectory() ? StringDecoder.decrypt("", -1679795640)
						: StringDecoder.decrypt("", 1897682493),
				Long.valueOf(this.file.lastModified()));
	}
}
