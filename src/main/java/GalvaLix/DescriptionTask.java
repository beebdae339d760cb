/*
 * Yields a text description of a wrapped object: the AnimationBase description entry for its
 * runtime class, then a decrypted string, then the class's canonical name.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class DescriptionTask implements Callable {
    final AnimationBase target;

    DescriptionTask(AnimationBase entity) {
        this.target = entity;
    }

    @Override
    public String call() {
        return (String) AnimationBase.getDescriptions().get(this.target.getClass())
                + StringDecryptor.decrypt("", -1484578978)
                + this.target.getClass().getCanonicalName();
    }
}
