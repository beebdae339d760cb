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
		SoundManager.bind(manager, new ManagerObserver(manager));
		SoundManager.setup(manager, true);
		SoundManager.createSystem(manager)
				.setMasterVolume(SoundManager.getMasterVolume(manager).setAttenuation(AttenuationModel.DEFAULT));
		SoundManager.tickCount().info(SoundManager.getLogMarker(),
				StringDecryptor.decrypt("", 310003356));
	}
}
