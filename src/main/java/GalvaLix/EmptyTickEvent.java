package GalvaLix;

class EmptyTickEvent extends Budget {
   EmptyTickEvent(long amount) {
      super(amount);
   }

   @Override
   public void onElapsed(long elapsed) {
   }
}
