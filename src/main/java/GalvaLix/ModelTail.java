package GalvaLix;

public class ModelTail extends ModelBase
{
	ModelPart segments[] = new ModelPart[8];
	ModelPart head;

	public ModelTail()
	{
		for(int i = 0; i < segments.length; ++i)
		{
			int textureX = 0;
			int textureY = i;
			
			// segments 2 and 3 take their texture from a separate area
			if(i == 2)
			{
				textureX = 24;
				textureY = 10;
			}
			else if(i == 3)
			{
				textureX = 24;
				textureY = 19;
			}

			segments[i] = new ModelPart(this, textureX, textureY);
			// Each segment is a one-unit-high slab, stacked from y 16 downward.
			segments[i].addBox(-4F, 16 + i, -4F, 8, 1, 8);
		}

		head = new ModelPart(this, 0, 16);
		head.addBox(-2F, 18F, -2F, 4, 4, 4);
	}

	@Override
	public void setLivingAnimations(Entity2 entity, float limbSwing, float speed, float partialTick)
	{
		SlimeEntity slime = (SlimeEntity)entity;
		// squish amount interpolated for the partial tick
		float offset = slime.prevSquishAmountSmoothed + (slime.prevSquishAmount - slime.prevSquishAmountSmoothed) * partialTick;
		
		// Negative squish is clamped to zero, so segments only shift for positive squish.
		if(offset < 0)
			offset = 0;
		
		// Vertical shift scales with (4 - i), so segment 4 stays in place and the segments on either side shift
		// in opposite directions; at offset 1, segment 0 gets -6.8 and segment 7 gets 5.1.
		for(int i = 0; i < segments.length; ++i)
			segments[i].rotationPointY = -(4 - i) * offset * 1.7F;
	}

	@Override
	public void render(Entity3 entity, float x, float y, float z, float rotationX, float rotationY, float scale)
	{
		render(x, y, z, rotationX, rotationY, scale, entity);
		head.renderScale(scale);
		
		for(int i = 0; i < segments.length; ++i)
			segments[i].renderScale(scale);
	}
}
