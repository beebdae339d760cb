/*
 * Wraps a BasePopulator so that its class name can be fetched as a Callable result.
 */
package GalvaLix;

import java.util.concurrent.Callable;

/** Возвращает каноническое имя класса объекта */
class ClassNameCallable2 implements Callable {
    final BasePopulator subject;

    private static final String EMPTY = "";

    ClassNameCallable2(BasePopulator subject) {
        this.subject = subject;
    }

    @Override
    public String call() {
        // Gives null when the subject is an instance of a local or anonymous class.
        return subject.getClass().getCanonicalName();
    }
}
