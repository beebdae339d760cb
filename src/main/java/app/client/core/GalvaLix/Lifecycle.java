package app.client.core.GalvaLix;

public interface Lifecycle extends Visitable
{
	void accept(Event event);
	void accept(RenderState2 renderState);
	
	
}
