/*
 * Implements a command that takes an entity argument, three coordinates and trailing data. A
 * keyword form adds a second position, a block and a meta value. invoke resolves the coordinates,
 * optionally checks the block at the second position, and joins the remaining words. It then
 * passes the joined text, with a SetBlockTask, to the server's data source. query supplies tab
 * completions that follow the same argument layout.
 */
package GalvaLix;

import java.util.List;

public class SetBlockCommand extends CommandBase {
   @Override
   public String getProfiles() {
      return StringDecryptor.decrypt("", 2107737937);
   }



   @Override
   public int getPriority() {
      return 2;
   }

   @Override
   public String getProfile(CommandSender sender2) {
      return StringDecryptor.decrypt("", -815602710);
   }

   @Override
   public void invoke(CommandSender sender2, String[] args) throws CommandException2 {
      // At least five arguments are needed: an entity, x, y, z, and either the keyword or the
      // first data word.
      if (args.length < 5) {
         throw new FormattedException(StringDecryptor.decrypt("", -2017283710));
      } else {
         Entity3 entity = this.findEntity(sender2, args[0], Entity3.class);
         // Each coordinate is parsed with the entity's matching position as its base.
         double x = this.getCoordinate(entity.posX, args[1], false);
         double y = this.getCoordinate(entity.posY, args[2], false);
         double z = this.getCoordinate(entity.posZ, args[3], false);
         BlockPos pos = new BlockPos(x, y, z);
         int index_nbt = 4;
         // The keyword form needs more than ten arguments, so with exactly eleven the data starts
         // at index 10.
         if (StringDecryptor.decrypt("", -935167058).equals(args[4]) && args.length > 10) {
            World world = entity.getWorld();
            // The second position uses the first resolved position as its base, not the entity's
            // position.
            double x2 = this.getCoordinate(x, args[5], false);
            double y2 = this.getCoordinate(y, args[6], false);
            double z2 = this.getCoordinate(z, args[7], false);
            BlockState block = this.getCommandTarget(sender2, args[8]);
            // Meta must be between -1 and 15; -1 skips the meta comparison below, because only
            // meta >= 0 is compared.
            int meta = this.parseIntRange(args[9], -1, 15);
            BlockState3 state = world.getChunk(new BlockPos(x2, y2, z2));
            if (state.getBlock() != block || meta >= 0 && state.getBlock().getMetaFromState(state) != meta) {
               throw new CommandException2(StringDecryptor.decrypt("", 1402946267), StringDecryptor.decrypt("", 1644889353), entity.getName());
            }

            index_nbt = 10;
         }

         // Words from index_nbt onward are joined, so the data may contain spaces.
         String data = this.joinWords(args, index_nbt);
         SetBlockTask task = new SetBlockTask(this, entity, sender2, pos, x, y, z);
         BlockDataSource dataSource = MinecraftServer.ready().getDataSource();

         try {
            int result = dataSource.countOf(task, data);
            // A count below 1 is treated as failure.
            if (result < 1) {
               throw new CommandException2(StringDecryptor.decrypt("", -856478609), data);
            }
         } catch (Throwable e) {
            throw new CommandException2(StringDecryptor.decrypt("", 300569745), data, entity.getName());
         }
      }
   }

   @Override
   public List query(CommandSender sender2, String[] args, BlockPos pos) {
      // One argument completes from player names, and two to four complete a position starting at
      // index 1. With the keyword at index 4, six to eight complete the second position from index
      // 5, and nine complete block registry names. Anything else returns null.
      return args.length == 1
         ? this.getMatchingOptionsFrom(args, MinecraftServer.ready().getPlayerNames())
         : (
            args.length > 1 && args.length <= 4
               ? this.getPositionSuggestions(args, 1, pos)
               : (
                  args.length > 5 && args.length <= 8 && StringDecryptor.decrypt("", 60592533).equals(args[4])
                     ? this.getPositionSuggestions(args, 5, pos)
                     : (args.length == 9 && StringDecryptor.decrypt("", -55118926).equals(args[4]) ? this.getMatchingOptionsFrom(args, BlockState.registry.getNames()) : null)
               )
         );
   }

   @Override
   public boolean contains(String[] args, int index) {
      // Only argument index 0 gets true.
      return index == 0;
   }
}
