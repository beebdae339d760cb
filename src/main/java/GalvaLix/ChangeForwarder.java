/*
 * Passes every accepted change event straight to ChangeEventBus.post.
 */
package GalvaLix;

class ChangeForwarder
        implements ChangeListener {
    @Override
    public void accept(ChangeEvent event) {
        ChangeEventBus.post(event);
    }
}
