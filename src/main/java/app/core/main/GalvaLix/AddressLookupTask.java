/*
 * Hands back, as a deferred Callable, the text StackReport.formatVector builds from one captured
 * Frame's width, height and X offset.
 */
package app.core.main.GalvaLix;

import GalvaLix.*;

import java.util.concurrent.Callable;

class AddressLookupTask
implements Callable
{
    final Frame frame;

    AddressLookupTask(Frame frame)
    {
        this.frame = frame;
    }

    @Override
    public String call()
    {
        return StackReport.formatVector(Frame.getWidth(this.frame), Frame.getHeight(this.frame), Frame.getOffsetX(this.frame));
    }
}
