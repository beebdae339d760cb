/*
 * Sets up a manager's sound system on whatever thread runs it, then applies the master volume and
 * logs an info message.
 */
package GalvaLix;

import paulscode.sound.SoundSystemConfig;

class SoundSystemInitTask implements Runnable {
	final SoundManager manager;

	SoundSystemInitTask(SoundManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		SoundSystemConfig.setLogger(new SoundLogger(this));
		// Stored first because the volume step below reads the sound system back from the manager.
		SoundManager.setSoundSystem(manager, new PlayCheckingSoundSystem(manager));
		SoundManager.setInitialized(manager, true);
		SoundManager.getSoundSystem(manager)
				.setMasterVolume(SoundManager.getChunkSource(manager).getVolumeFactor(AttenuationModel.DEFAULT));
		SoundManager.getLogger().info(SoundManager.getMarker(),
				StringDecryptor.decrypt("", 310003356));
	}
}
