/*
 * Gives a player an item stack through a chat command. The target player, the item, an optional
 * count, a damage value and tag text are read from the arguments, and the stack is offered to the
 * player through player.description.isIdentical. That result picks the sound, the amount reported
 * to the sender and how the part built from the stack is updated, before feedback is sent.
 */
package GalvaLix;

import root.mod.client.GalvaLix.FaceResult;

import java.util.List;

public class SoundCommand extends CommandBase {

    @Override
    public String getProfiles() {
        return StringDecryptor.decrypt("", -300057803);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getProfile(CommandSender sender) {
        return StringDecryptor.decrypt("", -1231432870);
    }

    @Override
    public void invoke(CommandSender sender,
                       String[] args) throws CommandException2 {
        // At least two arguments are required: the player and the item.
        if (args.length < 2) {
            throw new UsageException(StringDecryptor.decrypt("", -1818854591));
        } else {
            PlayerEntity player = findPlayer(sender, args[0]);
            Item item = getEntityReference(sender, args[1]);

            int count = 1;
            if (args.length >= 3) {
                // The count defaults to 1 and is parsed within the range 1 to 64.
                count = parseIntRange(args[2], 1, 64);
            }

            int damage = 0;
            if (args.length >= 4) {
                // The damage defaults to 0, and no range is applied to it.
                damage = parseInt(args[3]);
            }

            ItemStack stack = new ItemStack(item, count, damage);

            if (args.length >= 5) {
                // Arguments from index 4 onward are read as a single text for the tag.
                String asText = getChatComponent(sender, args, 4).getText();

                try {
                    NbtCompound itemNbt = ArgumentParser.parse(asText);
                    stack.setTag(itemNbt);
                } catch (NbtException e) {
                    // A tag parse failure is rethrown as a command error that carries the parser's
                    // message.
                    throw new CommandException2(StringDecryptor.decrypt("", 93003912), e.getMessage());
                }
            }

            // stack.amount is read after this call, so the check below depends on whatever amount
            // this call leaves.
            boolean isSoundItem = player.description.isIdentical(stack);
            if (isSoundItem) {
                // Volume is 0.2. For pitch, two random draws of 0.8 and 0.3 give ((0.5 × 0.7) + 1)
                // × 2 = 2.7, and the full range is 0.6 to 3.4.
                player.world.playSound(player, StringDecryptor.decrypt("", -340443699), 0.2F, ((player.getRandom().nextFloat() - player.getRandom().nextFloat()) * 0.7F + 1.0F) * 2.0F);
                player.fileStore.createStatusInfo();
            }

            // When the stack was fully taken, amount is reset to 1 so the built part holds one
            // item, and the full count is reported.
            if (isSoundItem && stack.amount <= 0) {
                stack.amount = 1;
                sender.sendMessage(Chat2.SOUND, count);

                FaceResult inventoryContainer = player.buildPartFrom(stack, false);
                if (inventoryContainer != null) {
                    inventoryContainer.updateSelected();
                }
            } else {
                // This reports only what was taken; for example, a count of 10 with 3 left reports
                // 7.
                sender.sendMessage(Chat2.SOUND, count - stack.amount);

                FaceResult inventoryContainer = player.buildPartFrom(stack, false);
                if (inventoryContainer != null) {
                    inventoryContainer.resetScale();
                    inventoryContainer.setTooltip(player.getSender());
                }
            }

            sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 937943251), stack.getDisplayName(), count, player.getSender());
        }
    }

    @Override
    public List query(CommandSender sender,
                      String[] args, BlockPos pos) {
        // The first argument completes from defaultArguments, the second from item profiles, and
        // any other position offers nothing.
        return args.length == 1 ? getMatchingOptions(args, defaultArguments()) : (args.length == 2 ? getMatchingOptionsFrom(args, Item.EMPTY.getProfiles()) : null);
    }

    protected String[] defaultArguments() {
        return MinecraftServer.ready().getArguments();
    }

    @Override
    public boolean contains(String[] args, int index) {
        // Only the first argument, the player, returns true.
        return index == 0;
    }
}
