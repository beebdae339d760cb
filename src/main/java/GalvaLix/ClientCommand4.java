/*
 * Runs a command whose first argument picks one of two actions at the sender's position, or at
 * coordinates given in the next three arguments. If the argument equals a fixed decrypted string,
 * it adds a StopUseEvent to the world. Otherwise it builds a CompoundTag, optionally parsed from
 * the remaining arguments, stores the argument in it, and spawns the entity that EntityRegistry
 * creates from that tag. It then walks nested compounds in the tag, spawning each one and making
 * the previous entity ride it.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

import java.util.List;

public class ClientCommand4 extends CommandBase
{
    @Override
    public String getName()
    {
        return StringDecryptor.decrypt("", -1692815917);
    }

    @Override
    public int getPriority()
    {
        return 2;
    }

    @Override
    public String getUsage(CommandSender sender)
    {
        return StringDecryptor.decrypt("", +478641038);
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException2
    {
        // With no arguments a UsageException is thrown before the world is touched.
        if(args.length < 1)
            throw new UsageException(StringDecryptor.decrypt("", 610507913));

        String arg = args[0];
        BlockPos pos = sender.getPosition();
        Vec34 vec = sender.getPositionVector();
        double x = vec.x;
        double y = vec.y;
        double z = vec.z;

        // Coordinates replace the sender's position only when all three are present; with two or
        // three arguments the extra ones are ignored and the sender's position is used.
        if(args.length >= 4)
        {
            x = getCoordinate(x, args[1], true);
            y = getCoordinate(y, args[2], false);
            z = getCoordinate(z, args[3], true);
            pos = new BlockPos(x, y, z);
        }

        World world = sender.getWorld();

        // The loaded check covers both branches, so neither the event nor any spawn happens in an
        // unloaded area.
        if(!world.isFullyLoaded(pos))
            throw new CommandException2(StringDecryptor.decrypt("", -171614301));

        if(StringDecryptor.decrypt("", +1505615974).equals(arg))
        {
            world.addEvent(new StopUseEvent(world, x, y, z));
            sendCommandFeedback(sender, this, StringDecryptor.decrypt("", +1569454929));
        }else
        {
            CompoundTag tag = new CompoundTag();

            boolean parsed = false;
            // Everything from index 4 on is joined into one text and parsed as a tag; a parse
            // failure aborts with the parser's message.
            if(args.length >= 5)
            {
                TextComponent chatComponent = getChatComponent(sender, args, 4);

                try
                {
                    tag = ArgumentParser.parseTag(chatComponent.getUnformattedText());
                    parsed = true;
                }catch(NbtException e)
                {
                    throw new CommandException2(StringDecryptor.decrypt("", -1283403837), e.getMessage());
                }
            }

            // The argument is written after parsing, so it overrides any value under the same key
            // in the parsed tag.
            tag.setString(StringDecryptor.decrypt("", -1036701982), arg);
            Entity3 entity;

            try
            {
                entity = EntityRegistry.createEntity(tag, world);
            }catch(RuntimeException e)
            {
                throw new CommandException2(StringDecryptor.decrypt("", 679368703));
            }

            if(entity == null)
                throw new CommandException2(StringDecryptor.decrypt("", 848260190));


            entity.setLocationAndAngles(x, y, z, entity.rotationYaw, entity.rotationPitch);

            // updateTargets is called only when no tag text was given.
            if(!parsed && entity instanceof AbstractEntityModel)
                ((AbstractEntityModel)entity).updateTargets(world.getBlockState(entity.getPosition()), null);

            world.spawnEntity(entity);

            CompoundTag tag1 = tag;

            // spawn the chain of nested entities described in the tag
            Entity3 entity1 = entity;
            // The loop stops when a compound lacks the key with type 10, or when creation returns
            // null, because entity1 then becomes null.
            while(entity1 != null && tag1.hasKey(StringDecryptor.decrypt("", -2126375064), 10))
            {
                Entity3 entity2 = EntityRegistry.createEntity(tag1.getCompound(StringDecryptor.decrypt("", +1135901039)), world);

                if(entity2 != null)
                {
                    entity2.setLocationAndAngles(x, y, z, entity2.rotationYaw, entity2.rotationPitch);
                    world.spawnEntity(entity2);
                    entity1.startRiding(entity2);
                }

                entity1 = entity2;
                tag1 = tag1.getCompound(StringDecryptor.decrypt("", -743819154));
            }

            sendCommandFeedback(sender, this, StringDecryptor.decrypt("", -1808668951));
        }
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos)
    {
        // The first argument completes from the registry entries, the second to fourth complete as
        // positions, and longer input gets null.
        return args.length == 1 ? getMatchingOptionsFrom(args, EntityRegistry.getEntries()) : args.length > 1 && args.length <= 4 ? getPositionSuggestions(args, 1, pos) : null;
    }
}
