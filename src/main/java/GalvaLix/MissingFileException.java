/*
 * A FileNotFoundException whose message is formatted from the resource pack name and the file.
 */
package GalvaLix;

import java.io.File;
import java.io.FileNotFoundException;

public class MissingFileException
extends
FileNotFoundException {

	public MissingFileException(final File file, final
			String resourcePack) {
		super(String.format(StringDecoder.decode("",
				-1144293718), resourcePack, file));
	}

}
