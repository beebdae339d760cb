/*
 * Extends the paulscode SoundSystem with a check of whether a named source is active, done under
 * the library's shared THREAD_SYNC lock.
 */
package GalvaLix;

import paulscode.sound.SoundSystem;
import paulscode.sound.SoundSystemConfig;
import paulscode.sound.Source;

class PlayCheckingSoundSystem extends SoundSystem {
	final SoundManager random;

	PlayCheckingSoundSystem(final SoundManager soundManager) {
		random = soundManager;
	}

	// paused and preloading sources also count as playing
	public boolean playing(final String source) {
		synchronized (SoundSystemConfig.THREAD_SYNC) {
			if (soundLibrary == null)
				return false;
			// A name missing from the source map yields null and reports false.
			Source sound = (Source) soundLibrary.getSources()
					.get(source);
			if (sound == null)
				return false;
			return sound.playing() || sound.paused() || sound.preLoad;
		}
	}
}
