package GalvaLix;

public class ChanceAction extends Module3 {

 private AbstractEntityModel holder;

 public ChanceAction( AbstractEntityModel holder ) {
  this.holder = holder;
  setFlags( 4 );
  ( ( ModuleSettings ) holder.getSettings() ).setEnabled( true );
 }

 @Override
 public boolean canAct() {
  return this.holder.hasPrimaryCondition() || this.holder.hasSecondaryCondition();
 }

 @Override
 public void tryAct() {
  // acts on 80% of the calls
  if( this.holder.getRandom().nextFloat() < 0.8F ) {
   this.holder.getActionHelper().perform();
  }
 }

}
