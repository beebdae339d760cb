// Replacement for paulscode's OpenAL library: plays through the base library's javax.sound.sampled output.
package paulscode.sound.libraries;

import paulscode.sound.Library;

public class LibraryLWJGLOpenAL extends Library {
}
