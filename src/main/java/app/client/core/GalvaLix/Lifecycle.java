/*
 * A Visitable with overloaded accept methods taking an Event or a RenderState2.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;
import GalvaLix.net.RenderState2;

public interface Lifecycle extends Visitable
{
	void accept(Event event);
	void accept(RenderState2 renderState);
	
	
}
