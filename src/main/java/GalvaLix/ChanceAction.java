/*
 * Module that activates when the holder meets either condition, then uses the holder's random
 * source to run its action helper on some calls only.
 */
package GalvaLix;

public class ChanceAction extends AbstractModule {

 private AbstractEntityModel holder;

 public ChanceAction( AbstractEntityModel holder ) {
  this.holder = holder;
  setFlags( 4 );
  ( ( Controller ) holder.getSettings() ).setEnabled( true );
 }

 @Override
 public boolean shouldActivate() {
  // Either condition is enough; activation itself involves no randomness.
  return this.holder.hasPrimaryCondition() || this.holder.hasSecondaryCondition();
 }

 @Override
 public void apply() {
  // acts on 80% of the calls
  if( this.holder.getRandom().nextFloat() < 0.8F ) {
   this.holder.getActionHelper().perform();
  }
 }

}
