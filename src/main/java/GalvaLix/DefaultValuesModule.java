/*
 * Supplies the base module with two HumanoidModel instances before rendering, built with 0.5 and
 * 1.0 as first argument.
 */
package GalvaLix;

public class DefaultValuesModule extends ModuleBase3
{
	public DefaultValuesModule(AbstractEntityRenderer renderer)
	{
		super(renderer);
	}

	@Override
	protected void prepareRender()
	{
        additiveState = new HumanoidModel(0.5f, 0.0f, true);
        normalState = new HumanoidModel(1.0f, 0.0f, true);
	}
}
