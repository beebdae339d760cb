/*
 * Runs a timed, eased block movement in which progress climbs by 0.5 per tick up to 1. Render-time
 * offsets are interpolated between the last two progress values. Entities inside the box from a
 * raycast are pushed, or launched along one axis, while the movement runs. Once progress hits 1,
 * tick() or refresh() applies the position, invalidates, and places the stored block state if the
 * spot is air. read/write persist the state, direction values, progress and reversed flag.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

public class EasedAnimation
  extends AnimationBase
  implements Tickable3
{
  private BlockState3 mode;
  private Direction2 values;
  private boolean reversed;
  private boolean repeat;
  /**
   * Current progress, 0 to 1; previous holds the value from the start of the current tick.
   */
  private float elapsed;
  private float previous;
  private List pending = Lists.newArrayList();
  
  public EasedAnimation() {}
  
  public EasedAnimation(BlockState3 modeState, Direction2 direction, boolean reversed, boolean repeat) {
    mode = modeState;
    values = direction;
    this.reversed = reversed;
    this.repeat = repeat;
  }
  
  public BlockState3 getMode() {
    return mode;
  }
  
  @Override
  public int getLayer()
  {
    return 0;
  }
  
  public boolean isReversed() {
    return reversed;
  }
  
  public Direction2 getValues() {
    return values;
  }
  
  public boolean isRepeat() {
    return repeat;
  }
  
  /**
   * Blends previous toward elapsed by a partial-tick fraction, clamped above at 1; e.g. previous
   * 0, elapsed 0.5, f 0.5 gives 0.25.
   */
  public float interpolate(float f) {
    if (f > 1.0F) {
      f = 1.0F;
    }
    return previous + (elapsed - previous) * f;
  }
  
  /**
   * Offset falls from the full component to zero as progress goes 0 to 1; with a component of 3
   * and progress 0.25 this gives 2.25, or -2.25 when reversed.
   */
  public float getEasedValue(float f) {
    return reversed ? (interpolate(f) - 1.0F) * values.firstValue() : (1.0F - interpolate(f)) * values.firstValue();
  }
  
  public float getEasedElapsed(float f)
  {
    return reversed ? (interpolate(f) - 1.0F) * values.secondValue() : (1.0F - interpolate(f)) * values.secondValue();
  }
  
  public float getEasedPrevious(float f)
  {
    return reversed ? (interpolate(f) - 1.0F) * values.thirdValue() : (1.0F - interpolate(f)) * values.thirdValue();
  }
  
  /**
   * Turns progress f into a box offset, 1-f when reversed or f-1 otherwise, and moves any entities
   * caught in the resulting box by f1 times each direction component.
   */
  private void propagateTo(float f, float f1) {
    float f2;
    if (reversed) {
      f2 = 1.0F - f;
    } else {
      f2 = f - 1.0F;
    }
    BoundingBox2 hit = Blocks2.AIR.raycast(world, pos, mode, f2, values);
    if (hit != null)
    {
      List list = world.getEntitiesWithin(null, hit);
      if (!list.isEmpty()) {
        pending.addAll(list);
        for (Entity7 transition : (List<Entity7>) pending) {
          // a launch block moved while reversed sets the entity's motion on the active axis instead of moving it
          if ((mode.getId() == Blocks2.LAUNCH_BLOCK) && (reversed))
          {
            switch (values.getPhase()) {
            case X: 
              transition.motionX = values.firstValue();
              break;
            case Y: 
              transition.motionY = values.secondValue();
              break;
            case Z: 
              transition.motionZ = values.thirdValue();
            }
            
          } else {
            transition.addPoints(f1 * values.firstValue(), f1 * values.secondValue(), f1 * values.thirdValue());
          }
        }
        // Emptied so entities are not carried over into the next call.
        pending.clear();
      }
    }
  }
  
  /**
   * Skips straight to the finished state without pushing entities, and does nothing once previous
   * already equals 1 or without a world.
   */
  public void refresh() {
    if ((previous < 1.0F) && (world != null)) {
      elapsed = (previous = 1.0F);
      world.apply(pos);
      invalidate();
      if (world.query(pos).getMaterial() == Blocks2.AIR) {
        world.setBlock(pos, mode, 3);
        world.setState(pos, mode.getId());
      }
    }
  }
  
  @Override
  public void tick()
  {
    // Must run first so interpolation spans exactly this tick's step; from 0 progress reaches 1
    // after two ticks, and the third tick completes the movement.
    previous = elapsed;
    if (previous >= 1.0F) {
      propagateTo(1.0F, 0.25F);
      world.apply(pos);
      invalidate();
      if (world.query(pos).getMaterial() == Blocks2.AIR) {
        world.setBlock(pos, mode, 3);
        world.setState(pos, mode.getId());
      }
    } else {
      elapsed += 0.5F;
      if (elapsed >= 1.0F) {
        elapsed = 1.0F;
      }
      if (reversed) {
        // The push is the step just taken plus 0.0625, e.g. 0.5 - 0 + 0.0625 = 0.5625.
        propagateTo(elapsed, elapsed - previous + 0.0625F);
      }
    }
  }
  
  @Override
  public void read(NbtCompound tag)
  {
    super.read(tag);
    mode = BlockState.parse(tag.getString(StringDecoder.decrypt("", 690689987))).withProperty(tag.getString(StringDecoder.decrypt("", 535794871)));
    values = Direction2.parse(tag.getString(StringDecoder.decrypt("", 843072268)));
    elapsed = tag.getFloat(StringDecoder.decrypt("", 261404670));
    // Equal values make interpolation return the stored progress until the next tick.
    previous = elapsed;
    reversed = tag.getBoolean(StringDecoder.decrypt("", -656020177));
  }
  
  @Override
  public void write(NbtCompound tag)
  {
    super.write(tag);
    tag.put(StringDecoder.decrypt("", 615702490), BlockState.toId(mode.getId()));
    tag.put(StringDecoder.decrypt("", 1553716140), mode.getId().toMeta(mode));
    tag.put(StringDecoder.decrypt("", -397011234), values.getName());
    tag.putFloat(StringDecoder.decrypt("", -1162030866), previous);
    tag.putBoolean(StringDecoder.decrypt("", -301711959), reversed);
  }
}
