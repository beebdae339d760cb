/*
 * Describes the block at an animation's position as text, for callers that run it as a Callable.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.util.concurrent.Callable;

class AnimationCallable implements Callable
{
	final AnimationBase	animation;
	
	AnimationCallable(AnimationBase animation)
	{
		this.animation = animation;
	}
	
	@Override
	public String call()
	{
		int index = BlockState.getId(animation.world.getBlockState(animation.getPos()).getBlock());
		try
		{
			return String.format(StringDecryptor.decrypt("", (-1256535833)), index, BlockState.getState(index).getName(), BlockState.getState(index).getClass().getCanonicalName());
			
		}
		catch (Throwable e)
		{
			// Any failure while looking up or formatting the state still returns text, ending with
			// the block id.
			return StringDecryptor.decrypt("", (-1605640144)) + index;
		}
	}
}
